/*
 * MVP view contract through which its presenter delivers either the list of per-pad permission
 * switch beans or an error message.
 */
package com.baidu.bcpoem.core.common.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.ManagePadPermissionBean;
import com.baidu.bcpoem.core.common.presenter.ManagePadPermissionPresenter;

import java.util.List;

public interface ManagePadPermissionView extends IBaseView<ManagePadPermissionPresenter> {
    void cloudFuncPermSwitchListSuccess(List<ManagePadPermissionBean> list);
    void cloudFuncPermSwitchListFail(String errMsg);
}
