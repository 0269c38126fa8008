package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.baidu.bcpoem.libcommon.R;

/**
 * Base of the pickers: a panel (contentContainer) that slides up from the bottom of the activity
 * over a dimmed background, or sits in a dialog when isDialog() is true. Subclasses inflate their
 * layout into contentContainer.
 */
public class BasePickerView {

    /**
     * In ms, for both the slide in and the slide out.
     */
    private static final int ANIM_DURATION = 200;

    protected Context context;
    protected ViewGroup contentContainer;
    protected int pickerviewTimebtnNor;
    protected int bgColorDefault;

    private ViewGroup rootView;
    private ViewGroup decorView;
    private Dialog mDialog;
    private boolean cancelable = true;
    private boolean isShowing;
    private boolean dismissing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /**
     * Makes the dimmed root and the bottom panel; reads the default colours.
     */
    protected void initViews() {
        // Subclasses call this before init and initEvents, which both use rootView and
        // contentContainer.
        pickerviewTimebtnNor = ContextCompat.getColor(context, R.color.pickerview_timebtn_nor);
        bgColorDefault = ContextCompat.getColor(context, R.color.pickerview_bgcolor_default);
        // The panel takes the full width, its own height, and sits at the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        FrameLayout content = new FrameLayout(context);
        content.setLayoutParams(params);
        contentContainer = content;
        // isDialog() is read here, in init, show and dismiss, so a subclass must always return the
        // same value.
        if (isDialog()) {
            FrameLayout dialogRoot = new FrameLayout(context);
            dialogRoot.addView(contentContainer);
            rootView = dialogRoot;
        } else {
            // Overlay mode needs an Activity context; otherwise decorView stays null and show does
            // nothing.
            if (context instanceof Activity) {
                decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            }
            FrameLayout overlay = new FrameLayout(context);
            overlay.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlay.setBackgroundColor(ContextCompat.getColor(context, R.color.pickerview_bgcolor_overlay));
            overlay.addView(contentContainer);
            rootView = overlay;
        }
    }

    /**
     * In dialog mode, makes the dialog that holds the panel.
     */
    protected void init() {
        if (isDialog()) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            // Takes the flag as it is now; setOutSideCancelable keeps the dialog in step later.
            mDialog.setCancelable(cancelable);
        }
    }

    /**
     * A touch on the dimmed area outside the panel closes the picker when it is cancelable.
     */
    protected void initEvents() {
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts on ACTION_DOWN only. Returning true takes every touch, so nothing under
                // the overlay receives one.
                if (event.getAction() == MotionEvent.ACTION_DOWN && cancelable) {
                    dismiss();
                }
                return true;
            }
        });
        // A clickable panel takes the touches inside it, so they never reach rootView's listener
        // and do not close the picker.
        contentContainer.setClickable(true);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void setOutSideCancelable(boolean isCancelable) {
        this.cancelable = isCancelable;
        if (mDialog != null) {
            mDialog.setCancelable(isCancelable);
        }
    }

    public boolean isDialog() {
        return false;
    }

    public boolean isShowing() {
        if (isDialog()) {
            // In dialog mode the dialog's state counts, not the isShowing field.
            return mDialog != null && mDialog.isShowing();
        }
        return isShowing;
    }

    public void show() {
        if (isDialog()) {
            if (mDialog != null) {
                mDialog.show();
            }
            return;
        }
        // Adding rootView while it still has a parent would throw, so a second show is ignored.
        if (isShowing() || decorView == null) {
            return;
        }
        isShowing = true;
        decorView.addView(rootView);
        // Starts one panel height below its place and slides up to it.
        TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        contentContainer.startAnimation(in);
    }

    public void dismiss() {
        if (isDialog()) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            return;
        }
        // dismissing keeps a second tap from starting another slide-out while one runs.
        if (!isShowing || dismissing) {
            return;
        }
        dismissing = true;
        TranslateAnimation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        out.setDuration(ANIM_DURATION);
        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is removed only after the slide-out ends.
                dismissImmediately();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(out);
    }

    public void dismissImmediately() {
        // The removal is posted, not done inside the animation callback. Until it runs isShowing
        // stays true, so a show in between is ignored. Overlay mode only: decorView is used
        // directly.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                decorView.removeView(rootView);
                // Both flags are cleared only after removal, so show can add rootView again.
                isShowing = false;
                dismissing = false;
            }
        });
    }
}
