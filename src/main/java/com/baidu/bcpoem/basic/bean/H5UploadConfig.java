/*
 * Settings for an H5 upload: a maximum size kept as a string, a compression ratio, a resolution
 * value, a maximum duration and a list of format strings. Every int field defaults to 0 and format
 * is null until set.
 */
package com.baidu.bcpoem.basic.bean;

import java.util.ArrayList;

public class H5UploadConfig {

    /**
     * Stored as text, unlike the int limits; no parsing happens in this class.
     */
    private String maxSize;
    private int compressionRatio;
    private int resolutionRation;
    private int maxDuration;

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    private ArrayList<String> format;

    public int getCompressionRatio() {
        return compressionRatio;
    }

    public ArrayList<String> getFormat() {
        return format;
    }

    public String getMaxSize() {
        return maxSize;
    }

    public int getResolutionRation() {
        return resolutionRation;
    }

    public void setCompressionRatio(int compressionRatio) {
        this.compressionRatio = compressionRatio;
    }

    public void setFormat(ArrayList<String> format) {
        this.format = format;
    }

    public void setMaxSize(String maxSize) {
        this.maxSize = maxSize;
    }

    public void setResolutionRation(int resolutionRation) {
        this.resolutionRation = resolutionRation;
    }
}
