/*
 * Checkable product tile showing a name, a price and a monthly price, inflated from a layout.
 * Changing the checked state through setChecked or toggle restyles the tile. When checked it uses
 * one background and price text color, and otherwise it uses another.
 */
package com.baidu.bcpoem.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bcpoem.base.R;

/***
 *
 * @Description  可选择的TextView实现
 */
public class SelectableTextView extends LinearLayout implements Checkable {

    private boolean mChecked;

    private TextView goodsName;

    private TextView goodsPrice;
    private TextView monthPrice;
    /**
     * While this is false, checked changes are still stored but the tile's look is left as it was.
     */
    private boolean mSelectEnabled = true;

    public SelectableTextView(Context context) {
        this(context, null);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated without a parent, then added to this layout as a single centered wrap-content
        // child.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_menu_selectable_item, null);
        this.goodsPrice = (TextView) view.findViewById(R.id.goods_price);
        this.goodsName = (TextView) view.findViewById(R.id.goods_name);
        this.monthPrice = (TextView) view.findViewById(R.id.month_price);
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity= Gravity.CENTER;
        this.addView(view,layoutParams);
    }

    private void refreshStatus() {
        if (!mSelectEnabled) {
            return;
        }

        if (mChecked) {
            this.setBackgroundResource(R.drawable.base_bg_fillet_white_side_red);
            this.goodsPrice.setTextColor(getResources().getColor(R.color.base_side_red));
        } else {
            this.setBackgroundResource(R.drawable.base_bg_fillet_white);
            this.goodsPrice.setTextColor(getResources().getColor(R.color.base_text_title_general));
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The state is stored before refreshing so that refreshStatus reads the new value.
        this.mChecked = checked;
        refreshStatus();
    }

    @Override
    public void toggle() {
        // Goes through setChecked so the style follows the flipped state.
        setChecked(!mChecked);
    }

    public void setPrice(float goodsPrice) {
        // The value is in hundredths, so float division turns 1500 into "¥ 15.0".
        this.goodsPrice.setText(new StringBuilder("¥ ").append(goodsPrice / 100).toString());
    }

    public void setGoodsName(String goodsName) {
        this.goodsName.setText(goodsName);
    }

    public void setMonthPrice(String prince) {
        this.monthPrice.setText(prince);
    }

}
