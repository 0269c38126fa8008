/*
 * Callbacks a password-change screen receives: success, a failure message, or the server's raw
 * JSON error.
 */
package com.baidu.bcpoem.core.user.view;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.user.presenter.ChangePasswordPresenter;

public interface ChangePasswordView extends IBaseView<ChangePasswordPresenter> {
    void changePwdSuccess();

    void changePwdFail(String msg);

    void changePwdErrorCode(JSONObject error);
}
