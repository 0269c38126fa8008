/*
 * Declares the login step for LoginNewUserFragment. It takes a LoginRequestBean and reports the
 * outcome straight to the fragment, which is the view type.
 */
package com.baidu.bcpoem.core.user.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.core.user.view.impl.LoginNewUserFragment;

public abstract class LoginNewUserPresenter extends AbsPresenter<LoginNewUserFragment> {
    /**
     * 登录
     */
    public abstract void checkLogin(final LoginRequestBean bean);
}
