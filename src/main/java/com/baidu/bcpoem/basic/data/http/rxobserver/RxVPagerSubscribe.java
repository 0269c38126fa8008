/*
 * Refresh observer for one page of a pager: after the usual success handling, the PagerLoadManager
 * is told that the page at position changed. Failures and onErrorCode do not notify the manager.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver;

import com.alibaba.fastjson.JSONObject;
import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.manager.PagerLoadManager;

/**
 * RxVPagerSubscribe
 */
public abstract class RxVPagerSubscribe extends RxRefreshSubscribe {
    private int position;
    private PagerLoadManager pagerLoadManager;
    private String interfaceName;

    public RxVPagerSubscribe(String interfaceName, XRefreshView xRefreshView, PagerLoadManager pagerLoadManager, int position) {
        super(interfaceName, xRefreshView);
        this.interfaceName = interfaceName;
        this.pagerLoadManager = pagerLoadManager;
        this.position = position;
    }


    public RxVPagerSubscribe(XRefreshView xRefreshView, PagerLoadManager pagerLoadManager, int position, String resultName) {
        super(xRefreshView, resultName);
        this.pagerLoadManager = pagerLoadManager;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        super.onSuccess(jsonObject);

        // Runs only after the success path of the parent, including its view and flag updates.
        pagerLoadManager.notifyLoadStatusChanged(position);
    }
}
