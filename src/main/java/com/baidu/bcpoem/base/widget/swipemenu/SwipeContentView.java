/*
 * Marks the FrameLayout that SwipeMenuLayout finds by type as its content; it is laid out to fill
 * the layout at offset zero, so scrolling the layout slides it aside to reveal a menu.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 侧拉布局中的内容区域
 */
public class SwipeContentView extends FrameLayout {

    public SwipeContentView(Context context) {
        super(context);
    }

    public SwipeContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
