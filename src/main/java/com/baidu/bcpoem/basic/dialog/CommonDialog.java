package com.baidu.bcpoem.basic.dialog;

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

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.R2;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * A confirmation dialog: title, message, OK and cancel. OK dismisses the dialog and calls the
 * OkClickListener; the texts come from getArgumentsBundle.
 */
public class CommonDialog extends BaseDialog {
    public static final String TITLE_TAG = "title";
    public static final String CONTENT_TAG = "content";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";

    @BindView(R2.id.title_content)
    public TextView titleContent;

    @BindView(R2.id.msg_content)
    public TextView msgContent;

    @BindView(R2.id.cancel)
    public TextView cancelView;

    @BindView(R2.id.ok)
    public TextView okView;

    private OkClickListener listener;

    /**
     * Pass the result to setArguments before showing. Any value may be null: the title is then
     * hidden and the buttons use the default labels.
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
        return R.layout.basic_dialog_common;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initBefore() {
        // Must run before the dialog's content view is set; Android rejects window features
        // requested after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame. The width wraps the layout.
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
        // Without arguments the views keep the texts from the layout.
        if (bundle == null) {
            return;
        }
        String title = bundle.getString(TITLE_TAG);
        titleContent.setText(title);
        // GONE, not INVISIBLE, so an empty title takes no space.
        titleContent.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        msgContent.setText(bundle.getString(CONTENT_TAG));
        String ok = bundle.getString(OK_BUTTON);
        // A missing or empty label falls back to the built-in default; the same applies to cancel
        // below.
        okView.setText(TextUtils.isEmpty(ok) ? "确定" : ok);
        String cancel = bundle.getString(CANCEL_BUTTON);
        cancelView.setText(TextUtils.isEmpty(cancel) ? "取消" : cancel);
    }

    @OnClick({R2.id.cancel, R2.id.ok})
    public void onViewClicked(View view) {
        // ClickUtil decides what counts as too fast; such a click does nothing.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.cancel) {
            dismiss();
        } else if (viewId == R.id.ok) {
            // The dialog is dismissed before the listener runs. Cancel only dismisses and calls no
            // listener.
            dismiss();
            if (listener != null) {
                listener.onOkClicked();
            }
        }
    }

    public void setOkClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    public interface OkClickListener {
        void onOkClicked();
    }
}
