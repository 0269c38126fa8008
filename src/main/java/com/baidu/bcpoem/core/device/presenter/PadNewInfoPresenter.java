/*
 * Abstract presenter for PadNewInfoActivity declaring calls that renew a pad list with model,
 * factory and firmware details plus a pad count string, fetch one pad's phone info, and fetch
 * phone models.
 */
package com.baidu.bcpoem.core.device.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.device.activity.PadNewInfoActivity;

import java.util.List;

public abstract class PadNewInfoPresenter extends AbsPresenter<PadNewInfoActivity> {

    public abstract void renewPadInfoList(List<GroupPadDetailBean> padList, String modelId, String modelName, String factoryId, String firmwareName, String firmwareVersion, String padCount);

    public abstract void getPhoneInfo(GroupPadDetailBean padInfoBean);

    public abstract void getPhoneModel();

}
