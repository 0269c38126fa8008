/*
 * Abstract presenter for SelectGroupActivity that loads the device groups and moves a list of
 * selected pads into a chosen GroupBean.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.device.activity.SelectGroupActivity;

import java.util.ArrayList;

public abstract class PadMoveGroupPresenter extends AbsPresenter<SelectGroupActivity> {
    public abstract void getDevGroup();

    public abstract void movePadToGroup(ArrayList<GroupPadDetailBean> data, GroupBean groupBean);
}
