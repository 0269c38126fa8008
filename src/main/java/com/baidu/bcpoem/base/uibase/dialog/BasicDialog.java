/*
 * Builds a configurable confirmation dialog fragment whose layout and click behaviour are chosen
 * by an integer type stored in its arguments bundle. Callers build the arguments with
 * getArgumentsBundle, and onActivityCreated later reads the same keys and shows or hides the
 * title, second title, content bar, button row and jump button to suit that type. Button taps
 * dismiss the dialog, then notify any registered listener, then call the overridable hook methods.
 * A static dialogShow flag is shared by every instance and is cleared whenever one is dismissed.
 * onDestroyView writes text fields back into the arguments so that a recreated view can read them
 * again.
 */
package com.baidu.bcpoem.base.uibase.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class BasicDialog extends BaseDialog {
    /**
     * Type with an OK button and an optional cancel button; the content bar and the jump button
     * are hidden.
     */
    public static final int REQUEST_TYPE = 11;
    /**
     * Type with a button row, a second title that copies itself to the clipboard when tapped, and
     * a content bar and title that are shown only when their text is non-null.
     */
    public static final int REQUEST_WITH_COPY_TYPE = 12;
    @BindView(R.id.title_content)
    public TextView mTitleContent;

    @BindView(R.id.second_title_content)
    public TextView mSecondTitleContent;

    @BindView(R.id.dialog_divider_1)
    public ImageView mDivider1;

    @BindView(R.id.check_show_text)
    public TextView mCheckShowText;

    @BindView(R.id.check_show_bar)
    public LinearLayout mCheckShowBar;

    @BindView(R.id.dialog_divider_2)
    public ImageView mDivider2;

    @BindView(R.id.button_jump)
    public TextView mJumpTextView;

    @BindView(R.id.jump_layout)
    public RelativeLayout mJumpLayout;

    @BindView(R.id.cancel)
    public TextView mCancelView;

    @BindView(R.id.cancel_action_layout)
    public RelativeLayout mCancelLayout;

    @BindView(R.id.ok)
    public TextView mOkView;

    @BindView(R.id.dialog_button_layout)
    public LinearLayout mButtonLayout;

    /**
     * Keys shared by getArgumentsBundle, onActivityCreated and onDestroyView; the "title",
     * "content" and "tag" values match the literal keys written back in onDestroyView.
     */
    private final String titleTag = "title";

    private final String contentTag = "content";

    private final String tag = "tag";

    private final String okButton = "OK_BUTTON";

    private final String cancelButton = "CANCEL_BUTTON";

    private final String secondTitle = "SECOND_TITLE";

    private final String isCancelable = "IS_CANCELABLE";

    private final String type = "type";

    /**
     * Type that shows the content bar and a single jump button instead of the button row; tapping
     * the bar records the tag in preferences.
     */
    private final int padPlayType = 10;

    private String mTitle;

    private String mSecondTitle;

    private String mContent;

    private String mTag;

    private String mOkButtonText;

    private String mCancelButtonText;

    private int mType;

    private OkClickListener listener;

    private CancelClickedListener cancelClickedListener;

    private DismissListener dismisslistener;

    private boolean mCheckEnabled = true;

    /**
     * When false, the second title is left-aligned, and in REQUEST_TYPE it also scrolls; it is
     * read only in onActivityCreated, so it must be set before the view is configured.
     */
    private boolean isCenter = true;

    private boolean isTitleBold = false;

    private ClipData myClip;

    private ClipboardManager myClipboard;

    /**
     * Static, so one value is shared by all instances; dismiss and onDismiss reset it to false,
     * and only setDialogShow sets it to true.
     */
    public static boolean dialogShow = false;

    /**
     * desc：请求完成的回调
     */
    @Override
    public void requestComplete() {
        //请求完成后默认执行
        dismiss();
    }

    /**
     * desc：对 view 进行初始化
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    /**
     * Clears the shared flag before the base dismissal runs.
     */
    @Override
    public void dismiss() {
        //标记当前 dialog 已经消失
        dialogShow = false;
        super.dismiss();
    }

    /**
     * Packs every display value under the keys that onActivityCreated reads. A null
     * cancelButtonText later hides the cancel button in REQUEST_TYPE.
     */
    public Bundle getArgumentsBundle(int type, String contentTitle, String secondTitleText, String contentText,
            String tag, String OkButton, String cancelButtonText) {
        Bundle args = new Bundle();
        args.putString(titleTag, contentTitle);
        args.putInt(this.type, type);
        args.putString(contentTag, contentText);
        args.putString(this.tag, tag);
        args.putString(okButton, OkButton);
        args.putString(cancelButton, cancelButtonText);
        args.putString(secondTitle, secondTitleText);
        return args;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.base_dialog;
    }

    /**
     * Drops the window title, makes the background transparent so the layout's own shape shows,
     * and sizes the window width to its content.
     */
    @Override
    public void initBefore() {
        Dialog dialog = this.getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        if (win != null) {
            //去掉dialog默认的padding
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        //宽度包裹内容
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wlp);
    }

    /**
     * Runs after the view is bound, so the bound fields are already set here. Example: type
     * REQUEST_TYPE with a null cancel text shows only the OK button, hides both dividers, and
     * shows the second title only if it is non-null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(titleTag);
            mContent = bundle.getString(contentTag);
            mTag = bundle.getString(tag);
            mOkButtonText = bundle.getString(okButton);
            mCancelButtonText = bundle.getString(cancelButton);
            mType = bundle.getInt(type);
            mSecondTitle = bundle.getString(secondTitle);
        }
        // Any type other than 10, 11 or 12 leaves the inflated layout unchanged; only the title
        // text and its boldness are applied after the switch.
        switch (mType) {
            case padPlayType:
                mCheckShowText.setText(mContent);
                mCheckShowBar.setVisibility(View.VISIBLE);
                mButtonLayout.setVisibility(View.GONE);
                mJumpLayout.setVisibility(View.VISIBLE);
                mJumpTextView.setText(mOkButtonText);
                mDivider1.setVisibility(View.VISIBLE);
                if (!isCenter) {
                    mSecondTitleContent.setGravity(Gravity.LEFT);
                }
                mSecondTitleContent.setVisibility(View.GONE);
                mDivider2.setVisibility(View.VISIBLE);
                // The jump button behaves like OK: it dismisses first, then calls the listener,
                // then calls the onOkClicked hook.
                mJumpLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastDoubleClick()) {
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
                });
                mCheckShowBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastDoubleClick()) {
                            return;
                        }
                        // Stores true under "dialog" plus the tag, so tag "vip" gives the key
                        // "dialogvip"; the dialog is then dismissed without calling any listener.
                        SPUtils.put(getActivity(), "dialog" + mTag, true);
                        if (getDialog() != null) {
                            getDialog().dismiss();
                        }
                    }
                });
                break;
            case REQUEST_TYPE:
                mCheckShowBar.setVisibility(View.GONE);
                mButtonLayout.setVisibility(View.VISIBLE);
                mJumpLayout.setVisibility(View.GONE);
                mOkView.setText(mOkButtonText);
                // A null cancel text means a single-button dialog.
                if (mCancelButtonText == null) {
                    mCancelLayout.setVisibility(View.GONE);
                } else {
                    mCancelLayout.setVisibility(View.VISIBLE);
                    mCancelView.setText(mCancelButtonText);
                }
                mDivider1.setVisibility(View.GONE);
                if (mSecondTitle != null) {
                    if (!isCenter) {
                        mSecondTitleContent.setGravity(Gravity.LEFT);
                        mSecondTitleContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                    }
                    mSecondTitleContent.setText(mSecondTitle);
                    mSecondTitleContent.setVisibility(View.VISIBLE);
                } else {
                    mSecondTitleContent.setVisibility(View.GONE);
                }

                mDivider2.setVisibility(View.GONE);
                break;
            case REQUEST_WITH_COPY_TYPE:
                mButtonLayout.setVisibility(View.VISIBLE);
                mJumpLayout.setVisibility(View.GONE);
                mDivider1.setVisibility(View.GONE);
                mDivider2.setVisibility(View.GONE);
                if (!isCenter) {
                    mSecondTitleContent.setGravity(Gravity.LEFT);
                }
                mOkView.setText(mOkButtonText);
                mCancelView.setText(mCancelButtonText);
                if (mSecondTitle != null) {
                    mSecondTitleContent.setText(mSecondTitle);
                    mSecondTitleContent.setVisibility(View.VISIBLE);
                    // Tapping the second title puts its current text on the clipboard as plain
                    // text and shows a toast.
                    mSecondTitleContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtil.isFastDoubleClick()) {
                                return;
                            }
                            myClip = ClipData.newPlainText("text", mSecondTitleContent.getText());
                            // Uses the application context to get the clipboard service; if the
                            // service is missing, nothing is copied but the toast is still shown.
                            myClipboard = (ClipboardManager) mActivity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                            if (myClipboard != null) {
                                myClipboard.setPrimaryClip(myClip);
                            }
                            ToastHelper.show("已复制到剪贴板");
                        }
                    });
                } else {
                    mSecondTitleContent.setVisibility(View.GONE);
                }
                if (mContent != null) {
                    mCheckShowText.setText(mContent);
                    mCheckShowBar.setVisibility(View.VISIBLE);
                } else {
                    mCheckShowBar.setVisibility(View.GONE);
                }

                // Only this type toggles title visibility; in the other types the title keeps its
                // layout visibility.
                if (mTitle != null) {
                    mTitleContent.setVisibility(View.VISIBLE);
                } else {
                    mTitleContent.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Applied for every type, after the switch.
        mTitleContent.setText(mTitle);
        if (isTitleBold) {
            mTitleContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * @param savedInstanceState 为了恢复状态使用的 Bundle
     */
    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    }

    /**
     * Retaining the instance keeps the listeners and fields across configuration changes; a saved
     * state then overwrites the text fields and the cancel flag.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCheckEnabled = savedInstanceState.getBoolean("isCancel", true);
            mContent = savedInstanceState.getString("content");
            mTitle = savedInstanceState.getString("title");
            mTag = savedInstanceState.getString("tag");
        }
    }

    /**
     * Writing the fields back into the arguments under the keys onActivityCreated reads lets a
     * rebuilt view show the same title, content and tag.
     */
    @Override
    public void onDestroyView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putBoolean("isCancel", mCheckEnabled);
            bundle.putString("title", mTitle);
            bundle.putString("content", mContent);
            bundle.putString("tag", mTag);
        }
        super.onDestroyView();
    }

    /**
     * Also called when the dialog closes without dismiss(), so the flag is cleared and the dismiss
     * listener is notified on every close.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dialogShow = false;
        if (dismisslistener != null) {
            dismisslistener.onDismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean("isCheck", mCheckEnabled);
            outState.putString("title", mTitle);
            outState.putString("content", mContent);
            outState.putString("tag", mTag);
        }
    }

    /**
     * Shared handler for the cancel and OK views, which are wired up by the view binding. The
     * fast-double-click check adds to the binding's debouncing. Each branch dismisses first, then
     * notifies the listener, then calls the hook.
     */
    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.cancel) {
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
            onOkClicked();
        }
    }

    /**
     * Empty hook that subclasses can override; it runs after the cancel listener.
     */
    public void onCancelClicked() {

    }

    /**
     * Empty hook that subclasses can override; it runs after the OK listener, for both the OK and
     * jump buttons.
     */
    public void onOkClicked() {

    }

    public void setCancelClickedListener(CancelClickedListener listener) {
        this.cancelClickedListener = listener;
    }

    /**
     * Sets the flag that is saved and restored with the other state; this class does not otherwise
     * read it.
     */
    public void setCancelEnabled(boolean enabled) {
        mCheckEnabled = enabled;
    }

    public void setDismissListener(DismissListener listener) {
        this.dismisslistener = listener;
    }

    public void setOkClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect only if called before onActivityCreated configures the views.
     */
    public void setSecondTitleGravityCenterOrNot(boolean isCenter) {
        this.isCenter = isCenter;
    }

    /**
     * Read only at the end of onActivityCreated; a false value does not undo bold set earlier.
     */
    public void setTitleBold(boolean titleBold) {
        this.isTitleBold = titleBold;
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

    /**
     * Reads the static flag, so it reports the state shared by all instances rather than by this
     * one.
     */
    public boolean isDialogShow() {
        return dialogShow;
    }

    public static void setDialogShow(boolean flag) {
        dialogShow = flag;
    }
}
