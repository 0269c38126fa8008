package com.baidu.bcpoem.core.user.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.user.activity.ChangePasswordActivity;

/**
 * Presenter bound to the change password activity.
 */
public abstract class ChangePasswordPresenter extends AbsPresenter<ChangePasswordActivity> {

    /**
     * old、new password 修改密码
     *
     * @param userName
     * @param oldpassWord
     * @param newPassword
     */
    public abstract void changePassword(String userName, String oldpassWord, String newPassword);
}
