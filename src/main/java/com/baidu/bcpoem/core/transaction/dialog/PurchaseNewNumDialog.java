/*
 * Shows a dialog where the user picks a purchase quantity in an EditText. The minus button keeps
 * the number at 1 or above, and the plus button and a text watcher keep it at maxNum or below.
 * Arguments in the layout of getArgumentsBundle supply the title, default count, maximum and
 * button labels. onActivityCreated reads these into the views, and onDestroyView and
 * onSaveInstanceState write the current values back. OK reports the typed number, or the default
 * when the field is empty, and cancel notifies its listener; both dismiss first. A static flag
 * tracks visibility and is cleared on dismissal.
 */
package com.baidu.bcpoem.core.transaction.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 选择购买机器数量弹窗
 */
public class PurchaseNewNumDialog extends BaseDialog {
    
    @BindView(R.id.title_content)
    public TextView titleContent;
    @BindView(R.id.cancel)
    public TextView cancelView;
    @BindView(R.id.ok)
    public TextView okView;
    
    @BindView(R.id.et_input)
    public EditText etInput;
    
    public static final String TITLE_TAG = "title";
    public static final String NUM_TAG = "num";
    public static final String MAX_NUM_TAG = "maxNum";
    public static final String OK_BUTTON = "OK_BUTTON";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
    
    private String mTitle;//标题
    private int mDefaultNum; //默认数量
    private int maxNum;//最大可购买数量
    private String mOkButtonText;//确定文本
    private String mCancelButtonText;//取消文本
    private OkClickedListener listener;//确定监听
    /**
     * Static, so every instance shares it. Within the class it is cleared in dismiss and
     * onDismiss, and set from outside through setDialogShow.
     */
    public static boolean dialogIsShow = false;//弹窗显示状态记录
    private OnDismissListener dismissListener;
    private OnCancelClickedListener cancelClickedListener;
    private boolean mCheckEnabled = true;
    private boolean isCenter = true;
    
    public interface OkClickedListener {
        //结果回调
        void onOkClicked(int num);
    }
    
    public interface OnDismissListener {
        void onDismiss();
    }
    
    public interface OnCancelClickedListener {
        void onCancelClicked();
    }
    
    @Override
    public void dismiss() {
        dialogIsShow = false;
        super.dismiss();
    }
    
    /**
     * Uses no instance state. Returns a Bundle keyed exactly as onActivityCreated reads it and
     * onDestroyView writes it.
     */
    public Bundle getArgumentsBundle(String title, int num, int maxNum, String okButton, String cancelButton) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putInt(NUM_TAG, num);
        bundle.putInt(MAX_NUM_TAG, maxNum);
        bundle.putString(OK_BUTTON, okButton);
        bundle.putString(CANCEL_BUTTON, cancelButton);
        return bundle;
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_dialog_purchase_new_num;
    }
    
    @Override
    public void initBefore() {
        // requestWindowFeature has to happen before the dialog gets content. The transparent
        // drawable lets the layout draw its own background, and WRAP_CONTENT sizes the window
        // width to the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }
    
    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    
    }
    
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The watcher reads maxNum each time the text changes, so it uses whatever maximum
        // onActivityCreated loaded.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // clamp typed value to the maximum
                if (s.length() != 0) {
                    int num = Integer.valueOf(s.toString()).intValue();
                    // Only the upper bound is clamped here. For example, with maxNum 5, typing 12
                    // rewrites the field to 5 and moves the cursor to the end. That setText calls
                    // the watcher again, but 5 is not above 5, so it stops.
                    if (num > maxNum) {
                        etInput.setText(String.valueOf(maxNum));
                        etInput.setSelection(etInput.getText().length());
                    }
                }
            }
        });
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments the fields keep their previous values, and the title may have been
        // restored in onCreate.
        if (getArguments() != null) {
            mTitle = getArguments().getString(TITLE_TAG);
            mDefaultNum = getArguments().getInt(NUM_TAG);
            maxNum = getArguments().getInt(MAX_NUM_TAG);
            mOkButtonText = getArguments().getString(OK_BUTTON);
            mCancelButtonText = getArguments().getString(CANCEL_BUTTON);
        }
        titleContent.setText(mTitle);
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
        // A default below 1, such as the 0 that getInt returns for a missing key, is shown as 1.
        // mDefaultNum itself stays unchanged, so OK on an emptied field still reports it.
        if (mDefaultNum < 1) {
            etInput.setText("1");
        } else {
            etInput.setText(mDefaultNum + "");
            etInput.setSelection(etInput.getText().length());
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setRetainInstance keeps this instance through configuration changes, so fields such as
        // the listeners survive. savedInstanceState only restores the title here.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(TITLE_TAG);
        }
    }
    
    @Override
    public void onDestroyView() {
        // Writes the current values back into the arguments Bundle, so a recreated view reloads
        // them in onActivityCreated.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString(TITLE_TAG, mTitle);
            bundle.putInt(NUM_TAG, mDefaultNum);
            bundle.putInt(MAX_NUM_TAG, maxNum);
            bundle.putString(OK_BUTTON, mOkButtonText);
            bundle.putString(CANCEL_BUTTON, mCancelButtonText);
        }
        super.onDestroyView();
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also cleared here because the click handlers close through getDialog().dismiss(), which
        // reaches this callback without going through dismiss().
        dialogIsShow = false;
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putString(TITLE_TAG, mTitle);
            outState.putInt(NUM_TAG, mDefaultNum);
            outState.putInt(MAX_NUM_TAG, maxNum);
            outState.putString(OK_BUTTON, mOkButtonText);
            outState.putString(CANCEL_BUTTON, mCancelButtonText);
        }
    }
    
    @OnClick({R.id.cancel, R.id.ok, R.id.iv_minus, R.id.iv_plus})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cancel) {
            // Rapid repeated taps are ignored before anything else happens.
            if (ClickUtil.isFastDoubleClick()) return;
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked();
            }
        } else if (view.getId() == R.id.ok) {
            if (ClickUtil.isFastDoubleClick()) return;
            // The dialog is dismissed before the callback runs, but etInput is still read
            // afterward to build the result.
            if (getDialog() != null) {
                getDialog().dismiss();
            }
           
            if (listener != null) {
                if (etInput != null) {
                    // An empty field falls back to mDefaultNum, which may be below 1. Otherwise
                    // the parsed text is reported, already capped at maxNum by the watcher.
                    if (etInput.getText().toString().equals("")) {
                        listener.onOkClicked(mDefaultNum);
                    } else {
                        int nums = Integer.valueOf(etInput.getText().toString()).intValue();
                        listener.onOkClicked(nums);
                    }
                }
            }
        } else if (view.getId() == R.id.iv_minus) {
            if (etInput == null) {
                return;
            }
            etInput.clearFocus();
            // An empty field resets to 1. Otherwise the number goes down by one with a floor of 1,
            // so 3 becomes 2 and 1 stays 1.
            int num = 1;
            if (!etInput.getText().toString().equals("")) {
                num = Integer.valueOf(etInput.getText().toString()).intValue() - 1;
                if (num < 1) {
                    num = 1;
                }
            }
            etInput.setText(num + "");
            etInput.setSelection(etInput.getText().length());
        } else if (view.getId() == R.id.iv_plus) {
            if (etInput == null) {
                return;
            }
            etInput.clearFocus();
            // An empty field starts at 1. Otherwise the number goes up by one, capped at maxNum;
            // with maxNum 5, 4 becomes 5 and 5 stays 5.
            int num = 1;
            if (!etInput.getText().toString().equals("")) {
                num = Integer.valueOf(etInput.getText().toString()).intValue() + 1;
                if (num > maxNum) {
                    num = maxNum;
                }
            }
            etInput.setText(num + "");
            etInput.setSelection(etInput.getText().length());
        }
    }
    
    @Override
    public void requestComplete() {
        // Skipped when the dialog is detached from an activity. Otherwise it dismisses, which also
        // clears the static flag.
        if (getActivity() == null) {
            return;
        }
        dismiss();
    }
    
    public void showSoftInput() {
        if (etInput == null) {
            return;
        }
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        // Focus is requested at once, but the keyboard is asked for 1100 ms later on the Timer's
        // thread. The null check covers a view that was unbound in the meantime.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (etInput == null) {
                    return;
                }
                InputMethodManager inputManager = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(etInput, 0);
            }
        }, 1100);
    }
    
    public void setOkClickedListener(OkClickedListener listener) {
        this.listener = listener;
    }
    
    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }
    
    public void setOnCancelClickedListener(OnCancelClickedListener listener) {
        cancelClickedListener = listener;
    }
    
    public static boolean isDialogIsShow() {
        return dialogIsShow;
    }
    
    /**
     * Static setter for the shared visibility flag. The rest of the class only ever sets the flag
     * to false.
     */
    public static void setDialogShow(boolean dialogIsShow) {
        PurchaseNewNumDialog.dialogIsShow = dialogIsShow;
    }
}
