/*
 * Reads fixed-size slices of a file by byte offset through one read-only RandomAccessFile, which
 * stays open between calls until close(). Both methods are synchronized, so each seek and read on
 * the shared handle and buffer happens as one step.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class BlockFileReader {
    private RandomAccessFile targetFile;
    private byte[] segment;

    public BlockFileReader(String filePath, int blockSize) throws Exception {
        if (!new File(filePath).exists()) throw new IllegalAccessException("file not exist");
        this.segment = new byte[blockSize];
        this.targetFile = new RandomAccessFile(filePath, "r");
    }

    /**
     * Returns up to blockSize bytes from positionStart. A short read, e.g. 300 bytes left with
     * blockSize 1024, yields a 300-byte copy, and a full read returns the reader's own buffer,
     * which the next call overwrites. An offset at or past the end, a closed reader or an
     * IOException yields an empty array.
     */
    public synchronized byte[] getBlock(long positionStart) {
        try {
            if (targetFile != null && positionStart < targetFile.length()) {
                targetFile.seek(positionStart);
                int readSize = targetFile.read(segment);
                if (readSize < segment.length && readSize > 0) {
                    return Arrays.copyOf(segment, readSize);
                } else {
                    return segment;
                }
            }
            return new byte[0];
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public synchronized void close() {
        if (targetFile == null) return;
        try {
            targetFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        targetFile = null;
    }
}
