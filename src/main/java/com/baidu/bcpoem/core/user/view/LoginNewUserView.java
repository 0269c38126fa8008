/*
 * Callbacks for a login check, which deliver either the resulting UserInfo or a failure message.
 */
package com.baidu.bcpoem.core.user.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.core.user.presenter.LoginNewUserPresenter;

public interface LoginNewUserView extends IBaseView<LoginNewUserPresenter> {
    void checkLoginSuccess(UserInfo userBean);

    void checkLoginFail(String msg);
}
