package com.redfinger.libvideorecord;

/*
 * Stand-in for the maker's video-record library (not served by any registry): the callback that
 * gets the encoded camera frames.
 */
public interface VideoFrameCallback {
    /** an encoded unit; type 0 = SPS, 1 = PPS, 2 = key frame, 3 = other frame */
    void writeBuffer(byte[] data, int type);
}
