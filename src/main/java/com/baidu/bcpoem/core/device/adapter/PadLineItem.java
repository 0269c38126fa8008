/*
 * Shows one selectable network line in a list and colours it by its measured latency.
 * onUpdateViews sets a neutral white, centred look with a level-4 icon, marks the row checked if
 * it matches the callback's selected line, and starts an asynchronous delay check through
 * PadLineHelper. The helper reports back through delayTime, which replaces the neutral look with
 * one of three latency tiers. Clicks on an unchecked row check it and pass the line to the
 * callback, which also supplies the pad code and the current selection.
 */
package com.baidu.bcpoem.core.device.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.ExSwitchLineBean;
import com.baidu.bcpoem.core.device.bean.SwitchLineBean;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;

public class PadLineItem implements AdapterItem<ExSwitchLineBean>, PadLineHelper.DelayCallback {

    /**
     * May be null; then onUpdateViews starts no delay check, sets no checked state and attaches no
     * click listener.
     */
    private Callback callback;
    @BindView(R.id.ct_line)
    public AppCompatCheckedTextView ctLine;
    @BindView(R.id.tv_line)
    public TextView tvLine;

    public PadLineItem(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.device_item_pad_line;
    }

    @Override
    public void initItemViews(View itemView) {
    }

    @Override
    public void onUpdateViews(ExSwitchLineBean model, int position) {
        // Resets the row to its neutral style first, because a delay result from an earlier bind
        // may have recoloured these same views.
        tvLine.setTextColor(Color.WHITE);
        ctLine.setBackground(ctLine.getResources().getDrawable(R.drawable.device_bg_pad_line_ffffff));
        boolean isWifi = AbstractNetworkHelper.isWifi(SingletonHolder.application);
        setNetworkIcon(tvLine, tvLine.getResources(), isWifi ? R.drawable.device_icon_network_wifi4 : R.drawable.device_icon_network_flow4);
        tvLine.setText(model.getLineInfo());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLine.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        tvLine.setLayoutParams(layoutParams);
        // Uses 8 as the test package size when the preference has never been stored.
        int packageSize = (int) CCSPUtil.get(SingletonHolder.application, "net_test_package_size", 8);
        if (callback != null) {
            // Passes this item as the DelayCallback, so the measured time arrives later in
            // delayTime rather than here.
            PadLineHelper.getInstance().startCheckLineDelayTask(model, callback.getPadCode(), packageSize, this);
            SwitchLineBean selectedLine = callback.getSelectLine();
            boolean selected = false;
            // An empty line name matches when nothing is selected; otherwise rows match by line
            // name, so a row with name "a" is checked only if the selected line is also named "a".
            if (selectedLine == null && "".equals(model.getLineName()) || selectedLine != null && model.getLineName().equals(selectedLine.getLineName())) {
                selected = true;
            }
            ctLine.setChecked(selected);
            ctLine.setOnClickListener(view -> onCtLineClick(model, view));
        }
    }

    @Override
    public void onSetViews() {

    }

    /**
     * Clicking a row that is already checked does nothing, so the callback fires only when the
     * selection changes.
     */
    private void onCtLineClick(ExSwitchLineBean model, View clickView) {
        if (ctLine.isChecked()) {
            return;
        }
        ctLine.setChecked(!ctLine.isChecked());
        callback.selectLine(model);
    }

    /**
     * setCompoundDrawables draws with the bounds already on the drawable, so they are set to its
     * minimum size first or the icon would not show at its natural size.
     */
    private void setNetworkIcon(TextView textView, Resources resources, int resId) {
        Drawable drawable = resources.getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void delayTime(ExSwitchLineBean model) {
        // Returns early if the views have been cleared by the binding's unbind.
        if (tvLine == null || ctLine == null) {
            return;
        }
        int delayTime = model.getTime();
        // A negative time is treated as having no result yet, leaving the neutral style in place.
        if (delayTime < 0) {
            return;
        }
        // The shown value is capped at 500, so a time of 734 reads as "<info> 500ms".
        tvLine.setText(String.format("%s %sms", model.getLineInfo(), Math.min(delayTime, 500)));
        boolean isWifi = AbstractNetworkHelper.isWifi(SingletonHolder.application);
        // Three tiers: up to 60 ms, 61 to 130 ms, and above 130 ms; for example 75 ms takes the
        // middle branch with icon level 2.
        if (delayTime <= 60) {
            ctLine.setBackground(ctLine.getResources().getDrawable(R.drawable.device_bg_pad_line_04d1b5));
            setNetworkIcon(tvLine, tvLine.getResources(), isWifi ? R.drawable.device_icon_network_wifi1 : R.drawable.device_icon_network_flow1);
            tvLine.setTextColor(tvLine.getResources().getColor(R.color.basic_delay_color_l));
        } else if (delayTime <= 130) {
            ctLine.setBackground(ctLine.getResources().getDrawable(R.drawable.device_bg_pad_line_f5a623));
            setNetworkIcon(tvLine, tvLine.getResources(), isWifi ? R.drawable.device_icon_network_wifi2 : R.drawable.device_icon_network_flow2);
            tvLine.setTextColor(tvLine.getResources().getColor(R.color.basic_delay_color_m));
        } else {
            ctLine.setBackground(ctLine.getResources().getDrawable(R.drawable.device_bg_pad_line_f98a8c));
            setNetworkIcon(tvLine, tvLine.getResources(), isWifi ? R.drawable.device_icon_network_wifi3 : R.drawable.device_icon_network_flow3);
            tvLine.setTextColor(tvLine.getResources().getColor(R.color.device_delay_color));
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLine.getLayoutParams();
        // Moves the text to the start once a latency is shown, whereas the neutral state centres
        // it.
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        tvLine.setLayoutParams(layoutParams);
    }


    /**
     * Implemented by the owner of the list, which holds the selected line and the pad code used
     * for delay checks.
     */
    public interface Callback {
        ExSwitchLineBean getSelectLine();

        void selectLine(ExSwitchLineBean line);

        String getPadCode();
    }

    // Entry point for the shared click listener class.
    public static void handleLineClick(PadLineItem item, ExSwitchLineBean model, View view) {
        item.onCtLineClick(model, view);
    }
}
