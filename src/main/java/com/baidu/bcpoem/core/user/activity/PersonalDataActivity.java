/*
 * Shows the personal data screen: a toolbar titled with the page name above a newly created
 * PersonalDataFragment in the shared layout.
 */
package com.baidu.bcpoem.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.activity.BaseLayoutActivity;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.view.impl.PersonalDataFragment;

public class PersonalDataActivity extends BaseLayoutActivity {

    private PersonalDataFragment mFragment;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, PersonalDataActivity.class);

        return intent;
    }

    @Override
    public boolean useCustomLayout() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.basic_activity_new_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes null instead of the saved state, so a fresh fragment is always set up, even after
        // recreation.
        super.onCreate(null);
        setUpToolBar(R.id.title, "个人资料");
        mFragment = new PersonalDataFragment();
        setUpFragment(mFragment);
    }
}
