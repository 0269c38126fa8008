/*
 * Tracks, per page index, whether a pager page has been loaded. Every flag starts false,
 * notifyLoadStatusChanged sets one to true, and isPageLoaded reads it. Nothing in this class sets
 * a flag back to false.
 */
package com.baidu.bcpoem.base.uibase.manager;

import java.util.ArrayList;
import java.util.List;

/******************************************************************
 备注: viewpager页面加载管理器
 监测页面标记，提供是否加载接口
 ******************************************************************/
public class PagerLoadManager {

    private List<Boolean> mViewLoadStatus;

    private AbstractDataLoadManager[] mDataLoadManages;

    private int mPageCount;

    public PagerLoadManager(int pageCount) {
        mPageCount = pageCount;
        // A negative pageCount makes this allocation throw NegativeArraySizeException. Zero gives
        // no pages, so every index is out of range.
        mDataLoadManages = new AbstractDataLoadManager[mPageCount];
        for (int i = 0; i < mPageCount; i++) {
            mDataLoadManages[i] = new AbstractDataLoadManager(1) {
                @Override
                public void onReloadPage() {

                }

                @Override
                public void onLoadPageComplete() {

                }

                @Override
                public void onLoadPageFailed() {

                }
            };
        }
        mViewLoadStatus = new ArrayList<>();
        for (int i = 0; i < mPageCount; i++) {
            mViewLoadStatus.add(false);
        }
    }

    /**
     * 检查页面是否已经加载过
     */
    public boolean isPageLoaded(int pageIndex) {
        // An index outside 0..size-1 reads as not loaded instead of throwing.
        if (pageIndex >= 0 && pageIndex < mViewLoadStatus.size()) {
            return mViewLoadStatus.get(pageIndex);
        }
        return false;
    }

    /**
     * 标记页面加载状态为已加载
     */
    public void notifyLoadStatusChanged(int pageIndex) {
        // Out-of-range indexes are ignored without any error.
        if (pageIndex >= 0 && pageIndex < mViewLoadStatus.size()) {
            mViewLoadStatus.set(pageIndex, true);
        }
    }
}
