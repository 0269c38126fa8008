/*
 * Bottom-anchored download progress dialog for the version update flow, with an optional network
 * tip line, close controls whose visibility follows a cancelable flag, and a continue button.
 * getArgumentsBundle packs the tip, size text and flag, but initOrRestoreState reads them only
 * from savedInstanceState, so on a first show the defaults apply (tip hidden, close shown) unless
 * setNetTip is called. inflateView applies the tip and the close visibility, then fires the
 * lifecycle listener's onCreate, and onDestroyView fires its onDestroy. onViewClicked sends clicks
 * to ActionClickListener: close dismisses and cancels, while continue only notifies and leaves the
 * dialog open.
 */
package com.baidu.bcpoem.core.version.ui;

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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class VersionDownloadDialog extends BaseDialog {
    /**
     * These keys must match between getArgumentsBundle and initOrRestoreState.
     */
    public static final String CANCELABLE = "CANCELABLE";
    public static final String NET_TIP = "NET_TIP";
    public static final String APK_SIZE_TIP = "API_SIZE_TIP";
    @BindView(R.id.fl_close)
    public FrameLayout mFlClose;
    @BindView(R.id.progress)
    public ProgressBar mProgressBar;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;
    @BindView(R.id.tv_tip_1)
    public TextView mTvTip1;
    @BindView(R.id.btn_continue)
    public Button btnContinue;
    /**
     * Starts true, so the close icon and frame are shown unless a saved state sets the flag to
     * false.
     */
    private boolean mCancelable = true;
    private String mNetTip;
    private String mSizeTip;
    private ActionClickListener listener;

    private DialogLifeCycleListener dialogLifeCycleListener;

    public void setActionClickListener(ActionClickListener listener) {
        this.listener = listener;
    }

    public interface DialogLifeCycleListener {
        void onCreate();

        void onDestroy();
    }

    public void setDialogLifeCycleListener(DialogLifeCycleListener dialogLifeCycleListener) {
        this.dialogLifeCycleListener = dialogLifeCycleListener;
    }

    /**
     * Only builds the Bundle and does not attach it to the dialog.
     */
    public Bundle getArgumentsBundle(String netTip, String apkSizeTip, boolean cancelable) {
        Bundle bundle = new Bundle();
        bundle.putString(NET_TIP, netTip);
        bundle.putString(APK_SIZE_TIP, apkSizeTip);
        bundle.putBoolean(CANCELABLE, cancelable);
        return bundle;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mNetTip != null) {
            // "4G" is shown as the word for mobile data; other values pass through, so "WIFI"
            // becomes 您现在处于WIFI网络模式下.
            if ("4G".equals(mNetTip)) {
                mNetTip = "流量";
            }
            mTvTip1.setText(String.format("您现在处于%s网络模式下", mNetTip));
            mTvTip1.setVisibility(View.VISIBLE);
        } else {
            mTvTip1.setVisibility(View.GONE);
        }
        // The icon and its frame are hidden together when the dialog is not cancelable, which
        // removes the close click target.
        if (mIvClose != null) {
            mIvClose.setVisibility(mCancelable ? View.VISIBLE : View.GONE);
            mFlClose.setVisibility(mCancelable ? View.VISIBLE : View.GONE);
        }
        // onCreate fires only after the tip and close views hold their final state.
        if (dialogLifeCycleListener != null) {
            dialogLifeCycleListener.onCreate();
        }
    }

    @Override
    public void initBefore() {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window sits at the bottom of the screen with wrap-content width, and it uses the
            // bottom slide animation style.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.basic_version_style_anim_dialog_bottom);
            // Non-cancelable is set only when a window exists; the close frame then stays the
            // user's only way out.
            setCancelable(false);
        }
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
        // This is null on first creation, so the fields keep their defaults.
        if (savedInstanceState != null) {
            mNetTip = savedInstanceState.getString(NET_TIP);
            mSizeTip = savedInstanceState.getString(APK_SIZE_TIP);
            // It falls back to true when the key is absent.
            mCancelable = savedInstanceState.getBoolean(CANCELABLE, true);
        }
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs before the listener's onDestroy.
        super.onDestroyView();
        if (dialogLifeCycleListener != null) {
            dialogLifeCycleListener.onDestroy();
        }
    }

    @OnClick({R.id.fl_close, R.id.btn_continue})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Fast repeat taps are ignored for both buttons.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        // Close dismisses the dialog, tells the listener to cancel, then runs the subclass hook,
        // in that order.
        if (viewId == R.id.fl_close) {
            Dialog dialog = getDialog();
            if (null != dialog) {
                dialog.dismiss();
            }
            if (null != listener) {
                listener.onCancelClicked();
            }
            onCancelClicked();
        } else if (viewId == R.id.btn_continue) {
            if (null != listener) {
                listener.onContinueClicked();
            }
        }
    }

    /**
     * Does nothing before binding or after unbind, when btnContinue is null.
     */
    public void setBtnContinueVisible(boolean bVisible) {
        if (null != btnContinue) {
            btnContinue.setVisibility(bVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The value is stored even when the views are not bound yet, so inflateView renders it later
     * and applies the same "4G" mapping there.
     */
    public void setNetTip(String netTip) {
        mNetTip = netTip;
        if (mTvTip1 != null) {
            if (netTip != null) {
                if ("4G".equals(mNetTip)) {
                    mNetTip = "流量";
                }
                mTvTip1.setText(String.format("您现在处于%s网络模式下", mNetTip));
                mTvTip1.setVisibility(View.VISIBLE);
            } else {
                mTvTip1.setVisibility(View.GONE);
            }
        }
    }

    public void onCancelClicked() {
    }

    /**
     * Returns false when the button is unbound.
     */
    public boolean btnContinueVisible() {
        return null != btnContinue && btnContinue.getVisibility() == View.VISIBLE;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_ver_downloading;
    }

    public interface ActionClickListener {
        void onCancelClicked();

        /**
         * 用户选择了继续下载
         */
        void onContinueClicked();
    }

    /**
     * Returns null before binding and after unbind.
     */
    public ProgressBar getProgressBar() {
        return mProgressBar;
    }
}
