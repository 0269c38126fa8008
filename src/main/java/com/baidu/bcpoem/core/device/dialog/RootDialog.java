/*
 * Shows a bottom dialog asking the user to confirm turning cloud phone root permission on or off;
 * the change needs a restart. rootStatus comes from the bundle built by getArgumentBundle and read
 * in initOrRestoreState. inflateView then picks every text from it and attaches the OK and Cancel
 * handlers. OK calls the registered OnFunctionClickedListener and then closes the dialog, while
 * Cancel only closes it.
 */
package com.baidu.bcpoem.core.device.dialog;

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

import butterknife.BindView;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class RootDialog extends BaseDialog {
    @BindView(R.id.title_content)
    public TextView titleContent;
    @BindView(R.id.msg_content)
    public TextView msgContent;
    @BindView(R.id.cancel)
    public TextView cancelView;
    @BindView(R.id.ok)
    public TextView okView;
    /**
     * A value of 1 means root is currently on, so the dialog offers to turn it off. Any other
     * value, including the default 0, offers to turn it on.
     */
    private int rootStatus;
    private OnFunctionClickedListener onFunctionClickedListener;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_root;
    }

    public Bundle getArgumentBundle(int root) {
        Bundle args = new Bundle();
        args.putInt("rootStatus", root);
        return args;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
        // With no bundle, rootStatus keeps its previous value, which is 0 on a new instance.
        if (savedInstanceState != null) {
            rootStatus = savedInstanceState.getInt("rootStatus");
        }
    }

    @Override
    public void initBefore() {

        if (getDialog() != null) {
            // 去除本身的dialog样式
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getDialog().getWindow();
            if (window != null && getActivity() != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // Anchored to the bottom, full width and as tall as its content, with the bottom
                // dialog animation style.
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(windowParams);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setWindowAnimations(R.style.base_ui_style_anim_dialog_bottom);
            }
        }
    }


    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup contentView, Bundle savedInstanceState) {
        // The dialog can be cancelled with back.
        setCancelable(true);
        okView.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                // With no listener set, OK does nothing and the dialog stays open. With a
                // listener, the listener runs before dismiss().
                if (onFunctionClickedListener == null) {
                    return;
                }
                onFunctionClickedListener.onRootClick();
                dismiss();
            }
        });
        cancelView.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                dismiss();
            }
        });
        // All three texts depend on rootStatus, so it must be set before this runs. For example,
        // rootStatus 1 shows the turn-off wording in the title, message and button, and 0 shows
        // the turn-on wording.
        titleContent.setText(rootStatus == 1 ? "关闭Root权限" : "开启Root权限");
        msgContent.setText(String.format("%s云手机Root权限需要重启云手机才能生效，是否立刻重启修改",
                rootStatus == 1 ? "关闭" : "开启"));
        okView.setText(rootStatus == 1 ? "关闭Root权限" : "开启Root权限");
    }

    public void setOnFunctionClickedListener(OnFunctionClickedListener onFunctionClickedListener) {
        this.onFunctionClickedListener = onFunctionClickedListener;
    }

    public interface OnFunctionClickedListener {
        void onRootClick();
    }
}
