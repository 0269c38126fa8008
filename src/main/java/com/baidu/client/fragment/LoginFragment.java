/*
 * Runs the account-and-password login screen. On inflate it reads stored accounts through
 * DbFetcher, feeds them to the username dropdown and prefills the first one. It also wires
 * listeners that show or hide the arrow, delete and show-password icons. Taps go through
 * onViewClicked; the login branch clears loginEnabled and calls performLogin, which checks the
 * input and the agreement checkbox before handing a LoginRequestBean to LoginPresenter.checkLogin.
 * showLoading and hideLoading cover the page with a spinner and click blocker, and hideLoading
 * turns login back on. A receiver for the "authlogin" action is registered in onStart and removed
 * in onDestroy.
 */
package com.baidu.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import login.DismissDialogClickListener;
import login.LoginConfirmClickListener;
import login.LoginLinkSpan;
import login.LoginPopupOption0Listener;
import login.LoginPopupOption1Listener;
import login.LoginPopupOption2Listener;
import login.LoginPopupOption3Listener;
import login.LoginPopupOption4Listener;
import login.LoginUsernameWatcher;

import app.account.presenter.LoginPresenter;

import login.adapter.AccountDropdownAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.AppHostUtil;
import com.baidu.bcpoem.basic.ImageColorUtils;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.CheckLoginRequestBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.DbFetcher;
import com.baidu.bcpoem.basic.data.db.room.entity.UserEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.global.HttpConfig;
import com.baidu.bcpoem.basic.helper.StringUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.user.activity.DispatchClickListener;
import com.baidu.bcpoem.core.version.AppVersionManager;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.KeyBoardHelper;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.LoginActivity;
import com.baidu.client.activity.LoginSmsActivity;
import com.baidu.client.activity.RestorePasswordActivity;
import com.botian.ftyun.R;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Login screen fragment whose presenter comes from initPresenter; its view fields are bound from
 * user_fragment_login and used by the listeners set up in inflateView.
 */
public class LoginFragment extends BaseMvpFragment<LoginPresenter> {

    @BindView(R.id.fragment_login)
    public LinearLayout mLayoutAll;
    @BindView(R.id.content)
    public LinearLayout mLayoutContent;
    @BindView(R.id.tv_switch_host)
    public TextView tvSwitchHost;
    @BindView(R.id.tv_user_agreement)
    public TextView tvUserAgreement;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.username)
    public AutoCompleteTextView mUsernameText;
    @BindView(R.id.password)
    public AutoCompleteTextView mPasswordText;
    @BindView(R.id.login)
    public TextView mLogin;
    @BindView(R.id.register)
    public TextView mTvRegister;
    @BindView(R.id.all_pager_click)
    public View mAllPagerClick;
    @BindView(R.id.iv_loading)
    public ImageView mIvLoading;
    @BindView(R.id.arrow)
    public ImageView mArrowButton;
    @BindView(R.id.forget_password)
    public TextView mForgetPasswordButton;
    @BindView(R.id.delete_name)
    public ImageView mDeleteName;
    @BindView(R.id.delete_pwd)
    public ImageView mDeletePwd;
    @BindView(R.id.top)
    public RelativeLayout mLayoutTop;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;
    @BindView(R.id.login_layout)
    public FrameLayout mLoginLayout;
    @BindView(R.id.check_box)
    public CheckBox checkBox;
    @BindView(R.id.password_is_visible)
    public ImageView mPasswordVisible;
    /**
     * Loaded at the end of inflateView; showLoading starts it on the spinner and hideLoading
     * clears it.
     */
    public Animation loadingAnimation;
    /**
     * Mirrors the agreement checkbox through its change listener; performLogin refuses to send a
     * request while this is false.
     */
    public boolean agreementChecked = false;
    public KeyBoardHelper keyBoardHelper;
    /**
     * Passed as the "isFromThirdClientAuthLogin" extra when the restore-password screen is opened.
     */
    public boolean fromThirdClientAuth = false;
    /**
     * 是否可以登录
     */
    public boolean loginEnabled = true;
    /**
     * Reset to false whenever a dropdown account is picked and its password is filled in.
     */
    public boolean passwordFilled;
    /**
     * Stored accounts read from the database in inflateView; the dropdown, the arrow button and
     * the item-click handler all index into this list.
     */
    public List<UserEntity> userEntities;
    public AccountDropdownAdapter accountAdapter;
    public DbFetcher dbFetcher;
    /**
     * Snapshot of the username field taken when login is tapped, before performLogin runs.
     */
    public String loginUsername;
    /**
     * Snapshot of the password field taken at the same moment as loginUsername.
     */
    public String loginPassword;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getContentLayoutId() {
        return R.layout.user_fragment_login;
    }

    @Override
    public void startLoad() { }

    /**
     * 初始化控件
     */
    @Override
    public void inflateView(View rootView) {
        tvSwitchHost.setVisibility(View.GONE);
        tvTitle.setText("账号密码登录");
        // Relies on dbFetcher, which is assigned in onCreate, so onCreate must have run before the
        // view is inflated.
        userEntities = dbFetcher.queryUserInfoFromDatabase(getActivity());
        //账号密码下拉框
        List<String> userNames = new ArrayList<>();
        for (UserEntity entity : userEntities) {
            userNames.add(entity.getUsername());
        }
        List<String> passwords = new ArrayList<>();
        for (UserEntity entity : userEntities) {
            passwords.add(entity.getPassword());
        }
        accountAdapter = new AccountDropdownAdapter(mContext, userNames, passwords, mUsernameText, mPasswordText, this, userEntities) {

        };
        // Prefills the first stored account. The stored password goes through
        // StringHelper.convertMD5 before it is shown, the same as when an account is picked from
        // the dropdown. Only the username is logged.
        if (userEntities != null && userEntities.size() > 0) {
            mUsernameText.setText(userEntities.get(0).getUsername());
            mPasswordText.setText(StringHelper.convertMD5(userEntities.get(0).getPassword()));
            Rlog.d("LoginFragment", "user name set to "
                    + userEntities.get(0).getUsername());
            Rlog.d("LoginFragment", "user password set");

            // Moves the cursor to the end of the prefilled name.
            mUsernameText.setSelection(mUsernameText.length());
        }

        // The adapter reports list changes here. The arrow is hidden when an account is being
        // added or when the remaining list is empty, and shown otherwise.
        accountAdapter.accountSelectionListener = new AccountDropdownAdapter.AccountSelectionListener() {
            @Override
            public void onAccountSelected(List<UserEntity> userList, boolean isAddAccount) {
                if (isAddAccount) {
                    mArrowButton.setVisibility(View.GONE);
                } else {
                    boolean isEmpty = userList == null || userList.size() == 0;
                    if (isEmpty) {
                        mArrowButton.setVisibility(View.GONE);
                    } else {
                        mArrowButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // Initial arrow state: shown only when at least one stored account exists.
        if (userEntities == null || userEntities.size() == 0) {
            mArrowButton.setVisibility(View.GONE);
        } else {
            mArrowButton.setVisibility(View.VISIBLE);
        }

        mUsernameText.setAdapter(accountAdapter);
        mUsernameText.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (userEntities != null) {
                    // The dropdown position is used directly as an index into userEntities, so the
                    // rows must stay in the same order as that list.
                    String pswd = userEntities.get(position).getPassword();
                    if (mPasswordText != null) {
                        mPasswordText.setText(StringHelper.convertMD5(pswd));
                    }
                    passwordFilled = false;
                }
            }
        });

        //下拉框点击
        mArrowButton.setFocusable(true);
        // Cursors stay hidden until the field is first touched. Each touch listener returns false,
        // so normal touch handling such as focus and dropdown behavior still runs.
        mUsernameText.setCursorVisible(false);
        mUsernameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mUsernameText != null && !mUsernameText.isCursorVisible()) {
                    mUsernameText.setCursorVisible(true);
                }
                return false;
            }
        });

        mPasswordText.setCursorVisible(false);
        mPasswordText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mPasswordText != null && !mPasswordText.isCursorVisible()) {
                    mPasswordText.setCursorVisible(true);
                }
                return false;
            }
        });

        // 用户协议
        tvUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped agreement link from staying tinted.
        tvUserAgreement.setHighlightColor(Color.TRANSPARENT);

        String sText = getResources().getString(R.string.user_sms_agreement);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(sText);
        // Each key phrase must occur in the resource text. setAgreementSpan looks up its position
        // and attaches a clickable span that opens the given URL.
        setAgreementSpan(spannableString, sText, "用户使用协议、", "agreement", AppBuildConfig.userAgreementUrl);
        setAgreementSpan(spannableString, sText, "隐私政策、", "private_policy", AppBuildConfig.privacyPolicyUrl);
        setAgreementSpan(spannableString, sText, "免责声明", "statement", AppBuildConfig.disclaimerUrl);
        tvUserAgreement.setText(spannableString);

        checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreementChecked = isChecked;
            }
        });

        mUsernameText.addTextChangedListener(new LoginUsernameWatcher(this));
        // Created here and released in onDestroy; its status changes go to keyBoardListener.
        keyBoardHelper = new KeyBoardHelper(getActivity());
        keyBoardHelper.onCreate();
        keyBoardHelper.setOnKeyBoardStatusChangeListener(keyBoardListener);

        // 密码所见
        if (!StringUtil.isEmpty(mPasswordText.getText().toString())) {
            mDeletePwd.setVisibility(View.VISIBLE);
        } else {
            mDeletePwd.setVisibility(View.GONE);
        }

        mPasswordText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mPasswordText == null) {
                    return;
                }

                // The show-password icon is visible only while the field has text, so an empty
                // field shows neither it nor the delete button.
                if (mPasswordText.length() == 0) {
                    mPasswordVisible.setVisibility(View.GONE);
                } else {
                    mPasswordVisible.setVisibility(View.VISIBLE);
                }

                // Both views are null-checked because this watcher can fire after the bound views
                // are gone.
                if (mDeletePwd == null) {
                    return;
                }

                if (mPasswordText == null || mPasswordText.length() <= 0) {
                    mDeletePwd.setVisibility(View.GONE);
                } else {
                    mDeletePwd.setVisibility(View.VISIBLE);
                }
            }
        });

        // 账号输入监听
        mUsernameText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mUsernameText == null || mArrowButton == null) {
                    return;
                }
                // With no stored accounts the focus change leaves the arrow hidden as set above.
                boolean isEmpty = userEntities == null || userEntities.size() == 0;
                if (isEmpty) {
                    return;
                }
                // With stored accounts, the arrow shows while the username field has focus. After
                // focus leaves, it stays only if the field is non-empty.
                if (hasFocus) {
                    mArrowButton.setVisibility(View.VISIBLE);
                } else {
                    String userNameFill = mUsernameText.getText().toString();
                    if (TextUtils.isEmpty(userNameFill)) {
                        mArrowButton.setVisibility(View.GONE);
                    } else {
                        mArrowButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 密码输入监听
        mPasswordText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (mPasswordText == null || mPasswordVisible == null) {
                    return;
                }
                // The eye icon shows while the password field has focus. After focus leaves, it
                // stays only if a password is present.
                if (hasFocus) {
                    mPasswordVisible.setVisibility(View.VISIBLE);
                } else {
                    String userPasswordFill = mPasswordText.getText().toString();
                    if (TextUtils.isEmpty(userPasswordFill)) {
                        mPasswordVisible.setVisibility(View.GONE);
                    } else {
                        mPasswordVisible.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 设置加载动画特效
        loadingAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.basic_anim_repeat_circle);
        LinearInterpolator lin = new LinearInterpolator();
        // A linear interpolator keeps the repeating spin at a constant speed.
        loadingAnimation.setInterpolator(lin);

        StatisticsHelper.statisticsStatInfo("loginFragment", null);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.register, R.id.delete_name, R.id.arrow, R.id.delete_pwd, R.id.password_is_visible,
            R.id.login, R.id.forget_password, R.id.tv_switch_host, R.id.all_pager_click, R.id.btn_close})
    public void onViewClicked(View v) {
        // Fast double taps are dropped for every button handled here, not just login.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.register) {
            // Register opens the SMS login screen and closes this activity.
            mContext.startActivity(LoginSmsActivity.getStartIntent(mContext));
            mActivity.finish();
        } else if (id == R.id.delete_name) {
            Rlog.d("LoginFragment", "mDeleteName button clicked");
            if (mUsernameText == null || mPasswordText == null || mPasswordVisible == null) {
                return;
            }
            // Clearing the username also clears the password, so a half-filled stored account is
            // never left behind.
            mUsernameText.requestFocus();
            mUsernameText.setSelection(mUsernameText.length());
            mUsernameText.setText("");
            mPasswordText.setText("");
            Rlog.d("LoginFragment", "user name cleared by clicking delete-username-button");
            Rlog.d("LoginFragment", "user password cleared by clicking delete-username-button");
            mPasswordVisible.setVisibility(View.GONE);
        } else if (id == R.id.arrow) {
            // 下拉框
            if (userEntities == null || userEntities.size() <= 0) {
                return;
            }
            if (accountAdapter.userEntities == null) {
                return;
            }
            if (accountAdapter.userEntities.size() == 0) {
                return;
            }
            if (accountAdapter.usernameView == null) {
                return;
            }
            // Moves the account matching the typed name to the front. Example: the list is [A, B,
            // C] and the field holds "B", so index is 1 and the list becomes [B, A, C]. With no
            // match, index stays -1 and the order is unchanged.
            accountAdapter.currentUsername = accountAdapter.usernameView.getText().toString();
            int index = -1;
            UserEntity temp = null;
            for (int i = 0; i < accountAdapter.userEntities.size(); i++) {
                temp = accountAdapter.userEntities.get(i);
                if (accountAdapter.currentUsername.equals(temp.getUsername())) {
                    index = i;
                    break;
                }
            }
            if (index != -1 && temp != null) {
                accountAdapter.userEntities.remove(index);
                accountAdapter.userEntities.add(0, temp);
            }
            // Rebuilds the adapter's name list from the reordered accounts so dropdown rows line
            // up with userEntities again.
            if (accountAdapter.usernames != null) {
                if (accountAdapter.userEntities == null || accountAdapter.userEntities.size() == 0) {
                    return;
                }
                accountAdapter.usernames.clear();
                for (UserEntity userBean : accountAdapter.userEntities) {
                    accountAdapter.usernames.add(userBean.getUsername());
                }
            }
            // Rebuilds the password list in the same order for the same reason.
            if (accountAdapter.passwords != null) {
                if (accountAdapter.userEntities == null || accountAdapter.userEntities.size() == 0) {
                    return;
                }
                accountAdapter.passwords.clear();
                for (UserEntity mUserBean : accountAdapter.userEntities) {
                    accountAdapter.passwords.add(mUserBean.getPassword());
                }
            }
            accountAdapter.usernameView.showDropDown();
        } else if (id == R.id.delete_pwd) {
            if (mPasswordVisible == null || mPasswordText == null) {
                return;
            }
            // The icon is made visible first. Clearing the text then fires the password watcher,
            // which hides both the icon and the delete button because the field is now empty.
            mPasswordVisible.setVisibility(View.VISIBLE);
            mPasswordText.setText("");
            Rlog.d("LoginFragment", "user password cleared by clicking delete-pwssword-button");
        } else if (id == R.id.password_is_visible) {
            if (mPasswordText == null || mPasswordVisible == null) {
                return;
            }
            // Only the exact visible-password type counts as visible. Any other type, including
            // the field's starting type, switches to visible on the first tap.
            if (mPasswordText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                mPasswordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mPasswordVisible.setImageResource(R.drawable.user_icon_password_gone);
            } else {
                mPasswordText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                ImageColorUtils.setImageThemeColor(mPasswordVisible, R.drawable.user_icon_password_visible);
            }
            // 切换后将EditText光标置于末尾
            mPasswordText.setSelection(mPasswordText.getText().length());
        } else if (id == R.id.login) {
            if (!loginEnabled || mUsernameText == null || mPasswordText == null) {
                Rlog.d("LoginFragment", "u r not able to mLogin!");
                return;
            }
            Rlog.d("LoginFragment", "perform mLogin...");
            // Login is locked before validation; performLogin or hideLoading unlocks it again.
            loginEnabled = false;
            loginUsername = mUsernameText.getText().toString();
            loginPassword = mPasswordText.getText().toString();
            performLogin(loginUsername, loginPassword);
        } else if (id == R.id.forget_password) {
            // 忘记密码
            String phoneNumberForget = "";
            Intent intent = null;
            if (StringUtils.isEmpty(phoneNumberForget)) {
                intent = RestorePasswordActivity.getStartIntent(mContext, phoneNumberForget, 0);
            } else {
                intent = new Intent(mContext, RestorePasswordActivity.class);
            }
            // Passes the third-client flag through and starts the screen for result with request
            // code 2.
            intent.putExtra("isFromThirdClientAuthLogin", fromThirdClientAuth);
            launchActivityForResult(intent, 2);
            StatisticsHelper.statisticsStatInfo("click_forget_password", null);
        } else if (id == R.id.tv_switch_host) {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.user_layout_host_popup_window, null);
            TextView tvDebugMode = inflate.findViewById(R.id.tv_debug_mode);
            TextView tvDevelopMode = inflate.findViewById(R.id.tv_develop_mode);
            TextView tvStandardMode = inflate.findViewById(R.id.tv_standard_mode);
            TextView tvPlayTestMode = inflate.findViewById(R.id.tv_play_test_mode);
            TextView tvReleaseMode = inflate.findViewById(R.id.tv_release_mode);

            // The popup is created with the root view as content, which is replaced by the
            // inflated option layout before it is shown.
            PopupWindow popupWindow = new PopupWindow(mRootView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            // Each option listener receives this fragment and the popup it belongs to.
            tvDebugMode.setOnClickListener(new LoginPopupOption0Listener(LoginFragment.this, popupWindow));

            tvDevelopMode.setOnClickListener(new LoginPopupOption1Listener(LoginFragment.this, popupWindow));

            tvStandardMode.setOnClickListener(new LoginPopupOption2Listener(LoginFragment.this, popupWindow));

            tvPlayTestMode.setOnClickListener(new LoginPopupOption3Listener(LoginFragment.this, popupWindow));

            tvReleaseMode.setOnClickListener(new LoginPopupOption4Listener(LoginFragment.this, popupWindow));

            popupWindow.setContentView(inflate);
            popupWindow.setFocusable(true);
            // Shown below the host label, shifted right by the padding_broad dimension and down by
            // 15 pixels.
            popupWindow.showAsDropDown(tvSwitchHost, (int) getResources().getDimension(R.dimen.padding_broad), 15);
        } else if (id == R.id.btn_close) {
            // The close button casts the host to LoginActivity, so this fragment must be hosted by
            // that activity.
            if (getActivity() == null) {
                return;
            }
            ((LoginActivity) getActivity()).backLogin();
        }
    }

    /**
     * 帐号密码登录
     *
     * @param loginUsername 用户名
     * @param loginPassword 密码
     */
    public void performLogin(String loginUsername, String loginPassword) {
        // Checks run in a fixed order: empty username, empty password, username length, network,
        // then agreement. Each failure hides loading, turns login back on, shows a toast or dialog
        // and returns. Example: "0123456789" has length 10 and fails the length check before any
        // network test.
        StatisticsHelper.statisticsStatInfo("click_login_login", null);
        if (StringUtil.isEmpty(loginUsername)) {
            hideLoading();
            loginEnabled = true;
            ToastHelper.show(getResources().getString(R.string.user_must_fill_in_username));
            return;
        }

        if (StringUtil.isEmpty(loginPassword)) {
            hideLoading();
            ToastHelper.show(getResources().getString(R.string.user_must_fill_in_password));
            loginEnabled = true;
            return;
        }

        // The username is sent as the phone field, so exactly 11 characters are required.
        if (loginUsername.length() != 11) {
            hideLoading();
            ToastHelper.show(getResources().getString(R.string.user_check_phone_number));
            loginEnabled = true;
            return;
        }

        if (!AbstractNetworkHelper.isConnected(getActivity())) {
            hideLoading();
            loginEnabled = true;
            ToastHelper.show(getResources().getString(R.string.user_no_available_network));
            return;
        }

        // 协议检查
        if (!agreementChecked) {
            String sText = getResources().getString(R.string.user_get_sms_agreement);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(sText);
            setAgreementSpan(spannableString, sText, "《用户使用协议》", "agreement", AppBuildConfig.userAgreementUrl);
            setAgreementSpan(spannableString, sText, "《隐私政策》", "private_policy", AppBuildConfig.privacyPolicyUrl);
            setAgreementSpan(spannableString, sText, "《免责声明》", "statement", AppBuildConfig.disclaimerUrl);
            MessageDialogConfig messageConfig = new MessageDialogConfig()
                    .setTitle("温馨提示")
                    .setContent(spannableString)
                    .setBtnText1("取消")
                    .setBtnText2("确认并登录");
            new DialogHelper<>(DialogStyleUtils.getDefaultStyle2MessageDialog(SingletonHolder.application, messageConfig), new MessageTemplate())
                    .setListener1(new DismissDialogClickListener())
                    .setListener2(new LoginConfirmClickListener(LoginFragment.this))
                    .show(this);

            loginEnabled = true;
            return;
        }
        // Loading is shown only after every check has passed. If there is no presenter, login is
        // turned back on and no request is sent.
        showLoading();
        if (mPresenter != null) {
            LoginRequestBean requestBean = new LoginRequestBean();
            requestBean.setMerchantId(AppBuildConfig.merchantId);
            requestBean.setClientId(AppBuildConfig.clientId);
            requestBean.setPassword(loginPassword);
            requestBean.setPhone(loginUsername);
            requestBean.setDeviceName(Build.DEVICE);
            // The device is identified by its build device name and by the ID from
            // PhoneMessageUtil.getUniqueCUID.
            requestBean.setDeviceIdentification(PhoneMessageUtil.getUniqueCUID(mContext));
            mPresenter.checkLogin(requestBean);
        } else {
            loginEnabled = true;
        }
    }


    /**
     * Leaves the login screen: hides loading and the keyboard, clears DEVICE_ROOT_STATUS, and
     * raises refresh flags for the home lists and personal info. It also closes
     * CustomerServiceActivity by name and asks for the screen ad. When needReLogin is set, it only
     * clears that flag instead of starting HomeActivity; the activity is finished in both cases.
     */
    public void jump2Main() {
        // 关闭加载显示
        hideLoading();
        InputMethodUtil.hideActivitySoftInput(getActivity());
        GlobalUtil.DEVICE_ROOT_STATUS.clear();

        // 首页需要刷新
        GlobalUtil.needRefreshPadList = true;
        GlobalUtil.needRefreshTaskList = true;
        GlobalUtil.needRefreshPersonalInfo = true;
        GlobalUtil.needRefreshMessageList = true;

        ActivityStackMgr.getInstance().finishActivityByName("CustomerServiceActivity");

        GlobalUtil.needGetWenDaoTaskAward = true;
        // 主动登录时,首页展示广告
        GlobalDataHolder.instance().setNeedShowScreenAd(true);
        GlobalDataHolder.instance().setAutoLoginSuccess(false);

        if (GlobalUtil.needReLogin) {
            GlobalUtil.needReLogin = false;
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }

        super.finishActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before inflateView, which reads stored accounts through it.
        dbFetcher = DataManager.instance().dbFetcher();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyBoardHelper != null) {
            keyBoardHelper.onDestory();
        }
        AppVersionManager.getInstance().cancelVersionUpdate();
        hideLoading();

        // The receiver is set to null after unregistering so it is never unregistered twice.
        if (getActivity() != null && weixinReceiver != null) {
            getActivity().unregisterReceiver(weixinReceiver);
            weixinReceiver = null;
        }

    }

    /**
     * 设置用户协议点击
     */
    public void setAgreementSpan(SpannableStringBuilder spannablestring, String text, String key, String rel, String linkUrl) {
        // lastIndexOf links only the last occurrence of the key. If the key is missing, start
        // becomes -1 and setSpan gets an invalid range. SPAN_EXCLUSIVE_INCLUSIVE lets text
        // inserted right after the key join the link.
        int start = text.lastIndexOf(key);
        DispatchClickListener dispatchClickListener = new DispatchClickListener(this,
                linkUrl, rel, 3);
        LoginLinkSpan loginLinkSpan = new LoginLinkSpan(this, dispatchClickListener);
        spannablestring.setSpan(loginLinkSpan, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }


    /**
     * Shows the page-wide click blocker along with the spinner, so nothing else can be tapped
     * while a request is running.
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


    /**
     * Also sets loginEnabled to true, so endLoad and onDestroy unlock login as well.
     */
    public void hideLoading() {
        if (mIvLoading == null) {
            return;
        }
        loginEnabled = true;

        mAllPagerClick.setVisibility(View.GONE);
        mIvLoading.setEnabled(false);
        mIvLoading.setVisibility(View.GONE);
        mIvLoading.clearAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the login button state each time the fragment starts.
        setBg();
        // The flag keeps later onStart calls from registering a second receiver.
        if (!receiverRegistered) {
            // 注册广播
            weixinReceiver = new WeixinLoginReceiver();
            weixinFilter = new IntentFilter();
            weixinFilter.addAction("authlogin");
            // From API 33 the receiver is registered as not exported. Older versions instead
            // require senders to hold a permission named after this app's package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(weixinReceiver, weixinFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(weixinReceiver, weixinFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
            receiverRegistered = true;
        }

    }

    /**
     * When a keyboard at least 250 pixels tall opens, the content gets a top margin computed by
     * UIUtils from the login button and the keyboard height. The margin is set only while it is
     * still 0, so repeated pops do not stack. Closing the keyboard sets it back to 0.
     */
    public KeyBoardHelper.OnKeyBoardStatusChangeListener keyBoardListener = new KeyBoardHelper.OnKeyBoardStatusChangeListener() {
        public void onKeyBoardPop(int keyBoardHeight) {
            if (mLayoutContent == null || mLogin == null) {
                return;
            }
            if (keyBoardHeight < 250) {
                return;
            }
            int bottomNavigationHeight = UIUtils.viewBottomDistanceKeyBoardSize(getActivity(), mLogin,
                    keyBoardHeight);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
            if (marginLayoutParams.topMargin == 0) {
                marginLayoutParams.topMargin = bottomNavigationHeight;
            }
            mLayoutContent.setLayoutParams(marginLayoutParams);
        }

        public void onKeyBoardClose(int oldKeyBoardHeight) {
            if (mLayoutContent == null) {
                return;
            }
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mLayoutContent.getLayoutParams();
            if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                mLayoutContent.setLayoutParams(marginLayoutParams);
            }
        }
    };

    /**
     * Set once the receiver is registered in onStart.
     */
    public boolean receiverRegistered = false;
    public WeixinLoginReceiver weixinReceiver;
    public IntentFilter weixinFilter;
    /**
     * Gates WeixinLoginReceiver: broadcasts are ignored unless this is true.
     */
    public boolean weixinLoginPending = false;

    public class WeixinLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast is handled only while a login is pending. It reads "weixin_code", shows
            // loading and fills a CheckLoginRequestBean with the device unique ID, the third-party
            // type, an isAuto of "0" and this fragment. It then clears the pending flag, so later
            // broadcasts are ignored until it is set again.
            if (!weixinLoginPending) {
                return;
            }

            String weixinCode = intent.getStringExtra("weixin_code");
            showLoading();
            CheckLoginRequestBean updateParamBean = new CheckLoginRequestBean();
            updateParamBean.setPadUnique(HttpConfig.getInstance().cuid);
            updateParamBean.setWeixinCode(weixinCode);
            updateParamBean.setThirdType(CheckLoginRequestBean.WECHAT);
            updateParamBean.setIsAuto("0");
            updateParamBean.setFragment(LoginFragment.this);

            weixinLoginPending = false;
        }
    }

    @Override
    public void endLoad() {
        // Ending a load hides the spinner, which also unlocks login.
        hideLoading();
    }


    public void setBg() {
        if (mUsernameText == null || mLogin == null || mDeleteName == null) {
            return;
        }
        // Three states: 11 characters enables the button with the red background; 1 to 10
        // characters shows the delete icon but keeps the button disabled and brown; an empty field
        // disables the button and hides the delete icon.
        if (mUsernameText.length() == 11) {
            mLogin.setEnabled(true);
            mDeleteName.setVisibility(View.VISIBLE);
            mLogin.setBackgroundResource(R.drawable.basic_common_red_button_bg);
        } else if (mUsernameText.length() > 0) {
            mDeleteName.setVisibility(View.VISIBLE);
            mLogin.setEnabled(false);
            mLogin.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        } else {
            mLogin.setEnabled(false);
            mDeleteName.setVisibility(View.GONE);
            mLogin.setBackgroundResource(R.drawable.basic_bg_fillet_brown);
        }
    }


    @Override
    public LoginPresenter initPresenter() {
        return new LoginPresenter();
    }

    public void setHostEnvironment(int flavor) {
        // Values 0 to 4 each set a label; any other value leaves the label unchanged.
        switch (flavor) {
            case 0:
                tvSwitchHost.setText("测试环境");
                break;
            case 1:
                tvSwitchHost.setText("开发环境");
                break;
            case 2:
                tvSwitchHost.setText("标准环境");
                break;
            case 3:
                tvSwitchHost.setText("生产测试");
                break;
            case 4:
                tvSwitchHost.setText("生产环境");
                break;
        }
        // The flavor is always saved under "debugHostUrl" and passed to AppHostUtil.setManualHost,
        // whether or not it matched a label.
        CCSPUtil.put(mContext, "debugHostUrl", flavor);
        AppHostUtil.setManualHost(mContext, flavor);
    }

}
