/*
 * Holds one encoded frame's bytes together with presentation, decode and discard timestamps;
 * haveData only checks for a non-null array, and copyFrom shares the other buffer's array
 * reference without copying bytes or timestamps.
 */
package com.nortetec.play;

/**
 *  解码输入缓存
 */

public final class DecoderInputBuffer {

    public byte[] data;
    public long pts = 0;
    public long dts = 0;
    public long discardPts = 0;
    public long discardDts = 0;
    public DecoderInputBuffer(byte[] data) {
        this.data = data;
    }

    public boolean haveData() {
        return this.data != null;
    }

    public void reset() {
        this.data = null;
    }

    public void copyFrom(DecoderInputBuffer buffer) {
        this.data = buffer.data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
