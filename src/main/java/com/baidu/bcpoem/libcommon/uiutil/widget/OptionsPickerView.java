package com.baidu.bcpoem.libcommon.uiutil.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bcpoem.libcommon.R;
import com.baidu.bcpoem.libcommon.listener.OnItemSelectedListener;
import com.baidu.bcpoem.libcommon.listener.WheelAdapter;

import java.util.List;

/**
 * Picker of one option, or of three linked options (e.g. province, city, district: the second
 * list depends on the first choice, the third on the first two). The finish button hands the
 * chosen indexes to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {

    private final OnOptionsSelectListener optionsSelectListener;
    private final int textColorCenter;
    private final int textSizeContent;
    private final WheelView.DividerType dividerType;
    private final LinearLayout optionsContainer;
    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;

    private List<?> options2Items;
    private List<?> options3Items;

    public OptionsPickerView(Builder builder) {
        super(builder.activity);
        this.optionsSelectListener = builder.optionsSelectListener;
        this.textColorCenter = builder.textColorCenter;
        this.textSizeContent = builder.textSizeContent;
        this.dividerType = builder.dividerType;
        initViews();
        init();
        initEvents();
        LayoutInflater.from(context).inflate(R.layout.dialog_cascade, contentContainer);
        TextView btnSubmit = (TextView) findViewById(R.id.finish);
        btnSubmit.setOnClickListener(this);
        optionsContainer = (LinearLayout) findViewById(R.id.timepicker);
        optionsContainer.setBackgroundColor(bgColorDefault);
        // All three wheels exist from the start, but only the first is in the container. The
        // three-list setPicker adds the other two and the one-list setPicker removes them;
        // returnData tells the modes apart by whether a wheel has a parent.
        wvOption1 = newWheel();
        wvOption2 = newWheel();
        wvOption3 = newWheel();
        optionsContainer.addView(wvOption1);
    }

    private WheelView newWheel() {
        WheelView wheelView = new WheelView(context);
        // Zero width with weight 1 shares the row equally among the wheels shown.
        wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheelView.setCyclic(false);
        wheelView.setTextSize(textSizeContent);
        wheelView.setTextColorCenter(textColorCenter);
        wheelView.setDividerType(dividerType);
        return wheelView;
    }

    /**
     * One list of options.
     */
    public void setPicker(List<T> optionsItems) {
        // Back to one-list mode: the stale lists and the two extra wheels go, and wheel 1 stops
        // refreshing wheels that are no longer shown.
        options2Items = null;
        options3Items = null;
        optionsContainer.removeView(wvOption2);
        optionsContainer.removeView(wvOption3);
        wvOption1.setAdapter(new ListWheelAdapter(optionsItems));
        wvOption1.setCurrentItem(0);
        wvOption1.setOnItemSelectedListener(null);
    }

    /**
     * Three linked lists: options2Items.get(i) are the second options under first option i,
     * options3Items.get(i).get(j) the third options under first option i and second option j.
     */
    public void setPicker(List<T> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // addView throws if the wheel already has a parent, so a repeated call must not add it
        // twice.
        if (wvOption2.getParent() == null) {
            optionsContainer.addView(wvOption2);
        }
        if (wvOption3.getParent() == null) {
            optionsContainer.addView(wvOption3);
        }
        wvOption1.setAdapter(new ListWheelAdapter(options1Items));
        wvOption1.setCurrentItem(0);
        // Fills wheels 2 and 3 for first option 0 before any scrolling.
        showSecond(0);
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showSecond(index);
            }
        });
        wvOption2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                showThird(wvOption1.getCurrentItem(), index);
            }
        });
    }

    private void showSecond(int option1) {
        // options2Items must not be null here. A first index past its end, or a null inner list,
        // gives an empty second wheel.
        List<?> second = option1 < options2Items.size() ? (List<?>) options2Items.get(option1) : null;
        wvOption2.setAdapter(new ListWheelAdapter(second));
        wvOption2.setCurrentItem(0);
        showThird(option1, 0);
    }

    /**
     * Each gap leaves the third wheel empty instead of throwing: no third lists, too short an
     * outer or inner list, or a null inner list.
     */
    private void showThird(int option1, int option2) {
        List<?> third = null;
        if (options3Items != null && option1 < options3Items.size()) {
            List<?> byFirst = (List<?>) options3Items.get(option1);
            if (byFirst != null && option2 < byFirst.size()) {
                third = (List<?>) byFirst.get(option2);
            }
        }
        wvOption3.setAdapter(new ListWheelAdapter(third));
        wvOption3.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {
        returnData(v);
    }

    public void returnData(View v) {
        if (optionsSelectListener != null) {
            // Wheels not in the container report 0, so the one-list picker always hands 0 for
            // options 2 and 3.
            int option2 = wvOption2.getParent() != null ? wvOption2.getCurrentItem() : 0;
            int option3 = wvOption3.getParent() != null ? wvOption3.getCurrentItem() : 0;
            optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), option2, option3, v);
        }
        // Dismisses even when there is no listener.
        dismiss();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private static class ListWheelAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        /**
         * A null list is accepted and behaves as empty.
         */
        ListWheelAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int index) {
            if (items != null && index >= 0 && index < items.size()) {
                return items.get(index);
            }
            // Out-of-range indexes show as empty text rather than throwing.
            return "";
        }

        @Override
        public int indexOf(Object o) {
            return items == null ? -1 : items.indexOf(o);
        }
    }

    public static class Builder {
        private final Activity activity;
        private final OnOptionsSelectListener optionsSelectListener;
        /**
         * Left at 0 unless set; WheelView ignores a 0 color, so the wheel then keeps its own
         * default.
         */
        private int textColorCenter;
        /**
         * In sp; WheelView ignores sizes of 0 or less.
         */
        private int textSizeContent = 18;
        private WheelView.DividerType dividerType = WheelView.DividerType.FILL;

        public Builder(Activity activity, OnOptionsSelectListener listener) {
            this.activity = activity;
            this.optionsSelectListener = listener;
        }

        /**
         * 设置选中项文字颜色
         */
        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * 设置选项文字大小 (sp)
         */
        public Builder setContentTextSize(int textSizeContent) {
            this.textSizeContent = textSizeContent;
            return this;
        }

        /**
         * 设置分割线的类型
         */
        public Builder setDividerType(WheelView.DividerType dividerType) {
            this.dividerType = dividerType;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
