/*
 * Presenter bound to PermissionManagePadListActivity, with one abstract call that loads every pad
 * for the list.
 */
package com.baidu.bcpoem.core.common.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.common.activity.PermissionManagePadListActivity;

public abstract class PermissionManagePadListPresenter extends AbsPresenter<PermissionManagePadListActivity> {

    public abstract void findAllPadList();
}
