/*
 * Presenter for the phone-binding screen: it takes the phone number, verification code and
 * password held by the host activity, passes them to the model, and finishes the flow in one of
 * three result methods. Each result method stops the progress indicator that bindPhoneNum started.
 * Only success changes stored state before closing the screen with RESULT_OK.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.bindphone;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.UserGlobalDataHolder;
import com.baidu.bcpoem.core.user.activity.BindPhoneActivity;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class BindPhonePresenter extends BaseActBizPresenter<BindPhoneActivity, BindPhoneModel> {

    public void initView() {

    }

    public void bindPhoneNum() {
        // Returns early if the host activity is no longer alive, so nothing starts for a closed
        // screen.
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // An empty code stops here with a toast, before any progress shows or the model is called.
        if ("".equals(mHostActivity.mVerificationCode) || mHostActivity.mVerificationCode.length() == 0) {
            ToastHelper.show("请输入验证码");
            return;
        }
        mHostActivity.startLoad("保存");
        if (mModel != null) {
            mModel.bindPhoneNum(mHostActivity.mPhoneNum, mHostActivity.mVerificationCode, mHostActivity.mPassword);
        }
    }

    public void bindPhoneSuccess(JSONObject resultJson) {
        mHostActivity.stopProgress();
        //update
        GlobalUtil.needRefreshPersonalInfo = true;
        UserGlobalDataHolder.instance().setUserBindPhone(mHostActivity.mPhoneNum);
        // 保存账号及密码
        CCSPUtil.put(mHostActivity, "userBindPhone", mHostActivity.mPhoneNum);
        // The bound number also becomes the saved username.
        CCSPUtil.put(mHostActivity, "username", mHostActivity.mPhoneNum);
        // The password is stored in its MD5 form, not as entered.
        CCSPUtil.put(mHostActivity, "password", StringHelper.convertMD5(mHostActivity.mPassword));

        ToastHelper.show(resultJson.getString("resultInfo"));
        // Tells the calling activity that binding succeeded before this screen closes.
        mHostActivity.setResult(Activity.RESULT_OK);
        mHostActivity.finish();
    }

    public void bindPhoneFail(String errorMsg) {
        mHostActivity.stopProgress();
        ToastHelper.show(errorMsg);
    }

    public void bindPhoneErrorCode(JSONObject jsonObject) {
        mHostActivity.stopProgress();
        ToastHelper.show(jsonObject.getString("resultInfo"));
    }

    @Override
    public BindPhoneModel getBizModel() {
        return new BindPhoneModel();
    }
}
