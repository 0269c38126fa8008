/*
 * Declares a presenter that loads the banner list and reports it to a BannerListView.
 */
package com.baidu.bcpoem.core.transaction.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.transaction.view.BannerListView;

public abstract class BannerListPresenter extends AbsPresenter<BannerListView> {
    public abstract void getBannerList();
}
