/*
 * A login screen that hosts LoginNewUserFragment in a shared layout, with a toolbar titled "登录".
 * It turns the toolbar's function text into a "注册" action that forwards to the fragment's
 * register(). The fragment is kept in a field so the toolbar click can reach it.
 */
package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.view.impl.LoginNewUserFragment;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;

public class LoginNewUserActivity extends BaseLayoutActivity {

    public static final int REQUEST_CODE_REGISTER = 0x01;
    public static final int REQUEST_CODE_RESTORE_PASSWORD = 0x02;
    public static final String GO_MAIN_TAG = "go_main";

    /**
     * A Boolean argument selects the Serializable putExtra overload, so the boxed value, or null,
     * is stored under GO_MAIN_TAG.
     */
    public static Intent getStartIntent(Context context, Boolean goMain) {
        Intent i = new Intent(context, LoginNewUserActivity.class);
        i.putExtra(GO_MAIN_TAG, goMain);
        return i;
    }

    private LoginNewUserFragment mLoginNewFragment;

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title,"登录");
        TextView mRegister = findViewById(R.id.tv_function);
        LinearLayout mLlContent = findViewById(R.id.ll_content);
        mRegister.setTextColor(getResources().getColor(R.color.base_text_common_obvious_color));
        mRegister.setText("注册");
        mRegister.setVisibility(View.VISIBLE);
        mRegister.setOnClickListener(this::onRegisterClick);
        mLoginNewFragment = new LoginNewUserFragment();
        setUpFragment(mLoginNewFragment);
    }

    private void onRegisterClick(View view){
        // Drops a click that ClickUtil judges to be a fast repeat, so register() is not run twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (mLoginNewFragment != null){
            mLoginNewFragment.register();
        }

    }

    @Override
    public boolean useCustomLayout() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The soft keyboard is hidden before the default back handling runs.
        InputMethodUtil.hideActivitySoftInput(this);
        super.onBackPressed();
    }

    /**
     * Static entry point that runs the same handler as the toolbar's register text.
     */
    public static void onLoginViewClick(LoginNewUserActivity activity, View view) {
        activity.onRegisterClick(view);
    }
}
