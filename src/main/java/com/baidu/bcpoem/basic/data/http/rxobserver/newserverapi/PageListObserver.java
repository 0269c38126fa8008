/*
 * Paged variant of RefreshListObserver. After the parent's onSuccess runs, it tells the
 * PagerLoadManager that the page at its position has changed load status.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.manager.PagerLoadManager;

import java.util.List;

/**
 * <pre>
 * desc   : 分页情况数据更新观察者
 * </pre>
 */
public abstract class PageListObserver<T> extends RefreshListObserver<T> {

    private PagerLoadManager pagerLoadManager;

    /**
     * Index handed to notifyLoadStatusChanged on every success.
     */
    private int position;

    public PageListObserver(String interfaceName, XRefreshView xRefreshView, PagerLoadManager pagerLoadManager,
                            int position, Class<T> resultType) {
        super(interfaceName, xRefreshView, resultType);
        this.pagerLoadManager = pagerLoadManager;
        this.position = position;
    }

    public PageListObserver(String interfaceName, XRefreshView xRefreshView, PagerLoadManager pagerLoadManager,
                            int position) {
        super(interfaceName, xRefreshView);
        this.pagerLoadManager = pagerLoadManager;
        this.position = position;
    }

    @Override
    public void onSuccess(List<T> result) {
        super.onSuccess(result);
        // The manager is optional; when it is null, only the parent's success handling runs.
        if (null != pagerLoadManager) {
            pagerLoadManager.notifyLoadStatusChanged(position);
        }
    }

}
