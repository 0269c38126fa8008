/*
 * Business model tied to BindPhonePresenter; bindPhoneNum receives the phone number, verification
 * code and password.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.bindphone;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;

public class BindPhoneModel extends BaseActBizModel<BindPhonePresenter> {

    public void bindPhoneNum(final String phoneNum, final String verificationCode, final String password) {
    }
}
