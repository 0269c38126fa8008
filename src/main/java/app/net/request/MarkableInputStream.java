/*
 * Adapts any stream that supports mark and reset into a RepeatableInputStream, so the same body
 * can be read again: restart rewinds through reset to the wrapped stream's last mark, while reads
 * and close pass straight through.
 */
package app.net.request;

import com.baidubce.BceClientException;

import java.io.IOException;
import java.io.InputStream;

public final class MarkableInputStream extends RepeatableInputStream {

    public InputStream inputStream;

    public MarkableInputStream(InputStream inputStream) {
        // Checked here so a stream that cannot rewind is refused at construction instead of
        // failing later inside restart.
        if (!inputStream.markSupported()) throw new IllegalArgumentException("input does not support mark.");
        this.inputStream = inputStream;
    }

    /**
     * Rewinds to the last mark. An IOException from reset is rethrown as an unchecked
     * BceClientException.
     */
    @Override
    public final void restart() {
        try {
            inputStream.reset();
        } catch (IOException e) {
            throw new BceClientException("Fail to reset the underlying input stream.", e);
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        return inputStream.read(b, off, len);
    }

    @Override
    public final int read() throws IOException {
        return inputStream.read();
    }

    @Override
    public final void close() throws IOException {
        inputStream.close();
    }
}
