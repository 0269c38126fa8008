/*
 * Creates, caches, restarts and stops looping animations on the image views of pad grid cells.
 * Each animation kind is stored under a key made from the kind name and the hashCode of one view,
 * so a repeated start call for that view reuses the cached AnimatorSet and only starts it if idle.
 * animations holds the sets, and animationsRunning records whether each was last started or
 * stopped; restoreOrCancelAnimation uses that record to pause every set and later resume only
 * those that were started. clearAllAnimations ends and forgets everything, after which start calls
 * build fresh sets.
 */
package com.baidu.bcpoem.core.device.biz.padgrid;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.RoundImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PadAnimatorHelper {
    /**
     * The %S format uppercases kind names, so keys look like BUYORLAUNCH_12345 for a view whose
     * hashCode is 12345.
     */
    private static final String BUY_OR_LAUNCH_ANIMATION = "BuyOrLaunch";
    private static final String CHANGE_ANIMATION = "Change";
    private static final String CHANGING_ANIMATION = "Changing";
    private static final String GET_SCREEN_SHOT_ANIMATION = "GetScreenShot";
    private final Map<String, AnimatorSet> animations = new HashMap<>();
    /**
     * true after a start call, false after the matching stop; a stop called before any start still
     * adds a false entry with no set behind it.
     */
    private final Map<String, Boolean> animationsRunning = new HashMap<>();

    public void clearAllAnimations() {
        for (AnimatorSet animatorSet : animations.values()) {
            if (animatorSet != null) {
                // end() stops each set; the infinitely repeating children never finish on their
                // own.
                animatorSet.end();
            }
        }
        animations.clear();
        animationsRunning.clear();
    }

    /**
     * needEndRunning true resumes and false pauses. Pausing ends every cached set but leaves
     * animationsRunning untouched, so a later call with true restarts exactly those last started
     * and skips those explicitly stopped.
     */
    public void restoreOrCancelAnimation(boolean needEndRunning) {
        Set<String> keys = animations.keySet();
        if (needEndRunning) {
            for (String key: keys) {
                AnimatorSet animatorSet = animations.get(key);
                Boolean aBoolean = animationsRunning.get(key);
                if (aBoolean != null && aBoolean && animatorSet != null) {
                    // Sets already running are left alone, so a repeated resume does not call
                    // start on them again.
                    if (!animatorSet.isRunning()) {
                        animatorSet.start();
                    }
                }
            }
        } else {
            for (String key: keys) {
                AnimatorSet animatorSet = animations.get(key);
                if (animatorSet != null) {
                    animatorSet.end();
                }
            }
        }
    }

    public void startBuyOrLaunchAnimation(ImageView ivMask, ImageView ivTips) {
        if (ivMask == null || ivTips == null) {
            return;
        }
        // Keyed by ivMask, whereas the Change and Changing kinds key by ivTips.
        String key = String.format("%S_%s", BUY_OR_LAUNCH_ANIMATION, ivMask.hashCode());
        AnimatorSet animatorSet = animations.get(key);
        if (animatorSet == null) {
            // Both views pulse between 80% and 120% of their size; REVERSE with infinite repeats
            // makes each pass grow and then shrink back.
            ValueAnimator scaleX = ObjectAnimator.ofFloat(ivMask, "scaleX", 0.8f, 1.2f);
            scaleX.setRepeatCount(ValueAnimator.INFINITE);
            scaleX.setRepeatMode(ValueAnimator.REVERSE);
            ValueAnimator scaleY = ObjectAnimator.ofFloat(ivMask, "scaleY", 0.8f, 1.2f);
            scaleY.setRepeatCount(ValueAnimator.INFINITE);
            scaleY.setRepeatMode(ValueAnimator.REVERSE);
            ValueAnimator scaleXTips = ObjectAnimator.ofFloat(ivTips, "scaleX", 0.8f, 1.2f);
            scaleXTips.setRepeatCount(ValueAnimator.INFINITE);
            scaleXTips.setRepeatMode(ValueAnimator.REVERSE);
            ValueAnimator scaleYTips = ObjectAnimator.ofFloat(ivTips, "scaleY", 0.8f, 1.2f);
            scaleYTips.setRepeatCount(ValueAnimator.INFINITE);
            scaleYTips.setRepeatMode(ValueAnimator.REVERSE);
            animatorSet = new AnimatorSet();
            animatorSet.play(scaleX).with(scaleY).with(scaleXTips).with(scaleYTips);
            animatorSet.setInterpolator(new LinearInterpolator());
            // Duration set on the AnimatorSet applies to each child, so one grow or shrink pass
            // takes 500 ms.
            animatorSet.setDuration(500);
            animations.put(key, animatorSet);
        }
        // A repeated call for the same view does not restart a pulse already in progress.
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
        // Marked running even when the set was already running, so restoreOrCancelAnimation will
        // resume it after a pause.
        animationsRunning.put(key, true);
        Rlog.d("animations", "ivMask:" + ivMask.hashCode());
        // 显示遮罩
        ivMask.setVisibility(View.VISIBLE);
    }

    public void startChangeAnimation(ImageView ivMask, ImageView ivTips) {
        if (ivMask == null || ivTips == null) {
            return;
        }
        String key = String.format("%S_%s", CHANGE_ANIMATION, ivTips.hashCode());
        AnimatorSet animatorSet = animations.get(key);
        if (animatorSet == null) {
            // Smaller pulse than BuyOrLaunch: both views scale between 40% and 80% of their size.
            ValueAnimator scaleOnTimeX = ObjectAnimator.ofFloat(ivTips, "scaleX", 0.4F, 0.8F);
            scaleOnTimeX.setRepeatCount(ValueAnimator.INFINITE);
            scaleOnTimeX.setRepeatMode(ValueAnimator.REVERSE);
            ValueAnimator scaleOnTimeY = ObjectAnimator.ofFloat(ivTips, "scaleY", 0.4F, 0.8F);
            scaleOnTimeY.setRepeatCount(ValueAnimator.INFINITE);
            scaleOnTimeY.setRepeatMode(ValueAnimator.REVERSE);
            ValueAnimator scaleMaskX = ObjectAnimator.ofFloat(ivMask, "scaleX", 0.4F, 0.8F);
            scaleMaskX.setRepeatCount(ValueAnimator.INFINITE);
            scaleMaskX.setRepeatMode(ValueAnimator.REVERSE);
            ValueAnimator scaleMaskY = ObjectAnimator.ofFloat(ivMask, "scaleY", 0.4F, 0.8F);
            scaleMaskY.setRepeatCount(ValueAnimator.INFINITE);
            scaleMaskY.setRepeatMode(ValueAnimator.REVERSE);
            animatorSet = new AnimatorSet();
            animatorSet.play(scaleOnTimeX).with(scaleOnTimeY).with(scaleMaskX).with(scaleMaskY);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.setDuration(500);
            animations.put(key, animatorSet);
        }
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
        animationsRunning.put(key, true);
        Rlog.d("animations", "ivMask:" + ivTips.hashCode());
        // 显示遮罩
        ivMask.setVisibility(View.VISIBLE);
        ivTips.setVisibility(View.VISIBLE);
    }

    public void startChangingAnimation(ImageView ivMask, ImageView ivTips) {
        if (ivMask == null || ivTips == null) {
            return;
        }
        String key = String.format("%S_%s", CHANGING_ANIMATION, ivTips.hashCode());
        AnimatorSet animatorSet = animations.get(key);
        if (animatorSet == null) {
            // Spins ivTips one full turn per second, restarting from 0 each time; ivMask only gets
            // a static orange background below.
            ObjectAnimator move = ObjectAnimator.ofFloat(ivTips, "rotation", 0, 360);
            move.setDuration(1000);
            move.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet = new AnimatorSet();
            animatorSet.play(move);
            animatorSet.setInterpolator(new LinearInterpolator());
            animations.put(key, animatorSet);
        }
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
        animationsRunning.put(key, true);
        Rlog.d("animations", "ivRotate:" + ivTips.hashCode());
        ivMask.setImageResource(R.drawable.device_icon_bg_orange);
        ivTips.setImageResource(R.drawable.device_icon_rotate);
        ivTips.setVisibility(View.VISIBLE);
    }

    public void startGetScreenShotAnimation(ImageView ivRotate, ImageView ivTips, RoundImageView ivStatus) {
        // With no ivRotate there is nothing to spin.
        if (ivRotate == null) {
            return;
        } else {
            // 如果已经绑定了动画就不再执行动画
            if (ivRotate.getAnimation() != null) {
                return;
            }
        }
        // With no ivTips, the spinner is skipped while the status image is shown on screen.
        if (ivTips == null && ivStatus != null && ivStatus.isShown()) {
            return;
        }
        // Same key as stopGetScreenShotAnimation and stopLoadingScreenShotAnimation build, so
        // either stop ends this spin for the same view.
        String key = String.format("%S_%s", GET_SCREEN_SHOT_ANIMATION, ivRotate.hashCode());
        AnimatorSet animatorSet = animations.get(key);
        if (animatorSet == null) {
            ObjectAnimator move = ObjectAnimator.ofFloat(ivRotate, "rotation", 0, 360);
            move.setDuration(1000);
            move.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet = new AnimatorSet();
            animatorSet.play(move);
            animatorSet.setInterpolator(new LinearInterpolator());
            animations.put(key, animatorSet);
        }
        if (!animatorSet.isRunning()) {
            animatorSet.start();
        }
        animationsRunning.put(key, true);
        Rlog.d("animations", "ivRotate:" + ivRotate.hashCode());
        // ivTips is optional here; when given, it gets the blue background behind the spinner.
        if (ivTips != null) {
            ivTips.setImageResource(R.drawable.device_icon_bg_blue);
        }
        ivRotate.setImageResource(R.drawable.device_icon_rotate);
        // 显示遮罩
        ivRotate.setVisibility(View.VISIBLE);
    }

    public void stopChangeAnimation(ImageView ivMask, ImageView ivTips) {
        if (ivMask == null || ivTips == null) {
            return;
        }
        // The key must match startChangeAnimation, which is built from ivTips, so the same ivTips
        // instance must be passed.
        String key = String.format("%S_%s", CHANGE_ANIMATION, ivTips.hashCode());
        AnimatorSet animatorSet = animations.get(key);
        if (animatorSet != null) {
            animatorSet.end();
        }
        // Recorded as stopped even when no set exists, so a later resume skips this key.
        animationsRunning.put(key, false);
        ivMask.setVisibility(View.GONE);
        ivTips.setVisibility(View.GONE);
    }

    public void stopChangingAnimation(ImageView ivMask, ImageView ivTips) {
        if (ivMask == null || ivTips == null) {
            return;
        }
        String key = String.format("%S_%s", CHANGING_ANIMATION, ivTips.hashCode());
        AnimatorSet animatorSet = animations.get(key);
        if (animatorSet != null) {
            animatorSet.end();
        }
        animationsRunning.put(key, false);

        // Unlike stopChangeAnimation, the mask stays visible and switches to the malfunction icon;
        // only ivTips is hidden.
        ivMask.setImageResource(R.drawable.device_icon_malfunction_pad);
        ivTips.setVisibility(View.GONE);
    }

    public void stopGetScreenShotAnimation(ImageView ivRotate, ImageView ivTips, RoundImageView ivStatus) {
        if (ivRotate != null) {
            String key = String.format("%S_%s", GET_SCREEN_SHOT_ANIMATION, ivRotate.hashCode());
            AnimatorSet animatorSet = animations.get(key);
            if (animatorSet != null) {
                animatorSet.end();
            }
            animationsRunning.put(key, false);
            ivRotate.setVisibility(View.GONE);
        }
        // ivTips is hidden only when a status view exists and is not shown; with a shown status,
        // or no status view, ivTips keeps its current visibility.
        if (ivTips != null && ivStatus != null && !ivStatus.isShown()) {
            ivTips.setVisibility(View.GONE);
        }
    }

    /**
     * 停止加载截图动画
     */
    public void stopLoadingScreenShotAnimation(ImageView iv) {
        if (iv == null) {
            return;
        }
        // Shares the GetScreenShot key, so this ends the same spin as stopGetScreenShotAnimation
        // for that view, without touching any tips or status view.
        String key = String.format("%S_%s", GET_SCREEN_SHOT_ANIMATION, iv.hashCode());
        AnimatorSet animatorSet = animations.get(key);
        if (animatorSet != null) {
            animatorSet.end();
        }
        animationsRunning.put(key, false);
        iv.setVisibility(View.GONE);
    }

}
