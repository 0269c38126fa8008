/*
 * An app-update dialog anchored to the bottom of the screen. It shows a title, scrollable release
 * notes, an optional network-type tip, an optional download-size tip, an update button and an
 * optional close control. Callers build a bundle with getArgumentsBundle; onCreate and
 * initOrRestoreState fill the fields from saved state, and inflateView then writes them to the
 * views, hiding the notes or either tip whose value is null. The update button stops with a toast
 * when there is no network; otherwise it, like the close control, dismisses the dialog, calls the
 * registered listener and then an overridable hook.
 */
package com.baidu.bcpoem.basic.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.utils.NetworkUtil;
import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.R2;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * 版本更新对话框
 */
public class NewVersionDialog extends BaseDialog {

    /**
     * Keys shared by getArgumentsBundle, onSaveInstanceState, initOrRestoreState and
     * onDestroyView.
     */
    public static final String TITLE_TAG = "title";
    public static final String CONTENT_TAG = "mContentView";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String NET_TIP = "NET_TIP";
    public static final String APK_SIZE_TIP = "API_SIZE_TIP";
    public static final String CANCELABLE = "CANCELABLE";

    /**
     * mCancelable decides whether the close control is visible; mCheckEnabled is only stored,
     * saved and restored.
     */
    private boolean mCheckEnabled = true;
    private boolean mCancelable = true;
    /**
     * title
     */
    private String mTitle;

    /**
     * Key under which getArgumentsBundle stores the caller's tag string.
     */
    public static final String TAG = "tag";

    private String mContent;
    /**
     * OK Button on Dialog
     */
    private String mOkButtonText;
    private String mNetTip;
    private String mApkSizeTip;

    /**
     * title content
     */
    @BindView(R2.id.title_content)
    public TextView mTitleContent;
    @BindView(R2.id.content_updateInfo)
    public TextView mUpdateInfoContent;

    @BindView(R2.id.tv_tip_1)
    public TextView mTvTip1;
    /**
     * 提示另-一条
     */
    @BindView(R2.id.tv_tip_2)
    public TextView mTvTip2;
    /**
     * 更新按钮
     */
    @BindView(R2.id.btn_update)
    public Button mBtnUpdate;
    /**
     * 关闭按钮
     */
    @BindView(R2.id.iv_close)
    public ImageView mIvClose;
    /**
     * 关闭按钮
     */
    @BindView(R2.id.fl_close)
    public FrameLayout mFlClose;

    private boolean isCenter = true;

    private OkClickListener listener;
    private DismissListener dismissListener;
    private CancelClickedListener cancelClickedListener;

    /**
     * Only logs the screen width and height in pixels; it returns early when there is no context
     * or no view.
     */
    private void resetContentSize(View view) {
        // 记录屏幕宽高
        Context context = getContext();
        if (context == null || view == null) {
            return;
        }
        Rlog.e("NewVersionDialog", "screenWidth=" + context.getResources().getDisplayMetrics().widthPixels +
                ", screenHeight=" + context.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * @param netTip      运营网络类型
     * @param apkSizeTip  安装包大小提示
     */
    public Bundle getArgumentsBundle(String title, String netTip, String apkSizeTip, String content, String tag, String okButton, boolean cancelabled) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(CONTENT_TAG, content);
        bundle.putString(NET_TIP, netTip);
        bundle.putString(APK_SIZE_TIP, apkSizeTip);
        bundle.putString(TAG, tag);
        bundle.putString(OK_BUTTON, okButton);
        bundle.putBoolean(CANCELABLE, cancelabled);
        return bundle;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets long release notes scroll inside the text view rather than stretch the dialog.
        mUpdateInfoContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Set exactly as given, with no fallback label.
        mBtnUpdate.setText(mOkButtonText);
        // The icon and its tappable container are hidden together, so no tap area is left behind.
        mIvClose.setVisibility(mCancelable ? View.VISIBLE : View.GONE);
        mFlClose.setVisibility(mCancelable ? View.VISIBLE : View.GONE);
        if (mContent != null) {
            mUpdateInfoContent.setText(mContent);
            mUpdateInfoContent.setVisibility(View.VISIBLE);
        } else {
            mUpdateInfoContent.setVisibility(View.GONE);
        }
        if (mNetTip != null) {
            // The value "4G" is replaced with a local word for mobile data before formatting; any
            // other value, such as "WIFI", is put into the sentence unchanged.
            if ("4G".equals(mNetTip)) {
                mNetTip = "流量";
            }
            mTvTip1.setText(String.format("您现在处于%s网络模式下", mNetTip));
            mTvTip1.setVisibility(View.VISIBLE);
        } else {
            mTvTip1.setVisibility(View.GONE);
        }
        if (mApkSizeTip != null) {
            // The size string is put into the sentence as given, for example "20MB".
            mTvTip2.setText(String.format("本次将下载约%s的程序包", mApkSizeTip));
            mTvTip2.setVisibility(View.VISIBLE);
        } else {
            mTvTip2.setVisibility(View.GONE);
        }

        if (mTitleContent != null) {
            mTitleContent.setText(mTitle);
        }
    }

    @Override
    public void initBefore() {
        // Removes the title bar and makes the background transparent, then pins the window to the
        // bottom with wrap-content width and a bottom-entry animation style.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(wlp);
            // 设置置换动画
            window.setWindowAnimations(R.style.basic_version_style_anim_dialog_bottom);
        }

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_up_client;
    }

    /**
     * This also restores the OK text and the cancelable flag, which onCreate does not read.
     */
    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(TITLE_TAG);
            mContent = savedInstanceState.getString(CONTENT_TAG);
            mOkButtonText = savedInstanceState.getString(OK_BUTTON);
            mNetTip = savedInstanceState.getString(NET_TIP);
            mApkSizeTip = savedInstanceState.getString(APK_SIZE_TIP);
            mCancelable = savedInstanceState.getBoolean(CANCELABLE, true);
        }
    }

    @Override
    public boolean isAddContainer() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCheckEnabled = savedInstanceState.getBoolean("isCancel", true);
            mContent = savedInstanceState.getString(CONTENT_TAG);
            mTitle = savedInstanceState.getString(TITLE_TAG);
            mNetTip = savedInstanceState.getString(NET_TIP);
            mApkSizeTip = savedInstanceState.getString(APK_SIZE_TIP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets the base class inflate the view first, then logs and records the screen size.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Rlog.e("NewVersionDialog", "onCreateView");
        resetContentSize(view);
        return view;
    }

    @Override
    public void onDestroyView() {

        // Writes the current texts back into the arguments before the view is destroyed.
        Bundle args = getArguments();
        if (args != null) {
            args.putBoolean("isCancel", mCheckEnabled);
            args.putString(TITLE_TAG, mTitle);
            args.putString(CONTENT_TAG, mContent);
            args.putString(NET_TIP, mNetTip);
            args.putString(APK_SIZE_TIP, mApkSizeTip);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves every displayed value under the same keys that initOrRestoreState reads back.
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean("isCheck", mCheckEnabled);
            outState.putString(TITLE_TAG, mTitle);
            outState.putString(CONTENT_TAG, mContent);
            outState.putString(NET_TIP, mNetTip);
            outState.putString(APK_SIZE_TIP, mApkSizeTip);
            outState.putString(OK_BUTTON, mOkButtonText);
            outState.putBoolean(CANCELABLE, mCancelable);
        }
    }


    @OnClick({R2.id.btn_update, R2.id.fl_close})
    public void onViewClicked(View view) {
        // The double-tap check runs before the id is examined, so it applies to both controls.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.fl_close) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked();
            }
            onCancelClicked();
        } else if (viewId == R.id.btn_update) {
            // The network check runs only when a context exists. With no connection, the dialog
            // stays open after the toast and no listener is called.
            if (getContext() != null && !NetworkUtil.isNetworkAvailable(getContext().getApplicationContext())) {
                ToastHelper.show("网络异常，请您检查网络后再重试。");
                return;
            }
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (listener != null) {
                listener.onOkClicked();
            }
            onOkClicked();
        }
    }


    public void onCancelClicked() {

    }

    public void onOkClicked() {

    }

    /**
     * Changes only mCheckEnabled; the close control's visibility follows mCancelable instead.
     */
    public void setCancelEnabled(boolean enabled) {
        mCheckEnabled = enabled;
    }

    public void setOkClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    public void setCancelClickedListener(CancelClickedListener listener) {
        this.cancelClickedListener = listener;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setSecondTitleGravityCenterOrNot(boolean isCenter) {
        this.isCenter = isCenter;
    }

    /**
     * Simply delegates; no shared flag is touched here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OkClickListener {
        void onOkClicked();
    }


    public interface CancelClickedListener {
        void onCancelClicked();
    }

    public interface DismissListener {
        void onDismiss();
    }

}
