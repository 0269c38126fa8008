/*
 * Contract for a load-more footer: the refresh view reports each loading state to it, and asks it
 * for its height and whether it is fully shown.
 */
package refresh.callback;

import com.andview.refreshview.XRefreshView;

/**
 * 底部加载更多的接口
 */
public interface FooterCallback {

    /**
     * 开始加载更多
     */
    void onStateReady();

    /**
     * 加载更多完成
     *
     */
    void onStateComplete();

    /**
     * 加载更多中
     */
    void onStateRefreshing();

    /**
     * 加载完成
     */
    void onStateFinish(boolean b);

    /**
     * 释放加载更多
     */
    void onReleaseToLoadMore();

    /**
     * 是否完全展示
     */
    boolean isShowing();

    void show(boolean b);

    /**
     * 不启用自动加载更多
     */
    void callWhenNotAutoLoadMore(XRefreshView xRefreshView);

   int getFooterHeight();

}
