package logging;

import android.util.Log;

/**
 * Debug log of the play SDK, written only while {@link #enabled} (CoreSdk sets it from the
 * "debug" parameter).
 */
public class SdkLog {
    public static volatile boolean enabled = false;

    public static void debug(String tag, String msg) {
        if (enabled) {
            // String.valueOf makes a null msg log as the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }
}
