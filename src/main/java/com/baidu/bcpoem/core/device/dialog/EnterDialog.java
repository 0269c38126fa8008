/*
 * A confirmation dialog with a title, an optional message, OK and cancel buttons and a "don't show
 * again" check box. getArgumentsBundle builds the text bundle and onActivityCreated reads it.
 * onDestroyView writes the text back into the arguments, so the instance retained by onCreate
 * shows the same text when its view is rebuilt. OK and cancel each dismiss the dialog and report
 * to their optional listeners. OK also stores the check box choice in shared preferences under a
 * key built from the tag, and a static flag is cleared whenever the dialog is dismissed.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class EnterDialog extends BaseDialog {

    /**
     * Static flag shared by every instance; onDismiss sets it to false, setsDialogisShow logs each
     * change, and issDialogisShow exposes it.
     */
    public static boolean sDialogisShow;

    public static void setsDialogisShow(boolean sDialogisShow) {
        Rlog.d("enterDialog", "setDialogisShow():" + sDialogisShow);
        EnterDialog.sDialogisShow = sDialogisShow;
    }

    /**
     * Keys shared by getArgumentsBundle, onActivityCreated, onCreate and onDestroyView;
     * onSaveInstanceState writes the same text keys as literals.
     */
    public static final String TAG = "tag";
    public static final String TITLE_TAG = "title";
    public static final String CONTENT_TAG = "content";
    public static final String OK_TEXT = "ok_text";
    /**
     * 是否可以取消显示
     */
    private boolean mCheckEnabled = true;
    /**
     * 按钮上的文字
     */
    private String mOkText;
    private String mTitle;
    private String mContent;
    /**
     * The tag picks the hint text and is appended to "dialog" to form the preference key written
     * on OK.
     */
    private String mTag;
    @BindView(R.id.title_content)
    public TextView titleContent;

    @BindView(R.id.check_box)
    public CheckBox checkBox;
    @BindView(R.id.tv_check_hint)
    public TextView tvCheckHint;
    @BindView(R.id.check_show_bar)
    public LinearLayout checkShowBar;
    @BindView(R.id.tv_cancel)
    public TextView cancelView;
    @BindView(R.id.tv_ok)
    public TextView okView;
    @BindView(R.id.content)
    public TextView tvContent;
    private OkClickeListener listener;
    private OnCancelClickedListener cancelClickedListener;
    private OnDismissListener dismisslistener;

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Blocks back-press and outside-touch cancellation for the first 300 ms after inflation,
        // then restores it; a dialog that starts non-cancelable is never made cancelable, because
        // the reset is only posted when it started cancelable.
        if (isCancelable()) {
            setCancelable(false);
            titleContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCancelable(true);
                }
            },300);
        }
    }

    public void setOkClickeListener(OkClickeListener listener) {
        this.listener = listener;
    }

    public interface OkClickeListener {
        void onOkClicked();
    }

    public interface OnCancelClickedListener {
        void onCancelClicked(boolean isNotNeedShow);
    }

    public void setonCancelClickedListener(OnCancelClickedListener onCancelClickedListener) {
        this.cancelClickedListener = onCancelClickedListener;
    }

    public void setonDismissListener(OnDismissListener dismisslistener) {
        this.dismisslistener = dismisslistener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }


    /**
     * Pass the result as the fragment arguments; a null value leaves that text empty, and a null
     * or empty content hides the message view.
     */
    public Bundle getArgumentsBundle(String title, String content, String okText, String tag) {
        Rlog.d("enterDialog","getArgumentsBundle");
        Bundle argumentsBundle = new Bundle();
        argumentsBundle.putString(TITLE_TAG, title);
        argumentsBundle.putString(CONTENT_TAG, content);
        argumentsBundle.putString(OK_TEXT, okText);
        argumentsBundle.putString(TAG, tag);
        Rlog.d("enterDialog","getArgumentsBundle1");
        return argumentsBundle;
    }


    @Override
    public void initOrRestoreState(Bundle state) {

    }

    @Override
    public void initBefore() {
        Rlog.d("enterDialog","inflateView");
        // 去掉dialog 的title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 除去原始dialog 自带的边框背景
        Window win = getDialog().getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Wrap-content width here is only a starting value; setWindow also sets the window width
        // from the screen size.
        WindowManager.LayoutParams wp = getDialog().getWindow().getAttributes();
        // 宽度大小
        wp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(wp);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle argumentsData = getArguments();
        if (argumentsData != null) {
            this.mTitle = argumentsData.getString(TITLE_TAG);
            this.mContent = argumentsData.getString(CONTENT_TAG);
            this.mOkText = argumentsData.getString(OK_TEXT);
            this.mTag = argumentsData.getString(TAG);
        }

        titleContent.setText(mTitle);
        tvContent.setText(mContent);
        // A null or empty message removes the content view from the layout, so the title sits
        // directly above the check bar and buttons.
        if (TextUtils.isEmpty(mContent)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(mContent);
        }

        // The "NO_WIFI" tag gets a hint limited to three days, matching the start time saved on
        // OK; every other tag gets a plain never-show-again hint.
        if ("NO_WIFI".equals(mTag)){
            tvCheckHint.setText("3天内，不再显示该提示");
            cancelView.setText("取消");
        } else {
            tvCheckHint.setText("不再显示该提示");
            cancelView.setText("取消");
        }

        // mCheckEnabled starts true and changes only when state is restored, so the check bar is
        // hidden only when a false value was restored.
        if (!mCheckEnabled){
            checkShowBar.setVisibility(View.GONE);
        }

        okView.setText(mOkText);
        Rlog.d("enterDialog","onActivityCreated");
    }


    @OnClick({R.id.check_show_bar, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Tapping anywhere on the bar toggles the box, not only the box itself.
        if (id == R.id.check_show_bar) {
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
            } else {
                checkBox.setChecked(true);
            }
        } else if (id == R.id.tv_cancel) {
            // The dialog is dismissed before the cancel listener runs, and the listener receives
            // the check box state so the caller decides whether to persist it.
            if (ClickUtil.isFastDoubleClick()) return;
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            if (cancelClickedListener != null) {
                cancelClickedListener.onCancelClicked(checkBox.isChecked());
            }
        } else if (id == R.id.tv_ok) {
            if (ClickUtil.isFastDoubleClick()) return;
            // The OK listener runs before the preference writes and the dismiss. For example, tag
            // "NO_WIFI" with the box ticked writes "dialogNO_WIFI" = true, the config value 1 and
            // the current time in milliseconds; an unticked box writes nothing.
            if (listener != null) {
                listener.onOkClicked();
            }
            if (checkBox.isChecked()) {
                CCSPUtil.put(SingletonHolder.application, "dialog" + mTag, Boolean.TRUE);
                if ("NO_WIFI".equals(mTag)){
                    //网络环境不好提醒
                    CCSPUtil.put(SingletonHolder.application, "no_wifi_net_tip_dialog_config", 1);
                    CCSPUtil.put(SingletonHolder.application, "no_wifi_net_tip_start_time",System.currentTimeMillis());
                }
            }
            if (getDialog() != null){
                getDialog().dismiss();
            }
        }
    }

    public static boolean issDialogisShow() {
        return sDialogisShow;
    }

    @Override
    public void setWindow() {
        super.setWindow();
        Rlog.d("enterDialog","setWindow");
        // The dialog width is the screen width minus 64 dp, and the current height is kept; a 1080
        // px screen at density 3 gives 1080 - 192 = 888 px.
        DisplayMetrics dm = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().
                    getMetrics(dm);
            Rlog.d("enterDialog","setWindow1");
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(dm.widthPixels - DpToPxUtil.dip2px(SingletonHolder.application, 64),
                    getDialog().getWindow().getAttributes().height);
            Rlog.d("enterDialog","setWindow2");
        }
        Rlog.d("enterDialog","setWindow3");

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_dialog_enter_pad;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the check flag and the four texts; onCreate reads the texts back from the same key
        // strings.
        super.onSaveInstanceState(outState);
        if (outState != null){
            outState.putBoolean("isCheck",mCheckEnabled);
            outState.putString("title",mTitle);
            outState.putString("content", mContent);
            outState.putString("ok_text", mOkText);
            outState.putString("tag", mTag);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The shared flag is cleared before the dismiss listener runs, so the listener already
        // sees false.
        sDialogisShow = false;
        if (dismisslistener != null) {
            dismisslistener.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Rlog.d("enterDialog","onCreate");
        // Retaining the instance across configuration changes keeps the listeners set on it and
        // the fields restored below.
        setRetainInstance(true);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mCheckEnabled = savedInstanceState.getBoolean("isCancel",true);
            mContent = savedInstanceState.getString(CONTENT_TAG);
            mOkText = savedInstanceState.getString(OK_TEXT);
            mTitle = savedInstanceState.getString(TITLE_TAG);
            mTag = savedInstanceState.getString(TAG);
        }

    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        Rlog.d("enterDialog","onAttachFragment");
    }



    @Override
    public void onDestroyView() {
        // Copies the current state into the arguments before the view is destroyed, so the next
        // onActivityCreated on the retained instance reads the same values.
        Bundle bundle = getArguments();
        if (bundle != null){
            bundle.putBoolean("isCancel", mCheckEnabled);
            bundle.putString("title",mTitle);
            bundle.putString(CONTENT_TAG, mContent);
            bundle.putString(OK_TEXT, mOkText);
            bundle.putString(TAG, mTag);
        }
        super.onDestroyView();

    }


}
