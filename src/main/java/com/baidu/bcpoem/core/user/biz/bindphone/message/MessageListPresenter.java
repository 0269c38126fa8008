/*
 * Runs the paged message list screen. It styles the RecyclerView and the XRefreshView, creates the
 * adapter, and maps pull-down refresh and load-more to MessageListModel.getMsgList requests.
 * Replies come back through getMessageListSuccess or getMessageListErrorCode. The shared pageNo
 * field decides whether a reply replaces the list and toggles the load layout (page 1) or is
 * appended to it. pageNo is reset to 1 on refresh, incremented before each load-more, and
 * decremented when that later page fails, so a retry asks for the same page again.
 */
package com.baidu.bcpoem.core.user.biz.bindphone.message;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.user.activity.MessageListActivity;
import com.baidu.bcpoem.core.user.adapter.MessageListAdapter;
import com.baidu.bcpoem.core.user.bean.NoticeMsgItemUIBean;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageListPresenter extends BaseActBizPresenter<MessageListActivity, MessageListModel> {

    public MessageListAdapter mAdapter;
    /**
     * This is the requested page size; a page with fewer items than this is treated as the last
     * page.
     */
    private final int pageSize = 50;
    /**
     * Holds the page of the most recent request, starting at 1; addData and setLoadFailure branch
     * on it to tell a first-page reply from a later one.
     */
    private int pageNo = 1;

    @Override
    public MessageListModel getBizModel() {
        return new MessageListModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
            mHostActivity.mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mHostActivity, RecyclerView.VERTICAL, false));
            mHostActivity.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        CustomGifHeader header = new CustomGifHeader(mHostActivity);
        mHostActivity.mXRefreshView.setCustomHeaderView(header);
        mHostActivity.mXRefreshView.setAutoRefresh(true);
        mHostActivity.mXRefreshView.setMoveForHorizontal(true);//支持RecyclerView左右滑动
        mHostActivity.mXRefreshView.setAutoLoadMore(true);//设置是否在到达底部的时候,自动加载更多
        mHostActivity.mXRefreshView.setPullLoadEnable(true);//设置是否可以上拉刷新
        mHostActivity.mXRefreshView.setHideFooterWhenComplete(false);//设置底部Footer视图在加载更多完成的时候是否隐藏
    }

    private void initAdapter() {
        // The adapter starts empty; the first page arrives through addData.
        mAdapter = new MessageListAdapter(mHostActivity, new ArrayList<>());
        mHostActivity.mRecyclerView.setAdapter(mAdapter);
    }


    private void onDataRefresh() {
        if (mModel != null) {
            pageNo = 1;
            mModel.getMsgList(pageNo, pageSize);
        }
    }

    private void onDataLoadMore() {
        if (mModel != null) {
            // This is a pre-increment: after page 1, the next load-more requests page 2.
            // setLoadFailure undoes the step if that request fails.
            mModel.getMsgList(++pageNo, pageSize);
        }
    }



    public void getMessageListSuccess(List<NoticeMsgItemUIBean> pageData) {
        addData(pageData);
    }

    public void getMessageListErrorCode(String msg) {
        // Both stopLoadMore and stopRefresh are called because one error path serves refresh and
        // load-more requests alike.
        mHostActivity.mXRefreshView.stopLoadMore();
        setLoadFailure(msg);
        ToastHelper.show(msg);
        mHostActivity.mXRefreshView.stopRefresh(false);
    }

    public void setLoadFailure(String loadInfo) {
        // On page 1, the list is hidden and the load layout shows the message. Its touch listener
        // returns true, consuming touches so they do not reach the views underneath.
        if (pageNo == 1) {
            if (mHostActivity.mRecyclerView != null) {
                mHostActivity.mRecyclerView.setVisibility(View.GONE);
            }
            if (mHostActivity.mLoadLayout != null) {
                mHostActivity.mLoadLayout.setVisibility(View.VISIBLE);
                mHostActivity.mLoadLayout.setOnTouchListener(MessageListPresenter::onTouchConsume);
            }
            if (mHostActivity.mTextHintView != null) {
                mHostActivity.mTextHintView.setText(loadInfo);
            }
        } else {
            // A failed later page rolls pageNo back, for example from 3 to 2, so the next
            // load-more asks for page 3 again.
            --pageNo;
            if (mAdapter != null) {
                mAdapter.showLoadMoreFault();
            }
        }
    }

    public void setGoneProgress() {
        if (mHostActivity.mLoadLayout != null) {
            mHostActivity.mLoadLayout.setVisibility(View.GONE);
            // Switching to the listener that returns false lets touches pass through once the
            // layout is hidden.
            mHostActivity.mLoadLayout.setOnTouchListener(MessageListPresenter::onTouchIgnore);
        }
        if (mHostActivity.mRecyclerView != null) {
            mHostActivity.mRecyclerView.setVisibility(View.VISIBLE);
        }
    }


    public static boolean onTouchIgnore(View view, MotionEvent motionEvent) {
        return false;
    }

    public static boolean onTouchConsume(View view, MotionEvent motionEvent) {
        return true;
    }

    /**
     * 刷新列表数据
     *
     * @param goodsPages 当前页数据
     */
    private void addData(List<NoticeMsgItemUIBean> goodsPages) {
        if (pageNo == 1) {
            if (mHostActivity.mXRefreshView != null) {
                // A null page, or one with fewer than pageSize items (for example 20 of 50), marks
                // loading complete; this is applied after a delay of 1000 ms.
                boolean loadCompleted = goodsPages == null || goodsPages.size() < pageSize;
                mHostActivity.mXRefreshView.postDelayed(() -> mHostActivity.mXRefreshView.setLoadComplete(loadCompleted), 1000);
            }
            if (goodsPages == null || goodsPages.size() == 0) {
                // An empty first page reuses the failure view, showing the empty-list hint text.
                String string = mHostActivity.getResources().getString(R.string.transaction_message_list_empty_hint);
                setLoadFailure(string);
            } else {
                setGoneProgress();
                if (mAdapter != null) {
                    mAdapter.setData(goodsPages);
                    mAdapter.notifyDataSetChanged();
                }
            }
            mHostActivity.mXRefreshView.stopRefresh();
        } else {
            // A null or empty later page leaves the adapter untouched, but loadMoreComplete still
            // runs to end the load-more.
            if (mAdapter != null && goodsPages != null && goodsPages.size() > 0) {
                mAdapter.addData(goodsPages);
                mAdapter.notifyDataSetChanged();

            }
            loadMoreComplete(goodsPages);
        }
    }

    private void loadMoreComplete(List<NoticeMsgItemUIBean> pageData) {
        if (mHostActivity.mXRefreshView != null) {
            // A full page of 50 or more items only stops the current load-more, keeping paging
            // open; a short or null page marks loading complete.
            if (pageData != null && pageData.size() >= pageSize){
                mHostActivity.mXRefreshView.stopLoadMore();
            }else {
                mHostActivity.mXRefreshView.setLoadComplete(true);
            }
        }
    }

    public void batchMsgRedSuccess(List<Long> userNoticeIds) {
        // This relies on initAdapter having run in onCreate, since mAdapter is used here without a
        // null check.
        mAdapter.updateItem(userNoticeIds);
    }

    public void batchMsgRedError(String msg){

    }
}
