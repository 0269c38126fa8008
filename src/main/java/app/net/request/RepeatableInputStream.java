package app.net.request;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public abstract class RepeatableInputStream extends InputStream {

    /**
     * Marks at position 0 with a read limit equal to the length, so restart() always returns to
     * the first byte. An empty array still works.
     */
    public static RepeatableInputStream fromBytes(byte[] bs) {
        ByteArrayInputStream bais = new ByteArrayInputStream(bs);
        bais.mark(bs.length);
        return new MarkableInputStream(bais);
    }

    /**
     * Initialize the input stream to the state as if read() has never been
     * invoked.
     */
    public abstract void restart();
}
