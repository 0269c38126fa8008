/*
 * Sends a logout request and calls logoutSuccess on the view for both a success and an error-code
 * reply, so the local logout goes ahead whatever the server answers. A logout-status reply goes
 * through GlobalJumpUtil.loginOut instead.
 */
package com.baidu.bcpoem.core.common.presenter.impl;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.common.presenter.SettingPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;

public class SettingPresenterImp extends SettingPresenter {

    @Override
    public void logoutClear() {
        addSubscribe(DataManager.instance().accountLogout().subscribeWith(new ObjectObserver<String>("accountLogout", String.class) {
            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                mView.logoutSuccess();
            }

            @Override
            public void onErrorCode(String errorCode) {
                if (mView == null) {
                    return;
                }
                // Treated like success, so a server-side failure does not block the local logout.
                mView.logoutSuccess();
            }

            @Override
            public void onLoginOut(String errorCode) {
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }
}
