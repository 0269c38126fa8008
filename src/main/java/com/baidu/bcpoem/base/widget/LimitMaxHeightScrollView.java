package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView no taller than a set height (setMaxHeight, px; 0 or less for no limit).
 */
public class LimitMaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public LimitMaxHeightScrollView(Context context) {
        super(context);
    }

    public LimitMaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // AT_MOST caps the height but lets shorter content measure smaller. The parent's spec
            // is replaced outright while maxHeight is set.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
