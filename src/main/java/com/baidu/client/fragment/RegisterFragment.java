/*
 * Runs a two-step phone registration screen. First the user enters an 11-digit number and a
 * password and taps next to request an SMS code; then the user enters the code and taps register.
 * inflateView sets up the labels, agreement links, input watchers, keyboard handling and the
 * code-box listener, and onViewClicked routes each tap by view id. The fields phoneNumber,
 * password and smsCode carry the input from the first step to the registration request, and the
 * code listener keeps smsCode in step with the register button's enabled state. Step switching,
 * home navigation and the result return are public methods that are not invoked inside this class,
 * and onDestroy stops the countdown and the keyboard helper.
 */
package com.baidu.client.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import login.RegisterWebLinkListener;
import login.RegisterPasswordFocusListener;
import login.RegisterLinkSpan;
import login.RegisterLoadingHelper;
import login.RegisterUsernameWatcher;
import login.RegisterPasswordWatcher;
import login.RegisterCountDownTimer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.base.widget.VerificationCodeInputView;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.RegisterActivity;
import com.botian.ftyun.R;

import app.account.presenter.RegisterSuccessObserver;
import app.account.presenter.RegisterPresenter;

import login.LoginNavigator;

import java.util.List;

/* 用户注册页面 */
public class RegisterFragment extends BaseMvpFragment {

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.username)
    public AutoCompleteTextView mAtUserName;

    @BindView(R.id.delete_name)
    public ImageView mDeleteName;

    @BindView(R.id.password)
    public AutoCompleteTextView mPassword;
    @BindView(R.id.password_is_visible)
    public ImageView mPasswordIsVisible;

    @BindView(R.id.delete_psd)
    public ImageView mDeletePsd;

    @BindView(R.id.register_layout)
    public LinearLayout mRegisterLayout;

    @BindView(R.id.next)
    public Button mNext;

    @BindView(R.id.ll_agreement)
    public LinearLayout mLlAgreement;

    @BindView(R.id.tv_user_agreement)
    public TextView tvUserAgreement;

    @BindView(R.id.fragment_register)
    public RelativeLayout mLayoutARegister;

    @BindView(R.id.tv_login)
    public TextView mTvLogin;

    @BindView(R.id.ll_verfication)
    public LinearLayout mLayoutVerification;

    /**
     * The code entry box. Its listener in inflateView enables the register button only after the
     * box reports completion.
     */
    @BindView(R.id.vcivCode)
    public VerificationCodeInputView mVcivCode;

    @BindView(R.id.tv_sms_prompt)
    public TextView mSmsPrompt;

    @BindView(R.id.register_login)
    public Button mRegisterLogin;

    @BindView(R.id.have_not_recevice)
    public RelativeLayout mHaveNotReceive;

    @BindView(R.id.tv_count_down)
    public TextView mTvCountDown;

    @BindView(R.id.content)
    public RelativeLayout mLayoutContent;

    @BindView(R.id.load_gif_view)
    public AVLoadingIndicatorView mLoadGifView;

    @BindView(R.id.text_hint)
    public TextView mLoadTv;

    @BindView(R.id.load_layout)
    public RelativeLayout mLoadLayout;
    @BindView(R.id.tv_register)
    public TextView mTvRegister;

    /**
     * Read from the input boxes when next is tapped, and reused by the register and resend taps.
     * Edits made after tapping next therefore do not reach the request. phoneNumber stays null
     * until next has been tapped once.
     */
    public String phoneNumber;

    public String password;

    /**
     * Set by the code box listener: it holds the completed code after onComplete and is emptied on
     * any further input.
     */
    public String smsCode;

    public KeyBoardHelper keyBoardHelper;

    /**
     * Never created in this class. It may be null, so onDestroy and showVerificationStep check it
     * before calling cancel.
     */
    public RegisterCountDownTimer countDownTimer;

    public List<UserEntity> userList;

    public RegisterLoadingHelper loadingHelper;

    /**
     * When this is non-empty as inflateView runs, it is copied into the number box and the next
     * button is evaluated for it.
     */
    public String presetUsername = "";

    public boolean pendingAutoFill = false;

    public DbFetcher dbFetcher;

    /**
     * True while the resend countdown runs.
     */
    public boolean countingDown;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads the bound view fields throughout, so it relies on view binding having happened before
     * it runs.
     */
    @Override
    public final void inflateView(View contentView) {
        dbFetcher = DataManager.instance().dbFetcher();
        // Screen metrics and SIM operator go out as one statistics event tagged RegisterActivity,
        // sent each time the view is inflated.
        String metrics = PhoneMessageUtil.getMetrics(getActivity());
        String simOperatorInfo = PhoneMessageUtil.getPhoneSimOperator(mContext);
        JSONObject data = new JSONObject();
        data.put("metrics",metrics);
        data.put("simOperatorInfo",simOperatorInfo);
        StatisticsHelper.statisticsStatInfo("RegisterActivity", data);
        // Each title is the localized prefix followed by the configured app name.
        mTvRegister.setText(getString(R.string.user_register) + AppBuildConfig.appName);
        mTvLogin.setText(getString(R.string.user_login_account) + AppBuildConfig.appName);
        // The text watchers are added only further down, so this setText reaches none of them,
        // which is why the next button state is updated directly here.
        if (!TextUtils.isEmpty(this.presetUsername)) {
            mAtUserName.setText(this.presetUsername);
            updateNextButtonState();
            mDeleteName.setVisibility(View.VISIBLE);
        }
        // Created here, so endLoad and the click branches that start loading rely on inflateView
        // having run first.
        loadingHelper = new RegisterLoadingHelper(mLoadLayout, mLoadTv, mLoadGifView);
        userList = dbFetcher.queryUserInfoFromDatabase(getActivity());
        mAtUserName.addTextChangedListener(new RegisterUsernameWatcher(this));
        mPassword.addTextChangedListener(new RegisterPasswordWatcher(this));
        mPassword.setOnFocusChangeListener(new RegisterPasswordFocusListener(this));
        // keyBoardListener is a field initializer, so it already exists here. The helper started
        // here is stopped in onDestroy.
        keyBoardHelper = new KeyBoardHelper(getActivity());
        keyBoardHelper.onCreate();
        keyBoardHelper.setOnKeyBoardStatusChangeListener(keyBoardListener);
        // The register button follows the code box. It is enabled with the red background on
        // completion, and disabled with the brown one as soon as input changes again. smsCode is
        // cleared at that point, so the register branch rejects a code that was later changed.
        mVcivCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onComplete(String code) {
                smsCode = code;
                mRegisterLogin.setEnabled(true);
                mRegisterLogin.setBackgroundResource(R.drawable.basic_common_red_button_bg);
            }

            @Override
            public void onInput() {
                smsCode = "";
                mRegisterLogin.setEnabled(false);
                mRegisterLogin.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
            }
        });
        // Without LinkMovementMethod the spans would be drawn but would not react to taps. The
        // transparent highlight hides the default tint on a pressed link.
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance()); //超链接跳转页面
        tvUserAgreement.setHighlightColor(Color.TRANSPARENT);
        String userAgreement = getResources().getString(R.string.user_register_agreement); //协议文字
        SpannableStringBuilder userAgreementBuilder = new SpannableStringBuilder(userAgreement); //构建富文本
        // Each link is found by its exact text inside the agreement string. The fourth argument is
        // the tag passed to RegisterWebLinkListener together with the configured page address.
        addAgreementLink(userAgreementBuilder, userAgreement, "《用户使用协议》、", "agreement", AppBuildConfig.userAgreementUrl);
        addAgreementLink(userAgreementBuilder, userAgreement, "《隐私政策》、", "private_policy", AppBuildConfig.privacyPolicyUrl);
        addAgreementLink(userAgreementBuilder, userAgreement, "《免责声明》", "statement", AppBuildConfig.disclaimerUrl);
        tvUserAgreement.setText(userAgreementBuilder);
    }

    /**
     * Shifts the content block through its top margin while the keyboard is open, so that the
     * current step's button sits above the keyboard. The margin is reset to 0 when the keyboard
     * closes.
     */
    public KeyBoardHelper.OnKeyBoardStatusChangeListener keyBoardListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void onKeyBoardClose(int oldKeyBoardStatus) {
            // Skips the callback when the content view is not bound.
            if (mLayoutContent == null) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
            // Layout params are written only when a shift is present, which avoids a needless
            // relayout on every close.
            if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                mLayoutContent.setLayoutParams(marginLayoutParams);
            }
        }

        @Override
        public void onKeyBoardPop(int keyBoardHeight) {
            if (mLayoutVerification == null || mLayoutContent == null) {
                return;
            }
            //键盘高度小于 250 时不处理
            if (keyBoardHeight < 250) {
                return;
            }
            Button root; //要出现的目标按钮
            // The button to keep visible depends on the step: the register button while the
            // verification panel is visible, otherwise next.
            if (mLayoutVerification != null && mLayoutVerification.getVisibility() == View.VISIBLE) {
                root = mRegisterLogin; //确认注册
            } else {
                root = mNext; //下一步
            }
            int scrollHeight = UIUtils.viewBottomDistanceKeyBoardSize(getActivity(), root, keyBoardHeight); //计算位移高度
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
            // The margin is set only once per keyboard opening. For example, if a 600-pixel
            // keyboard already caused a shift, a later pop with a different height leaves it
            // unchanged until onKeyBoardClose resets it to 0.
            if (marginLayoutParams.topMargin == 0) { //仅在上移距离未处置时修改
                marginLayoutParams.topMargin = scrollHeight;  //设置外边距离
            }
            mLayoutContent.setLayoutParams(marginLayoutParams);
        }
    };

    /**
     * 拼接协议超链接方法
     *
     * @param userAgreementBuilder 富文本构造器
     * @param userAgreement        协议全文
     * @param linkText             超链接内容
     * @param title                标题
     * @param loadUrl              跳转地址
     */
    public final void addAgreementLink(SpannableStringBuilder userAgreementBuilder, String userAgreement, String linkText, String title, String loadUrl) {
        // lastIndexOf takes the final occurrence, so if the phrase appears more than once, only
        // its last copy becomes a link. If the phrase is absent, the index is -1 and setSpan
        // receives an out-of-range start, which the builder rejects with an exception.
        int startPosition = userAgreement.lastIndexOf(linkText); //字符串的开头
        //设置超链接点击事件以及点击跳转
        RegisterWebLinkListener myWebLinkListener = new RegisterWebLinkListener(this, loadUrl, title);
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted right after the phrase would join the link,
        // while text inserted before it would not.
        userAgreementBuilder.setSpan(new RegisterLinkSpan(this, myWebLinkListener), startPosition, startPosition + linkText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so it does not keep running after the fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // keyBoardHelper is created in inflateView, so this call assumes the view was inflated.
        keyBoardHelper.onDestory();
    }

    @Override
    public final void endLoad() {
        loadingHelper.successLoad();
    }

    @Override
    public final AbsPresenter initPresenter() {
        // onViewClicked casts mPresenter back to this type for sendSms and for the registration
        // observer.
        return new RegisterPresenter();
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.user_fragment_register;
    }

    /**
     * Every listed id is routed here. A tap is dropped whenever ClickUtil.isFastDoubleClick
     * returns true, whichever button was pressed.
     */
    @OnClick({R.id.tv_login, R.id.delete_name, R.id.delete_psd, R.id.password_is_visible, R.id.next,
            R.id.register_login, R.id.have_not_recevice, R.id.tv_count_down})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_login: //跳转到登录页面
                //收起键盘
                InputMethodUtil.hideActivitySoftInput(getActivity());
                // The launching intent's source extra decides the way back. The value welcome
                // opens the login screen with register as its origin, and any other value returns
                // through RegisterActivity. A missing extra only hides the keyboard.
                String source = getActivity().getIntent().getStringExtra("source"); //从哪里跳转过来的
                if (source != null) {
                    if ("welcome".equals(source)) {
                        LoginNavigator.startLogin(mContext, "register");
                    } else {
                        ((RegisterActivity) getActivity()).backRegister();
                    }
                }
                break;

            case R.id.delete_psd: //删除密码框中的内容
                mPasswordIsVisible.setVisibility(View.VISIBLE); //显示密码可见图标
                mPassword.setText("");
                break;

            case R.id.password_is_visible: //点击密码可见图标
                // Only the bare visible-password variation, which the else branch sets, counts as
                // visible. Any other input type, including the initial one, is treated as hidden
                // and switched to visible on this tap.
                if (mPassword.getInputType() == EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    mPassword.setInputType(InputType.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD); //不可见
                    mPasswordIsVisible.setImageResource(R.drawable.user_icon_password_gone);
                } else {
                    mPassword.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD); //输入的文字可见
                    ImageColorUtils.setImageThemeColor(mPasswordIsVisible,R.drawable.user_icon_password_visible);
                }
                //光标移到文字末尾
                mPassword.setSelection(mPassword.length());
                break;
            case R.id.next: //下一步
                // The inputs are saved before the network check, so they are stored even when no
                // request is sent.
                phoneNumber = mAtUserName.getText().toString();
                password = mPassword.getText().toString();
                // 判断是否有网络
                if (!AbstractNetworkHelper.isConnected(getActivity())) {
                    ToastHelper.show(getResources().getString(R.string.user_no_available_network));
                    break;
                }
                // The format check runs before the empty check, so an empty number gets the format
                // message. The empty-number branch below is reached only if isMobileNO accepts an
                // empty string.
                if (!StringHelper.isMobileNO(phoneNumber)) {
                    ToastHelper.show(getResources().getString(R.string.user_check_phone_number)); //手机号格式不正确
                    return;
                }

                if (StringUtil.isEmpty(phoneNumber)) //手机号为空
                {
                    ToastHelper.show(getResources().getString(R.string.user_must_fill_in_phone_number));
                    return;
                }

                if (StringUtil.isEmpty(password)) //密码为空
                {
                    ToastHelper.show(getResources().getString(R.string.user_must_fill_in_password));
                    return;
                }
                // Loading starts before the SMS request, and this branch never ends it or switches
                // to the code step.
                loadingHelper.starLoad("获取验证码中");
                ((RegisterPresenter) mPresenter).sendSms(phoneNumber); //开始发短信验证码
                break;
            case R.id.register_login: //注册登录按钮
                // 判断是否有网络
                if (!AbstractNetworkHelper.isConnected(getActivity())) {
                    ToastHelper.show(getResources().getString(R.string.user_no_available_network));
                    break;
                }

                // Checks the number saved by next, which is null if next was never tapped.
                if (StringUtil.isEmpty(phoneNumber)) {
                    ToastHelper.show(getResources().getString(R.string.user_must_fill_in_phone_number));
                    return;
                }
                if (!StringHelper.isMobileNO(phoneNumber)) {
                    ToastHelper.show(getResources().getString(R.string.user_check_phone_number));
                    return;
                }

                if (StringUtil.isEmpty(smsCode)) {
                    ToastHelper.show(getResources().getString(R.string.user_must_fill_in_sms_captcha));
                    return;
                }

                loadingHelper.starLoad("注册中");
                // The statistics event is sent before the request, so it is counted even when
                // registration later fails.
                StatisticsHelper.statisticsStatInfo("click_register_login", null);

                //用手机账号、密码和短信验证码进行注册
                RegisterPresenter presenter = (RegisterPresenter) mPresenter;
                // The request goes directly through DataManager rather than a presenter method.
                // The observer is built with the presenter and AccessTokenBean.class, so the
                // result is handled there.
                DataManager.instance().register(AppBuildConfig.merchantId, AppBuildConfig.clientId, phoneNumber, password, smsCode)
                        .subscribe(new RegisterSuccessObserver(presenter, AccessTokenBean.class));
                break;
            case R.id.have_not_recevice:
                // This tap only closes the keyboard.
                InputMethodUtil.hideActivitySoftInput(getActivity());
                break;

            case R.id.tv_count_down:
                ((RegisterPresenter) mPresenter).sendSms(phoneNumber);
                break;

            case R.id.delete_name: //删除手机号编辑框的内容
                // Focus and the cursor move to the number box before it is cleared, so typing
                // continues there.
                mAtUserName.requestFocus();
                mAtUserName.setSelection(mAtUserName.length());
                mAtUserName.setText("");
                mPasswordIsVisible.setVisibility(View.INVISIBLE); //隐藏密码可见图标
                break;

            default:
                break;
        }
    }

    /**
     * true swaps to the code panel and logs click_register_next. false returns to the number and
     * password panel, empties the code box and stops any countdown.
     */
    public final void showVerificationStep(boolean show) {
        if (show) { //需要显示短信验证码填写界面
            mRegisterLayout.setVisibility(View.GONE);
            mLayoutVerification.setVisibility(View.VISIBLE);
            StatisticsHelper.statisticsStatInfo("click_register_next", null);
        } else {
            mRegisterLayout.setVisibility(View.VISIBLE);
            mLayoutVerification.setVisibility(View.GONE);
            // Emptying the code box means a later return to the code panel starts blank.
            mVcivCode.clearCode();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    public final void setCountingDown(boolean countingDown) {
        this.countingDown = countingDown;
    }

    //根据账号框内容长度更新下一步按钮状态
    public final void updateNextButtonState() {
        // Only the trimmed length is checked. For example, " 12345678901 " trims to 11 characters
        // and enables next, while 10 or 12 characters disable it; the format is validated only
        // when next is tapped.
        int accountInputLen = mAtUserName.getText().toString().trim().length(); //账号框的
        if (accountInputLen == 11) {
            mNext.setEnabled(true);
            mNext.setBackgroundResource(R.drawable.basic_common_red_button_bg);
        } else {
            mNext.setEnabled(false);
            mNext.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        }
    }

    public final void finishWithCredentials() {
        // Shows the login-failure message first, then returns the saved number and password as the
        // username and password extras of a RESULT_OK result.
        ToastHelper.show(getResources().getString(R.string.user_login_fail));
        // Without an activity nothing is returned, but the message has already been shown.
        if (getActivity() != null) {
            Intent intent = new Intent();
            intent.putExtra("username", phoneNumber);
            intent.putExtra("password", password);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().onBackPressed();
            finishActivity();
        }
    }

    public final void navigateToHome() {
        endLoad();
        // Clears the cached device root status, sets the refresh flags for pad, task,
        // personal-info and message data, and marks automatic login as unsuccessful.
        GlobalUtil.DEVICE_ROOT_STATUS.clear();
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshTaskList = true;
        GlobalUtil.needRefreshPersonalInfo = true;
        GlobalUtil.needRefreshMessageList = true;
        GlobalDataHolder.instance().setAutoLoginSuccess(false);
        if (getActivity() != null) {
            InputMethodUtil.hideActivitySoftInput(getActivity());
            // RESULT_OK is set here without extras, unlike finishWithCredentials, and the home
            // activity is then started from this fragment.
            getActivity().setResult(Activity.RESULT_OK);
        }
        startActivity(new Intent(getActivity(), HomeActivity.class));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
