/*
 * Logs a user in for ModifyUserFragment in two chained requests. checkLogin sends the
 * LoginRequestBean and saves the token on success; getUserInfo then gives the fragment the final
 * success or failure. Unlike LoginNewUserPresenterImp, it writes no is_apply preference and calls
 * endLoad on both failure paths. A logged-out answer to the user-info request shows a toast and
 * jumps to logout instead of reporting to the view.
 */
package com.baidu.bcpoem.core.user.presenter.impl;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.presenter.ModifyUserPresenter;
import com.baidu.bcpoem.core.user.view.impl.ModifyUserFragment;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class ModifyUserPresenterImp extends ModifyUserPresenter {

    @Override
    public void checkLogin(LoginRequestBean bean) {
        ObjectObserver<AccessTokenBean> observer = new ObjectObserver<AccessTokenBean>("checkLogin", AccessTokenBean.class) {

            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.endLoad();
                    mView.checkLoginFail(message);
                }
            }

            @Override
            public void onLoginOut(String code) {
                if (mView != null) {
                    mView.endLoad();
                    mView.checkLoginFail(code);
                }
            }

            @Override
            public void onSuccess(AccessTokenBean message) {
                // The token is stored before the view check, so it survives even if the fragment
                // has detached.
                DataManager.instance().setToken(mContext, message);
                if (mView != null) {
                    mView.endLoad();
                    CustomConfig.getPurchaseCustomConfig();
                    // Success is reported only after user info arrives; if the view has detached,
                    // no user-info request is made.
                    getUserInfo();
                }
            }
        };

        addSubscribe(DataManager.instance().checkLogin(bean, true).subscribeWith(observer));
    }

    public void getUserInfo() {
        addSubscribe(DataManager.instance().getUserInfo().subscribeWith(new ObjectObserver<UserInfo>("getUserInfo", UserInfo.class) {

            @Override
            public void onLoginOut(String code) {
                // This path has no view check, so the toast and the logout jump happen even after
                // the fragment has detached.
                ToastHelper.show(code);
                GlobalJumpUtil.loginOut(mContext);
            }

            @Override
            public void onSuccess(UserInfo message) {
                if (mView != null) {
                    mView.checkLoginSuccess(message);
                }
            }

            // Any other error is reported to the view as a failure.
            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.checkLoginFail(message);
                }
            }
        }));
    }
}
