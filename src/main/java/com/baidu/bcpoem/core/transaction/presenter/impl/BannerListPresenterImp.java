/*
 * Fetches the banner list through DataManager, registers the request with addSubscribe, and
 * forwards either the error message or the list to the BannerListView. It does this only while the
 * inherited mView is non-null.
 */
package com.baidu.bcpoem.core.transaction.presenter.impl;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.transaction.bean.BannerBean;
import com.baidu.bcpoem.core.transaction.presenter.BannerListPresenter;
import com.baidu.bcpoem.core.transaction.view.BannerListView;

import java.util.List;

public class BannerListPresenterImp extends BannerListPresenter {
    @Override
    public void getBannerList() {
        addSubscribe(DataManager.instance().getBannerList()
                .subscribeWith(new ListObserver<BannerBean>("getBannerList", BannerBean.class) {
                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mView != null) {
                            mView.getBannerListFail(errMsg);
                        }
                    }

                    // The list is forwarded exactly as received; null or empty lists are not
                    // filtered here.
                    @Override
                    public void onSuccess(List<BannerBean> padBeans) {
                        if (mView != null)
                            mView.getBannerListSuccess(padBeans);
                    }
                }));
    }
}
