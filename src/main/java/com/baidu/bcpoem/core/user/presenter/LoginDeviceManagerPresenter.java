package com.baidu.bcpoem.core.user.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.user.activity.LoginDeviceManagerActivity;

/**
 * 查看设备、删除设备presenter
 *
 */
public abstract class LoginDeviceManagerPresenter extends AbsPresenter<LoginDeviceManagerActivity> {

    /**
     * 删除设备
     *
     * @param id
     */
    public abstract void delLoginMachine(final String id);

    /**
     * 查看设备列表
     *
     * @param page
     */
    public abstract void getLoginMachineList(final int page);
}
