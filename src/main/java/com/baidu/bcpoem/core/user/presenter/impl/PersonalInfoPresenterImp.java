/*
 * Implements the personal-info contract. getUserInfo and requestCancleLogout each subscribe to one
 * DataManager request and pass the result to the view. Both do nothing without a context, and both
 * send a logged-out answer to getUserInfoLoginOut.
 */
package com.baidu.bcpoem.core.user.presenter.impl;

import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.user.presenter.AbsPersonalInfoContract;

public class PersonalInfoPresenterImp extends AbsPersonalInfoContract.AbsPersonalInfoPresenter {

    @Override
    public void getUserInfo() {
        if (mContext == null) return;
        addSubscribe(DataManager.instance().getUserInfo().subscribeWith(new ObjectObserver<UserInfo>("getUserInfo", UserInfo.class) {
            @Override
            public void onErrorCode(String message) {
                // An error ends here with no view callback, so the view receives neither data nor
                // a getUserInfoFail call from this request.
                if (mView == null) return;
            }

            @Override
            public void onLoginOut(String code) {
                if (mView != null) {
                    mView.getUserInfoLoginOut(code);
                }
            }

            @Override
            public void onSuccess(UserInfo message) {
                if (mView != null) {
                    mView.getUserInfoSuccess(message);
                }
            }
        }));
    }

    @Override
    public void requestCancleLogout() {
        if (mContext == null) return;
        addSubscribe(DataManager.instance().requestCancleLogout().subscribeWith(new ObjectObserver<String>("requestCancleLogout", String.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView == null) return;
                mView.cancleLogoutFail(message);
            }

            @Override
            public void onLoginOut(String code) {
                if (mView != null) {
                    // The cancel-logout request reuses the user-info login-out callback rather
                    // than a callback of its own.
                    mView.getUserInfoLoginOut(code);
                }
            }

            @Override
            public void onSuccess(String message) {
                if (mView == null) return;
                // On success, the server's message string is passed to the view unchanged.
                mView.cancleLogoutSuccess(message);
            }
        }));
    }
}
