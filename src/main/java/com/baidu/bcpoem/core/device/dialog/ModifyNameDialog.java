/*
 * Shows a bottom-anchored rename dialog that checks a new name before handing it to a
 * caller-supplied listener. Title, current name, hint and button texts travel in the arguments
 * Bundle built by getArgumentsBundle; onActivityCreated reads them into fields and fills the
 * views. While the user types, a TextWatcher keeps a weighted length within maxLength and hides
 * any error tip. A confirm click either shows an error in the tips view or passes the trimmed text
 * to OkClickListener. The dialog stays open until requestComplete or dismiss is called.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class ModifyNameDialog extends BaseDialog {

    public static final String TITLE_TAG = "title";
    public static final String CONTENT_TAG = "content";
    public static final String EDIT_HINT_TAG = "EDIT_HINT_TAG";
    public static final String IS_EMPTY_HINT = "IS_EMPTY_HINT";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";

    private TextView okView, cancelView;
    private ImageView clear;
    private TextView titleContent, tips;
    private EditText msgContent;
    /**
     * Static, so it is shared by every instance; this class only ever clears it (in dismiss and
     * onDismiss), and setting it to true is left to callers through setDialogShow.
     */
    public static boolean isDialogShow = false;
    private String mTitle;
    private String mOldName;
    private String mEditHintText;
    private String mIsEmptyHintText;
    private String mOkButtonText;
    private String mCancelButtonText;
    private OkClickListener listener;
    private CancelClickedListener cancelClickedListener;
    private DismissListener dismissListener;

    /**
     * Budget for the weighted length counted in afterTextChanged, not a plain character count; 16
     * fits 16 plain ASCII letters or 8 characters that count double.
     */
    private int maxLength = 16;

    public static boolean isDialogShow() {
        return isDialogShow;
    }

    public static void setDialogShow(boolean dialogShow) {
        isDialogShow = dialogShow;
    }

    /**
     * When nothing has focus, a fresh unattached View is used so that hideSoftInputFromWindow
     * still gets a token (which is null for such a view).
     */
    private void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View v = activity.getCurrentFocus();
        if (v == null) {
            v = new View(activity);
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void dismiss() {
        isDialogShow = false;
        super.dismiss();
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        okView = mRootView.findViewById(R.id.tv_ok);
        cancelView = mRootView.findViewById(R.id.tv_cancel);
        titleContent = mRootView.findViewById(R.id.title_content);
        msgContent = mRootView.findViewById(R.id.msg_content);
        tips = mRootView.findViewById(R.id.tips);
        clear = mRootView.findViewById(R.id.clear_content);
        clear.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View view) {
                msgContent.setText(null);
            }
        });

        // Confirm does not dismiss the dialog; the caller is expected to call requestComplete or
        // setFailText once it has handled the name.
        okView.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                // Checking and error tips only run when an OkClickListener is set; without one, a
                // click only reaches the onOkClicked hook.
                if (listener != null) {
                    String text = msgContent.getText().toString().trim();
                    // Order matters: an empty name is reported first, then a name equal to the
                    // original, and only a new non-empty name reaches the listener. For example,
                    // an original of "Phone" typed as " Phone " is trimmed and rejected as
                    // unchanged.
                    if (!TextUtils.isEmpty(text)) {
                        if (text.equals(mOldName)) {
                            tips.setText("不能与原名称相同");
                            tips.setVisibility(View.VISIBLE);
                        } else {
                            listener.onOkClicked(text);
                        }
                    } else {
                        // A caller-supplied empty-name message from IS_EMPTY_HINT takes priority
                        // over the built-in text.
                        if (TextUtils.isEmpty(mIsEmptyHintText)) {
                            tips.setText("名称不能为空");
                            tips.setVisibility(View.VISIBLE);
                        } else {
                            tips.setText(mIsEmptyHintText);
                            tips.setVisibility(View.VISIBLE);
                        }

                    }
                }
                onOkClicked();
            }
        });

        cancelView.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View v) {
                // Dismissal happens before the listener runs, so the listener sees a dialog that
                // is already closing.
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                if (cancelClickedListener != null) {
                    cancelClickedListener.onCancelClicked();
                }
                onCancelClicked();
            }
        });

        msgContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the error tip, including clearing via the clear button and the
                // truncation done in afterTextChanged.
                tips.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String charSequence = editable.toString();
                int length = 0;
                // Weights each char: codes 32 to 122 count 1 unless StringHelper.punctuationFormat
                // accepts them, then 2; every other char, including { | } ~ and non-ASCII text,
                // counts 2. With maxLength 16, nine CJK characters reach 18 at index 8, so the
                // text is cut to its first eight.
                for (int i = 0; i < charSequence.length(); i++) {
                    char c = charSequence.charAt(i);
                    if (c >= 32 && c <= 122) {
                        // 英文
                        if(StringHelper.punctuationFormat(String.valueOf(c))){
                            length = length + 2;
                        }else {
                            length++;
                        }
                    } else {
                        length = length + 2;
                    }
                    if (length > maxLength) {
                        CharSequence textNew = editable.subSequence(0, i);
                        // Calling setText re-enters this watcher; the cut text is within the
                        // limit, so the second pass finds nothing to trim and stops.
                        msgContent.setText(textNew.toString());
                        // Moves the cursor to the end, since setText would otherwise leave it at
                        // the start.
                        msgContent.setSelection(textNew.toString().length());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void setWindow() {
        if (getDialog() == null) {
            return;
        }
        if (getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrParams = window.getAttributes();
        attrParams.gravity = Gravity.BOTTOM;
        attrParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        attrParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attrParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.base_ui_style_anim_dialog_bottom);
        setCancelable(true);

    }


    @Override
    public int getContentLayoutId() {
        return R.layout.device_dialog_modify_name;
    }

    @Override
    public void initBefore() {
        // Runs before the content view is set; requestWindowFeature only takes effect if it is
        // called before that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    /**
     * The keys used here must match those read in onActivityCreated and onCreate; a null or empty
     * button or hint value falls back to the default or leaves the layout hint in place.
     */
    public Bundle getArgumentsBundle(String title, String content, String editHintText,
                                     String isEmptyHintText, String okButtonText, String cancelButtonText) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(CONTENT_TAG, content);
        bundle.putString(EDIT_HINT_TAG, editHintText);
        bundle.putString(IS_EMPTY_HINT, isEmptyHintText);
        bundle.putString(OK_BUTTON, okButtonText);
        bundle.putString(CANCEL_BUTTON, cancelButtonText);
        return bundle;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When arguments exist, they overwrite whatever onCreate restored from saved state,
        // because this runs after onCreate.
        Bundle arguments = getArguments();

        if (arguments != null) {
            mTitle = arguments.getString(TITLE_TAG);
            mOldName = arguments.getString(CONTENT_TAG);
            mOkButtonText = arguments.getString(OK_BUTTON);
            mCancelButtonText = arguments.getString(CANCEL_BUTTON);
            mEditHintText = arguments.getString(EDIT_HINT_TAG);
            mIsEmptyHintText = arguments.getString(IS_EMPTY_HINT);
        }
        titleContent.setText(mTitle);
        if (mOldName != null) {
            // The original name is shown trimmed, but the comparison on confirm uses the untrimmed
            // mOldName, so an original with outer spaces never matches the trimmed input.
            msgContent.setText(mOldName.trim());
            msgContent.setSelection(msgContent.getText().toString().trim().length());
        }


        if (TextUtils.isEmpty(mOkButtonText)) {
            okView.setText("确认");
        } else {
            okView.setText(mOkButtonText);
        }

        if (TextUtils.isEmpty(mCancelButtonText)) {
            cancelView.setText("取消");
        } else {
            cancelView.setText(mCancelButtonText);
        }

        if (!TextUtils.isEmpty(mEditHintText)) {
            msgContent.setHint(mEditHintText);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeping the fragment instance across configuration changes lets the listener fields
        // survive rotation, because they are never put in a Bundle.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);

        // Button texts are not saved here; onActivityCreated takes them again from the arguments.
        if (savedInstanceState != null) {
            mOldName = savedInstanceState.getString(CONTENT_TAG);
            mTitle = savedInstanceState.getString(TITLE_TAG);
            mEditHintText = savedInstanceState.getString(EDIT_HINT_TAG);
            mIsEmptyHintText = savedInstanceState.getString(IS_EMPTY_HINT);
        }
    }

    @Override
    public void onDestroyView() {
        // Writes title and original name back into the arguments so that the next
        // onActivityCreated, after the view is rebuilt, shows the same values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.putString(TITLE_TAG, mTitle);
            arguments.putString(CONTENT_TAG, mOldName);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any exception while hiding the keyboard is logged and swallowed so the rest of the
        // dismiss handling still runs.
        try {
            hideSoftInput();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        super.onDismiss(dialog);
        // Cleared after super.onDismiss, so a DismissListener sees the flag already reset.
        isDialogShow = false;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(TITLE_TAG, mTitle);
            outState.putString(CONTENT_TAG, mOldName);
            outState.putString(EDIT_HINT_TAG, mEditHintText);
            outState.putString(IS_EMPTY_HINT, mIsEmptyHintText);
        }
    }

    /**
     * Completion callback: closes the dialog through dismiss, which also clears isDialogShow.
     */
    @Override
    public void requestComplete() {
        dismiss();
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

    /**
     * Updates the limit used by the TextWatcher for later edits; text already typed is only
     * rechecked on its next change.
     */
    public void setEtMaxLength(int maxLength) {
        if (msgContent != null) {
            msgContent.setMaxEms(maxLength);
        }
        this.maxLength = maxLength;
    }

    /**
     * Lets the caller report a rejected name after confirm; this does nothing if called before the
     * views are inflated.
     */
    public void setFailText(String msg) {
        if (tips != null) {
            tips.setVisibility(View.VISIBLE);
            tips.setText(msg);
        }
    }

    public interface OkClickListener {
        void onOkClicked(String str);
    }

    public interface CancelClickedListener {
        void onCancelClicked();
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Hook for subclasses, run after every confirm click whether or not the name passed the
     * checks.
     */
    public void onOkClicked() {

    }

    /**
     * Hook for subclasses, run last in a cancel click, after dismissal and after the
     * CancelClickedListener.
     */
    public void onCancelClicked() {

    }
}
