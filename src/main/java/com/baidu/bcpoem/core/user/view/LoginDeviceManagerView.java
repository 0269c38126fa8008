/*
 * Callbacks for listing the account's login machines and deleting one, with each failure reported
 * as text, plus a forced sign-out with a message.
 */
package com.baidu.bcpoem.core.user.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.LoginMachineBean;
import com.baidu.bcpoem.core.user.presenter.LoginDeviceManagerPresenter;

import java.util.List;

public interface LoginDeviceManagerView extends IBaseView<LoginDeviceManagerPresenter> {

    void loadLoginMachineSuccess(List<LoginMachineBean> list);

    void loadLoginMachineFault(String msg);

    void delLoginMachineSuccess();

    void delLoginMachineFault(String msg);

    void loginOut(String msg);
}
