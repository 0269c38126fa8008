/*
 * Shows an SMS-code verification overlay for logging in on a new device. The inflated layout is
 * added to a caller's ViewGroup and slides in from the right; when the slide ends, the callback is
 * asked to send a login SMS. The code input enables the submit button only while a complete code
 * is entered. Submit checks the network, the error limit and the code before passing user name,
 * password and code to the callback. Public stop and close methods end the loading states, and
 * close resets all state so the same instance can be opened again.
 */
package com.baidu.bcpoem.core.user.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.bcpoem.base.utils.NetworkUtil;
import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.sys.DisplayUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseTimeCountUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class NewMachineLoginVerifyPage {

    // Receives the SMS-send, login and hide-keyboard requests; every call site checks it for null,
    // so a null callback turns those actions into no-ops.
    private final NewMachineLoginVerifyCallback callback;
    private Context context;
    // Countdown timer; cancelTimer cancels it and drops the reference, and every close calls that.
    private BaseTimeCountUtil time;
    private Unbinder unbinder;

    private String userName;
    private String password;
    // Compared with MAX_SMS_ERROR on submit and reset to 0 on every close.
    private int smsError;
    @SuppressWarnings("FieldCanBeLocal")
    private static final int MAX_SMS_ERROR = 10;

    // Holds the full code only after the input view reports completion; any further input sets it
    // back to empty, so a partial code never reaches the callback.
    private String experimentalCode;

    // Made visible while a request is in progress so it covers the page and takes its clicks; the
    // stop methods hide it again.
    @BindView(R.id.all_pager_click)
    public View allPagerClick;

    @BindView(R.id.btn_submit)
    public Button btnSubmit;

    @BindView(R.id.back)
    public ImageView ivBack;

    @BindView(R.id.iv_loading)
    public ProgressBar ivLoading;

    @BindView(R.id.load_layout)
    public RelativeLayout loadLayout;

    @BindView(R.id.tv_count_down)
    public TextView tvCountDown;

    @BindView(R.id.tv_sms_prompt)
    public TextView tvSmsPrompt;

    @BindView(R.id.vcivCode)
    public VerificationCodeInputView vcivCode;

    // Container the page was last added to; close removes the content view from it.
    private ViewGroup parent;
    private View contentView;

    // Set when opening starts rather than when the slide-in finishes, and cleared by close.
    private boolean shown;

    public NewMachineLoginVerifyPage(Context context, NewMachineLoginVerifyCallback callback) {
        this.context = context;
        this.callback = callback;
        initView();
    }

    private void cancelTimer() {
        if (time != null) {
            time.cancel();
            time = null;
        }
    }

    public interface NewMachineLoginVerifyCallback {

        void sendLoginSMS(String account, String rePost);

        void loginWithSMS(String userName, String password, String smsCode);

        void hideSoftInput();

    }

    // Inflates without a parent so the view can be added to any container later. Binding must come
    // before the listener setup below, because that setup uses the bound fields.
    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.user_layout_new_machine_login_verify, null);
        unbinder = ButterKnife.bind(NewMachineLoginVerifyPage.this, contentView);
        vcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String content) {
                experimentalCode = content;
                if (btnSubmit != null) {
                    btnSubmit.setEnabled(true);
                    btnSubmit.setBackgroundResource(R.drawable.basic_common_red_button_bg);
                }
            }

            @Override
            public void onInput() {
                experimentalCode = "";
                if (btnSubmit != null) {
                    btnSubmit.setEnabled(false);
                    btnSubmit.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
                }
            }
        });
        ivBack.setOnClickListener(this::onBackClicked);
        tvCountDown.setOnClickListener(this::onResendClicked);
        btnSubmit.setOnClickListener(this::onSubmitClicked);
        //拦截点击事件避免要穿透
        allPagerClick.setOnClickListener(NewMachineLoginVerifyPage::onFirstIgnoredClick);
        // The root gets a no-op handler too, so taps on empty parts of the page are absorbed by
        // the page itself.
        contentView.setOnClickListener(NewMachineLoginVerifyPage::onSecondIgnoredClick);

    }

    private void onBackClicked(View view) {
        closeLoginVerifyPageWithAnim();
    }

    // Hides the prompt and shows the SMS loading layer before the request goes out; the second
    // argument is empty here, as on first open.
    private void onResendClicked(View view) {
        tvSmsPrompt.setVisibility(View.INVISIBLE);
        if (callback != null) {
            startSMSProgress();
            callback.sendLoginSMS(userName, "");
        }
    }

    // Returns the countdown text to a clickable resend state. It does nothing after unbind, when
    // the bound views are all null.
    private void resetTimeDown() {
        if (tvSmsPrompt != null) {
            tvSmsPrompt.setVisibility(View.INVISIBLE);
            tvCountDown.setTextColor(SingletonHolder.application.getResources().getColor(R.color.base_app_common_color));
            tvCountDown.setVisibility(View.VISIBLE);
            tvCountDown.setEnabled(true);
            tvCountDown.setClickable(true);
            tvCountDown.setText("重新发送");
        }
    }

    /**
     * 使用短信验证码登录
     */
    private void onSubmitClicked(View view) {
        if (!NetworkUtil.isNetworkAvailable(SingletonHolder.application)) {
            ToastHelper.show("网络异常，请您检查网络后再重试。");
            return;
        }
        // Checks run in order: network, error limit, then whether a code is present. Reaching the
        // limit also wipes the entered code.
        if (smsError >= MAX_SMS_ERROR) {
            ToastHelper.show(String.format("手机验证码次数达到%s次，请重新获取", MAX_SMS_ERROR));
            if (vcivCode != null) {
                vcivCode.clearCode();
            }
            return;
        }
        if (StringUtil.isEmpty(experimentalCode)) {
            ToastHelper.show(SingletonHolder.application.getResources().getString(R.string.user_must_fill_in_sms_captcha));
            return;
        }
        if (callback != null) {
            // The spinner and the touch-blocking layer stay up until stopSubmitProgress or a close
            // hides them.
            startSubmitProgress();
            callback.loginWithSMS(userName, password, experimentalCode);
        }
    }

    // Resets the counter, loading layers, timer, countdown text and entered code, then hides the
    // keyboard and detaches the view. Each step checks for null, so it can run before any open and
    // after unbind.
    public void closeLoginVerifyPage() {
        shown = false;
        smsError = 0;
        stopSubmitProgress();
        stopSMSProgress();
        cancelTimer();
        resetTimeDown();
        if (vcivCode != null) {
            vcivCode.clearCode();
        }
        if (callback != null) {
            callback.hideSoftInput();
        }
        if (parent != null) {
            parent.removeView(contentView);
        }
    }

    // Slides the page out by the screen width and closes it only when the animation ends, so the
    // view stays attached until it is off screen.
    public void closeLoginVerifyPageWithAnim() {
        ObjectAnimator xtaAnim = ObjectAnimator.ofFloat(contentView, "TranslationX",
                0f,
                DisplayUtil.getScreenWidth(SingletonHolder.application));
        xtaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeLoginVerifyPage();
            }
        });

        AnimatorSet animSet = new AnimatorSet();
        animSet.play(xtaAnim);
        animSet.setDuration(300);
        xtaAnim.start();
    }

    public void onDestroy() {
        closeLoginVerifyPage();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void openLoginVerifyPage(ViewGroup parent, String userName, String password) {
        // Closing first detaches the view from the previous parent, because adding a view that
        // already has a parent throws.
        closeLoginVerifyPage();
        this.userName = userName;
        this.password = password;
        this.parent = parent;
        parent.addView(contentView);

        ObjectAnimator xtaAnim = ObjectAnimator.ofFloat(contentView, "TranslationX",
                DisplayUtil.getScreenWidth(SingletonHolder.application),
                0f);
        xtaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The first SMS request waits until the slide-in has ended.
                if (callback != null) {
                    startSMSProgress();
                    callback.sendLoginSMS(userName, "");
                }
            }
        });

        AnimatorSet animSet = new AnimatorSet();
        animSet.play(xtaAnim);
        animSet.setDuration(300);
        xtaAnim.start();

        shown = true;
    }

    public boolean isShow() {
        return shown;
    }

    // Loading layer for SMS requests; checking loadLayout alone covers the state after unbind,
    // since unbind nulls all bound views together.
    private void startSMSProgress() {
        if (loadLayout == null) return;
        loadLayout.setVisibility(View.VISIBLE);
        allPagerClick.setVisibility(View.VISIBLE);
    }

    private void stopSMSProgress() {
        if (loadLayout == null) return;
        loadLayout.setVisibility(View.GONE);
        allPagerClick.setVisibility(View.GONE);
    }

    public void startSubmitProgress() {
        if (ivLoading == null) return;
        allPagerClick.setVisibility(View.VISIBLE);
        ivLoading.setEnabled(true);
        ivLoading.setVisibility(View.VISIBLE);
    }

    // Also hides the SMS loading layer first, so one call ends either kind of loading.
    public void stopSubmitProgress() {
        stopSMSProgress();
        if (ivLoading == null) return;
        allPagerClick.setVisibility(View.GONE);
        ivLoading.setEnabled(false);
        ivLoading.setVisibility(View.GONE);
    }

    // Empty handlers that exist only to consume clicks.
    public static void onFirstIgnoredClick(View view) {
    }

    public static void onSecondIgnoredClick(View view) {
    }

    // Static entry points that forward to the private click handlers of the given page.
    public static void handleBackClick(NewMachineLoginVerifyPage page, View view) {
        page.onBackClicked(view);
    }

    public static void handleSubmitClick(NewMachineLoginVerifyPage page, View view) {
        page.onSubmitClicked(view);
    }

    public static void handleResendClick(NewMachineLoginVerifyPage page, View view) {
        page.onResendClicked(view);
    }
}
