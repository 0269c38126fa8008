package com.baidu.bcpoem.picturelib.style;

/**
 * Animations of the picker's page coming in and going out.
 */
public class PictureWindowAnimationStyle {

    /**
     * Both are 0 until set.
     */
    private int activityEnterAnimation;
    private int activityExitAnimation;

    public int getActivityEnterAnimation() {
        return activityEnterAnimation;
    }

    public void setActivityEnterAnimation(int activityEnterAnimation) {
        this.activityEnterAnimation = activityEnterAnimation;
    }

    public int getActivityExitAnimation() {
        return activityExitAnimation;
    }

    public void setActivityExitAnimation(int activityExitAnimation) {
        this.activityExitAnimation = activityExitAnimation;
    }
}
