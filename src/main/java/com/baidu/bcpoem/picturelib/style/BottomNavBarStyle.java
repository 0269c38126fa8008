package com.baidu.bcpoem.picturelib.style;

/**
 * Look of the picker's bottom bar (preview / original / done).
 */
public class BottomNavBarStyle {

    /**
     * In px, per the setter. 0 until set.
     */
    private int bottomNarBarHeight;
    private int bottomNarBarBackgroundColor;
    private int bottomPreviewNormalTextColor;
    /**
     * Defaults to true, unlike the other fields, which start at 0.
     */
    private boolean isCompleteCountTips = true;

    public int getBottomNarBarHeight() {
        return bottomNarBarHeight;
    }

    /**
     * In px.
     */
    public void setBottomNarBarHeight(int bottomNarBarHeight) {
        this.bottomNarBarHeight = bottomNarBarHeight;
    }

    public int getBottomNarBarBackgroundColor() {
        return bottomNarBarBackgroundColor;
    }

    public void setBottomNarBarBackgroundColor(int bottomNarBarBackgroundColor) {
        this.bottomNarBarBackgroundColor = bottomNarBarBackgroundColor;
    }

    public int getBottomPreviewNormalTextColor() {
        return bottomPreviewNormalTextColor;
    }

    public void setBottomPreviewNormalTextColor(int bottomPreviewNormalTextColor) {
        this.bottomPreviewNormalTextColor = bottomPreviewNormalTextColor;
    }

    /**
     * Whether the done button shows the chosen count.
     */
    public boolean isCompleteCountTips() {
        return isCompleteCountTips;
    }

    public void setCompleteCountTips(boolean completeCountTips) {
        isCompleteCountTips = completeCountTips;
    }
}
