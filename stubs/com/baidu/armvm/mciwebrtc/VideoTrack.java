package com.baidu.armvm.mciwebrtc;

/*
 * Stand-in for the stream SDK's renamed WebRTC (com.baidu.armvm.mciwebrtc, the maker's build of
 * org.webrtc backed by libjingle_peerconnection_mci_so; not served by any registry). Plain Java:
 * no media engine, no network; see PeerConnection for what the stand-in connection does.
 */
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The remote video track. The stand-in peer shows one still picture (its screen, STREAM_WIDTH x
 * STREAM_HEIGHT), handed to each sink when it is added and whenever the track is enabled again.
 */
public class VideoTrack {
    public static final int STREAM_WIDTH = 720;
    public static final int STREAM_HEIGHT = 1280;

    private final List<VideoSink> sinks = new CopyOnWriteArrayList<>();
    private final DefaultVideoDecoderFactory decoderFactory;
    private volatile boolean enabled = true;
    private Bitmap picture;

    VideoTrack(DefaultVideoDecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }

    public void addSink(VideoSink sink) {
        // A null sink is ignored here; org.webrtc's addSink throws IllegalArgumentException.
        if (sink == null) {
            return;
        }
        sinks.add(sink);
        if (enabled) {
            deliver(sink);
        }
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }

    public boolean setEnabled(boolean enable) {
        boolean wasEnabled = enabled;
        enabled = enable;
        if (enable && !wasEnabled) {
            for (VideoSink sink : sinks) {
                deliver(sink);
            }
        }
        // Always true; org.webrtc returns the native call's result.
        return true;
    }

    public boolean enabled() {
        return enabled;
    }

    private synchronized Bitmap picture() {
        if (picture == null) {
            picture = Bitmap.createBitmap(STREAM_WIDTH, STREAM_HEIGHT, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(0x30, 0x60, 0x90));
        }
        return picture;
    }

    private void deliver(VideoSink sink) {
        long start = System.nanoTime();
        VideoFrame frame = new VideoFrame(picture(), 0, start);
        if (decoderFactory != null) {
            decoderFactory.frameDecoded((int) ((System.nanoTime() - start) / 1000000));
        }
        sink.onFrame(frame);
    }
}
