/*
 * Reads the big-endian 4-byte integer at byte offset 60 of a file, asking for a shared lock on
 * just those four bytes during the read. The channel is closed in finally, which also releases the
 * lock.
 */
package app.filelock;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class DbHeaderReader {

    public static final int readHeaderInt(File file) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        FileChannel channel = null;
        try {
            channel = new FileInputStream(file).getChannel();
            // The shared lock covers bytes 60 to 63 only; other byte ranges of the file are not
            // locked.
            channel.tryLock(60, 4, true);
            channel.position(60);
            // A file shorter than 64 bytes makes read return fewer than 4 bytes or -1, and that
            // raises this IOException.
            if (channel.read(buffer) != 4) {
                throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
            }
            ((Buffer) buffer).rewind();
            return buffer.getInt();
        } finally {
            if (channel != null) {
                channel.close();
            }
        }
    }
}
