package com.baidu.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.client.fragment.RegisterFragment;
import com.botian.ftyun.R;

/**
 * Register screen; its content is a RegisterFragment. "source" tells which screen opened it
 * ("welcome", "login", "sdk_register"), "phone" pre-fills the account box.
 */
public class RegisterActivity extends BaseLayoutActivity {

    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_PHONE = "phone";

    public RegisterFragment registerFragment;

    public static Intent getStartIntent(Context context, String from) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(EXTRA_SOURCE, from);
        return intent;
    }

    public static Intent getStartIntent(Context context, String phone, String from) {
        Intent intent = getStartIntent(context, from);
        intent.putExtra(EXTRA_PHONE, phone);
        return intent;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.app_activity_register;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerFragment = new RegisterFragment();
        String phone = getIntent().getStringExtra(EXTRA_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            registerFragment.presetUsername = phone;
        }
        setUpFragment(registerFragment);
    }

    /**
     * "Log in with an account" on the register screen: back to the screen that opened it.
     */
    public void backRegister() {
        InputMethodUtil.hideActivitySoftInput(this);
        finish();
    }
}
