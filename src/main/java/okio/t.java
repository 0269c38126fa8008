/*
 * Declares a closeable source that reads into a Buffer, bounded by byteCount, and exposes a
 * Timeout.
 */
package okio;

import java.io.Closeable;
import java.io.IOException;

public interface t extends Closeable {
    @Override // java.io.Closeable
    void close() throws IOException;

    long read(Buffer buffer, long byteCount) throws IOException;

    Timeout timeout();
}
