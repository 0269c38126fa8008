/*
 * Callbacks for requesting an SMS code (success, failure text or an error code) and for a register
 * step that returns raw JSON or a failure message.
 */
package com.baidu.bcpoem.core.user.view;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.user.presenter.RequestLogoutPresenterImp;

public interface RequestLogoutView extends IBaseView<RequestLogoutPresenterImp> {
    void getSMSSuccess();
    void getSMSFail(String msg);
    void getSMSErrorCode(String msgCode);

    void registerSuccess(JSONObject response);
    void registerFail(String msg);
}
