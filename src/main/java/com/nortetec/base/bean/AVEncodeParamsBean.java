package com.nortetec.base.bean;

/**
 * Encode parameters the host app sets for the camera and mic the cloud phone may ask for.
 */
public class AVEncodeParamsBean {
    public int width = 640;
    public int height = 480;
    /**
     * 1024 * 1024 = 1,048,576.
     */
    public int videoBitrate = 1024 * 1024;
    public int fps = 30;
    public int iFrameInterval = 1;
    public long repeatPreviousFrameAfter = 100000;
    /**
     * When set, the encoded video is also written out; isSaveAudioData does the same for audio.
     */
    public boolean isSaveVideoData = false;

    public int audioBitrate = 64000;
    public int sampleRate = 44100;
    public int channelCount = 1;
    public boolean isSaveAudioData = false;
}
