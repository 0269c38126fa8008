/*
 * Shows a confirmation dialog for a deep restart whose title, message and button labels come from
 * the arguments built by getArgumentsBundle. onActivityCreated fills the views from those
 * arguments, using fixed labels when a button text is empty. Clicks on ok, cancel and the close
 * icon each dismiss the dialog; ok then calls onDepthRestartDev and cancel calls onRebootDev on
 * the registered listener. The instance is retained, and title and message are copied back into
 * the arguments when the view is destroyed, so a recreated view shows the same text.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * 深度重启云机确认弹窗, 标题、内容和按钮文本可通过参数定制
 */
public class DepthRestartDevDialog extends BaseDialog {

    /**
     * Argument keys; onDestroyView and onSaveInstanceState also reuse TITLE_TAG and CONTENT_TAG.
     */
    public static final String TITLE_TAG = "title";
    public static final String CONTENT_TAG = "content";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";

    private boolean mCheckEnabled = true;


    /**
     * Null or empty button labels are allowed; onActivityCreated then shows the default texts.
     */
    public Bundle getArgumentsBundle(String title, String content, String okButton, String cancelButton) {

        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(CONTENT_TAG, content);
        bundle.putString(OK_BUTTON, okButton);
        bundle.putString(CANCEL_BUTTON, cancelButton);
        return bundle;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_dev_depth_restart;
    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(lp);
        }
        // Back presses and outside taps do not close it, so closing goes through the buttons, the
        // close icon or requestComplete.
        setCancelable(false);
    }

    private String mTitle, mContent, mOkButtonText, mCancelButtonText;

    @BindView(R.id.title_content)
    public TextView titleContent;
    @BindView(R.id.msg_content)
    public TextView msgContent;
    @BindView(R.id.cancel)
    public TextView cancelView;
    @BindView(R.id.ok)
    public TextView okView;

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initOrRestoreState(Bundle mBundle) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments take priority over the values restored in onCreate whenever they exist. With
        // null arguments, the title and message keep what onCreate restored and the buttons show
        // the defaults.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            mTitle = mBundle.getString(TITLE_TAG);
            mContent = mBundle.getString(CONTENT_TAG);
            mOkButtonText = mBundle.getString(OK_BUTTON);
            mCancelButtonText = mBundle.getString(CANCEL_BUTTON);
        }
        titleContent.setText(mTitle);
        msgContent.setText(mContent);
        if (TextUtils.isEmpty(mOkButtonText)) {
            okView.setText("确定");
        } else {
            okView.setText(mOkButtonText);
        }
        if (TextUtils.isEmpty(mCancelButtonText)) {
            cancelView.setText("取消");
        } else {
            cancelView.setText(mCancelButtonText);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fragment instance, and with it the listener,
        // survives configuration changes.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCheckEnabled = savedInstanceState.getBoolean("isCancel", true);
            mContent = savedInstanceState.getString(CONTENT_TAG);
            mTitle = savedInstanceState.getString(TITLE_TAG);
        }
    }

    @Override
    public void onDestroyView() {
        // Writing title and content back into the arguments lets onActivityCreated restore them
        // when the retained dialog rebuilds its view.
        Bundle b = getArguments();
        if (b != null) {
            b.putBoolean("isCancel", mCheckEnabled);
            b.putString(TITLE_TAG, mTitle);
            b.putString(CONTENT_TAG, mContent);
        }
        super.onDestroyView();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean("isCheck", mCheckEnabled);
            outState.putString(TITLE_TAG, mTitle);
            outState.putString(CONTENT_TAG, mContent);
        }
    }

    /**
     * Each branch checks ClickUtil first and dismisses before notifying, so the listener runs
     * after the dismiss request; with no listener set, the click only dismisses.
     */
    @OnClick({R.id.cancel, R.id.ok, R.id.iv_clone})
    public void onViewClicked(View view) {
        int i = view.getId();
        // The cancel button triggers the ordinary reboot callback rather than only closing.
        if (i == R.id.cancel) {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (listener != null) {
                listener.onRebootDev();
            }
        } else if (i == R.id.ok) {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (listener != null) {
                listener.onDepthRestartDev();
            }
        } else if (i == R.id.iv_clone) {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        } else {
        }
    }

    @Override
    public void requestComplete() {
        if (getActivity() != null) {
            dismiss();
        }
    }

    private OnDepthRestartListener listener;

    public void setOnDepthRestartListener(OnDepthRestartListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two restart choices; the close icon calls neither.
     */
    public interface OnDepthRestartListener {

        void onRebootDev();

        void onDepthRestartDev();

    }

}
