/*
 * Shows notice messages one at a time, each with a title, a scrollable body, a close icon and an
 * OK button. The message and whether it is the last one travel in the arguments bundle built by
 * getArgumentsBundle. onActivityCreated reads them and updateView fills the views, and updateView
 * can be called again to show another message. OK closes the dialog only on the last message;
 * otherwise the dialog stays open while the OK listener runs. A static flag shared by all
 * instances is cleared on every dismiss path.
 */
package com.baidu.bcpoem.core.user.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.bean.NoticeMsgItemUIBean;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class MessageDialog extends BaseDialog {
    public static final String IS_LAST = "isLast";
    public static final String MESSAGE_BEAN = "messageBean";
    /**
     * 公告是否正在显示
     */
    public static boolean dialogShow = false;
    @BindView(R.id.title_content)
    public TextView mTitleContent;
    @BindView(R.id.msg_content)
    public TextView mMsgContent;
    private NoticeMsgItemUIBean noticeMsgItemUIBean;
    @BindView(R.id.close)
    public ImageView mCloseView;
    @BindView(R.id.ok)
    public Button mOkView;
    private OkClickListener listener;
    private CancelClickedListener cancelClickedListener;
    /**
     * 是否是最后一条消息
     */
    private boolean isLastMessage;
    private DismissListener dismisslistener;

    public void setCancelClickedListener(CancelClickedListener cancelClickedListener) {
        this.cancelClickedListener = cancelClickedListener;
    }

    public void setDismissListener(DismissListener dismisslistener) {
        this.dismisslistener = dismisslistener;
    }

    /**
     * Builds a bundle keyed by IS_LAST and MESSAGE_BEAN, the same keys onActivityCreated reads and
     * onDestroyView writes back. The bean goes in as a Serializable.
     */
    public Bundle getArgumentsBundle(NoticeMsgItemUIBean noticeMsgItemUIBean, boolean isLast) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_LAST, isLast);
        bundle.putSerializable(MESSAGE_BEAN, noticeMsgItemUIBean);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width follows the content instead of the default dialog width.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public boolean isAddContainer() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_message;
    }

    @Override
    public void inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initOrRestoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isLastMessage = bundle.getBoolean(IS_LAST);
            noticeMsgItemUIBean = (NoticeMsgItemUIBean) bundle.getSerializable(MESSAGE_BEAN);
        }
        // Lets a long message body scroll inside its TextView.
        mMsgContent.setMovementMethod(new ScrollingMovementMethod());
        // With no arguments the bean stays null, and updateView leaves the layout's default text.
        updateView(noticeMsgItemUIBean, isLastMessage);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.close, R.id.ok})
    public void onViewClicked(View view) {
        // The fast-click check covers both buttons before they are told apart.
        if (ClickUtil.isFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.close) {
            if (getDialog() != null) {
                dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked();
            }
        } else if (id == R.id.ok) {
            // On a message that is not the last, OK leaves the dialog open, and the OK listener
            // still runs.
            if ((getDialog() != null && isLastMessage)) {
                dismiss();
            }
            if (listener != null) {
                listener.onOkClicked();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Writes the current message back into the arguments, so a view rebuilt later shows the
        // message reached through updateView rather than the first one passed in.
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.putBoolean(IS_LAST, isLastMessage);
            bundle.putSerializable(MESSAGE_BEAN, noticeMsgItemUIBean);
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean(IS_LAST, isLastMessage);
            outState.putSerializable(MESSAGE_BEAN, noticeMsgItemUIBean);
        }
    }

    /**
     * 数据更新
     *
     * @param isLast
     */
    public void updateView(NoticeMsgItemUIBean noticeMsgItemUIBean, boolean isLast) {
        // A null message changes nothing, not even the stored last-message flag.
        if (noticeMsgItemUIBean == null) {
            return;
        }
        this.noticeMsgItemUIBean = noticeMsgItemUIBean;
        this.isLastMessage = isLast;
        mTitleContent.setText(noticeMsgItemUIBean.getTitle());
        mMsgContent.setText(noticeMsgItemUIBean.getContent());
        // Resets the scroll so each new message starts at its top.
        mMsgContent.scrollTo(0, 0);
        // The last message labels the button "我知道了" (got it), and every other message labels it
        // "下一条" (next).
        if (isLast) {
            mOkView.setText("我知道了");
        } else {
            mOkView.setText("下一条");
        }
    }

    public void onCancelClicked() {
    }

    public void onOkClicked() {
    }

    @Override
    public void dismiss() {
        dialogShow = false;
        try {
            // Dismissing with state loss allowed avoids failing when state is already saved; any
            // exception is only printed.
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared here as well, so closing by any path, not only through dismiss, resets the flag
        // before the dismiss listener runs.
        dialogShow = false;
        if (dismisslistener != null) {
            dismisslistener.onDismiss();
        }
    }

    public static boolean isDialogShow() {
        return dialogShow;
    }

    public static void setDialogShow(boolean dialogShow) {
        MessageDialog.dialogShow = dialogShow;
    }

    public void setOkClickListener(OkClickListener listener) {
        this.listener = listener;
    }

    public interface OkClickListener {
        /**
         * ok按钮点击
         */
        void onOkClicked();
    }

    public interface CancelClickedListener {
        void onCancelClicked();
    }

    /**
     * Notified after the dialog closes and the static flag has been cleared.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
