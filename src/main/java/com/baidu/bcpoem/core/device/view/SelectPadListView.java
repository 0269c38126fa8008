package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.device.presenter.SelectPadListPresenter;

import java.util.List;

/**
 * Callbacks for a screen that loads groups and then pads. Each load has a success and a failure
 * callback, and pad results carry their group id.
 */
public interface SelectPadListView extends IBaseView<SelectPadListPresenter> {
    void getGroupFault(String msg);
    void getGroupSuccess(List<GroupBean> dataList);
    void getPadsFault(String msg);
    void getPadsSuccess(List<GroupPadDetailBean> dataList,long groupId);
}
