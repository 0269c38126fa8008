/*
 * Wraps a RandomAccessFile opened in "r" mode at a given offset, and reads it in fixed-size chunks
 * for callers that page through a file. getContent and write are synchronized because both move
 * the file pointer shared by this instance. I/O errors are printed and turned into default results
 * instead of being thrown: -1 from write, 0 from getFileLength and an unfilled Detail from
 * getContent.
 */
package com.baidu.bcpoem.basic.bean;

import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;

public class FileAccessI implements Serializable {
    public long        nPos;
    public RandomAccessFile oSavedFile;

    public FileAccessI() throws IOException {
        this("", 0);
    }

    public FileAccessI(String sName, long nPos) throws IOException {
        oSavedFile = new RandomAccessFile(sName, "r");
        oSavedFile.seek(nPos);
    }

    // 返回写入的字节数，失败时返回-1
    public synchronized int write(byte[] b, int nStart, int nLen) {
        int n = nLen;
        try {
            oSavedFile.write(b, nStart, nLen);
        } catch (IOException e) {
            SystemPrintUtil.out(e.getMessage());
            n = -1;
        }
        return n;
    }

    public long getFileLength(){
        long fileLength = 0;
        try {
            fileLength = oSavedFile.length();
        } catch (IOException e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return fileLength;
    }

    public synchronized Detail getContent(long start){
        Detail detail = new Detail();
        // Each call allocates 5120 × 100 = 512,000 bytes. length holds the count that
        // RandomAccessFile.read filled, which is -1 at end of file, and stays 0 if seek or read
        // throws.
        detail.be = new byte[5120 * 100];
        try {
            oSavedFile.seek(start);
            detail.length = oSavedFile.read(detail.be);
        } catch (IOException e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return detail;
    }

    public class Detail {
        public byte[] be;
        public int length;

        public Detail() {
        }
    }
}
