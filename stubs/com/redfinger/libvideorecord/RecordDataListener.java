package com.redfinger.libvideorecord;

/*
 * Stand-in for the maker's video-record library: the listener the host app gives for the encoded
 * frames (the same callback as VideoFrameCallback).
 */
public interface RecordDataListener extends VideoFrameCallback {
}
