/*
 * Collects the success flags of a fixed number of requests. Once enough have arrived, it reports
 * the page as complete or failed through abstract callbacks.
 */
package com.baidu.bcpoem.base.uibase.manager;

import java.util.ArrayList;
import java.util.List;

/******************************************************************
 备注: 通用数据加载管理器，同一页面中允许同时加载多个请求
 监控请求数
 ******************************************************************/
public abstract class AbstractDataLoadManager {
    /**
     * Only grows; nothing in this class clears it, so each call after the count is reached
     * evaluates every result received so far.
     */
    private List<Boolean> requestLoadStatus;//保存多个网络请求的返回状态

    private int mRequestCount;

    public abstract void onReloadPage();//重新加载页面

    public abstract void onLoadPageComplete();//页面加载完成

    public abstract void onLoadPageFailed();//页面加载失败

    public AbstractDataLoadManager(int requestCount) {
        mRequestCount = requestCount;
        requestLoadStatus = new ArrayList<>();
    }

    /**
     * 通知当前加载页面关联的请求之一执行完毕
     * 包括请求成功和请求失败
     *
     * @param isSuccess 请求是否成功
     */
    public void notifySingleRequestComplete(boolean isSuccess) {
        requestLoadStatus.add(isSuccess);
        // Example with a count of 2: true gives size 1 and no callback. A following false gives
        // size 2, the loop meets false and calls onLoadPageFailed. A count of 0 or less evaluates
        // on the very first call.
        if (requestLoadStatus.size() >= mRequestCount) {
            for (boolean loadStatus : requestLoadStatus) {
                if (!loadStatus) {
                    onLoadPageFailed();
                    return;
                }
            }
            //走到这里说明已经加载完成
            onLoadPageComplete();
        }
    }
}
