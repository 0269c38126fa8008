package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.adapter.BaseTabListPagerAdapter;
import com.baidu.bcpoem.base.uibase.manager.PagerLoadManager;
import com.baidu.bcpoem.base.widget.CustomGifHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity with tabs over a ViewPager whose pages are pull-to-refresh lists (tabContentLayoutId,
 * each with R.id.x_refresh_container, R.id.list, R.id.load_layout, R.id.text_hint). A page loads
 * the first time it is shown; pulling refreshes it and scrolling to its end loads more.
 */
public abstract class BaseTabListActivity extends BaseLifeCycleActivity {

    public ViewPager viewPager;
    public XTabLayout tabLayout;
    public List<String> mTitles;
    public List<View> mContentViews;
    public BaseTabListPagerAdapter pagerAdapter;
    public PagerLoadManager mPagerLoadManager;
    public int curTabPosition;

    /**
     * The layout of one tab's page.
     */
    public abstract int tabContentLayoutId();

    public abstract List<String> initTabs();

    /**
     * Sets the list adapter of a tab's page.
     */
    public abstract void initRecyclerAdapter(int curTabPosition);

    /**
     * The tab's first page is to be (re)loaded.
     */
    public abstract void onXRefreshRefresh(int curTabPosition);

    /**
     * The tab's next page is to be loaded; the tab counts as loaded from here on.
     */
    public void onXRefreshLoadMore(int curTabPosition) {
        // An override should call super, or the tab is never marked as loaded.
        mPagerLoadManager.notifyLoadStatusChanged(curTabPosition);
    }

    @Override
    public int getMainViewLayoutId() {
        return R.layout.base_activity_tab_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tab_layout);
        mTitles = initTabs();
        mContentViews = new ArrayList<>();
        pagerAdapter = new BaseTabListPagerAdapter();
        // Keeps track, for each tab, of whether it has been loaded.
        mPagerLoadManager = new PagerLoadManager(mTitles.size());
        for (int i = 0; i < mTitles.size(); i++) {
            // Inflated without a parent; the pager adds each page itself.
            View page = LayoutInflater.from(this).inflate(tabContentLayoutId(), null);
            mContentViews.add(page);
            pagerAdapter.addView(page, mTitles.get(i));
        }
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is optional in the layout; the pager works without it.
        if (tabLayout != null) {
            tabLayout.setxTabDisplayNum(mTitles.size());
            tabLayout.setupWithViewPager(viewPager);
        }
        // Set up only once every page exists and the adapter is set.
        for (int i = 0; i < mContentViews.size(); i++) {
            initTabWidget(i);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                curTabPosition = position;
                // A tab refreshes on selection only until it has loaded once; later visits keep
                // their content.
                if (!mPagerLoadManager.isPageLoaded(position)) {
                    getXRefreshView(position).startRefresh();
                }
            }
        });
        if (!mContentViews.isEmpty()) {
            curTabPosition = 0;
            // ViewPager calls no onPageSelected for the starting page, so the first tab is loaded
            // by auto refresh instead.
            getXRefreshView(0).setAutoRefresh(true);
        }
    }

    private void initTabWidget(final int position) {
        XRefreshView xRefreshView = getXRefreshView(position);
        xRefreshView.setCustomHeaderView(new CustomGifHeader(this));
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Marked as loaded before the subclass loads, so reselecting the tab does not
                // refresh it again, whatever the result.
                mPagerLoadManager.notifyLoadStatusChanged(position);
                onXRefreshRefresh(position);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                onXRefreshLoadMore(position);
            }
        });
        initRecyclerAdapter(position);
    }

    public XRefreshView getXRefreshView(int position) {
        // Throws for a position outside the pages.
        return (XRefreshView) mContentViews.get(position).findViewById(R.id.x_refresh_container);
    }

    /**
     * The tab's list shows; its prompt hides and lets touches through again.
     */
    public void setLoadSuccess(int position) {
        // Ignored when there are no pages yet or the position is out of range.
        if (mContentViews == null || position < 0 || position >= mContentViews.size()) {
            return;
        }
        View page = mContentViews.get(position);
        RelativeLayout loadLayout = page.findViewById(R.id.load_layout);
        if (loadLayout != null) {
            loadLayout.setVisibility(View.GONE);
            // Removes the listener that setLoadFailure set to take every touch.
            loadLayout.setOnTouchListener(null);
        }
        RecyclerView list = page.findViewById(R.id.list);
        if (list != null) {
            list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tab's list hides under a prompt with the message (e.g. nothing found, or an error).
     */
    public void setLoadFailure(int position, String message) {
        if (mContentViews == null || position < 0 || position >= mContentViews.size()) {
            return;
        }
        View page = mContentViews.get(position);
        RecyclerView list = page.findViewById(R.id.list);
        if (list != null) {
            list.setVisibility(View.GONE);
        }
        RelativeLayout loadLayout = page.findViewById(R.id.load_layout);
        if (loadLayout != null) {
            loadLayout.setVisibility(View.VISIBLE);
            // The prompt consumes every touch, so nothing beneath it reacts.
            loadLayout.setOnTouchListener((View v, MotionEvent event) -> true);
        }
        TextView hint = page.findViewById(R.id.text_hint);
        if (hint != null) {
            hint.setText(message);
        }
    }
}
