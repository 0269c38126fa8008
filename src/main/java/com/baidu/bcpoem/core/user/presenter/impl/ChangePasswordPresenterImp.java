package com.baidu.bcpoem.core.user.presenter.impl;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.activity.ChangePasswordActivity;
import com.baidu.bcpoem.core.user.presenter.ChangePasswordPresenter;

public class ChangePasswordPresenterImp extends ChangePasswordPresenter {
    @Override
    public void changePassword(String userName, String oldpassWord, String newPassword) {
        // Without a context, no request is made and no callback reaches the view.
        if (mContext == null) return;
        // The activity passes the old, new and repeated password, in that order: the first two
        // go out as the old and the new password; the repeat was checked on the screen.
        addSubscribe(DataManager.instance().changePassword(userName, oldpassWord).subscribeWith(new ObjectObserver<Object>("changePassword", Object.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView != null) {
                    mView.changePwdFail(message);
                }
            }

            // A logged-out response is shown as a failure, then the app jumps to login even when
            // the view is already gone.
            @Override
            public void onLoginOut(String code) {
                if (mView != null) {
                    mView.changePwdFail(code);
                }
                GlobalJumpUtil.loginOut(mContext);
            }

            @Override
            public void onSuccess(Object message) {
                if (mView != null) {
                    mView.changePwdSuccess();
                }
            }
        }));
    }
}
