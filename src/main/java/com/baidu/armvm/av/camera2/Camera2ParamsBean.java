package com.baidu.armvm.av.camera2;

/**
 * Capture and encode parameters of the camera.
 */
public class Camera2ParamsBean {
    public int width = 640;
    public int height = 480;
    /**
     * 1024 × 1024 = 1048576 bit/s.
     */
    public int bitrate = 1024 * 1024;
    public int fps = 30;
    /**
     * Seconds between key frames, passed as KEY_I_FRAME_INTERVAL.
     */
    public int iFrameInterval = 1;
    /** µs after which the encoder repeats the last frame when the camera sends none */
    public long repeatPreviousFrameAfter = 100000;
    public boolean isSaveVideoData = false;
    public boolean isFacingFront = true;
}
