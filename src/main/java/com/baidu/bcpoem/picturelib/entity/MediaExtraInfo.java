package com.baidu.bcpoem.picturelib.entity;

/**
 * Facts read from a media file itself: its size in pixels and, for video/audio, its length.
 */
public class MediaExtraInfo {

    /**
     * Every field stays 0 or null until its setter runs. Nothing here checks that width and height
     * are positive.
     */
    private int width;
    private int height;
    private long duration;
    private String orientation;

    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public String getOrientation() { return orientation; }
    public void setOrientation(String orientation) { this.orientation = orientation; }
}
