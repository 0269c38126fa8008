/*
 * Lists and deletes login devices for LoginDeviceManagerActivity by subscribing to DataManager
 * requests and passing each outcome to the activity. Both methods send nothing when there is no
 * context. Both register their subscription through addSubscribe, and both ignore results once the
 * view is gone.
 */
package com.baidu.bcpoem.core.user.presenter.impl;

import com.baidu.bcpoem.basic.bean.LoginMachineBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.user.activity.LoginDeviceManagerActivity;
import com.baidu.bcpoem.core.user.presenter.LoginDeviceManagerPresenter;

import java.util.List;

/**
 * 查看设备、删除设备presenter实现
 *
 */
public class LoginDeviceManagerPresenterImp extends LoginDeviceManagerPresenter {
    @Override
    public void delLoginMachine(String id) {
        // Without a context, no delete request is sent and the view hears nothing.
        if (mContext == null) return;
        addSubscribe(DataManager.instance().delLoginMachine(id).subscribeWith(new ObjectObserver<Object>("delLoginMachine") {
            @Override
            public void onErrorCode(String message) {
                if (mView == null) return;
                mView.delLoginMachineFault(message);
            }

            @Override
            public void onLoginOut(String code){
                if (mView == null) return;
                // For a delete, a logged-out session goes to the activity's own loginOut handler
                // with the code text.
                mView.loginOut(code);
            }

            @Override
            public void onSuccess(Object message) {
                if (mView == null) return;
                mView.delLoginMachineSuccess();
            }
        }));
    }

    @Override
    public void getLoginMachineList(int page) {
        if (mContext == null) return;
        // The list arrives as LoginMachineBean items, parsed with the class given to the
        // ListObserver.
        addSubscribe(DataManager.instance().getLoginMachine().subscribeWith(new ListObserver<LoginMachineBean>("getLoginMachine", LoginMachineBean.class) {
            @Override
            public void onErrorCode(String message) {
                if(mView == null) return;
                mView.loadLoginMachineFault(message);
            }

            @Override
            public void onLoginOut(String code) {
                if(mView == null) return;
                // Unlike delete, a logged-out session here is shown as an ordinary load failure
                // carrying the code text.
                mView.loadLoginMachineFault(code);
            }

            @Override
            public void onSuccess(List<LoginMachineBean> message) {
                if(mView == null) return;
                mView.loadLoginMachineSuccess(message);
            }
        }));
    }
}
