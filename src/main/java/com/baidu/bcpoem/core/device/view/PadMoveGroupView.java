package com.baidu.bcpoem.core.device.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.core.device.presenter.PadMoveGroupPresenter;

import java.util.List;

/**
 * Callbacks for the group list and for moving pads into a group.
 */
public interface PadMoveGroupView extends IBaseView<PadMoveGroupPresenter> {
    void getGroupListSuccess(List<GroupBean> groupBeanList);

    void getGroupListError(String msg);

    void movePadToGroupSuccess(GroupBean groupBean);

    void movePadToGroupFail(String msg);
}
