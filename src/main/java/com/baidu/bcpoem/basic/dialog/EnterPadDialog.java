/*
 * Shows a confirmation dialog with a title, an optional message, a checkbox row and cancel and ok
 * buttons. Callers build its argument Bundle with getArgumentsBundle. onActivityCreated copies
 * those strings into fields and onto the bound views, and onCreate, onSaveInstanceState and
 * onDestroyView carry the same fields across recreation. onViewClicked handles clicks: it
 * dismisses the dialog, notifies the optional listener and then the overridable hook. When ok is
 * pressed with the box ticked, it also stores true through CCSPUtil under a key built from the
 * tag. The static dialogShow flag is cleared on every dismissal.
 */
package com.baidu.bcpoem.basic.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.R2;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class EnterPadDialog extends BaseDialog {

    /**
     * Keys shared by getArgumentsBundle, onActivityCreated and the save and restore methods.
     * Changing one breaks the round trip between them.
     */
    public static final String TITLE_TAG = "title";
    public static final String CONTENT_TAG = "content";
    public static final String OK_TEXT = "ok_text";
    public static final String TAG = "tag";

    /**
     * Static, so every instance in the process shares it. onDismiss clears it and isDialogShow
     * reads it.
     */
    public static boolean dialogShow;

    /**
     * Builds the Bundle that onActivityCreated later reads back through getArguments. Any of the
     * strings may be null, and getString then returns null for it.
     */
    public Bundle getArgumentsBundle(String title, String content, String okText, String tag) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(CONTENT_TAG, content);
        bundle.putString(OK_TEXT, okText);
        bundle.putString(TAG, tag);
        return bundle;
    }

    public static boolean isDialogShow() {
        return dialogShow;
    }

    @BindView(R2.id.title_content)
    public TextView mTitleContent;
    @BindView(R2.id.content)
    public TextView mContentView;
    @BindView(R2.id.check_box)
    public CheckBox mCheckBox;
    @BindView(R2.id.check_show_bar)
    public LinearLayout mCheckShowBar;
    @BindView(R2.id.cancel)
    public TextView mCancelView;
    @BindView(R2.id.ok)
    public TextView mOkView;

    private String mTitle, mContent, mOkText, mTag;
    /**
     * Decides whether the checkbox row is shown. It is true unless onCreate restores a different
     * value.
     */
    private boolean mCheckEnabled = true;

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_enter_pad;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Hiding the whole row also hides the checkbox inside it.
        if (!mCheckEnabled) {
            mCheckShowBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initBefore() {
        // Removes the title area. Android requires this request before the dialog's content is
        // added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A color drawable of 0 is fully transparent, so the layout's own background shows
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void setWindow() {
        super.setWindow();
        DisplayMetrics dm = new DisplayMetrics();
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        // Width is 70 percent of the screen. On a 1080-pixel display, 1080 - (int)(1080 * 0.3) =
        // 1080 - 324 = 756. If getActivity() is null, dm keeps widthPixels 0 and the width becomes
        // 0. The height keeps the value already in the window attributes.
        if (getDialog().getWindow() != null) {
            // The dialog takes the screen width minus 30 percent
            getDialog().getWindow().setLayout(dm.widthPixels - (int) (dm.widthPixels * 0.3f), getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read after onCreate, so whenever arguments exist they override values
        // restored from savedInstanceState.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(TITLE_TAG);
            mContent = bundle.getString(CONTENT_TAG);
            mOkText = bundle.getString(OK_TEXT);
            mTag = bundle.getString(TAG);
        }
        mTitleContent.setText(mTitle);
        mContentView.setText(mContent);
        // A null message hides the message view. An empty string keeps it visible but blank.
        if (mContent == null) {
            mContentView.setVisibility(View.GONE);
        } else {
            mContentView.setVisibility(View.VISIBLE);
            mContentView.setText(mContent);
        }
        mOkView.setText(mOkText);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the fields after recreation. The boolean defaults to true when its key is
        // absent.
        if (null != savedInstanceState) {
            mCheckEnabled = savedInstanceState.getBoolean("isCancel", true);
            mContent = savedInstanceState.getString(CONTENT_TAG);
            mOkText = savedInstanceState.getString(OK_TEXT);
            mTitle = savedInstanceState.getString(TITLE_TAG);
            mTag = savedInstanceState.getString(TAG);
        }
    }

    @Override
    public void onDestroyView() {
        // Writes the current fields back into the arguments before the view is torn down, so the
        // next onActivityCreated reads these values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putBoolean("isCancel", mCheckEnabled);
            bundle.putString(TITLE_TAG, mTitle);
            bundle.putString(CONTENT_TAG, mContent);
            bundle.putString(OK_TEXT, mOkText);
            bundle.putString(TAG, mTag);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reset before the listener runs, so isDialogShow already returns false inside the dismiss
        // callback.
        dialogShow = false;
        if (dismisslistener != null) {
            dismisslistener.onDismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            // The strings go under the same keys that onCreate reads back.
            outState.putBoolean("isCheck", mCheckEnabled);
            outState.putString(TITLE_TAG, mTitle);
            outState.putString(CONTENT_TAG, mContent);
            outState.putString(OK_TEXT, mOkText);
            outState.putString(TAG, mTag);
        }
    }

    @OnClick({R.id.check_show_bar, R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        // A click rejected by ClickUtil does nothing at all, on top of the debouncing already
        // applied in the binding.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.check_show_bar) {
            // A click anywhere on the row flips the box, so the row acts as one large hit area.
            if (mCheckBox.isChecked()) {
                mCheckBox.setChecked(false);
            } else {
                mCheckBox.setChecked(true);
            }
        } else if (id == R.id.cancel) {
            // Each button first dismisses, then calls the external listener, then the overridable
            // hook.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked();
            }
            onCancelClicked();
        } else if (id == R.id.ok) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (listener != null) {
                listener.onOkClicked();
            }
            // For tag "x" the key is "dialogx". A null tag gives "dialognull", because
            // StringBuilder appends null as that text.
            if (mCheckBox.isChecked()) {
                StringBuilder tag = new StringBuilder();
                tag.append("dialog").append(mTag);
                CCSPUtil.put(SingletonHolder.application, tag.toString(), true);
            }
            onOkClicked();
        }
    }

    /**
     * Empty hooks for subclasses. Each runs after its matching listener.
     */
    public void onCancelClicked() {
    }

    public void onOkClicked() {
    }

    /**
     * Optional callbacks that may be null. They are not written to any Bundle, so an instance
     * recreated by the system starts without them.
     */
    private OkClickListener listener;
    private CancelClickedListener cancelClickedListener;
    private DismissListener dismisslistener;

    public void setOkClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    public void setCancelClickedListener(CancelClickedListener cancelClickedListener) {
        this.cancelClickedListener = cancelClickedListener;
    }

    public void setDismissListener(DismissListener dismisslistener) {
        this.dismisslistener = dismisslistener;
    }

    public interface OkClickListener {
        public void onOkClicked();
    }

    public interface CancelClickedListener {
        public void onCancelClicked();
    }

    public interface DismissListener {
        public void onDismiss();
    }
}
