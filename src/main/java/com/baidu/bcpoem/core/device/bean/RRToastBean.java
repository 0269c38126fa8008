package com.baidu.bcpoem.core.device.bean;

/**
 * One toast the cloud phone asks the player to show: its text, how long it stays (seconds), the
 * screen orientation it was sent for and where it goes, as fractions of the view's width and
 * height.
 */
public class RRToastBean {
    private String text;
    /**
     * Seconds as a float, so fractions such as 1.5 are possible.
     */
    private float showTime;
    private int orientation;
    /**
     * With x as a fraction of the width, 0.25 on a view 1080 pixels wide gives 270 pixels.
     */
    private float x;
    private float y;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getShowTime() {
        return showTime;
    }

    public void setShowTime(float showTime) {
        this.showTime = showTime;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
