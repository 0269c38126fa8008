/*
 * Presenter bound to ManagePadPermissionActivity, with one abstract call that loads the function
 * permission switches.
 */
package com.baidu.bcpoem.core.common.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.common.activity.ManagePadPermissionActivity;

public abstract class ManagePadPermissionPresenter extends AbsPresenter<ManagePadPermissionActivity> {

    public abstract void cloudFuncPermSwitch();
}
