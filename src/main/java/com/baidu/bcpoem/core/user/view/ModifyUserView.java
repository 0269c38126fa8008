/*
 * The same two login-check callbacks as LoginNewUserView, bound to ModifyUserPresenter instead.
 */
package com.baidu.bcpoem.core.user.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.core.user.presenter.ModifyUserPresenter;

public interface ModifyUserView extends IBaseView<ModifyUserPresenter> {
    void checkLoginSuccess(UserInfo user);

    void checkLoginFail(String msg);

}
