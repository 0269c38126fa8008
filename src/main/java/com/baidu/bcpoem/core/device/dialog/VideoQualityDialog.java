/*
 * Shows a full-screen choice of five video quality levels, highlights the level stored for the
 * current user, and reports a different choice to a listener. The stored level is an int read
 * through SPUtils under a key made of the saved userId followed by "radioGroupChecked", and it
 * defaults to 2. onAttach has to run first, because initBefore, inflateView and the click handler
 * all read mContext. The dialog only reads the stored level. It passes an index from 0 to 4 to
 * VideoQualityListener.onVideoQualitySelected and leaves any saving to the listener.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class VideoQualityDialog extends BaseDialog {

    @BindView(R.id.quality_bg_view)
    public View qualityBgView;

    @BindView(R.id.tv_professional_hd)
    public TextView tvProfessionalHd;

    @BindView(R.id.tv_professional_nor)
    public TextView tvProfessionalNor;

    @BindView(R.id.tv_professional_fast)
    public TextView tvProfessionalFast;

    @BindView(R.id.tv_professional_ex_fast)
    public TextView tvProfessionalExFast;


    @BindView(R.id.tv_professional_auto)
    public TextView tvProfessionalAuto;

    /**
     * While this is null, a click only dismisses the dialog.
     */
    private VideoQualityListener listener;

    /**
     * Set in onAttach. inflateView returns without highlighting anything while it is still null.
     */
    private Context mContext;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_layout_popup_window;
    }

    @Override
    public void setWindow() {
        // Makes the dialog window fill the screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Replaces the default window background with the device_dialog_bg color, looked up
            // through mContext.
            window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.device_dialog_bg)));
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        if (mContext == null) {
            return;
        }
        // Key example: a stored userId of 42 gives "42radioGroupChecked". With no userId stored,
        // the 0L default gives "0radioGroupChecked".
        String tag = SPUtils.get(mContext, "userId", 0L) + "radioGroupChecked";
        // Default 2 selects the fast option. A stored value outside 0 to 4 matches no case and
        // leaves every option unhighlighted.
        int radioGroupChecked = (int) SPUtils.get(mContext, tag, 2);
        // Gives only the stored level the theme stroke and the obvious text color. The other
        // options keep the styling from the layout.
        switch (radioGroupChecked) {
            case 0:
                tvProfessionalHd.setBackgroundResource(R.drawable.device_stroke_rect_theme);
                tvProfessionalHd.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
                break;
            case 1:
                tvProfessionalNor.setBackgroundResource(R.drawable.device_stroke_rect_theme);
                tvProfessionalNor.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
                break;
            case 2:
                tvProfessionalFast.setBackgroundResource(R.drawable.device_stroke_rect_theme);
                tvProfessionalFast.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
                break;
            case 3:
                tvProfessionalExFast.setBackgroundResource(R.drawable.device_stroke_rect_theme);
                tvProfessionalExFast.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
                break;
            case 4:
                tvProfessionalAuto.setBackgroundResource(R.drawable.device_stroke_rect_theme);
                tvProfessionalAuto.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
                break;
        }
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @OnClick(
            {
                    R.id.quality_bg_view, R.id.tv_professional_hd, R.id.tv_professional_nor,
                    R.id.tv_professional_fast, R.id.tv_professional_ex_fast,
                    R.id.tv_professional_auto
            })
    public void onViewClicked(View view) {
        // A click that comes too soon after the previous one shows a toast, leaves the dialog open
        // and reports nothing.
        if (ClickUtil.isFastDoubleClick()) {
            ToastHelper.show("画质切换太频繁，休息下再换");
            return;
        }
        // Dismissal comes before the listener check, so every option and the background close the
        // dialog whether or not anything is reported.
        dismiss();
        if (listener == null) {
            return;
        }
        // The level is read again so that tapping the option already stored reports nothing. For
        // example, with 2 stored, tapping fast only closes the dialog.
        String tag = SPUtils.get(mContext, "userId", 0L) + "radioGroupChecked";
        int radioGroupChecked = (int) SPUtils.get(mContext, tag, 2);
        // The indices map as hd 0, nor 1, fast 2, ex fast 3, auto 4. A background tap matches no
        // branch.
        int id = view.getId();
        if (id == R.id.tv_professional_hd && radioGroupChecked != 0) {
            listener.onVideoQualitySelected(0);
        } else if (id == R.id.tv_professional_nor && radioGroupChecked != 1) {
            listener.onVideoQualitySelected(1);
        } else if (id == R.id.tv_professional_fast && radioGroupChecked != 2) {
            listener.onVideoQualitySelected(2);
        } else if (id == R.id.tv_professional_ex_fast && radioGroupChecked != 3) {
            listener.onVideoQualitySelected(3);
        } else if (id == R.id.tv_professional_auto && radioGroupChecked != 4) {
            listener.onVideoQualitySelected(4);
        }
    }

    /**
     * Must be set before a click for any choice to be reported.
     */
    public void setListener(VideoQualityListener listener) {
        this.listener = listener;
    }

    /**
     * Called only when the chosen index from 0 to 4 differs from the stored level.
     */
    public interface VideoQualityListener {
        /**
         * 选中就修改
         */
        void onVideoQualitySelected(int position);
    }
}
