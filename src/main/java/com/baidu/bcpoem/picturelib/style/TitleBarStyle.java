package com.baidu.bcpoem.picturelib.style;

/**
 * Look of the picker's title bar; 0 leaves a value to the picker's default.
 */
public class TitleBarStyle {

    private int titleBackgroundColor;
    private int titleLeftBackResource;
    private int titleCancelTextColor;
    private int titleTextColor;
    private int titleTextSize;
    /**
     * false, the default, shows the cancel button. Unlike the int fields, this cannot mean "use
     * the default".
     */
    private boolean isHideCancelButton;
    private int titleDrawableRightResource;

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public int getTitleLeftBackResource() {
        return titleLeftBackResource;
    }

    public void setTitleLeftBackResource(int titleLeftBackResource) {
        this.titleLeftBackResource = titleLeftBackResource;
    }

    public int getTitleCancelTextColor() {
        return titleCancelTextColor;
    }

    public void setTitleCancelTextColor(int titleCancelTextColor) {
        this.titleCancelTextColor = titleCancelTextColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    /**
     * In sp.
     */
    public int getTitleTextSize() {
        return titleTextSize;
    }

    /**
     * 0 keeps the default size, so a title cannot be set to 0 sp.
     */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public boolean isHideCancelButton() {
        return isHideCancelButton;
    }

    public void setHideCancelButton(boolean hideCancelButton) {
        isHideCancelButton = hideCancelButton;
    }

    public int getTitleDrawableRightResource() {
        return titleDrawableRightResource;
    }

    public void setTitleDrawableRightResource(int titleDrawableRightResource) {
        this.titleDrawableRightResource = titleDrawableRightResource;
    }
}
