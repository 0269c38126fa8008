/*
 * Callbacks through which BannerListPresenter hands the banner carousel view a list of BannerBean
 * items or a failure message.
 */
package com.baidu.bcpoem.core.transaction.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.transaction.bean.BannerBean;
import com.baidu.bcpoem.core.transaction.presenter.BannerListPresenter;

import java.util.List;

public interface BannerListView extends IBaseView<BannerListPresenter> {

    /**
     * 轮播图list获取成功
     *
     * @param body
     */
    void getBannerListSuccess(List<BannerBean> body);

    /**
     * 轮播图list获取失败
     *
     * @param message
     */
    void getBannerListFail(String message);
}
