package com.baidu.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.client.fragment.LoginFragment;
import com.botian.ftyun.R;

/**
 * Password login screen; its content is a LoginFragment. Reached after a logout
 * (OemSdkCallbackService "LOGIN_OUT") and from the welcome and register screens.
 */
public class LoginActivity extends BaseLayoutActivity {

    public LoginFragment loginFragment;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.app_activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginFragment = new LoginFragment();
        setUpFragment(loginFragment);
    }

    /**
     * The close button of the login fragments: leaves the login screen.
     */
    public void backLogin() {
        InputMethodUtil.hideActivitySoftInput(this);
        finish();
    }
}
