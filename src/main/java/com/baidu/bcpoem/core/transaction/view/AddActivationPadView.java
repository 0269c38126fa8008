/*
 * Declares the callbacks a presenter uses to report results to the add-by-activation-code screen:
 * the device list loaded or failed, an activation-code check that succeeded, returned an error
 * code, or failed outright, the authorization-code binding outcome, and a forced logout.
 */
package com.baidu.bcpoem.core.transaction.view;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.core.transaction.presenter.AddActivationPadPresenter;

/**
 * The IBaseView type argument ties this view to AddActivationPadPresenter.
 */
public interface AddActivationPadView extends IBaseView<AddActivationPadPresenter> {

    /**
     * 获取设备列表成功
     *
     * @param body
     */
    void getDeviceListSuccess(DeviceBean body);

    /**
     * 获取设备列表失败
     *
     * @param message
     */
    void getDeviceListFail(String message);



    /**
     * 验证激活码请求成功
     *
     * @param jsonObject
     */
    void checkActivationCodeSuccess(JSONObject jsonObject);

    /**
     * 验证激活码请求成功 异常code
     *
     * @param code
     * @param msg
     */
    void checkActivationCodeErrorCode(String code, String msg);

    /**
     * 验证激活码请求失败
     */
    void checkActivationCodeFail(String msg);

    /**
     * 绑定授权码
     */
    void bindAuthorizationCodeSuccess();

    /**
     * 绑定授权码
     */
    void bindAuthorizationCodeFail(String message);

    /**
     * 被动注销，账号异地登录
     *
     * @param msg
     */
    void loginOut(String msg);
}
