package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.device.presenter.PlayDeviceListPresenter;

/**
 * Callbacks through which the device-list presenter hands a group's merged pad list, or an error
 * message, to its screen.
 */
public interface PlayDeviceListView extends IBaseView<PlayDeviceListPresenter> {
    void findAllDeviceListError(String msg);

    void findAllDeviceListSuccess(DeviceBean deviceBeanList, GroupBean groupBean);

}
