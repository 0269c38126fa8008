/*
 * Drives a two-step logout for RequestLogoutFragment. getSMSWhileRegister asks the server to send
 * an SMS code, and requestLogout then submits that code. Results reach the fragment through its
 * getSMS and register callbacks. Each callback does nothing once the view is detached.
 */
package com.baidu.bcpoem.core.user.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.user.view.impl.RequestLogoutFragment;

public class RequestLogoutPresenterImp extends AbsPresenter<RequestLogoutFragment> {

    private boolean isFromThirdClientAuthLogin;

    public RequestLogoutPresenterImp(boolean isFromThirdClientAuthLogin) {
        this.isFromThirdClientAuthLogin = isFromThirdClientAuthLogin;
    }



    public void getSMSWhileRegister() {
        addSubscribe(DataManager.instance().logoutSendSMS().subscribeWith(new ObjectObserver<String>("sendSMS") {

            @Override
            public void onErrorCode(int code, String message) {
                if (mView == null) return;
                // The coded error is routed by value: code -1 goes to getSMSFail, and any other
                // code, for example 500, goes to getSMSErrorCode.
                if (code == -1) {
                    mView.getSMSFail(message);
                } else {
                    mView.getSMSErrorCode(message);
                }
            }

            @Override
            public void onSuccess(String message) {
                if (mView == null) return;
                // Success carries no data to the view, and the server's message is dropped.
                mView.getSMSSuccess();
            }

            @Override
            public void onErrorCode(String message) {

            }
        }));
    }

    public void requestLogout(String code) {
        DataManager.instance().requestLogout(code).subscribe(new ObjectObserver<String>("requestLogout", String.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView == null) return;
                mView.registerFail(message);
            }

            @Override
            public void onSuccess(String message) {
                if (mView == null) return;
                // On success registerSuccess receives null, not the server's message string.
                mView.registerSuccess(null);
            }
        });
    }
}
