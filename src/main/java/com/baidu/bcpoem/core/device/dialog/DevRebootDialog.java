/*
 * Shows a bottom-anchored dialog with reboot and customer-service buttons. ButterKnife binds the
 * view fields through DevRebootDialog_ViewBinding before inflateView wires the clicks. initBefore
 * styles the window, and onActivityCreated sets the reboot button label from the arguments.
 * Callers build the arguments with getArgumentsBundle and set an OnFunctionClickedListener;
 * without a listener the two action buttons do nothing and the dialog stays open.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class DevRebootDialog extends BaseDialog {


    /**
     * Argument key for a custom reboot button label.
     */
    public static final String OK_BUTTON = "OK_BUTTON";
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.icon_close)
    public ImageView iconClose;
    @BindView(R.id.btn_re_boot)
    public TextView btnReboot;

    @BindView(R.id.btn_custom_service)
    public TextView btnCustomService;

    private String mOkButtonText;
    private OnFunctionClickedListener functionClickedListener;

    /**
     * Returns a new bundle without attaching it; the caller must set it as this fragment's
     * arguments for onActivityCreated to read it.
     */
    public Bundle getArgumentsBundle(String okButtonText) {
        Bundle bundle = new Bundle();
        bundle.putString(OK_BUTTON, okButtonText);
        return bundle;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_dev_re_boot;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // OnNotDoubleClickListener filters rapid repeated taps, so one gesture triggers at most
        // one action.
        iconClose.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                DevRebootDialog.this.dismiss();
            }
        });
        btnReboot.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                // The dialog dismisses only after the callback has run, and only when a listener
                // is set.
                if (functionClickedListener != null) {
                    functionClickedListener.onRebootClicked();
                    DevRebootDialog.this.dismiss();
                }
            }
        });
        btnCustomService.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                if (functionClickedListener != null) {
                    functionClickedListener.onCustomServiceClicked();
                    DevRebootDialog.this.dismiss();
                }
            }
        });
    }

    @Override
    public void initBefore() {
        // With no dialog yet, all window setup is skipped; requestWindowFeature must come before
        // the dialog content is set, as Android requires.
        if (getDialog() == null) {
            return;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow == null || getActivity() == null) {
            return;
        }
        // 设置对话框出现的位置
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Bottom gravity with full width and wrapped height gives a bottom sheet that is only as
        // tall as its layout.
        layoutParams.gravity = Gravity.BOTTOM;
        // 对话框的宽高属性
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 去掉矩形背景
        dialogWindow.setAttributes(layoutParams);
        // The transparent window background lets the layout's own background shape show instead of
        // the default rectangle.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setWindowAnimations(R.style.base_ui_style_anim_dialog_bottom);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle argumentsBundle = getArguments();
        if (argumentsBundle != null) {
            mOkButtonText = argumentsBundle.getString(OK_BUTTON);
        }
        // A null or empty label falls back to the default reboot text.
        if (TextUtils.isEmpty(mOkButtonText)) {
            btnReboot.setText("重启云手机");
        } else {
            btnReboot.setText(mOkButtonText);
        }
    }

    /**
     * The click handlers read this field when tapped, so a listener set at any time before a tap
     * is used.
     */
    public void setOnFunctionClickedListener(OnFunctionClickedListener listener) {
        this.functionClickedListener = listener;
    }

    public interface OnFunctionClickedListener {
        void onRebootClicked();

        void onCustomServiceClicked();
    }

}
