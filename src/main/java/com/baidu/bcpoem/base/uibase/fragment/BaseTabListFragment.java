/*
 * Tabbed fragment in which each tab is a pull-to-refresh list inflated from one layout and shown
 * in a ViewPager with an optional XTabLayout. inflateView builds everything through
 * setUpViewPager: the titles from initTabs fix the tab count, one content view is inflated per
 * title, the views go into the pager adapter, and initTabWidgets wires each tab's refresh view and
 * list. Loading is per position: a refresh on a tab, or the first selection of a tab that
 * PagerLoadManager does not report as loaded, calls getDataFromServer with that tab's index. The
 * position-based state methods toggle the list and load layout inside that tab's view and ignore
 * positions out of range.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.adapter.BaseTabListPagerAdapter;
import com.baidu.bcpoem.base.uibase.manager.BaseUILocker;
import com.baidu.bcpoem.base.uibase.manager.PagerLoadManager;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabListFragment<P extends AbsPresenter> extends BaseMvpFragment<P> {

    public ViewPager viewPager;

    public PagerLoadManager mPagerLoadManager;

    /**
     * One locker per tab, index-aligned with mTitles.
     */
    public BaseUILocker[] mTabUILocker;


    public List<String> mTitles;

    public List<View> mContentViews;

    /**
     * Sized to the tab count but left with null entries here; onPageSelected changes selection
     * only when the entry for the selected page is set.
     */
    public View[] tabView;

    public RecyclerView mRecyclerView;

    /**
     * Read only in initSingleTabWidget, so setDivider must be called before inflateView to affect
     * the lists.
     */
    public boolean fDivider = false;

    /**
     * Also read only in initSingleTabWidget: true gives each list the default item animator and
     * false removes item animation. It must be set through setPageSelectedNeedFresh before
     * inflateView.
     */
    private boolean pageSelectedNeedfresh = true;

    public BaseTabListPagerAdapter pagerAdapter;

    @Override
    public void inflateView(View view) {
        Rlog.d("gameFragment", "inflateView");
        setUpViewPager();
    }

    public abstract int getViewPagerId();

    public abstract int getTabsId();

    /**
     * @return 收集层面标题们
     */
    public abstract List<String> initTabs();


    /**
     * Order matters: the titles size tabView, the lockers and the load manager; the content views
     * must exist before they go into the adapter; and initTabWidgets runs last because it calls
     * setCurrentItem on a pager that already has its adapter.
     */
    private void setUpViewPager() {

        viewPager = (ViewPager) mRootView.findViewById(getViewPagerId());
        XTabLayout tabLayout = (XTabLayout) mRootView.findViewById(getTabsId());
        pagerAdapter = new BaseTabListPagerAdapter();
        mTitles = initTabs();
        // The per-tab arrays and lists below share mTitles' indexing; with three titles, index 2
        // is the third tab's view, locker and load state.
        tabView = new View[mTitles.size()];
        inflateTabViews();

        mTabUILocker = new BaseUILocker[mTitles.size()];
        for (int i = 0; i < mTitles.size(); i++) {
            mTabUILocker[i] = new BaseUILocker();
        }
        // onPageSelected asks it through isPageLoaded whether a tab still needs its first load.
        mPagerLoadManager = new PagerLoadManager(mTitles.size());

        int size = mTitles.size();
        for (int i = 0; i < size; i++) {
            //每个View页面头部的标题
            pagerAdapter.addView(mContentViews.get(i), mTitles.get(i));
        }
        viewPager.setAdapter(pagerAdapter);
        // The tab strip is optional; if its id is absent, the pager is still set up.
        if (tabLayout != null) {
            tabLayout.setxTabDisplayNum(mTitles.size());
            tabLayout.setupWithViewPager(viewPager);
        }

        initTabWidgets();

    }


    /**
     * After the presenter cancels its requests, every tab's refresh listener is removed so that no
     * later pull can start another getDataFromServer call.
     */
    @Override
    public void cancelRequests() {
        super.cancelRequests();
        //remove 掉所有的监听器refresh 监听器
        clearRefreshListeners();
    }

    private void clearRefreshListeners() {
        if (mContentViews != null) {
            for (int i = 0; i < mContentViews.size(); i++) {
                View fragmentView = mContentViews.get(i);
                if (fragmentView != null) {
                    XRefreshView refreshView = fragmentView.findViewById(R.id.x_refresh_container);
                    if (refreshView != null) {
                        refreshView.setXRefreshViewListener(null);
                    }
                }
            }
        }
    }

    /**
     * Rebuilds mContentViews from scratch, one view per title in title order.
     */
    public void inflateTabViews() {
        mContentViews = new ArrayList<>();
        int size = mTitles.size();
        for (int i = 0; i < size; i++) {
            inflateSingleTabView(i);
        }

    }


    public void inflateSingleTabView(int index) {
        // Inflated with no parent so the pager adapter can attach it later; this default ignores
        // index, and an override can use it to vary the layout per tab.
        mContentViews.add(LayoutInflater.from(getActivity()).inflate(listLayoutId(), null));
    }

    /**
     * The layout must contain the x_refresh_container, list, load_layout and text_hint ids that
     * the per-tab code looks up.
     */
    public abstract int listLayoutId();

    public void initTabWidgets() {
        Rlog.d("gameFragment", "initTabWidgets");
        for (int index = 0; index < mContentViews.size(); ++index) {
            View fragmentView = mContentViews.get(index);

            //refresh view
            final XRefreshView xRefreshView = (XRefreshView) fragmentView.findViewById(R.id.x_refresh_container);
            CustomGifHeader tCustomGifHeader = new CustomGifHeader(getActivity());
            xRefreshView.setCustomHeaderView(tCustomGifHeader);
            xRefreshView.setMoveForHorizontal(true);

            // A final copy is captured so each listener reports its own tab; with three tabs, a
            // pull on the second calls getDataFromServer(1).
            final int finalI = index;
            xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
                @Override
                public void onRefresh(boolean isPullDown) {
                    //该方法由xRefreshView内部自动调用
                    Rlog.d("gameFragment", "onRefresh:" + isPullDown);
                    getDataFromServer(finalI);
                }

            });

            // Runs for each tab after its listener is set, and configures that tab's list with the
            // current fDivider and pageSelectedNeedfresh.
            this.initSingleTabWidget(index);
        }

        //初始加载第一页
        if (mContentViews.size() > 0) {
            //主动切到tab0
            viewPager.setCurrentItem(0);
            //主动加载第一页和刷新
            XRefreshView xRefreshView = (XRefreshView) mContentViews.get(0).findViewById(R.id.x_refresh_container);
            Rlog.d("gameFragment", "  xRefreshView.setAutoRefresh(true);");
            // Tab 0 is loaded through its own auto-refresh rather than onPageSelected, because the
            // page listener is added only below and so selecting item 0 here triggers no callback.
            xRefreshView.setAutoRefresh(true);
        }

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Hooks run in this order: setPageSelected, tab highlighting,
                // runningDoSomeThingOnPageSelected, then the possible load.
                BaseTabListFragment.this.setPageSelected(position);

                // All tab views are cleared first so only the selected one ends up marked.
                if (tabView[position] != null) {
                    for (View aTabView : tabView) {
                        aTabView.setSelected(false);
                    }
                    tabView[position].setSelected(true);
                }

                BaseTabListFragment.this.runningDoSomeThingOnPageSelected(position);

                // A tab loads on its first visit only; once PagerLoadManager reports it loaded,
                // swiping back does nothing and the user refreshes by pulling.
                if (!mPagerLoadManager.isPageLoaded(position)) {
                    //get view's posted Handler
                    XRefreshView refreshView = (XRefreshView) mContentViews.get(position).findViewById(R.id.x_refresh_container);
                    // Posting to the tab view's queue defers the request until after the current
                    // page-change callback returns.
                    refreshView.post(new Runnable() {
                        @Override
                        public void run() {
                            getDataFromServer(position);
                        }
                    });
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setPageSelected(int position) {

    }

    public void runningDoSomeThingOnPageSelected(int position) {
    }

    public void setPageSelectedNeedFresh(boolean isNeed) {
        pageSelectedNeedfresh = isNeed;
    }


    /**
     * position 列表中，加载独立tab的控件
     *
     * @param position
     */
    public void initSingleTabWidget(int position) {
        //获得每个Tab下面的RecyclerView
        RecyclerView recyclerView = (RecyclerView) mContentViews.get(position).findViewById(R.id.list);
        WrapContentLinearLayoutManager tWrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), 1, false);

        recyclerView.setLayoutManager(tWrapContentLinearLayoutManager);
        // Each call adds one more decoration, so this should run once per list, at setup.
        if (fDivider) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        }

        if (pageSelectedNeedfresh) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        } else {
            //去除 列表闪烁
            recyclerView.setItemAnimator(null);
        }

    }

    /**
     * Receives the tab position, 0-based in title order.
     */
    public abstract void getDataFromServer(int position);

    public void setDivider(boolean fDivider) {
        this.fDivider = fDivider;
    }

    /**
     * Shows the tab's loading state: hides its list, shows the load layout and sets a loading
     * text. A null view list and positions outside 0 to size-1 are ignored; if there is no load
     * layout, the list stays hidden and no text is set. The touch listener is not changed.
     */
    public void startLoad(int position) {
        if (mContentViews == null)
            return;
        if (mContentViews.size() <= position || position < 0)
            return;

        RecyclerView recyclerView = (RecyclerView) mContentViews.get(position).findViewById(R.id.list);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = (RelativeLayout) mContentViews.get(position).findViewById(R.id.load_layout);
        if (relativeLayout == null)
            return;
        relativeLayout.setVisibility(View.VISIBLE);
        TextView textView = (TextView) mContentViews.get(position).findViewById(R.id.text_hint);
        if (textView != null) {
            textView.setText("正在加载……");
        }
    }

    /**
     * Same bounds rules as startLoad. The load layout consumes all touches until setLoadSuccess
     * installs a pass-through listener.
     */
    public void setLoadFailure(int position, String message) {
        if (mContentViews == null)
            return;
        if (mContentViews.size() <= position || position < 0)
            return;
        RecyclerView recyclerView = (RecyclerView) mContentViews.get(position).findViewById(R.id.list);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
        RelativeLayout relativeLayout = (RelativeLayout) mContentViews.get(position).findViewById(R.id.load_layout);
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        TextView textView = (TextView) mContentViews.get(position).findViewById(R.id.text_hint);
        if (textView != null) {
            textView.setText(message);
        }
    }

    /**
     * Only hides the load layout; the list stays as it was, so after startLoad it remains hidden
     * until setLoadSuccess.
     */
    public void setLoading(int position) {
        if (mContentViews == null)
            return;
        if (mContentViews.size() <= position || position < 0)
            return;
        RelativeLayout relativeLayout = (RelativeLayout) mContentViews.get(position).findViewById(R.id.load_layout);
        if (relativeLayout == null)
            return;
        relativeLayout.setVisibility(View.GONE);
    }

    /**
     * Reverses setLoadFailure: hides the load layout, lets touches through again and shows the
     * list.
     */
    public void setLoadSuccess(int position) {
        if (mContentViews == null)
            return;
        if (mContentViews.size() <= position || position < 0)
            return;
        RelativeLayout relativeLayout = (RelativeLayout) mContentViews.get(position).findViewById(R.id.load_layout);
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
            relativeLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
        RecyclerView recyclerView = (RecyclerView) mContentViews.get(position).findViewById(R.id.list);
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


}
