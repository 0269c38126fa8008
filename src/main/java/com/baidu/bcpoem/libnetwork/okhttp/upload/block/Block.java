/*
 * Plain mutable holder for one slice of a file: the source file, the byte offset where the slice
 * starts, the slice's bytes and whether it is the final slice. Nothing is checked, and each field
 * keeps its Java default until set.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block;

import java.io.File;

public class Block {
    private File originFile;
    private long positionStart;
    private byte[] segment;
    private boolean isLast;

    public File getOriginFile() {
        return originFile;
    }

    public long getPositionStart() {
        return positionStart;
    }

    public byte[] getSegment() {
        return segment;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setOriginFile(File originFile) {
        this.originFile = originFile;
    }

    public void setPositionStart(long positionStart) {
        this.positionStart = positionStart;
    }

    public void setSegment(byte[] segment) {
        this.segment = segment;
    }
}
