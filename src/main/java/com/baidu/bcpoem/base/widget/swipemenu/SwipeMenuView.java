/*
 * Abstract FrameLayout base for a swipe menu. It holds the pop-out direction and a resetSwipeAble
 * flag. It declares what a concrete side must supply: child layout, clamping of drag offsets,
 * placing children for each mode, starting open and close scrolls on a caller-owned OverScroller,
 * and open-state tests. In SwipeRightMenuView those tests read direction, and while direction is 0
 * isMenuOpen is always false.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * 采用抽象类实现利于扩展,比如上下左右滑等
 *
 */
public abstract class SwipeMenuView extends FrameLayout {

    /**
     * Values for the mode argument of appearMenuChild and layoutMenu.
     */
    public static final int SWIPE_MODE_OVERLAP = 1;
    public static final int SWIPE_MODE_SMOOTH = 0;
    public static final int SWIPE_MODE_STRETCHING = 2;

    //菜单弹出方向，负值为右，正值为左
    private int direction;

    /**
     * Set by SwipeRightMenuView.checkXY: true exactly when the clamped x is 0, and false until
     * then.
     */
    private boolean resetSwipeAble;

    public SwipeMenuView(Context context) {
        super(context);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super( context, attrs );
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyle) {
        super( context, attrs, defStyle );
    }

    public int getDirection() {
        return direction;
    }

    public boolean isResetSwipeAble() {
        return resetSwipeAble;
    }

    public void setResetSwipeAble(boolean resetSwipeAble) {
        this.resetSwipeAble = resetSwipeAble;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * 根据滑动模式来定位menu的位置
     *
     * @param mode 对应swipeMenuListener的滑动模式
     */
    public abstract void appearMenuChild(int mode, int position, int translation);

    /**
     * 对于越界的xy进行范围调整
     */
    public abstract int[] checkXY(int x, int y);

    /**
     * 设置menu child的位置信息
     */
    public abstract void layoutMenu(int position, int top, int bottom);

    /**
     * 自动关闭menu
     */
    public abstract void autoCloseMenu(OverScroller mScroller, int startX, int time);

    /**
     * 自动打开menu
     */
    public abstract void autoOpenMenu(OverScroller mScroller, int startX, int time);

    /**
     * 判断菜单是否已经打开
     */
    public abstract boolean isMenuOpen(int position);

    /**
     * 判断菜单是否已经打开(SwipeTag的tag值专用)
     */
    public abstract boolean isMenuOpenNotEqual(int position);
}
