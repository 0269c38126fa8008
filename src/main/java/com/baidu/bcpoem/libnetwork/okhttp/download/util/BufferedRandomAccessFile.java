package com.baidu.bcpoem.libnetwork.okhttp.download.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * RandomAccessFile that gathers writes in a buffer and writes them out in large pieces; the buffer
 * is written out before a seek and on close.
 */
public class BufferedRandomAccessFile extends RandomAccessFile {
    /**
     * Data is written out in pieces of at most 64 KiB unless a single write is larger.
     */
    private static final int BUFFER_SIZE = 64 * 1024;
    private final byte[] buffer = new byte[BUFFER_SIZE];
    private int count;

    public BufferedRandomAccessFile(File file, String mode) throws FileNotFoundException {
        super(file, mode);
    }

    private void flushBuffer() throws IOException {
        if (count > 0) {
            super.write(buffer, 0, count);
            count = 0;
        }
    }

    @Override
    public void seek(long pos) throws IOException {
        // Bytes written before the seek must reach the file at the old position before the pointer
        // moves.
        flushBuffer();
        super.seek(pos);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        // A write at least as large as the buffer goes straight to the file, after the buffered
        // bytes so the order holds.
        if (len >= BUFFER_SIZE) {
            flushBuffer();
            super.write(b, off, len);
            return;
        }
        // Example: with 60 KiB held and 8 KiB coming, only 4 KiB fit, so the held bytes go out
        // first.
        if (len > BUFFER_SIZE - count) {
            flushBuffer();
        }
        System.arraycopy(b, off, buffer, count, len);
        count += len;
    }

    @Override
    public void write(int b) throws IOException {
        if (count >= BUFFER_SIZE) {
            flushBuffer();
        }
        buffer[count++] = (byte) b;
    }

    @Override
    public void close() throws IOException {
        // The file is closed even when writing out the buffer throws.
        try {
            flushBuffer();
        } finally {
            super.close();
        }
    }
}
