/*
 * A LinearLayout whose every child must be a SwipeMenuLayout. On each ACTION_DOWN it smoothly
 * closes any child whose right menu is open, then dispatches the event normally, so the same touch
 * still reaches the children.
 */
package com.baidu.bcpoem.core.device.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.baidu.bcpoem.base.widget.swipemenu.SwipeMenuLayout;

/**
 * 描述 滑动菜单列表项容器，按下时关闭已展开的右侧菜单
 */
public class SwipeMenuContainerLaayout extends LinearLayout {

    public SwipeMenuContainerLaayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SwipeMenuContainerLaayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuContainerLaayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The loop covers every child, so one press closes all open menus.
            for (int i = 0; i < getChildCount(); i++) {
                SwipeMenuLayout swmenu = (SwipeMenuLayout) getChildAt(i);
                if (swmenu.isRightMenuOpen()) {
                    swmenu.smoothCloseRightMenu();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
