/*
 * Abstract presenter for SelectPadListView that loads groups and the pads of one group; both calls
 * are paged, filtered by a status, and take every argument as a string.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.device.view.SelectPadListView;

public abstract class SelectPadListPresenter extends AbsPresenter<SelectPadListView> {
    public abstract void getPadListByGroup(GroupBean bean, String pageNum, String pageSize, String status);

    public abstract void getGroupList(String pageNum, String pageSize, String status);
}
