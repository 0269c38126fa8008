/*
 * Model half of the bind-phone verification-code logic; VerifyCodePresenter creates it and
 * forwards its code style flag to verifyCodeStyle.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.verifycode;

import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;

public class VerifyCodeModel extends BaseActBizModel<VerifyCodePresenter> {


    public void getVerificationCode(View view, String phone, String vCodeStr, String verifyCodeId, String s, String s1, int countDownValue) {

    }

    public void verifyCodeStyle(boolean isVerifyCallin) {

    }
}
