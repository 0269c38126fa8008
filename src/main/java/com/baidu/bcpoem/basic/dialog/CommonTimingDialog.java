package com.baidu.bcpoem.basic.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.R2;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * A confirmation for a harmful step (a factory reset): OK stays disabled and counts down the
 * given seconds before it can be pressed. An optional highlight line is shown under the message
 * in the warning colour.
 */
public class CommonTimingDialog extends BaseDialog {
    public static final String TITLE_TAG = "title";
    public static final String CONTENT_TAG = "content";
    public static final String HIGHLIGHT_TAG = "highlight";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
    public static final String TIMING_TAG = "timing";

    @BindView(R2.id.title_content)
    public TextView titleContent;

    @BindView(R2.id.msg_content)
    public TextView msgContent;

    @BindView(R2.id.cancel)
    public TextView cancelView;

    @BindView(R2.id.ok)
    public TextView okView;

    private OkClickeListener listener;
    private CountDownTimer timer;
    private String mOkButtonText;
    /**
     * Kept so that centring requested before the views are bound is still applied in
     * onActivityCreated.
     */
    private boolean isContentCenter = false;

    public Bundle getArgumentsBundle(String title, String content, String okButton, String cancelButton, long seconds) {
        // Same dialog with no highlight line.
        return getArgumentsBundle(title, content, okButton, null, cancelButton, seconds);
    }

    public Bundle getArgumentsBundle(String title, String content, String okButton, String highlight, String cancelButton, long seconds) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(CONTENT_TAG, content);
        bundle.putString(HIGHLIGHT_TAG, highlight);
        bundle.putString(OK_BUTTON, okButton);
        bundle.putString(CANCEL_BUTTON, cancelButton);
        bundle.putLong(TIMING_TAG, seconds);
        return bundle;
    }

    /**
     * Works before or after binding: msgContent is null until then, and the flag covers that case.
     * Passing false stores the flag but does not undo centring already applied.
     */
    public void isContentCenter(boolean isContentCenter) {
        this.isContentCenter = isContentCenter;
        if (isContentCenter) {
            if (msgContent != null) {
                msgContent.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_common_timing;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
            wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(wlp);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        titleContent.setText(bundle.getString(TITLE_TAG));
        SpannableStringBuilder message = new SpannableStringBuilder();
        String content = bundle.getString(CONTENT_TAG);
        if (content != null) {
            message.append(content);
        }
        String highlight = bundle.getString(HIGHLIGHT_TAG);
        if (!TextUtils.isEmpty(highlight)) {
            // A line break goes between message and highlight only when there is a message.
            if (message.length() > 0) {
                message.append("\n");
            }
            // The span covers exactly the highlight. For message "abc" it starts at 4 (after the
            // newline) and ends at 4 plus the highlight's length.
            int start = message.length();
            message.append(highlight);
            // EXCLUSIVE_EXCLUSIVE: text later inserted at either edge does not take the colour.
            message.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.basic_dialog_highlight)),
                    start, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        msgContent.setText(message);
        if (isContentCenter) {
            msgContent.setGravity(Gravity.CENTER);
        }
        // Stored because every countdown tick rewrites the OK label from it.
        mOkButtonText = bundle.getString(OK_BUTTON);
        if (TextUtils.isEmpty(mOkButtonText)) {
            mOkButtonText = "确定";
        }
        String cancel = bundle.getString(CANCEL_BUTTON);
        cancelView.setText(TextUtils.isEmpty(cancel) ? "取消" : cancel);
        // A missing timing value reads as 0, which enables OK at once.
        startTiming(bundle.getLong(TIMING_TAG, 0));
    }

    /**
     * Disables OK and shows "text(Ns)" until the seconds have run out.
     */
    private void startTiming(long seconds) {
        // A running timer is cancelled first so two countdowns never write the same label.
        if (timer != null) {
            timer.cancel();
        }
        // Zero or negative seconds means no countdown at all.
        if (seconds <= 0) {
            okView.setEnabled(true);
            okView.setText(mOkButtonText);
            return;
        }
        // A disabled view gets no clicks, so OK cannot reach onViewClicked until the countdown
        // ends.
        okView.setEnabled(false);
        okView.setText(mOkButtonText + "(" + seconds + "s)");
        // Runs seconds * 1000 ms with a tick each second; 5 seconds gives 5000 ms.
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick or finish that arrives while the view is unbound does nothing.
                if (okView != null) {
                    // Rounds the remaining time up: (4001 + 999) / 1000 = 5, so the label reads 5s
                    // until a full second has passed.
                    okView.setText(mOkButtonText + "(" + ((millisUntilFinished + 999) / 1000) + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (okView != null) {
                    okView.setEnabled(true);
                    okView.setText(mOkButtonText);
                }
            }
        };
        timer.start();
    }

    @Override
    public void onDestroyView() {
        // Stopped before the views are released, so no later tick reaches them.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    @OnClick({R2.id.cancel, R2.id.ok})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.cancel) {
            dismiss();
        } else if (viewId == R.id.ok) {
            dismiss();
            if (listener != null) {
                listener.onOkClicked();
            }
        }
    }

    public void setOkClickeListener(OkClickeListener listener) {
        this.listener = listener;
    }

    public interface OkClickeListener {
        void onOkClicked();
    }
}
