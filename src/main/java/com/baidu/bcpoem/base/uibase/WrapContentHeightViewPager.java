/*
 * ViewPager whose height follows its children. Each child is measured against the pager's own
 * specs minus padding, and the pager's height is then forced to exactly the tallest measured
 * child.
 */
package com.baidu.bcpoem.base.uibase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * 根据子VIEW动态调整ViewPager高度
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children the height stays 0, so the pager collapses.
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), child.getLayoutParams().width),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), child.getLayoutParams().height));

            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }

        // EXACTLY overrides whatever height the parent offered, and padding is not added; for
        // example, children of 200 and 350 give a height of 350 even with 20 of vertical padding.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
