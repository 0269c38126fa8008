package com.baidu.armvm.av.audio;

/**
 * Encode parameters of the mic capture.
 */
public class AudioParamsBean {
    /**
     * Defaults: 64 kbit/s, 44.1 kHz, mono.
     */
    public int bitRate = 64000;
    public int sampleRate = 44100;
    public int channelCount = 1;
    public boolean isSaveAudioData = false;
}
