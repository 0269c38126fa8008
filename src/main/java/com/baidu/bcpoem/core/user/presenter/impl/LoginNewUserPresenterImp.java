/*
 * Logs a user in for LoginNewUserFragment in two chained requests. checkLogin sends the
 * LoginRequestBean; on success it stores the returned token and calls getUserInfo. Only
 * getUserInfo's result finally reports success or failure to the fragment. Both failure paths of
 * checkLogin write is_apply as 1 to shared preferences before telling the view.
 */
package com.baidu.bcpoem.core.user.presenter.impl;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.LoginRequestBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.core.user.presenter.LoginNewUserPresenter;
import com.baidu.bcpoem.core.user.view.impl.LoginNewUserFragment;

public class LoginNewUserPresenterImp extends LoginNewUserPresenter {

    @Override
    public void checkLogin(LoginRequestBean bean) {
        ObjectObserver<AccessTokenBean> observer = new ObjectObserver<AccessTokenBean>("checkLogin", AccessTokenBean.class) {

            @Override
            public void onErrorCode(String message) {
                // The preference is written even if the fragment has already detached.
                CCSPUtil.put(mContext, "is_apply", 1);
                if (mView != null) {
                    mView.endLoad();
                    mView.checkLoginFail(message);
                }
            }

            @Override
            public void onLoginOut(String code) {
                CCSPUtil.put(mContext, "is_apply", 1);
                if (mView != null) {
                    // Unlike onErrorCode, this path does not call endLoad, so the view only sees
                    // the failure.
                    mView.checkLoginFail(code);
                }
            }

            @Override
            public void onSuccess(AccessTokenBean message) {
                // The token is saved before the view check, so it is kept even if the fragment has
                // gone. The purchase config fetch and the user-info request start only while the
                // view is attached.
                DataManager.instance().setToken(mContext, message);
                if (mView != null) {
                    mView.endLoad();
                    CustomConfig.getPurchaseCustomConfig();
                    getUserInfo();
                }
            }
        };

        addSubscribe(DataManager.instance().checkLogin(bean, true).subscribeWith(observer));
    }

    /**
     * checkLoginSuccess is reported only after user info arrives; an error here is reported to the
     * view as a login failure.
     */
    public void getUserInfo() {
        addSubscribe(DataManager.instance().getUserInfo().subscribeWith(new ObjectObserver<UserInfo>("getUserInfo", UserInfo.class) {

            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.checkLoginFail(message);
                }
            }

            @Override
            public void onSuccess(UserInfo message) {
                if (mView != null) {
                    mView.checkLoginSuccess(message);
                }
            }
        }));
    }
}
