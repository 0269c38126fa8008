/*
 * Shows a dialog with an optional title, an image loaded from a URL into a Fresco
 * SimpleDraweeView, an optional money-lack line, and cancel and ok buttons whose labels come from
 * the caller. getArgumentsBundle packs the five strings. onActivityCreated unpacks them and fills
 * the views, while onCreate, onSaveInstanceState and onDestroyView carry the title, money-lack and
 * button strings across recreation. onViewClicked dismisses through the overridden dismiss and
 * then calls the optional ok or cancel listener. dismiss clears the static dialogShow flag and
 * swallows failures from dismissAllowingStateLoss.
 */
package com.baidu.bcpoem.basic.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.R;
import com.baidu.bcpoem.basic.R2;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.facebook.drawee.view.SimpleDraweeView;

public class GvipUpDialog extends BaseDialog {

    public static final String TITLE_TAG = "title";
    public static final String URL_TAG = "url";
    public static final String OK_CONTENT = "okContent";
    public static final String CANCEL_CONTENT = "cancelContent";
    /**
     * Every read and write of the money-lack text goes through this key.
     */
    public static final String MONEY_LACY_TAG = "mMoneyLackView";

    /**
     * Static and shared across instances. setDialogShow lets callers set it, and both dismiss and
     * onDismiss clear it.
     */
    public static boolean dialogShow;

    public Bundle getArgumentsBundle(String title, String moneyLack, String okContent, String cancelContent, String url) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_TAG, title);
        bundle.putString(MONEY_LACY_TAG, moneyLack);
        bundle.putString(OK_CONTENT, okContent);
        bundle.putString(CANCEL_CONTENT, cancelContent);
        bundle.putString(URL_TAG, url);
        return bundle;
    }

    public static boolean isDialogShow() {
        return dialogShow;
    }

    public static void setDialogShow(boolean showDialogShow) {
        dialogShow = showDialogShow;
    }

    @Override
    public boolean isAddContainer() {
        return true;
    }

    @BindView(R2.id.title_content)
    public TextView mTitleContent;
    @BindView(R2.id.dialog_center_image)
    public SimpleDraweeView mDialogIv;
    @BindView(R2.id.money_lack)
    public TextView mMoneyLackView;
    @BindView(R2.id.cancel)
    public TextView mCancelView;
    @BindView(R2.id.ok)
    public TextView mOkView;

    private String mTitle, mMoneyLack, mUrl;
    private String mCancelContent;
    private String mOkContent;

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_gvipup;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initBefore() {
        // Removes the title area. Android requires this request before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // With WRAP_CONTENT the layout decides the width. This class does not override setWindow.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(TITLE_TAG);
            mMoneyLack = bundle.getString(MONEY_LACY_TAG);
            mCancelContent = bundle.getString(CANCEL_CONTENT);
            mOkContent = bundle.getString(OK_CONTENT);
            mUrl = bundle.getString(GvipUpDialog.URL_TAG);
        }
        // A null title or money-lack text hides that view. An empty string keeps it visible but
        // blank.
        if (mTitle == null) {
            mTitleContent.setVisibility(View.GONE);
        } else {
            mTitleContent.setText(mTitle);
        }
        if (mMoneyLack == null) {
            mMoneyLackView.setVisibility(View.GONE);
        } else {
            mMoneyLackView.setText(mMoneyLack);
        }
        // The drawee view loads the image from the URL string.
        mDialogIv.setImageURI(mUrl);
        mOkView.setText(mOkContent);
        mCancelView.setText(mCancelContent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the four text fields after recreation.
        if (null != savedInstanceState) {
            mTitle = savedInstanceState.getString(TITLE_TAG);
            mMoneyLack = savedInstanceState.getString(MONEY_LACY_TAG);
            mCancelContent = savedInstanceState.getString(CANCEL_CONTENT);
            mOkContent = savedInstanceState.getString(OK_CONTENT);
        }
    }


    @Override
    public void onDestroyView() {
        // Writes the text fields back into the arguments so the next onActivityCreated reads the
        // current values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putString(TITLE_TAG, mTitle);
            bundle.putString(MONEY_LACY_TAG, mMoneyLack);
            bundle.putString(OK_CONTENT, mOkContent);
            bundle.putString(CANCEL_CONTENT, mCancelContent);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared before the dismiss listener runs, so isDialogShow is already false inside it.
        dialogShow = false;
        if (dismisslistener != null) {
            dismisslistener.onDismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != outState) {
            outState.putString(TITLE_TAG, mTitle);
            outState.putString(MONEY_LACY_TAG, mMoneyLack);
            outState.putString(OK_CONTENT, mOkContent);
            outState.putString(CANCEL_CONTENT, mCancelContent);
        }
    }

    @OnClick({R.id.cancel, R.id.ok})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.cancel) {
            // Both buttons dismiss through the overridden dismiss below before notifying their
            // listener.
            if (getDialog() != null) {
                dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked();
            }
        } else if (id == R.id.ok) {
            if (getDialog() != null) {
                dismiss();
            }
            if (listener != null) {
                listener.onOkClicked();
            }
        }
    }

    @Override
    public void dismiss() {
        // Cleared before dismissing, so the flag is false even if the dismiss call throws.
        dialogShow = false;
        try {
            // dismissAllowingStateLoss does not fail when the host has already saved its state.
            // Any exception is only printed, so callers never see a dismiss failure.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    public void onCancelClicked() {
    }

    public void onOkClicked() {
    }

    /**
     * Optional callbacks that may be null. They are not kept in any Bundle, so a recreated
     * instance starts without them.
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
