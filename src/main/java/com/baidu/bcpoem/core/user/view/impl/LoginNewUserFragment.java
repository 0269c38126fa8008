/*
 * Runs a phone-and-password login screen. It checks the typed fields, builds a login request for
 * the presenter, and on success stores the bound phone, user id and hashed password in shared
 * preferences and the local user database, then raises refresh flags and closes the activity.
 * Keyboard open and close events shift the content layout by a margin taken from a height gap
 * measured after first layout. The isLoading flag, set by startLoading and cleared by stopLoading
 * and onResume, blocks a second request while one is pending. Forget-password and register send a
 * broadcast after reflectively starting a callback service, and jump to a page directly only when
 * no context is available.
 */
package com.baidu.bcpoem.core.user.view.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.LoadingDialog;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.presenter.LoginNewUserPresenter;
import com.baidu.bcpoem.core.user.presenter.impl.LoginNewUserPresenterImp;
import com.baidu.bcpoem.core.user.view.LoginNewUserView;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.RegisterActivity;
import com.baidu.client.activity.RestorePasswordActivity;

import java.util.List;

/**
 * 新用户登录Fragment
 */
public class LoginNewUserFragment extends BaseMvpFragment<LoginNewUserPresenter> implements LoginNewUserView {
    /**
     * Views bound by ButterKnife. The heights of layoutAll and layoutContent give bottomHeight,
     * and mLayoutBottom and mOther are hidden whenever the keyboard opens or closes.
     */
    @BindView(R.id.fragment_login)
    public RelativeLayout layoutAll;
    @BindView(R.id.contetn)
    public LinearLayout layoutContent;
    @BindView(R.id.bottom)
    public LinearLayout mLayoutBottom;
    @BindView(R.id.other)
    public LinearLayout mOther;
    @BindView(R.id.login)
    public Button mLogin;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressbar;
    @BindView(R.id.username)
    public AutoCompleteTextView mUserName;
    @BindView(R.id.password)
    public AutoCompleteTextView mPassword;
    @BindView(R.id.password_is_visible)
    public CheckBox mShowPassWord;
    @BindView(R.id.restore_password)
    public TextView mRestorePassword;
    /**
     * Read once in inflateView. isNewUser checks only this snapshot, so a user inserted after it
     * was read still counts as new until the fragment is built again.
     */
    private List<UserEntity> savedUsers;
    /**
     * Last values passed to performLogin, kept so checkLoginSuccess can store them. They are
     * assigned before validation, so they hold the latest attempt even when it was rejected.
     */
    private String username;
    private String password;
    private DbFetcher dbFetcher;
    private boolean isLoading = false;
    private LoadingDialog loadingDialog;
    private KeyBoardHelper boardHelper;
    /**
     * Height of the whole layout minus the content layout, measured once after layout. height
     * holds the last keyboard height of at least 250.
     */
    private int bottomHeight;
    private int height;


    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_login_new_user;
    }

    @Override
    public LoginNewUserPresenter initPresenter() {
        return new LoginNewUserPresenterImp();
    }

    /**
     * Skips all setup when the fragment has no activity. The database query relies on dbFetcher
     * having already been set in onCreate.
     */
    @Override
    public void inflateView(View rootView) {
        if (getActivity() == null) {
            return;
        }
        isLoading = false;
        boardHelper = new KeyBoardHelper(getActivity());
        boardHelper.onCreate();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        // Posting defers the measurement until after layout, when the heights are real. For
        // example, a whole layout of 1800 and content of 1200 give a bottomHeight of 600.
        mLayoutBottom.post(new Runnable() {
            @Override
            public void run() {
                //整体布局与内容布局的高度差
                bottomHeight = layoutAll.getHeight() - layoutContent.getHeight();
            }
        });
        initEvent();
        savedUsers = dbFetcher.queryUserInfoFromDatabase(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbFetcher = DataManager.instance().dbFetcher();
    }

    private void initEvent() {
        // Showing or hiding the password is driven by the checkbox state through
        // updatePasswordVisibility.
        mShowPassWord.setOnCheckedChangeListener(this::updatePasswordVisibility);
        mUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates the login button on every username edit, so a blank or
                // whitespace-only name keeps it disabled.
                setBg();
            }
        });
    }

    private KeyBoardHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void onKeyBoardClose(int keyBoardHeight) {
            // Views are null-checked here, unlike in onKeyBoardPop, before the bottom areas are
            // hidden and the margin is reset.
            if (mLayoutBottom != null && mOther != null && layoutContent != null) {
                mLayoutBottom.setVisibility(View.GONE);
                mOther.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutContent.getLayoutParams();
                // Layout params are reapplied only when the margin actually changes, which avoids
                // a needless relayout.
                if (lp.topMargin != 0) {
                    lp.topMargin = 0;
                    layoutContent.setLayoutParams(lp);
                }
            }
        }

        @Override
        public void onKeyBoardPop(int keyBoardHeight) {
            // Heights below 250 are ignored, so small changes in the reported height do not move
            // the layout.
            if (keyBoardHeight < 250) {
                return;
            }
            height = keyBoardHeight;
            mLayoutBottom.setVisibility(View.GONE);
            mOther.setVisibility(View.GONE);
            //高度差 - 键盘高度 = 内容布局的上边距
            int marginTop = bottomHeight - height;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layoutContent.getLayoutParams();
            lp.topMargin = marginTop;
            layoutContent.setLayoutParams(lp);
        }
    };

    @Override
    public void startLoad() {
        super.startLoad();
    }

    /**
     * Intentionally empty. The login dialog is dismissed through stopLoading, not here.
     */
    @Override
    public void endLoad() {

    }

    /**
     * The button is enabled only when the trimmed username is non-empty, and its background is
     * swapped to match that state.
     */
    private void setBg() {
        if (mUserName.getText().toString().trim().length() > 0) {
            mLogin.setEnabled(true);
            mLogin.setBackgroundResource(R.drawable.user_bg_fillet_red_side_white);
        } else {
            mLogin.setEnabled(false);
            mLogin.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        }
    }

    /**
     * Clears the loading state first so the user can retry, then shows the presenter's message.
     */
    @Override
    public void checkLoginFail(String errorMessage) {
        stopLoading();
        ToastHelper.show(errorMessage);
    }

    /**
     * The bound phone is the server's phone if present, otherwise the typed username. When both
     * are empty it is stored as an empty string. For example, an empty server phone with username
     * "abc" stores "abc". Any exception is printed and swallowed, which skips jump2Main.
     */
    @Override
    public void checkLoginSuccess(UserInfo loginResult) {
        GlobalUtil.needGetBadge = true; // 获取消息标记
        try {
            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(loginResult.getPhone())) {
                UserGlobalDataHolder.instance().setUserBindPhone("");
                CCSPUtil.put(mContext, "userBindPhone", "");
            } else {
                String StrBindphone = loginResult.getPhone();
                if (TextUtils.isEmpty(StrBindphone)) {
                    StrBindphone = username;
                }
                UserGlobalDataHolder.instance().setUserBindPhone(StrBindphone);
                CCSPUtil.put(mContext, "userBindPhone", StrBindphone);
            }
            if (loginResult != null) {
                CCSPUtil.put(mContext, "userId", loginResult.getUserID());
            }

            UserGlobalDataHolder.instance().setThirdParty(false);
            String encryptPassword = password;
            // The value returned by StringHelper.convertMD5, not the typed text, is what goes into
            // both the database and the preferences.
            encryptPassword = StringHelper.convertMD5(encryptPassword);
            if (dbFetcher != null && loginResult != null) {
                // A known id only gets its login time and stored password updated. An unknown id
                // is inserted as a new row.
                if (isNewUser(String.valueOf(loginResult.getUserID()))) {
                    dbFetcher.insertNewUserIntoDataBase(getActivity(), new UserEntity(String.valueOf(loginResult.getUserID()), username, encryptPassword));
                } else {
                    //如果是老账号，则更新一下上次登录时间
                    dbFetcher.updateUseRloginTime(getActivity(), String.valueOf(loginResult.getUserID()), System.currentTimeMillis());
                    dbFetcher.updateUserPassword(getActivity(), String.valueOf(loginResult.getUserID()), encryptPassword);
                }
            }
            // The keys username, password and login_type "0" are written together, so the
            // preferences describe this account login.
            CCSPUtil.put(mContext, "username", username);
            CCSPUtil.put(mContext, "password", encryptPassword);
            CCSPUtil.put(mContext, "login_type", "0");
            //打点统计
            GlobalUtil.needFindPadStatistic = true;
            jump2Main();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    //判断是否是新用户
    private boolean isNewUser(String userid) {
        if (savedUsers == null) {
            return true;
        }

        for (UserEntity userEntity : savedUsers) {
            if (userid.equals(userEntity.getUserid())) {
                return false;
            }
        }

        return true;
    }

    /**
     * The keyboard is hidden and the dialog dismissed before the global refresh flags are raised
     * for the other screens. The activity is finished last.
     */
    private void jump2Main() {
        InputMethodUtil.hideActivitySoftInput(getActivity());//隐藏软键盘
        stopLoading();
        GlobalUtil.DEVICE_ROOT_STATUS.clear();//登录成功清除存储的设备root状态

        GlobalUtil.needRefreshSignInInfo = true;
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshTaskList = true;
        GlobalUtil.needRefreshPersonalInfo = true;
        GlobalUtil.needRefreshMessageList = true;
        ActivityStackMgr.getInstance().finishActivityByName("CustomerServiceActivity");
        GlobalDataHolder.instance().setNeedShowScreenAd(true);
        if (getActivity() != null) {
            // The caller can ask for the main page through the boolean extra "go_main". Either
            // way, RESULT_OK is set before the activity is finished.
            boolean mRequireToMainPage = getActivity().getIntent().getBooleanExtra("go_main", false);
            getActivity().setResult(Activity.RESULT_OK);
            if (mRequireToMainPage) { 
                GlobalJumpUtil.launchMain(mContext);
            }
            super.finishActivity();

        }

    }


    /**
     * Rapid repeat taps are dropped by ClickUtil. The three social ids are bound but have no
     * action.
     */
    @OnClick({R.id.weixin, R.id.qq, R.id.baidu, R.id.restore_password, R.id.login})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.weixin:
            case R.id.qq:
            case R.id.baidu:
                break;
            case R.id.restore_password:
                resetPassword();
                break;
            case R.id.login:
                performLogin(mUserName.getText().toString(), mPassword.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 重置密码
     */
    private void resetPassword() {
        // 确保OemSdkCallbackService在运行
        ensureCallbackServiceRunning();
        
        // 发送ACTION_LOGIN_RESULT广播，标记为忘记密码
        Intent broadcastIntent = new Intent();
        // Receivers tell this request apart from register by the extra value, "FORGET_PASSWORD"
        // here and "REGISTER" there, under the same action.
        broadcastIntent.setAction("com.baidu.bcpoem.ACTION_LOGIN_RESULT");
        broadcastIntent.putExtra("com.baidu.bcpoem.DATA_LOGIN_RESULT", "FORGET_PASSWORD");
        
        // The application context is preferred, then mContext. A direct page jump is used only
        // when neither is present.
        Context appContext = getApplicationContext();
        if (appContext != null) {
            appContext.sendBroadcast(broadcastIntent);
            Rlog.d("LoginNewUserFragment", "发送找回密码广播成功");
        } else {
            if (mContext != null) {
                mContext.sendBroadcast(broadcastIntent);
                Rlog.d("LoginNewUserFragment", "使用mContext发送找回密码广播");
            } else {
                // 无法发送广播时直接跳转
                Rlog.e("LoginNewUserFragment", "无法发送广播：Context为空");
                directJumpToRestorePassword();
            }
        }
        // The statistics event is recorded on every path, whether the broadcast was sent or the
        // fallback ran.
        StatisticsHelper.statisticsStatInfo("click_forget_password", null);
    }
    
    /**
     * 跳转到注册
     */
    public void register() {
        // 确保OemSdkCallbackService在运行
        ensureCallbackServiceRunning();
        
        // 发送ACTION_LOGIN_RESULT广播，标记为注册
        Intent broadcastIntent = new Intent();
        // Same action and extra key as resetPassword. Only the extra value differs.
        broadcastIntent.setAction("com.baidu.bcpoem.ACTION_LOGIN_RESULT");
        broadcastIntent.putExtra("com.baidu.bcpoem.DATA_LOGIN_RESULT", "REGISTER");
        
        // Uses the same context fallback order as resetPassword, ending in a direct jump to
        // registration.
        Context appContext = getApplicationContext();
        if (appContext != null) {
            appContext.sendBroadcast(broadcastIntent);
            Rlog.d("LoginNewUserFragment", "发送注册广播成功");
        } else {
            if (mContext != null) {
                mContext.sendBroadcast(broadcastIntent);
                Rlog.d("LoginNewUserFragment", "使用mContext发送注册广播");
            } else {
                // 无法发送广播时直接跳转
                Rlog.e("LoginNewUserFragment", "无法发送广播：Context为空");
                directJumpToRegister();
            }
        }
    }
    
    /**
     * 确保回调Service运行
     */
    private void ensureCallbackServiceRunning() {
        // Calls the static ensureServiceRunning(Context) on the service class by reflection. Any
        // failure is only logged, so the caller still sends its broadcast.
        try {
            Context appContext = getApplicationContext();
            if (appContext != null) {
                // 确保回调Service在运行
                Class<?> serviceClass = Class.forName("com.baidu.client.service.OemSdkCallbackService");
                java.lang.reflect.Method ensureMethod = serviceClass.getMethod("ensureServiceRunning", Context.class);
                ensureMethod.invoke(null, appContext);
            }
        } catch (Exception e) {
            Rlog.e("LoginNewUserFragment", "确保Service运行失败: " + e.getMessage());
        }
    }
    
    /**
     * 获取Application Context
     */
    private android.content.Context getApplicationContext() {
        // Returns null when the fragment is detached, which drives the fallback branches in
        // resetPassword and register.
        return getActivity() != null ? getActivity().getApplicationContext() : null;
    }
    
    /**
     * 直接跳转到注册
     */
    private void directJumpToRegister() {
        // Obtains the start intent through the static RegisterActivity.getStartIntent(Context,
        // String) with source "sdk_register". Any failure shows a toast instead.
        try {
            android.content.Context context = getActivity();
            if (context != null) {
                // 通过反射调用RegisterActivity
                java.lang.reflect.Method getStartIntentMethod = RegisterActivity.class.getMethod("getStartIntent", android.content.Context.class, String.class);
                Intent intent = (Intent) getStartIntentMethod.invoke(null, context, "sdk_register");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Rlog.d("LoginNewUserFragment", "直接跳转到注册页面");
            }
        } catch (Exception e) {
            Rlog.e("LoginNewUserFragment", "直接跳转注册失败: " + e.getMessage());
            ToastHelper.show("注册功能暂时不可用");
        }
    }
    
    /**
     * 直接跳转到找回密码
     */
    private void directJumpToRestorePassword() {
        try {
            android.content.Context context = getActivity();
            if (context != null) {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even if the context is not an
                // activity task.
                Intent intent = new Intent(context, RestorePasswordActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                Rlog.d("LoginNewUserFragment", "直接跳转到找回密码页面");
            }
        } catch (Exception e) {
            Rlog.e("LoginNewUserFragment", "直接跳转找回密码失败: " + e.getMessage());
            ToastHelper.show("找回密码功能暂时不可用");
        }
    }

    /**
     * Checks run in this order: empty username, empty password, no network, request already
     * pending. Each shows a toast or returns before any request is made.
     */
    private void performLogin(String username, String password) {
        this.username = username;
        this.password = password;
        if (StringUtil.isEmpty(username)) {
            ToastHelper.show(getResources().getString(R.string.user_must_fill_in_username));
            return;
        }
        if (StringUtil.isEmpty(password)) {
            ToastHelper.show(getResources().getString(R.string.user_must_fill_in_password));
            return;
        }
        boolean isConnected = AbstractNetworkHelper.isConnected(getActivity());
        if (!isConnected) {
            ToastHelper.show(getResources().getString(R.string.user_no_available_network));
            return;
        }
        // Silently ignores a login attempt while one is already in flight.
        if (isLoading)
            return;
        startLoading();
        preformLogin(username, password);
    }

    /**
     * A single dialog instance is created on first use and reused afterwards. isLoading is set
     * before showing it.
     */
    private void startLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog();
        isLoading = true;
        loadingDialog.show(getFragmentManager(), "loadingDialog");
    }

    /**
     * 预登陆处理
     *
     * @param username 登录用的手机号
     * @param password 登录密码
     */
    private void preformLogin(String username, String password) {
        // The request carries the build's merchant and client ids, the device name and a unique
        // device id, plus the plain typed password. Hashing happens only for local storage.
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setMerchantId(AppBuildConfig.merchantId);
        requestBean.setClientId(AppBuildConfig.clientId);
        requestBean.setPassword(password);
        requestBean.setPhone(username);
        requestBean.setDeviceName(Build.DEVICE);
        requestBean.setDeviceIdentification(PhoneMessageUtil.getUniqueCUID(mContext));
        // With no presenter, nothing is sent and the dialog stays shown.
        if (mPresenter != null) {
            mPresenter.checkLogin(requestBean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears a stale loading flag when returning to the screen, so login can be attempted
        // again.
        isLoading = false;
    }

    /**
     * Changing the input type moves the cursor, so the selection is then placed at the end of the
     * text.
     */
    private void updatePasswordVisibility(CompoundButton buttonView, boolean showPwd) {
        if (showPwd) {
            mPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mShowPassWord.setButtonDrawable(ImageColorUtils.getImageThemeColor(R.drawable.user_icon_password_visible));
        } else {
            mPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mShowPassWord.setButtonDrawable(R.drawable.user_icon_password_gone);
        }
        Editable etable = mPassword.getText();
        int seltime = etable.toString().length();
        mPassword.setSelection(seltime);
    }

    private void stopLoading() {
        // The dialog is dismissed only if it exists and is not hidden. The flag is cleared in
        // every case.
        if (loadingDialog != null && !loadingDialog.isHidden())
            loadingDialog.dismiss();
        isLoading = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Brings the login button in line with a username that may already be filled in when the
        // screen becomes visible.
        setBg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the keyboard listener and any open loading dialog when the fragment is
        // destroyed.
        boardHelper.onDestory();
        stopLoading();
    }

    /**
     * Static entry point that forwards to the private visibility handler for the given fragment.
     */
    public static void onPasswordVisibilityChanged(LoginNewUserFragment fragment, CompoundButton buttonView, boolean showPwd) {
        fragment.updatePasswordVisibility(buttonView, showPwd);
    }
}
