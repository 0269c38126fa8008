/*
 * Sets up the activation-code log list screen, then drives paging for it. Pull-down and load-more
 * callbacks from XRefreshView set pageNo and ask the model for that page. The model answers
 * through getActiveLogListSuccess or getActiveLogListErrorCode. Page 1 replaces the adapter data
 * or shows the hint layout. Later pages append to the list and mark the list as complete once a
 * short page arrives. pageNo is shared state between the request side and the response side.
 */
package com.baidu.bcpoem.core.transaction.biz.loglist;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.transaction.activity.ActiveLogListActivity;
import com.baidu.bcpoem.core.transaction.adapter.ActiveListAdapter;
import com.baidu.bcpoem.core.transaction.bean.ActiveLogBean;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ActiveLogListPresenter extends BaseActBizPresenter<ActiveLogListActivity, ActiveLogListModel> {
    /**
     * The page last requested. It is read when the response arrives to decide between replacing
     * and appending, so it must not change while a request is in flight.
     */
    private int pageNo = 1;
    /**
     * A page shorter than this count is taken as the last one.
     */
    private final int pageSize = 15;

    public ActiveListAdapter mAdapter;

    @Override
    public ActiveLogListModel getBizModel() {
        return new ActiveLogListModel();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        initStyle();
        initAdapter();

        mHostActivity.mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                onDataRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                onDataLoadMore();
            }
        });
    }

    private void initStyle() {
        if (mHostActivity.mRecyclerView != null) {
            mHostActivity.mRecyclerView.setHasFixedSize(true);
            mHostActivity.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(
                    mHostActivity,
                    LinearLayoutManager.VERTICAL,
                    false));
            mHostActivity.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }

        CustomGifHeader customGifHeader = new CustomGifHeader(mHostActivity);
        mHostActivity.mXRefreshView.setCustomHeaderView(customGifHeader);
        mHostActivity.mXRefreshView.setAutoRefresh(true);
        mHostActivity.mXRefreshView.setMoveForHorizontal(true);
        mHostActivity.mXRefreshView.setAutoLoadMore(true);
        mHostActivity.mXRefreshView.setPullLoadEnable(true);
        mHostActivity.mXRefreshView.setHideFooterWhenComplete(false);
    }

    private void initAdapter() {
        mAdapter = new ActiveListAdapter(mHostActivity, new ArrayList<>());
        mHostActivity.mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A refresh always restarts at page 1, so its result replaces the list.
     */
    private void onDataRefresh() {
        if (mModel != null) {
            pageNo = 1;
            mModel.userActivationCodeLog(pageNo, pageSize);
        }
    }

    private void onDataLoadMore() {
        if (mModel != null) {
            // The page number is advanced before the request. On failure, setLoadFailure moves it
            // back, so the next attempt asks for the same page.
            pageNo++;
            mModel.userActivationCodeLog(pageNo, pageSize);
        }
    }

    public void getActiveLogListSuccess(List<ActiveLogBean> activeLogBeans) {
        addData(activeLogBeans);
    }

    /**
     * Both XRefreshView indicators are stopped because the failure may come from either a refresh
     * or a load more. stopRefresh(false) reports the refresh as unsuccessful.
     */
    public void getActiveLogListErrorCode(String errorCode) {
        mHostActivity.mXRefreshView.stopLoadMore();
        setLoadFailure(errorCode);
        ToastHelper.show(errorCode);
        mHostActivity.mXRefreshView.stopRefresh(false);
    }

    private void addData(List<ActiveLogBean> activeLogs) {
        if (pageNo == 1) {
            if (mHostActivity.mXRefreshView != null) {
                // For example, 10 items is fewer than 15, so no more pages are offered. Exactly 15
                // items leaves load more enabled.
                boolean isComplete = (activeLogs == null || activeLogs.size() < pageSize);
                // The complete flag is applied after a one-second delay rather than at once.
                mHostActivity.mXRefreshView.postDelayed(() -> mHostActivity.mXRefreshView.setLoadComplete(isComplete), 1000);
            }
            if (activeLogs == null || activeLogs.size() == 0) {
                // An empty first page shows the hint text in place of the list.
                setLoadFailure(mHostActivity.getResources().getString(R.string.transaction_active_list_empty_hint));
            } else {
                setGoneProgress();
                if (mAdapter != null) {
                    // setData replaces the adapter's items, so entries from an earlier refresh do
                    // not remain.
                    mAdapter.setData(activeLogs);
                    mAdapter.notifyDataSetChanged();
                }
            }
            mHostActivity.mXRefreshView.stopRefresh();
        } else {
            if (mAdapter != null) {
                if (activeLogs != null && activeLogs.size() > 0) {
                    // An empty later page appends nothing. loadMoreComplete below then marks the
                    // list as complete.
                    mAdapter.addData(activeLogs);
                    mAdapter.notifyDataSetChanged();
                }
            }
            loadMoreComplete(activeLogs);
        }
    }

    private void loadMoreComplete(List<ActiveLogBean> activeLogs) {
        if (mHostActivity.mXRefreshView != null) {
            // A full page keeps load more enabled. A merged union page longer than 15 items counts
            // as full here.
            if (activeLogs != null && activeLogs.size() >= pageSize) {
                mHostActivity.mXRefreshView.stopLoadMore();
            } else {
                mHostActivity.mXRefreshView.setLoadComplete(true);
            }
        }
    }

    /**
     * On page 1 the list is hidden and the error or empty hint is shown. On a later page the list
     * stays visible and the page number is moved back.
     */
    public void setLoadFailure(String errorText) {
        if (pageNo == 1) {
            if (mHostActivity.mRecyclerView != null) {
                mHostActivity.mRecyclerView.setVisibility(View.GONE);
            }
            if (mHostActivity.mLoadLayout != null) {
                mHostActivity.mLoadLayout.setVisibility(View.VISIBLE);
                // consume touches while the hint layout is shown
                mHostActivity.mLoadLayout.setOnTouchListener(ActiveLogListPresenter::consumeTouch);
            }
            if (mHostActivity.mTextHintView != null) {
                mHostActivity.mTextHintView.setText(errorText);
            }
        } else {
            // Undoes the increment from onDataLoadMore, so retrying fetches the same page instead
            // of skipping it.
            pageNo -= 1;
            if (mAdapter != null) {
                mAdapter.showLoadMoreFault();
            }
        }
    }

    public void setGoneProgress() {
        if (mHostActivity.mLoadLayout != null) {
            mHostActivity.mLoadLayout.setVisibility(View.GONE);
            // Stops swallowing touches once the hint layout is hidden, undoing consumeTouch.
            mHostActivity.mLoadLayout.setOnTouchListener((view, event) -> false);
        }
        if (mHostActivity.mRecyclerView != null) {
            mHostActivity.mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true consumes every touch, so touches on the visible hint layout do not pass
     * through to the views beneath it.
     */
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }
}
