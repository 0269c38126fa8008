/*
 * Abstract presenter for PlayDeviceListView with one paged query: the devices of a GroupBean, by
 * page size and page number.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.device.view.PlayDeviceListView;

public abstract class PlayDeviceListPresenter extends AbsPresenter<PlayDeviceListView> {

    public abstract void findAllDeviceList(GroupBean groupInfo, int pageSize, int pageNum);
}
