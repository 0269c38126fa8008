/*
 * Shows a code-entry dialog with an obtain button that stays hidden behind a countdown when a
 * nonzero delay is supplied. The hint text and the delay travel in a Bundle built by
 * getArgumentsBundle and read back by initOrRestoreState. inflateView then chooses between the
 * countdown and the button. Clicks on the three bound views all go to onViewClicked, which hands
 * the obtain widgets or the typed code to the registered listeners, and onDestroy cancels any
 * countdown still running.
 */
package com.baidu.bcpoem.core.transaction.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;

public class TimingDialog extends BaseDialog {

    public static final String CONTENT_TAG = "hint_content";
    public static final String COUNTDOWN_TAG = "countdown";
    public String code;

    @BindView(R.id.et_code)
    public EditText mEtCode;
    @BindView(R.id.obtain_button)
    public Button mObtainButton;
    @BindView(R.id.progress)
    public ProgressBar mProgress;
    @BindView(R.id.ad_time)
    public TextView mAdTime;
    @BindView(R.id.cancel)
    public TextView mCancelView;
    @BindView(R.id.ok)
    public TextView mOkView;

    public String hintContent;
    private long spaceSecond;
    private OnDismissListener dismisslistener;
    private BaseTimeCountUtil time;
    private FunctionClickeListener functionClickeListener;
    private OkClickeListener okClickeListener;

    public interface OnDismissListener {
        public void onDismiss();
    }

    /**
     * The keys match those read in initOrRestoreState, so a bundle built here carries the hint
     * text and the delay in seconds across to it.
     */
    public Bundle getArgumentsBundle(String hintContent, long spaceSecond) {
        Bundle args = new Bundle();
        args.putString(CONTENT_TAG, hintContent);
        args.putLong(COUNTDOWN_TAG, spaceSecond);
        return args;
    }

    @Override
    public int getContentLayoutId()
    {
        return R.layout.transaction_dialog_timing;
    }

    @Override
    public void initBefore()
    {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null)
        {
            // Color 0 is fully transparent, so only the layout's own background shows.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle vState)
    {
        // spaceSecond comes from initOrRestoreState; if it was never set it stays 0 and the obtain
        // button shows at once.
        if (spaceSecond != 0)
        {
            mAdTime.setVisibility(View.VISIBLE);
            mObtainButton.setVisibility(View.GONE);

            // Total and tick are in milliseconds: for spaceSecond 60 the helper runs 60000 ms in
            // 1000 ms steps and drives the text in mAdTime.
            time = new BaseTimeCountUtil(BaseTimeCountUtil.SECOND, "秒后可重新获取", null, mAdTime, spaceSecond * 1000, 1000)
            {
                @Override
                public void afFinish()
                {
                    // When the countdown ends, swap the views back so the user can request again.
                    mAdTime.setVisibility(View.GONE);
                    mObtainButton.setVisibility(View.VISIBLE);
                }
            };
            time.start();

        }
        else
        {
            mAdTime.setVisibility(View.GONE);
            mObtainButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState)
    {
        // A missing key yields null for the hint and 0 for the delay, which selects the
        // no-countdown branch in inflateView.
        hintContent = savedInstanceState.getString(CONTENT_TAG);
        spaceSecond = savedInstanceState.getLong(COUNTDOWN_TAG);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // time is only created when a delay was set; cancelling it stops the helper from touching
        // views after destruction.
        if (time != null)
        {
            time.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Hides the keyboard that typing into mEtCode may have raised.
        InputMethodUtil.hideActivitySoftInput(getActivity());
        if (dismisslistener != null)
        {
            dismisslistener.onDismiss();
        }
    }

    /**
     * Empty hook, run after a cancel click has dismissed the dialog.
     */
    public void onCancelClicked()
    {

    }

    /**
     * Empty hook, run after the OK listener has received the code.
     */
    public void onOkClicked(View ok)
    {

    }

    @OnClick({R.id.obtain_button, R.id.cancel, R.id.ok})
    public void onViewClicked(View view)
    {
        // 防重复点击
        if (ClickUtil.isFastDoubleClick())
            return;
        // Branches by view id, so each of the three ids in the click annotation gets its own
        // action.
        int i = view.getId();
        if (i == R.id.obtain_button)
        {
            if (functionClickeListener != null)
            {
                // The listener gets the button, the progress bar and the countdown text so it can
                // show progress while fetching; the dialog does not change them here.
                functionClickeListener.onFunctionClickeListener(mObtainButton, mProgress,mAdTime);
            }
        }
        else if (i == R.id.cancel)
        {
            if (getDialog() != null)
            {
                getDialog().dismiss();
            }
            onCancelClicked();
        }
        else if (i == R.id.ok)
        {
            // The typed text is stored in code before the listener sees it, so it can still be
            // read afterwards.
            code = mEtCode.getText().toString();
            if (okClickeListener != null)
            {
                okClickeListener.onOkClicked(code, mOkView);
            }
            onOkClicked(mOkView);
        }
    }

    public void setonDismissListener(TimingDialog.OnDismissListener dismisslistener)
    {
        this.dismisslistener = dismisslistener;
    }

    public void setOkClickeListener(TimingDialog.OkClickeListener listener)
    {
        this.okClickeListener = listener;
    }

    public interface OkClickeListener
    {
        void onOkClicked(String code, View ok);
    }

    public void setonFunctionClickeListener(TimingDialog.FunctionClickeListener listener)
    {
        this.functionClickeListener = listener;
    }

    public interface FunctionClickeListener
    {
        void onFunctionClickeListener(Button obtain_button, ProgressBar progress, TextView ad_time);
    }

}
