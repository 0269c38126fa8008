/*
 * MVP view contract whose presenter reports either the fetched list of group pad detail beans or a
 * failure message.
 */
package com.baidu.bcpoem.core.common.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.core.common.presenter.PermissionManagePadListPresenter;

import java.util.List;

public interface PermissionManagePadListView extends IBaseView<PermissionManagePadListPresenter> {
    void findAllPadSimplePadSuccess(List<GroupPadDetailBean> list);
    void findAllPadSimplePadFinal(String errMsg);
}
