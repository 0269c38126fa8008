/*
 * Non-cancelable progress dialog whose message is a string resource id, passed as an int in the
 * arguments Bundle built by getArgumentsBundle. initOrRestoreState reads that id and inflateView
 * puts its text on the content view, so the id must already be stored when inflateView runs.
 * initBefore removes the title and makes the window background transparent. The cancel view
 * dismisses the dialog, then notifies the optional listener, then calls the overridable
 * onCancelClicked hook; callers drive progress through getProgressBar.
 */
package com.baidu.bcpoem.core.version.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class DownloadDialog extends BaseDialog {
    public final static String MESSAGE_TAG = "message";
    @BindView(R.id.cancel)
    public TextView mCancelView;
    @BindView(R.id.content)
    public TextView mContentView;
    @BindView(R.id.progress)
    public ProgressBar mProgressBar;
    private int mMessage;
    private CancelClickListener listener;

    /**
     * Only builds the Bundle; the caller must set it as this dialog's arguments, because
     * initOrRestoreState reads getArguments().
     */
    public Bundle getArgumentsBundle(int message) {
        Bundle bundle = new Bundle();
        bundle.putInt(MESSAGE_TAG, message);
        return bundle;
    }

    @Override
    public void initBefore() {
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back press and outside touches no longer close the dialog, so the cancel view is the
        // only way the user can dismiss it.
        setCancelable(false);
    }

    @OnClick(R.id.cancel)
    public void onViewClicked() {
        // Drops rapid repeated taps, so the listener is not notified twice for one cancel.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.dismiss();
        }
        if (null != listener) {
            listener.onCancelClicked();
        }
        // The subclass hook runs after the external listener has been told.
        onCancelClicked();
    }

    public void onCancelClicked() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_client_download;
    }

    public void setCancelClickListener(CancelClickListener listener) {
        this.listener = listener;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getString throws if mMessage is not a valid resource id; a missing argument gives 0 from
        // getInt, which has no string.
        mContentView.setText(getResources().getString(mMessage));
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
        // The id always comes from the arguments and never from savedInstanceState; a dialog shown
        // without arguments fails here with a null pointer.
        mMessage = getArguments().getInt(MESSAGE_TAG);
    }

    public interface CancelClickListener {
        void onCancelClicked();
    }
}
