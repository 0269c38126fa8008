/*
 * Reads a "defaultPadCode" extra from each new intent delivered to HomeActivity, returning early
 * when the host activity is no longer alive or the code is absent.
 */
package com.baidu.bcpoem.core.home.biz.main;

import android.content.Intent;
import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

public class DefaultPadPresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel> {

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setDefaultPad(intent);
    }


    /**
     * TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent, so
     * either case returns here.
     */
    private void setDefaultPad(Intent intent) {
        if(!LifeCycleChecker.isActivitySurvival(mHostActivity)){
            return;
        }
        String defaultPadCode = intent.getStringExtra("defaultPadCode");
        if(TextUtils.isEmpty(defaultPadCode)){
            return;
        }
    }
}
