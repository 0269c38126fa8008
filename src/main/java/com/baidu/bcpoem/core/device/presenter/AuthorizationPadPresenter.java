/*
 * Declares the authorization operations a presenter for AuthorizationPadActivity must supply:
 * querying an instance's authorization info, getting an auth code, and granting or cancelling
 * authorization.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.device.activity.AuthorizationPadActivity;

public abstract class AuthorizationPadPresenter extends AbsPresenter<AuthorizationPadActivity> {

    public abstract void queryInstanceAuthInfo(String padId);

    public abstract void getAuthCode(String instanceCode, String authText, int authGiveType);

    public abstract void cancelAuth(long authId);

    public abstract void grantAuth(String padId, String authText, int id, String instanceLifetimeText);
}
