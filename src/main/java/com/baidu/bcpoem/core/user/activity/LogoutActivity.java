/*
 * The account-cancellation screen. It takes a phone number from its start intent and passes it to
 * a RequestLogoutFragment hosted in the shared layout, titled "账号注销". The keyboard is hidden
 * whenever the screen pauses.
 */
package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.view.impl.RequestLogoutFragment;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;

public class LogoutActivity extends BaseLayoutActivity {
    public static final String PHONE_NUM = "phone_num";

    @BindView(R.id.tv_function)
    public TextView mSaveView;
    private String mPhoneNum;

    /**
     * The phone number travels as a String extra under PHONE_NUM, which onCreate reads back.
     */
    public static Intent getStartIntent(Context context, String phoneNum) {
        Intent i = new Intent(context, LogoutActivity.class);
        Bundle bundle = new Bundle();
        i.putExtras(bundle);
        i.putExtra(PHONE_NUM, phoneNum);
        return i;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null if the intent carried no PHONE_NUM extra, and it is passed to the fragment
        // as is.
        mPhoneNum = getIntent().getStringExtra(PHONE_NUM);
        setUpToolBar(R.id.title, "账号注销");
        setUpFragment(new RequestLogoutFragment(mPhoneNum));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSaveView.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding the keyboard on pause keeps it from lingering once the screen is covered or left.
        InputMethodUtil.hideActivitySoftInput(this);
    }
}
