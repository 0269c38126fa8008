package com.baidu.bcpoem.libcommon.sys;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's decor view for the soft keyboard: when the visible part of the window
 * shrinks the keyboard has popped up, when it grows back it has closed. Call onCreate to start
 * watching and onDestory to stop.
 */
public class KeyBoardHelper {

    private final Activity activity;
    /**
     * Read once in the constructor and not updated on rotation.
     */
    private final int screenHeight;
    private int blankHeight = 0;
    private OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // The gap between the screen bottom and the visible frame. blankHeight starts at 0, so
            // a non-zero gap on the first layout is reported as a pop.
            int newBlankHeight = screenHeight - rect.bottom;
            // Any change is reported, so a keyboard that changes height gives another pop with the
            // new height, or a close.
            if (newBlankHeight != blankHeight) {
                if (newBlankHeight > blankHeight) {
                    // keyboard pop
                    if (onKeyBoardStatusChangeListener != null) {
                        onKeyBoardStatusChangeListener.onKeyBoardPop(newBlankHeight);
                    }
                } else {
                    // keyboard close
                    if (onKeyBoardStatusChangeListener != null) {
                        // A close reports the height from before the change.
                        onKeyBoardStatusChangeListener.onKeyBoardClose(blankHeight);
                    }
                }
            }
            // Saved after the callbacks so the next layout compares with this one.
            blankHeight = newBlankHeight;
        }
    };

    public KeyBoardHelper(Activity activity) {
        this.activity = activity;
        this.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
    }

    public void onCreate() {
        View content = activity.findViewById(android.R.id.content);
        // Each call adds the listener again, and each added copy reports every change, so call
        // this once.
        content.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void onDestory() {
        View content = activity.findViewById(android.R.id.content);
        // The listener is removed from the same content view's observer it was added to.
        if (content != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener) {
        this.onKeyBoardStatusChangeListener = onKeyBoardStatusChangeListener;
    }

    public interface OnKeyBoardStatusChangeListener {

        void onKeyBoardPop(int keyBoardheight);

        void onKeyBoardClose(int oldKeyBoardheight);
    }
}
