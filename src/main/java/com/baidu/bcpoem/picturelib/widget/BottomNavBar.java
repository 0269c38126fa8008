package com.baidu.bcpoem.picturelib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.bcpoem.picturelib.config.SelectorConfig;
import com.baidu.bcpoem.picturelib.lib.R;
import com.baidu.bcpoem.picturelib.style.BottomNavBarStyle;

/**
 * The picker's bottom bar: "preview" (of the chosen), "original" (send unscaled) and "done".
 */
public class BottomNavBar extends RelativeLayout {

    public interface OnBottomNavBarListener {
        void onPreview();

        void onComplete();

        void onCheckOriginalChange();
    }

    public TextView tvPreview;
    public CheckBox cbOriginal;
    public TextView tvComplete;
    private SelectorConfig config;
    private OnBottomNavBarListener listener;

    public BottomNavBar(Context context) {
        this(context, null);
    }

    public BottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ps_bottom_nav_bar, this);
        tvPreview = findViewById(R.id.ps_tv_preview);
        cbOriginal = findViewById(R.id.ps_cb_original);
        tvComplete = findViewById(R.id.ps_tv_complete);
        tvPreview.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPreview();
            }
        });
        tvComplete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onComplete();
            }
        });
        cbOriginal.setOnCheckedChangeListener((button, isChecked) -> a(this, button, isChecked));
    }

    public void setBottomNavBarStyle(SelectorConfig config) {
        this.config = config;
        BottomNavBarStyle style = config.selectorStyle.getBottomBarStyle();
        if (style.getBottomNarBarHeight() > 0) {
            getLayoutParams().height = style.getBottomNarBarHeight();
        }
        if (style.getBottomNarBarBackgroundColor() != 0) {
            setBackgroundColor(style.getBottomNarBarBackgroundColor());
        }
        if (style.getBottomPreviewNormalTextColor() != 0) {
            tvPreview.setTextColor(style.getBottomPreviewNormalTextColor());
            cbOriginal.setTextColor(style.getBottomPreviewNormalTextColor());
        }
        cbOriginal.setChecked(config.isCheckOriginalImage);
    }

    public void setOnBottomNavBarListener(OnBottomNavBarListener listener) {
        this.listener = listener;
    }

    /**
     * Shows how many are chosen: preview and done are off while none is.
     */
    public void setSelectedChange(int count, int max) {
        boolean any = count > 0;
        tvPreview.setEnabled(any);
        tvComplete.setEnabled(any || (config != null && config.isEmptyResultReturn));
        tvPreview.setText(any ? getContext().getString(R.string.ps_preview_num, count) : getContext().getString(R.string.ps_preview));
        String selectText = config == null ? null : config.selectorStyle.getSelectMainStyle().getSelectText();
        boolean countTips = config == null || config.selectorStyle.getBottomBarStyle().isCompleteCountTips();
        if (selectText != null && selectText.contains("%")) {
            tvComplete.setText(String.format(selectText, count, max));
        } else if (selectText != null) {
            tvComplete.setText(selectText);
        } else if (any && countTips) {
            tvComplete.setText(getContext().getString(R.string.ps_done_front_num, count, max));
        } else {
            tvComplete.setText(R.string.ps_completed);
        }
        tvComplete.setAlpha(tvComplete.isEnabled() ? 1f : 0.5f);
        tvPreview.setAlpha(any ? 1f : 0.5f);
    }

    /**
     * "Original" was switched.
     */
    public static void a(BottomNavBar bar, CompoundButton button, boolean isChecked) {
        if (bar.config != null) {
            bar.config.isCheckOriginalImage = isChecked;
            for (int i = 0; i < bar.config.selectedResult.size(); i++) {
                bar.config.selectedResult.get(i).setOriginal(isChecked);
            }
        }
        if (bar.listener != null) {
            bar.listener.onCheckOriginalChange();
        }
    }
}
