package com.baidu.armvm.mciwebrtc;

/*
 * Stand-in for the stream SDK's renamed WebRTC (com.baidu.armvm.mciwebrtc, the maker's build of
 * org.webrtc backed by libjingle_peerconnection_mci_so; not served by any registry). Plain Java:
 * no media engine, no network; see PeerConnection for what the stand-in connection does.
 */
import android.graphics.Bitmap;

/** one picture of a video track */
public class VideoFrame {
    public final Bitmap bitmap;
    public final int rotation;
    public final long timestampNs;

    public VideoFrame(Bitmap bitmap, int rotation, long timestampNs) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public int getRotatedWidth() {
        return rotation % 180 == 0 ? bitmap.getWidth() : bitmap.getHeight();
    }

    public int getRotatedHeight() {
        return rotation % 180 == 0 ? bitmap.getHeight() : bitmap.getWidth();
    }
}
