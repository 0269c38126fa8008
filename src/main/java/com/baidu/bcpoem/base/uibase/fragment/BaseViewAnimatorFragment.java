/*
 * Drives a page whose root view is a ViewAnimator through loading, failure and content states.
 * inflateView builds a load manager that waits for getRequestCount() results, wires the refresh
 * control to a reload, and starts the first loadPage(). Results reported to mDataLoadManager
 * through notifySingleRequestComplete then switch the displayed child.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ViewAnimator;

import com.baidu.bcpoem.base.uibase.manager.AbstractDataLoadManager;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * 有网络数据加载，且加载布局可以通过ViewAnimator的界面封装
 */
public abstract class BaseViewAnimatorFragment<P extends AbsPresenter> extends BaseMvpFragment<P> {

    private ViewAnimator viewAnimator;
    /**
     * Set only in inflateView, so it is null before that. Each notifySingleRequestComplete call on
     * it counts one finished request toward getRequestCount().
     */
    public AbstractDataLoadManager mDataLoadManager;

    /**
     * 返回用于加载数据并展示的数据请求条数
     */
    public abstract int getRequestCount();

    /**
     * 加载数据
     */
    public abstract void loadPage();

    /**
     * 返回点击后重新加载页面的控件id
     */
    public abstract int getRefreshContainer();

    @SuppressLint("InflateParams")
    @Override
    public void inflateView(View view) {
        // Created before viewAnimator is assigned. Its callbacks read viewAnimator only when they
        // are invoked later, and by then the cast below has run.
        mDataLoadManager = new AbstractDataLoadManager(getRequestCount()) {
            @Override
            public void onReloadPage() {
                viewAnimator.setDisplayedChild(0);
                Rlog.d("fix_bug", "BaseViewAnimatorFragment_mDataLoadManager_loadPage");
                loadPage();
            }

            @Override
            public void onLoadPageComplete() {
                viewAnimator.setDisplayedChild(2);
            }

            @Override
            public void onLoadPageFailed() {
                viewAnimator.setDisplayedChild(1);
            }
        };
        // The root view must be a ViewAnimator, or this cast throws ClassCastException. Its
        // children must be in this order: loading (0), failure (1), content (2).
        viewAnimator = (ViewAnimator) mRootView;
        viewAnimator.findViewById(getRefreshContainer()).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that ClickUtil.isFastDoubleClick() flags is dropped, so one tap does not
                // start two reloads.
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                mDataLoadManager.onReloadPage();
            }
        });
        Rlog.d("fix_bug", "BaseViewAnimatorFragment_inflateView_loadPage");
        loadPage();
    }
}
