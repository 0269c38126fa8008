/*
 * Settings presenter contract: one abstract call that logs out and clears.
 */
package com.baidu.bcpoem.core.common.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.common.view.SettingView;

public abstract class SettingPresenter extends AbsPresenter<SettingView> {

    public abstract void logoutClear();
}
