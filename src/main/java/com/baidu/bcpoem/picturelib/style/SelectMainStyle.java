package com.baidu.bcpoem.picturelib.style;

/**
 * Look of the picker's grid and its select marks; 0 / null leaves a value to the default.
 */
public class SelectMainStyle {

    private int previewSelectBackground;
    private int selectBackground;
    private int mainListBackgroundColor;
    private int statusBarColor;
    /**
     * A boolean has no "unset" value, so false is both the default and a real choice.
     */
    private boolean isDarkStatusBarBlack;
    private String selectText;
    private int selectTextColor;
    private int selectNormalTextColor;

    public int getPreviewSelectBackground() {
        return previewSelectBackground;
    }

    public void setPreviewSelectBackground(int previewSelectBackground) {
        this.previewSelectBackground = previewSelectBackground;
    }

    public int getSelectBackground() {
        return selectBackground;
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    public int getMainListBackgroundColor() {
        return mainListBackgroundColor;
    }

    public void setMainListBackgroundColor(int mainListBackgroundColor) {
        this.mainListBackgroundColor = mainListBackgroundColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public boolean isDarkStatusBarBlack() {
        return isDarkStatusBarBlack;
    }

    public void setDarkStatusBarBlack(boolean darkStatusBarBlack) {
        isDarkStatusBarBlack = darkStatusBarBlack;
    }

    /**
     * Text of the done button; a %1$d / %2$d pair is filled with the chosen and the allowed count.
     */
    public String getSelectText() {
        return selectText;
    }

    /**
     * Example: "Done(%1$d/%2$d)" with 3 chosen of 9 allowed shows "Done(3/9)". null keeps the
     * default text.
     */
    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public int getSelectTextColor() {
        return selectTextColor;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public int getSelectNormalTextColor() {
        return selectNormalTextColor;
    }

    public void setSelectNormalTextColor(int selectNormalTextColor) {
        this.selectNormalTextColor = selectNormalTextColor;
    }
}
