/*
 * Drives a phone-number login screen hosted by LoginActivity. onCreate fetches the database
 * accessor before inflateView uses it to prefill the last stored username, and inflateView also
 * creates the spinner animation that showLoading needs. Typing refreshes the login button through
 * setBg, and a login click runs a chain of checks before sending a LoginRequestBean to
 * LoginPresenter.checkLogin, behind a loading overlay that endLoad or hideLoading removes. Along
 * the way the canLogin flag blocks repeat submissions. onStart registers a broadcast receiver for
 * the "authlogin" action, which acts only while weixinPending is set, and the register button and
 * onDestroy unregister it.
 */
package com.baidu.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import login.LoginSmsInputWatcher;
import login.LoginSmsPopupOption0Listener;
import login.LoginSmsPopupOption1Listener;
import login.LoginSmsPopupOption2Listener;
import login.LoginSmsPopupOption3Listener;
import login.LoginSmsPopupOption4Listener;

import butterknife.BindView;
import butterknife.OnClick;

import app.account.presenter.LoginPresenter;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.AppHostUtil;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.bean.CheckLoginRequestBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.HttpConfig;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.version.AppVersionManager;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.LoginActivity;
import com.baidu.client.activity.RegisterActivity;
import com.botian.ftyun.R;

import java.util.List;

import util.StringUtils;

public class LoginSMSFragment extends BaseMvpFragment<LoginPresenter> {

    /**
     * ButterKnife fills these views from the layout named in getContentLayoutId, and the null
     * checks in later methods keep them from being used while unbound.
     */
    @BindView(R.id.fragment_login)
    public LinearLayout mLayoutAll;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.login_layout)
    public FrameLayout mLoginLayout;
    @BindView(R.id.content)
    public LinearLayout mLayoutContent;
    @BindView(R.id.top)
    public RelativeLayout mLayoutTop;
    @BindView(R.id.username)
    public AutoCompleteTextView mUsernameText;
    @BindView(R.id.delete_name)
    public ImageView mDeleteName;
    @BindView(R.id.arrow)
    public ImageView mArrowButton;
    @BindView(R.id.forget_password)
    public TextView mForgetPasswordButton;
    @BindView(R.id.login)
    public TextView mLogin;
    @BindView(R.id.register)
    public TextView mTvRegister;
    @BindView(R.id.iv_loading)
    public ImageView mIvLoading;
    /**
     * Made visible by showLoading and hidden by hideLoading, together with the spinner.
     */
    @BindView(R.id.all_pager_click)
    public View mAllPagerClick;
    @BindView(R.id.tv_switch_host)
    public TextView tvSwitchHost;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Set false when a login attempt starts, so later clicks are ignored, and set true again by
     * hideLoading or by any login check that fails.
     */
    public boolean canLogin = true;

    /**
     * Assigned in onCreate, which must run before inflateView queries stored users through it.
     */
    public DbFetcher dbFetcher;
    /**
     * Users read from the database in inflateView; the first entry prefills the username, and an
     * empty or null list hides the arrow button.
     */
    public List<UserEntity> userList;

    /**
     * Built in inflateView with a linear interpolator, so showLoading relies on inflateView having
     * run first.
     */
    public Animation loadingAnimation;

    /**
     * Moves the content block when the soft keyboard opens and restores it on close, by changing
     * only the top margin of mLayoutContent.
     */
    public KeyBoardHelper.OnKeyBoardStatusChangeListener keyBoardListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void onKeyBoardPop(int height) {
            // Small reported heights are treated as no keyboard; a height of 200 returns here and
            // leaves the layout untouched.
            if (mLayoutContent == null || mLogin == null || height < 250) {
                return;
            }
            // The offset comes from UIUtils.viewBottomDistanceKeyBoardSize, which is given the
            // login button and the keyboard height.
            int keyBoardH = UIUtils.viewBottomDistanceKeyBoardSize(getActivity(), mLogin, height);
            ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
            // Only the first pop after a close sets the margin, so a second pop with a different
            // height keeps the earlier offset until onKeyBoardClose resets it to 0.
            if (lps.topMargin == 0) {
                lps.topMargin = keyBoardH;
            }
            mLayoutContent.setLayoutParams(lps);
        }

        @Override
        public void onKeyBoardClose(int height) {
            if (mLayoutContent == null)
                return;

            ViewGroup.MarginLayoutParams lps = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
            // Relayout happens only when the margin actually changed, so repeated close events
            // cost nothing.
            if (lps.topMargin != 0) {
                lps.topMargin = 0;
                mLayoutContent.setLayoutParams(lps);
            }
        }
    };

    /**
     * Leaves canLogin alone, because the login click has already cleared it before this runs.
     */
    public void showLoading() {
        if (mIvLoading == null) {
            return;
        }
        mAllPagerClick.setVisibility(View.VISIBLE);
        mIvLoading.setEnabled(true);
        mIvLoading.setVisibility(View.VISIBLE);
        mIvLoading.startAnimation(loadingAnimation);
    }

    public void hideLoading() {
        if (mIvLoading == null) {
            return;
        }
        // Resetting canLogin here lets endLoad and onDestroy re-enable login without touching the
        // flag themselves.
        canLogin = true;
        mAllPagerClick.setVisibility(View.GONE);
        mIvLoading.setEnabled(false);
        mIvLoading.setVisibility(View.GONE);
        mIvLoading.clearAnimation();
    }

    @OnClick({R.id.forget_password, R.id.login, R.id.delete_name, R.id.arrow, R.id.btn_close, R.id.register, R.id.tv_switch_host})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any case runs, for every bound view.
        if (ClickUtil.isFastDoubleClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.register:
                // Unregisters and clears both receiver fields so that onStart, which registers
                // only while receiverRegistered is false, creates a fresh receiver when the
                // fragment starts again.
                if (weixinReceiver != null && receiverRegistered && getActivity() != null) {
                    getActivity().unregisterReceiver(weixinReceiver);
                    weixinReceiver = null;
                    receiverRegistered = false;
                }
                Intent intentRegister;
                if(StringUtils.isValid("")){
                    intentRegister = RegisterActivity.getStartIntent(mContext, "", "login");
                }else{
                    intentRegister = RegisterActivity.getStartIntent(mContext, "login");
                }
                intentRegister.putExtra("isFromThirdClientAuthLogin", false);
                // Request code 1 identifies the registration result for the host.
                launchActivityForResult(intentRegister, 1);
                break;
            case R.id.delete_name:
                Rlog.d("LoginFragment", "mDeleteName button clicked");
                AutoCompleteTextView userNameText = mUsernameText;
                if (userNameText == null) {
                    return;
                }
                // Clearing the text fires the LoginSmsInputWatcher attached in inflateView.
                userNameText.requestFocus();
                userNameText.setSelection(userNameText.length());
                userNameText.setText("");
                break;
            case R.id.arrow:
                int userSize = 0;
                if (userList != null) {
                    userSize = userList.size();
                }
                break;
            case R.id.login:
                if (canLogin && mUsernameText != null) {
                    Rlog.d("LoginFragment", "perform mLogin...");
                    // Cleared before validation; each failing branch below sets it back, so only
                    // the final branch keeps it false while the request is pending.
                    canLogin = false;
                    String username = mUsernameText.getText().toString();
                    String password = null;

                    StatisticsHelper.statisticsStatInfo("click_login_login", null);

                    // Checks run in a fixed order (empty username, empty password, length not 11,
                    // no network), and only the first failure shows its toast; a 10-character
                    // username that passes the first two checks gets the phone-number message.
                    if (StringUtil.isEmpty(username)) {
                        hideLoading();
                        canLogin = true;
                        ToastHelper.show(getResources().getString(R.string.user_must_fill_in_username));
                    } else if (StringUtil.isEmpty(password)) {
                        hideLoading();
                        ToastHelper.show(getResources().getString(R.string.user_must_fill_in_password));
                        canLogin = true;
                    } else if (username.length() != 11) {
                        hideLoading();
                        ToastHelper.show(getResources().getString(R.string.user_check_phone_number));
                        canLogin = true;
                    } else if (!AbstractNetworkHelper.isConnected(getActivity())) {
                        hideLoading();
                        canLogin = true;
                        ToastHelper.show(getResources().getString(R.string.user_no_available_network));
                    } else {
                        // The overlay goes up before the presenter call, so taps on the page are
                        // covered while the request is in flight.
                        showLoading();
                        if (mPresenter != null) {
                            LoginRequestBean requestBean = new LoginRequestBean();

                            // Merchant and client ids come from AppBuildConfig, the device name
                            // from Build.DEVICE and the identifier from
                            // PhoneMessageUtil.getUniqueCUID.
                            requestBean.setMerchantId(AppBuildConfig.merchantId);
                            requestBean.setClientId(AppBuildConfig.clientId);
                            requestBean.setPassword(password);
                            requestBean.setPhone(username);
                            requestBean.setDeviceName(Build.DEVICE);
                            requestBean.setDeviceIdentification(PhoneMessageUtil.getUniqueCUID(mContext));
                            mPresenter.checkLogin(requestBean);
                        } else {
                            canLogin = true;
                        }
                    }
                } else {
                    Rlog.d("LoginFragment", "u r not able to mLogin!");
                }
                break;
            case R.id.tv_switch_host:
                // The popup is inflated anew on each click, and each of its five rows gets its own
                // listener class holding this fragment and the popup window.
                View popupView = LayoutInflater.from(getContext()).inflate(R.layout.user_layout_host_popup_window, null);
                TextView tvDebug = popupView.findViewById(R.id.tv_debug_mode);
                TextView tvDevelop = popupView.findViewById(R.id.tv_develop_mode);
                TextView tvStandard = popupView.findViewById(R.id.tv_standard_mode);
                TextView tvPlayTest = popupView.findViewById(R.id.tv_play_test_mode);
                TextView tvRelease = popupView.findViewById(R.id.tv_release_mode);

                int weight = ViewGroup.LayoutParams.WRAP_CONTENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The window is built around mRootView with wrap-content size, and its content is
                // replaced by popupView before it is shown.
                final PopupWindow mPopWindow = new PopupWindow(mRootView, weight, height);
                tvDebug.setOnClickListener(new LoginSmsPopupOption0Listener(this, mPopWindow));
                tvDevelop.setOnClickListener(new LoginSmsPopupOption1Listener(this, mPopWindow));
                tvStandard.setOnClickListener(new LoginSmsPopupOption2Listener(this, mPopWindow));
                tvPlayTest.setOnClickListener(new LoginSmsPopupOption3Listener(this, mPopWindow));
                tvRelease.setOnClickListener(new LoginSmsPopupOption4Listener(this, mPopWindow));

                mPopWindow.setContentView(popupView);
                // A focusable PopupWindow takes key input, so Back closes it before it reaches the
                // activity.
                mPopWindow.setFocusable(true);
                // Offset horizontally by the padding_broad dimension and 15 pixels down from the
                // switch-host label.
                mPopWindow.showAsDropDown(tvSwitchHost, (int)getResources().getDimension(R.dimen.padding_broad), 15);
                break;
            case R.id.btn_close:
                // Casts the host to LoginActivity, so this fragment must only be attached to that
                // activity.
                if(getActivity() == null){
                    return;
                }
                ((LoginActivity)getActivity()).backLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Values 0 to 4 set the label; any other value leaves the label unchanged but is still saved
     * under "debugHostUrl" and passed to AppHostUtil.setManualHost.
     */
    public void switchHost(int value) {
        switch (value){
            case 0:
                tvSwitchHost.setText("\u6d4b\u8bd5\u73af\u5883");
                break;
            case 1:
                tvSwitchHost.setText("\u5f00\u53d1\u73af\u5883");
                break;
            case 2:
                tvSwitchHost.setText("\u6807\u51c6\u73af\u5883");
                break;
            case 3:
                tvSwitchHost.setText("\u751f\u4ea7\u6d4b\u8bd5");
                break;
            case 4:
                tvSwitchHost.setText("\u751f\u4ea7\u73af\u5883");
                break;
        }
        CCSPUtil.put(mContext, "debugHostUrl", value);
        AppHostUtil.setManualHost(mContext, value);
    }


    /**
     * Compared against the stored-user count, where 0 means no saved users.
     */
    public static final int DEFAULT_STATE = 0;

    public KeyBoardHelper keyBoardHelper;

    /**
     * Guards onStart against registering a second receiver while one is active.
     */
    public boolean receiverRegistered=false;

    /**
     * The receiver ignores broadcasts unless this is true and clears it after handling one, so
     * each pending flag consumes a single broadcast.
     */
    public boolean weixinPending=false;

    public IntentFilter intentFilter;

    public WeixinLoginReceiver weixinReceiver;

    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_login;
    }

    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void inflateView(View view) {
        // The host switcher starts hidden.
        tvSwitchHost.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.user_register_sms));
        // Uses the dbFetcher from onCreate, since Fragment.onCreate precedes view creation.
        userList = dbFetcher.queryUserInfoFromDatabase(getActivity());

        //显示上次登录的手机号码
        if (userList != null && userList.size() > 0) {
            mUsernameText.setText(userList.get(0).getUsername());
            mUsernameText.setSelection(mUsernameText.length());
        }

        if (userList != null && userList.size() != DEFAULT_STATE) {
            mArrowButton.setVisibility(View.VISIBLE);
        } else {
            mArrowButton.setVisibility(View.GONE);
        }
        mArrowButton.setFocusable(true);
        // The cursor stays hidden until the first touch; the touch listener returns false, so the
        // field still handles the touch normally.
        mUsernameText.setCursorVisible(false);
        mUsernameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (mUsernameText != null && !mUsernameText.isCursorVisible()) {
                    mUsernameText.setCursorVisible(true);
                }
                return false;
            }
        });
        mUsernameText.addTextChangedListener(new LoginSmsInputWatcher(this));

        // The helper's lifecycle pairs onCreate here with onDestory in onDestroy.
        keyBoardHelper = new KeyBoardHelper(getActivity());
        keyBoardHelper.onCreate();
        keyBoardHelper.setOnKeyBoardStatusChangeListener(keyBoardListener);
        // With no stored users, focus changes leave the arrow as inflateView set it; otherwise the
        // arrow shows on focus or when text is present, and hides only when focus is lost with an
        // empty field.
        mUsernameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (mUsernameText == null || mArrowButton == null) {
                    return;
                }
                int userSize = 0;
                if (userList != null) {
                    userSize = userList.size();
                }
                if (userSize == DEFAULT_STATE) {
                    return;
                }
                if(hasFocus){
                    mArrowButton.setVisibility(View.VISIBLE);
                }else if(TextUtils.isEmpty(mUsernameText.getText().toString())){
                    mArrowButton.setVisibility(View.GONE);
                }else{
                    mArrowButton.setVisibility(View.VISIBLE);
                }
            }
        });

        //加载动画效果
        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.basic_anim_repeat_circle);
        LinearInterpolator interpolator = new LinearInterpolator();
        loadingAnimation.setInterpolator(interpolator);

        StatisticsHelper.statisticsStatInfo("loginFragment", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained here so that it is ready before inflateView queries the user table.
        dbFetcher = DataManager.instance().dbFetcher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Copied to a local so the null check and the call see the same reference.
        KeyBoardHelper keyBoardHelper = this.keyBoardHelper;
        if (keyBoardHelper != null) {
            keyBoardHelper.onDestory();
        }
        AppVersionManager.getInstance().cancelVersionUpdate();
        // Also resets canLogin and removes the overlay if a request was still running.
        hideLoading();
        // Clears weixinReceiver but not receiverRegistered.
        if(getActivity()!=null && weixinReceiver!=null) {
            getActivity().unregisterReceiver(weixinReceiver);
            weixinReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the login button and delete icon each time the fragment becomes visible.
        setBg();
        if(!receiverRegistered){
            weixinReceiver = new WeixinLoginReceiver();
            intentFilter = new IntentFilter();
            intentFilter.addAction("authlogin");
            // From API 33 a runtime receiver needs an explicit export flag; older releases instead
            // use a broadcast permission, so only senders holding that permission can reach the
            // receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(weixinReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(weixinReceiver, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
            receiverRegistered = true;
        }
    }

    @Override
    public void endLoad() {
        hideLoading();
    }

    @Override
    public void startLoad() {

    }

    /**
     * Decides button state from the trimmed username length: exactly 11 enables the red button; 1
     * to 10 or more than 11 shows the delete icon with a disabled grey button; 0 hides the delete
     * icon. For example, " 13800 " trims to 5 characters and gets the grey state.
     */
    public void setBg() {
        if (mUsernameText == null || mLogin == null || mDeleteName == null) {
            return;
        }
        if (mUsernameText.getText().toString().trim().length() == 11) {
            // 登录按钮背景调为红色
            mLogin.setEnabled(true);
            mDeleteName.setVisibility(View.VISIBLE);
            mLogin.setBackgroundResource(R.drawable.basic_common_red_button_bg);
        } else if (mUsernameText.getText().toString().trim().length() > 0) {
            // 登录按钮背景调为灰色
            mDeleteName.setVisibility(View.VISIBLE);
            mLogin.setEnabled(false);
            mLogin.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        } else {
            mLogin.setEnabled(false);
            mDeleteName.setVisibility(View.GONE);
            mLogin.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        }
    }

    /**
     * Handles "authlogin" broadcasts only while weixinPending is true, reading the "weixin_code"
     * extra into a CheckLoginRequestBean.
     */
    public class WeixinLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(!weixinPending){
                return;
            }
            String weixinCode = intent.getStringExtra("weixin_code");
            showLoading();

            CheckLoginRequestBean checkLoginRequestBean = new CheckLoginRequestBean();
            // The bean carries the cuid from HttpConfig, the received code, the WECHAT third type,
            // isAuto "0" and a reference to this fragment.
            checkLoginRequestBean.setPadUnique(HttpConfig.getInstance().cuid);
            checkLoginRequestBean.setWeixinCode(weixinCode);
            checkLoginRequestBean.setThirdType(CheckLoginRequestBean.WECHAT);
            checkLoginRequestBean.setIsAuto("0");
            checkLoginRequestBean.setFragment(LoginSMSFragment.this);
            // Cleared after one broadcast, so a later broadcast is ignored until the flag is set
            // again.
            weixinPending = false;
        }
    }
}
