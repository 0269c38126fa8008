/*
 * Shows a confirm dialog anchored to the bottom of the screen, with an OK and a Cancel button.
 * BaseDialog calls initBefore, setWindow and the view hooks, and ButterKnife binds the two
 * TextViews and routes their clicks to onViewClicked. Cancel only closes the dialog. OK closes it
 * and then notifies the listener set through setOnOkClickListener, if there is one.
 */
package com.baidu.bcpoem.core.user.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class DelLoginMachineDialog extends BaseDialog {
    @BindView(R.id.tv_ok)
    public TextView tvOk;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    /**
     * Optional; when it is null, OK only dismisses the dialog.
     */
    private OnOkClickListener onOkClickListener;

    @Override
    public void initBefore() {
        // Removing the title and making the window background transparent lets the layout's own
        // shape show as the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.user_dialog_del_login_machine;
    }

    @Override
    public void inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initOrRestoreState(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // Rapid repeat taps are ignored before anything is dismissed, so a double tap cannot
            // fire the OK callback twice.
            if (ClickUtil.isFastDoubleClick()) return;
            if (getDialog() != null)
                getDialog().dismiss();
        } else if (id == R.id.tv_ok) {
            if (ClickUtil.isFastDoubleClick()) return;
            // The dialog is dismissed before the callback runs, so the listener is called with the
            // dialog already closing.
            if (getDialog() != null)
                getDialog().dismiss();
            if (onOkClickListener != null) {
                onOkClickListener.onOkClick();
            }
        }
    }

    @Override
    public void setWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Anchors the window to the bottom edge at full screen width, with a height that fits the
        // content, and pairs this with the bottom slide animation style.
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.base_ui_style_anim_dialog_bottom);
        // Tapping outside or pressing back may also close the dialog.
        setCancelable(true);
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    /**
     * Callback for the OK button, run after the dialog has been dismissed.
     */
    public interface OnOkClickListener {
        void onOkClick();
    }
}
