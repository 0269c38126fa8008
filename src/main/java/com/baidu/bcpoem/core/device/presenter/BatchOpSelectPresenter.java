/*
 * Abstract presenter for BatchOpSelectView declaring two batch operations, reboot and reset, each
 * taking the selected GroupPadDetailBean devices as a list.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.device.view.BatchOpSelectView;

import java.util.List;

public abstract class BatchOpSelectPresenter extends AbsPresenter<BatchOpSelectView> {

    public abstract void rebootDevices(List<GroupPadDetailBean> data);

    public abstract void resetDevices(List<GroupPadDetailBean> data);
}
