/*
 * A confirmation dialog with a title, a message, OK and Cancel buttons and an optional check-box
 * row. Callers build the text arguments with getArgumentsBundle, then set display flags through
 * the isNeed and isContent setters and register listeners. Each setter stores its flag and applies
 * it at once if the views are bound; onActivityCreated applies every stored flag again, so flags
 * set before the views exist still take effect. A button click reports the check-box state,
 * dismisses the dialog, calls the registered listener and then an overridable hook. A static flag
 * shared by all instances is reset to false on dismissal.
 */
package com.baidu.bcpoem.basic.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.R2;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class NewCommonDialog extends BaseDialog {
    /**
     * Keys for the argument and saved-state bundles.
     */
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
    public static final String CHECK_BOX_TEXT = "CHECK_BOX_TEXT";
    public static final String CONTENT_TAG = "content";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String TITLE_TAG = "title";

    /**
     * Static, so one value is shared by every instance in the process; inside this class it is
     * only ever set to false, from dismiss and onDismiss.
     */
    public static boolean DialogisShow = false;
    /**
     * Ok Button on Dialog
     */
    @BindView(R2.id.ok)
    public TextView okView;

    /**
     * Check Box
     */
    @BindView(R2.id.check_box)
    public CheckBox checkBox;

    /**
     * title content
     */
    @BindView(R2.id.title_content)
    public TextView titleContent;

    /**
     * show content
     */
    @BindView(R2.id.msg_content)
    public TextView msgContent;

    /**
     * Body container; its background is swapped for a top-rounded drawable when the title is
     * hidden.
     */
    @BindView(R2.id.ll_content)
    public LinearLayout llContent;

    /**
     * Row holding the check box and its hint; it is shown only after isNeedCheckBox has been
     * called.
     */
    @BindView(R2.id.check_show_bar)
    public LinearLayout checkShowBar;

    @BindView(R2.id.tv_check_hint)
    public TextView tvCheckHint;

    /**
     * Cancel Button on Dialog
     */
    @BindView(R2.id.cancel)
    public TextView cancelView;
    private boolean mCheckEnabled = true;
    private String mTitle;
    private String mContent;
    private String mCheckBoxText;
    private OkClickeListener listener;
    /**
     * These flags remember setter calls so onActivityCreated can apply them once the views are
     * bound.
     */
    private boolean isContentCenter = false;
    private boolean isContentTextHorizontal = false;
    private boolean isNeedCancel = true;
    private boolean isNeedTitle = true;
    private boolean isNeedCheckBox = false;
    private onDismissListener dismisslistener;
    private onCancelClickedListener cancelClickedListener;
    private CheckBoxListener checkBoxListener;
    private String mCancelButtonText;
    private String mOkButtonText;

    /**
     * Gives both sides the smaller of the left and right padding, so the text sits evenly; for
     * example, left 20 and right 40 become 20 and 20. It returns quietly when called before the
     * views are bound.
     */
    private void setContentTextHorizontal() {
        if (msgContent == null) {
            return;
        }
        int padding = Math.min(msgContent.getPaddingLeft(), msgContent.getPaddingRight());
        msgContent.setPadding(padding, msgContent.getPaddingTop(), padding, msgContent.getPaddingBottom());
    }

    /**
     * Clears the shared shown flag before the base class closes the dialog.
     */
    @Override
    public void dismiss() {
        setDialogisShow(false);
        super.dismiss();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_new_common;
    }

    /**
     * Only the texts pass through this bundle; it must be set as the fragment's arguments, because
     * onActivityCreated reads them from getArguments. Null or empty button texts fall back to
     * built-in labels.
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
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    /**
     * Removes the title bar and makes the window background transparent, so only the layout's own
     * drawables show; the width wraps the content. requestWindowFeature only works before the
     * dialog's content is set, so this has to run early.
     */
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

    /**
     * 中间内容居中
     */
    public void isContentCenter(boolean isContentCenter) {
        // Passing false only stores the flag; it does not reset a gravity that was already
        // applied.
        this.isContentCenter = isContentCenter;
        if (isContentCenter) {
            if (msgContent != null) {
                msgContent.setGravity(Gravity.CENTER);
            }
        }
    }

    /**
     * 中间文本，左右半透明间隔相同，为true时，左右间隔相同，看起来内容居中
     */
    public void isContentTextHorizontal(boolean isContentTextHorizontal) {
        // As with the other setters, the padding is applied now only if the message view is bound,
        // and applied again in onActivityCreated.
        this.isContentTextHorizontal = isContentTextHorizontal;
        if (isContentTextHorizontal) {
            setContentTextHorizontal();
        }
    }

    /**
     * Button取消按钮是否需要显示
     */
    public void isNeedCancel(boolean isNeedCancel) {
        // With Cancel hidden, OK takes a bottom-rounded background so the lone button closes off
        // the dialog's corners. Passing true does not bring Cancel back.
        this.isNeedCancel = isNeedCancel;
        if (!isNeedCancel) {
            if (cancelView != null) {
                cancelView.setVisibility(View.GONE);
            }
            if (okView != null) {
                okView.setBackground(mActivity.getResources().getDrawable(R.drawable.basic_bg_fillet_new_common_dialog_bottom));
            }
        }
    }

    /**
     * 是否需要主标题
     */
    public void isNeedTitle(boolean isNeedTitle) {
        // With no title, the body takes a top-rounded background instead. Passing true does not
        // restore the title.
        this.isNeedTitle = isNeedTitle;
        if (!isNeedTitle) {
            if (titleContent != null) {
                titleContent.setVisibility(View.GONE);
            }
            if (llContent != null) {
                llContent.setBackground(mActivity.getResources().getDrawable(R.drawable.basic_bg_fillet_new_common_dialog_top));
            }
        }
    }

    /**
     * 是否需要复选框
     */
    public void isNeedCheckBox(String checkBoxText) {
        // Turns the check-box row on for good; no call in this class turns it off again. A null
        // text becomes an empty string, and the views are updated only when both are bound,
        // otherwise onActivityCreated shows them.
        isNeedCheckBox = true;
        if (checkBoxText == null) {
            checkBoxText = "";
        }
        this.mCheckBoxText = checkBoxText;
        if (checkShowBar != null && tvCheckHint != null) {
            tvCheckHint.setText(checkBoxText);
            checkShowBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Arguments win over any values restored in onCreate. The order is: texts first, then the
        // title, check-box, gravity, padding and cancel flags.
        super.onActivityCreated(savedInstanceState);
        //Read the texts from the arguments and display them
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(TITLE_TAG);
            mContent = bundle.getString(CONTENT_TAG);
            mOkButtonText = bundle.getString(OK_BUTTON);
            mCancelButtonText = bundle.getString(CANCEL_BUTTON);
        }
        titleContent.setText(mTitle);
        if (!isNeedTitle) {
            if (titleContent != null) {
                titleContent.setVisibility(View.GONE);
            }
            if (llContent != null) {
                llContent.setBackground(mActivity.getResources().getDrawable(R.drawable.basic_bg_fillet_new_common_dialog_top));
            }
        }
        if (isNeedCheckBox) {
            if (checkShowBar != null) {
                checkShowBar.setVisibility(View.VISIBLE);
            }
            if (tvCheckHint != null) {
                tvCheckHint.setText(mCheckBoxText);
            }
        }
        msgContent.setText(mContent);
        // A missing or empty label falls back to a fixed default, so passing null for okButton
        // still shows the standard OK text.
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
        if (isContentCenter) {
            msgContent.setGravity(Gravity.CENTER);
        }
        if (isContentTextHorizontal) {
            setContentTextHorizontal();
        }
        if (!isNeedCancel) {
            if (cancelView != null) {
                cancelView.setVisibility(View.GONE);
            }
            if (okView != null) {
                okView.setBackground(mActivity.getResources().getDrawable(R.drawable.basic_bg_fillet_new_common_dialog_bottom));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Retaining the instance keeps listeners and flags across configuration changes; the
        // saved-state bundle still restores the texts if the fragment is recreated.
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

        // Writes the current texts back into the arguments, so that when the view is rebuilt,
        // onActivityCreated, which reads the arguments, shows the same text.
        Bundle args = getArguments();
        if (args != null) {
            args.putBoolean("isCancel", mCheckEnabled);
            args.putString(TITLE_TAG, mTitle);
            args.putString(CONTENT_TAG, mContent);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path, including a back press, so the shared flag and the dismiss
        // listener are handled even when no button was tapped.
        super.onDismiss(dialog);
        NewCommonDialog.setDialogisShow(false);
        if (dismisslistener != null) {
            dismisslistener.onDismiss();
        }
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
     * Both buttons follow the same order: skip on a fast double tap, report the check-box state
     * while it is still readable, dismiss, call the listener, then call the overridable hook.
     * Tapping the hint text toggles the check box, so the label acts as part of it.
     */
    @OnClick({R2.id.tv_check_hint, R2.id.cancel, R2.id.ok})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cancel) {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (checkBoxListener != null && checkBox != null) {
                checkBoxListener.isChecked(checkBox.isChecked());
            }
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked();
            }
            onCancelClicked();
        } else if (viewId == R.id.ok) {
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            if (checkBoxListener != null && checkBox != null) {
                checkBoxListener.isChecked(checkBox.isChecked());
            }
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (listener != null) {
                listener.onOkClicked();
            }
            onOkClicked();
        } else if (viewId == R.id.tv_check_hint) {
            if (checkBox != null) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        }
    }

    /**
     * Empty hook for subclasses; it runs after the cancel listener.
     */
    public void onCancelClicked() {

    }

    /**
     * Empty hook for subclasses; it runs after the OK listener.
     */
    public void onOkClicked() {

    }

    public void setOkClickeListener(OkClickeListener listener) {
        this.listener = listener;
    }

    public void setonCancelClickedListener(onCancelClickedListener listener) {
        this.cancelClickedListener = listener;
    }

    public void setCheckBoxListener(CheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    public void setonDismissListener(onDismissListener dismissListener) {
        this.dismisslistener = dismissListener;
    }

    public static boolean isDialogisShow() {
        return DialogisShow;
    }

    public static void setDialogisShow(boolean dialogisShow) {
        DialogisShow = dialogisShow;
    }

    /**
     * Closes the dialog only while it is attached to an activity.
     */
    @Override
    public void requestComplete() {
        if (getActivity() != null) {
            dismiss();
        }
    }

    public interface OkClickeListener {
        void onOkClicked();
    }

    /**
     * Receives the check-box state when either button is tapped, before the dialog closes.
     */
    public interface CheckBoxListener {
        void isChecked(boolean flag);
    }

    public interface onCancelClickedListener {
        void onCancelClicked();
    }

    public interface onDismissListener {
        void onDismiss();
    }
}
