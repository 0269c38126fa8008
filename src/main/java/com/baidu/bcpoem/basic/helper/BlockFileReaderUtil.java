package com.baidu.bcpoem.basic.helper;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Reads a file block by block from any offset, for uploads that append one block at a time.
 */
public class BlockFileReaderUtil {

    private final RandomAccessFile file;

    public BlockFileReaderUtil(String filePath) throws IOException {
        file = new RandomAccessFile(filePath, "r");
    }

    /**
     * Up to blockSize bytes from position start; fewer at the end of the file, none past it.
     */
    public synchronized byte[] getBlock(long start, int blockSize) throws IOException {
        // Zero or negative when start is at or past the end of the file; then an empty array is
        // returned without seeking.
        long left = file.length() - start;
        if (left <= 0) {
            return new byte[0];
        }
        // The min with the int blockSize keeps the length within int range.
        byte[] block = new byte[(int) Math.min(blockSize, left)];
        // Seek and read share one file pointer, which is why both public methods are synchronized.
        file.seek(start);
        int read = 0;
        // A read may return fewer bytes than asked for, so it loops until the block is full or the
        // file ends; a short result is trimmed.
        while (read < block.length) {
            int n = file.read(block, read, block.length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        return read == block.length ? block : Arrays.copyOf(block, read);
    }

    public synchronized void closeBlockFile() throws IOException {
        file.close();
    }
}
