/*
 * MVP view contract whose single callback tells the settings screen that logout succeeded.
 */
package com.baidu.bcpoem.core.common.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.common.presenter.SettingPresenter;

public interface SettingView extends IBaseView<SettingPresenter> {
    void logoutSuccess();
}
