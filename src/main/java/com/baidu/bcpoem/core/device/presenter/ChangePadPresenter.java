/*
 * Abstract presenter for ChangePadActivity declaring three steps: fetching one pad's info by
 * instance code, looking up replaceable configurations for a pad list, and submitting a
 * replacement with a task mode and three id lists.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.device.activity.ChangePadActivity;

import java.util.List;

public abstract class ChangePadPresenter extends AbsPresenter<ChangePadActivity> {
    public abstract void getPadInfo(String instanceCode);

    public abstract void getReplaceableInstanceConfig(List<GroupPadDetailBean> padList);

    public abstract void normalInstanceReplace(int taskMode, List<String> instanceCodeList, List<String> padIdList, List<Long> packageIdList);
}
