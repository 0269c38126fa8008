/*
 * Implements the authorization presenter by subscribing to DataManager requests and passing each
 * outcome to the attached activity. Each method builds an ObjectObserver tagged with its request
 * name and registers it through the inherited addSubscribe. cancelAuth reports through
 * cancelAuthFailed or cancelAuthSuccess; the other three methods share updateInfoFailed and
 * updateInfoSuccess, so the view receives the same callbacks whichever of them completes. Every
 * callback checks mView for null first, so a result that arrives while no view is attached is
 * dropped.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.activity.AuthorizationPadActivity;
import com.baidu.bcpoem.core.device.bean.AuthorizationInfoBean;
import com.baidu.bcpoem.core.device.presenter.AuthorizationPadPresenter;

public class AuthorizationPadPresenterImp extends AuthorizationPadPresenter {

    @Override
    public void cancelAuth(long id) {
        // The observer is typed to String, but the success payload is ignored; only the fact of
        // success reaches the view.
        addSubscribe(DataManager.instance().cancelAuth(id).subscribeWith(new ObjectObserver<String>("cancelAuth", String.class){

            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.cancelAuthFailed(message);
                }
            }

            // A logged-out response is reported as an ordinary cancellation failure and carries
            // the server message.
            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.cancelAuthFailed(message);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null) {
                    mView.cancelAuthSuccess();
                }
            }
        }));
    }

    @Override
    public void getAuthCode(String padId, String authText, int authGiveType) {
        // The first argument is forwarded unchanged, together with authText and authGiveType; the
        // returned bean goes to the view without any field being checked here.
        addSubscribe(DataManager.instance().getAuthCode(padId, authText, authGiveType).subscribeWith(new ObjectObserver<AuthorizationInfoBean>("getAuthCode", AuthorizationInfoBean.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.updateInfoFailed(message);
                }
            }

            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.updateInfoFailed(message);
                }
            }

            @Override
            public void onSuccess(AuthorizationInfoBean infoBean) {
                if (mView != null) {
                    mView.updateInfoSuccess(infoBean);
                }
            }
        }));
    }

    @Override
    public void grantAuth(String padId, String authText, int id, String instanceLifetimeText) {
        // The grant result is reported through the same updateInfoSuccess and updateInfoFailed
        // pair that getAuthCode uses.
        addSubscribe(DataManager.instance().grantAuth(padId, authText, id, instanceLifetimeText).subscribeWith(new ObjectObserver<AuthorizationInfoBean>("grantAuth", AuthorizationInfoBean.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.updateInfoFailed(message);
                }
            }

            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.updateInfoFailed(message);
                }
            }

            @Override
            public void onSuccess(AuthorizationInfoBean infoBean) {
                if (mView != null) {
                    mView.updateInfoSuccess(infoBean);
                }
            }
        }));
    }

    @Override
    public void queryInstanceAuthInfo(String padId) {
        // The current authorization state for the pad is queried, and its result is handled by the
        // same shared callbacks.
        addSubscribe(DataManager.instance().queryInstanceAuthInfo(padId).subscribeWith(new ObjectObserver<AuthorizationInfoBean>("queryInstanceAuthInfo", AuthorizationInfoBean.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.updateInfoFailed(message);
                }
            }

            @Override
            public void onLoginOut(String message) {
                if (mView != null) {
                    mView.updateInfoFailed(message);
                }
            }

            @Override
            public void onSuccess(AuthorizationInfoBean infoBean) {
                if (mView != null) {
                    mView.updateInfoSuccess(infoBean);
                }
            }
        }));
    }
}
