package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * The stream encoding the server configures: whether H.265 is on (1) and the bitrate of each
 * picture quality.
 */
public class StreamEncodingConfigBean implements Serializable {

    /**
     * Compare with 1; the field is 0 when the answer leaves it out.
     */
    private int h265Enable;
    /**
     * Each bitrate is 0 when the server leaves it out.
     */
    private int hdBitrate;
    private int normalBitrate;
    private int highSpeedBitrate;
    private int extremeSpeedBitrate;

    public int getH265Enable() {
        return h265Enable;
    }

    public void setH265Enable(int h265Enable) {
        this.h265Enable = h265Enable;
    }

    public int getHdBitrate() {
        return hdBitrate;
    }

    public void setHdBitrate(int hdBitrate) {
        this.hdBitrate = hdBitrate;
    }

    public int getNormalBitrate() {
        return normalBitrate;
    }

    public void setNormalBitrate(int normalBitrate) {
        this.normalBitrate = normalBitrate;
    }

    public int getHighSpeedBitrate() {
        return highSpeedBitrate;
    }

    public void setHighSpeedBitrate(int highSpeedBitrate) {
        this.highSpeedBitrate = highSpeedBitrate;
    }

    public int getExtremeSpeedBitrate() {
        return extremeSpeedBitrate;
    }

    public void setExtremeSpeedBitrate(int extremeSpeedBitrate) {
        this.extremeSpeedBitrate = extremeSpeedBitrate;
    }
}
