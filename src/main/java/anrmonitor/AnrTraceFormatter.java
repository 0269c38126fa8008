package anrmonitor;

import com.github.anrwatchdog.ANRError;

/**
 * Turns a main-thread block into readable text: how long it lasted, then each reported thread
 * with its stack, one frame a line.
 */
public class AnrTraceFormatter {

    public static String format(ANRError error) {
        // A null error gives empty text, not an exception.
        if (error == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("ANR duration=").append(error.duration).append("ms\n");
        // The error itself holds only the duration; each reported thread is one link of its cause
        // chain, walked until it ends.
        Throwable thread = error.getCause();
        while (thread != null) {
            sb.append(thread.getMessage()).append('\n');
            for (StackTraceElement element : thread.getStackTrace()) {
                sb.append("    at ").append(element).append('\n');
            }
            thread = thread.getCause();
        }
        return sb.toString();
    }
}
