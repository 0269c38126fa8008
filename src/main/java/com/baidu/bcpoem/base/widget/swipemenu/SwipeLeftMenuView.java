/*
 * Provides the left menu for SwipeMenuLayout, whose scroll runs from minus this menu's width
 * (open) to 0 (closed). The host calls layoutMenu from onLayout, then checkXY and appearMenuChild
 * from scrollTo to clamp each scroll and apply the mode's effect. It calls autoOpenMenu or
 * autoCloseMenu to start the shared OverScroller, whose unsigned positions the host negates.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * 左侧侧拉菜单
 */
public class SwipeLeftMenuView extends SwipeMenuView {

    public SwipeLeftMenuView(Context context) {
        this(context, null);
    }

    public SwipeLeftMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLeftMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void appearMenuChild(int mMode, int scaleX, int scaleY) {
        int childCount = getChildCount();
        // Overlap mode slides each child after the first by a share of the scroll, clamped between
        // 0 and minus the summed widths of the children before it.
        if (mMode == SWIPE_MODE_OVERLAP) {
            if (childCount > 1) {
                int diff = 0;
                int offset = 0;
                int width = getWidth();
                for (int i = 1; i < childCount; i++) {
                    View childItem = getChildAt(i);
                    View childPastItem = getChildAt(i - 1);
                    int childPastItemWidth = childPastItem.getWidth();
                    //noinspection UnnecessaryLocalVariable
                    int trueWidth = childPastItemWidth;
                    //noinspection UnnecessaryLocalVariable
                    int rate = scaleX / (width / trueWidth);
                    diff += childPastItemWidth;
                    // 在上一个子View的偏移基础上叠加
                    int x = rate + offset;
                    // Example: width 200, previous child 100, scroll -150 give rate -75 and diff
                    // 100, so the offset is -75; a next 100-wide child gets -150, which is within
                    // -200.
                    if (x < -diff) {
                        offset = -diff;
                    } else if (x > 0) {
                        offset = 0;
                    } else {
                        offset = x;
                    }
                    childItem.setTranslationX(offset);
                }
            }
        } else if (mMode == SWIPE_MODE_STRETCHING) {
            // Width 200 and scroll -100 give scale 0.5 and shift -50; with the default centre
            // pivot and the layout centred on 0, the menu then spans -100..0 beside the content.
            float ratio = Math.abs(scaleX) / (float) getWidth();
            if (ratio > 1) {
                ratio = 1;
            } else if (ratio < 0) {
                ratio = 0;
            }
            setScaleX(ratio);
            setTranslationX(scaleX / 2);
        }
    }

    @Override
    public int[] checkXY(int scaleX, int scaleY) {
        int menuLeftScroll = -getWidth();
        if (scaleX < menuLeftScroll) {
            scaleX = menuLeftScroll;
        }
        if (scaleX > 0) {
            scaleX = 0;
        }
        // Only the closed position lets the host pick a new menu on its next drag; with width 150,
        // -200 clamps to -150 and 30 clamps to 0.
        setResetSwipeAble(scaleX == 0);
        return new int[]{scaleX, scaleY};
    }

    @Override
    public void layoutMenu(int mMode, int swipeLayoutWidth, int swipeLayoutHeight) {
        int menuWidth = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidthAndState();
            menuWidth += childWidth;
            FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) child.getLayoutParams();
            childParams.gravity = Gravity.END;
            child.setLayoutParams(childParams);
        }
        if (mMode == SWIPE_MODE_STRETCHING) {
            layout(-menuWidth / 2, 0, menuWidth / 2, swipeLayoutHeight);
            //初始化的时候，先不展开
            setScaleX(0);
        } else {
            layout(-menuWidth, 0, 0, swipeLayoutHeight);
            // Smooth and stretching modes continue to the manual child layout below.
            if (mMode != SWIPE_MODE_SMOOTH) {
                return;
            }
        }
        int start = menuWidth;
        int end = menuWidth;
        // Only in mode 0 are children laid out manually, stacked leftward from the end edge:
        // widths 100 and 80 give spans 80..180 then 0..80.
        for (int i = 0; i < childCount; i++) {
            View child2 = getChildAt(i);
            end -= child2.getWidth();
            child2.layout(end, 0, start, child2.getHeight());
            start = end;
        }
    }

    @Override
    public void autoCloseMenu(OverScroller mOverScroller, int scaleX, int scrollerDuration) {
        // Scroll -120 animates from -120 up to 0, and the host's negation keeps this as a close.
        mOverScroller.startScroll(-Math.abs(scaleX), 0, Math.abs(scaleX), 0, scrollerDuration);
    }

    @Override
    public void autoOpenMenu(OverScroller mOverScroller, int scaleX, int scrollerDuration) {
        // Width 200 and scroll -50 animate from 50 to 200, which the host negates to end fully
        // open at -200.
        mOverScroller.startScroll(Math.abs(scaleX), 0, getWidth() - Math.abs(scaleX), 0, scrollerDuration);
    }

    @Override
    public boolean isMenuOpen(int scaleX) {
        int menuLeftScroll = -getWidth();
        // The second test keeps a zero-width menu from ever counting as open.
        return scaleX <= getDirection() * menuLeftScroll && (menuLeftScroll * getDirection()) != 0;
    }

    @Override
    public boolean isMenuOpenNotEqual(int scaleX) {
        int menuLeftScroll = -getWidth();
        // Strict, so the exact full-open boundary does not count.
        return scaleX < menuLeftScroll * getDirection();
    }
}
