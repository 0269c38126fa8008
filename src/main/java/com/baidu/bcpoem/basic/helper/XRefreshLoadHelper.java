/*
 * Tracks paged loading for a list. onReload asks the listener for page 1, and onLoadNextPage asks
 * for the current page plus one. The caller does the actual load and replies with putLoadData, or
 * with loadDataFinal when nothing is left. The isLoading flag blocks a new request until one of
 * those replies arrives. Loaded pages are cached by page number, and the whole cache is handed to
 * the listener after each successful page.
 */
package com.baidu.bcpoem.basic.helper;

import android.util.SparseArray;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * 描述: 加载页面数据工具类；主要拥有以下功能:
 * 1.分页加载功能
 * 2.提供预加载功能
 * 3.内置缓存当前加载页面的列表功能
 * 4.提供外挂式的加载方法
 * 5.支持刷新及加载更多
 */

public class XRefreshLoadHelper<T> {
    private static final String TAG = "XRefreshLoadHelper";
    private boolean isLoading;//当前是否正在加载数据
    private int mLoadPageSize;//页面加载尺寸
    private boolean isHaveNextPage;//是否加载更多
    /**
     * Maps page number to that page's data; it is cleared on reload.
     */
    private SparseArray<T> mListData;
    private XRefreshLoadListener mLoadListener;

    private boolean isLastLoadFinal = false;//记录最后一次数据是否全部加载完毕
    private int mPageNum = 1;//当前所处于的加载页数

    /**
     * 初始化加载实现
     */
    public XRefreshLoadHelper(int loadPageSize, XRefreshLoadListener loadListener) {
        isLoading = false;
        isHaveNextPage = true;
        this.mLoadPageSize = loadPageSize;
        this.mLoadListener = loadListener;
        this.mListData = new SparseArray<T>();
    }

    /**
     * 数据全部加载完毕
     */
    public void loadDataFinal(int pageNum) {
        // With no listener, this returns before clearing isLoading.
        if(mLoadListener == null) return;
        this.isLoading = false;
        isLastLoadFinal = true;
        // Page 1 means the first load ended empty; any other page means a later load did.
        if (pageNum == 1) {
            mLoadListener.onLoadFinal();
        } else {
            mLoadListener.onLoadNextFinal();
        }
    }

    /**
     * 加载下一页
     */
    public synchronized void onLoadNextPage() {
        // Ignored while a request is pending or once the listener has reported no next page.
        if(isLoading || !isHaveNextPage) return;
        isLastLoadFinal = false;
        isLoading = true;
        if(mLoadListener != null) {
            mLoadListener.onLoadPage(mPageNum + 1);
            Rlog.d(TAG,"开始加载页数" + (mPageNum + 1));
        }
    }

    /**
     * 数据预加载,在适合的时机触发此动作.
     * 例如在列表滑动到一定位置时,触发此动作加载下一页数据
     */
    public synchronized void onPreLoadNextPage() {
        // Also skips after loadDataFinal, until a later successful page or a reload clears the
        // final flag.
        if(isLoading || isLastLoadFinal) return;
        onLoadNextPage();
    }

    /**
     * 刷新
     */
    public synchronized void onReload() {
        mPageNum = 1;
        isHaveNextPage = true;
        isLastLoadFinal = false;
        // The flag is set without checking it first, so a reload always sends a page-1 request
        // even while another load is pending.
        isLoading = true;
        mListData.clear();
        if(mLoadListener != null) mLoadListener.onLoadPage(mPageNum);
    }

    /**
     * 回调给外部加载完成的数据
     */
    public synchronized void putLoadData(int pageNum, T loadData) {
        // Cleared before validation, so a rejected reply still frees the helper for the next
        // request.
        this.isLoading = false;
        if(mListData == null || mLoadListener == null) return;
        if(pageNum > 1) {
            // Page n is kept only if page n-1 is cached. After a reload empties the cache, a late
            // reply for page 3 is dropped because page 2 is missing.
            if(mListData.get(pageNum -1, null) == null) {
                Rlog.e(TAG,"此次数据加载不合法， "+ "页数"+pageNum);
                return;
            }
        }
        // The reply's page becomes current, so the next request asks for that page plus one.
        mPageNum = pageNum;
        mListData.put(mPageNum, loadData);
        if (mPageNum == 1) {
            mLoadListener.onLoadSuccess(loadData);
        } else {
            mLoadListener.onLoadNextSuccess(loadData);
        }
        if(mLoadListener != null) mLoadListener.onRefreshData(mListData);
        // The listener decides from this page's data and the page size. For example, it could
        // report a next page only when a full page came back.
        isHaveNextPage = mLoadListener.isHaveNextPage(loadData,mLoadPageSize);
        if(mLoadListener != null) {
            if(!isHaveNextPage) mLoadListener.onNotHaveNextPage();
        }
    }

    /**
     * 获取当前所有已经加载的数据
     */
    public SparseArray<T> getAllPageData() {
        return mListData;
    }

    /**
     * 获取页面大小
     */
    public int getLoadPageSize() {
        return mLoadPageSize;
    }

    /**
     * 获取当前页数
     */
    public int getPageNum() {
        return mPageNum;
    }

    /**
     * 当前是否还有下一页未加载
     */
    public boolean isHaveNextPage() {
        return isHaveNextPage;
    }

    /**
     * 数据加载监听
     */
    public interface XRefreshLoadListener<T> {
        /**
         * 数据加载
         */
        void onLoadPage(int loadPager);

        /**
         * 是否还有下一页
         */
        boolean isHaveNextPage(T data, int loadPageSize);

        /**
         * 首次数据加载成功
         */
        void onLoadSuccess(T loadData);

        /**
         * 刷新缓存数据回调
         */
        void onRefreshData(SparseArray<T> data);

        /**
         * 下一页数据加载成功
         */
        void onLoadNextSuccess(T loadData);

        /**
         * 首次数据加载全部加载完毕
         */
        void onLoadFinal();

        /**
         * 加载完下一页数据
         */
        void onLoadNextFinal();

        /**
         * 无下一页加载
         */
        void onNotHaveNextPage();
    }
}
