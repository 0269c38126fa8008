/*
 * Declares the login check for ModifyUserFragment, taking a LoginRequestBean. The fragment is the
 * view type and receives the outcome.
 */
package com.baidu.bcpoem.core.user.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.core.user.view.impl.ModifyUserFragment;

public abstract class ModifyUserPresenter extends AbsPresenter<ModifyUserFragment> {

    /**
     * 登录
     */
    public abstract void checkLogin(final LoginRequestBean bean);
}
