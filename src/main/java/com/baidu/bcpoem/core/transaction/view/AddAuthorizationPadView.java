/*
 * Declares result callbacks for the add-by-authorization-code flow: whether granting needs a
 * verification code, which verification-code style to show, and finding a cloud pad by grant code.
 * The first and last requests each have success, error-code and failure callbacks; the style
 * request has only success and error.
 */
package com.baidu.bcpoem.core.transaction.view;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.VerifyCodeStyleBean;
import com.baidu.bcpoem.core.transaction.presenter.AddAuthorizationPadPresenter;

public interface AddAuthorizationPadView extends IBaseView<AddAuthorizationPadPresenter> {

    /**
     * 是否需要验证码
     *
     * @param jsonObject
     */
    void isGrantNeedValidCodeSuccess(JSONObject jsonObject);

    /**
     * 是否需要图片验证码验证异常
     *
     * @param jsonObject
     */
    void isGrantNeedValidCodeErrorCode(JSONObject jsonObject);

    /**
     * Called when the needs-verification-code request itself fails, so it gets a message rather
     * than a JSON body.
     */
    void isGrantNeedValidCodeFail(String msg);

    /**
     *  获取验证码样式
     *
     * @param styleBean
     * @param isNeedValidCode
     */
    void verifyCodeStyleSuccess(VerifyCodeStyleBean styleBean, boolean isNeedValidCode);

    /**
     * 获取验证码样式失败
     *
     * @param message
     */
    void verifyCodeStyleError(String message);

    /**
     * 授权码获取云机
     *
     * @param jsonObject
     */
    void getPadByGrantCodeSuccess(JSONObject jsonObject);

    /**
     * Gets the whole JSON body, unlike the fail callback below, which gets only a message.
     */
    void getPadByGrantCodeErrorCode(JSONObject jsonObject);

    void getPadByGrantCodeFail(String msg);
}
