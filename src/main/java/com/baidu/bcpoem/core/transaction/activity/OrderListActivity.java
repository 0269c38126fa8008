/*
 * Shows the user's paged order list with pull-to-refresh, pull-up load-more, swipe-menu rows,
 * single and clear-all deletion, and an empty or error placeholder. Gestures and resume events go
 * through onDataRefresh or onDataLoadMore, which set pageNo and ask the presenter for that page.
 * The presenter answers through the OrderListView callbacks, which hide the loading overlay and
 * pass rows to initData or errors to setLoadFailure. pageNo is the shared state that decides
 * whether a result replaces the list (page 1) or is appended, and it is rolled back when a later
 * page fails. Deletions show a blocking overlay first and end with a reload or the empty hint.
 */
package com.baidu.bcpoem.core.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.activity.BaseMvpActivity;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.base.widget.CustomGifHeader;
import com.baidu.bcpoem.base.widget.DividerItemDecoration;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.adapter.OrderListAdapter;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.presenter.OrderListPresenter;
import com.baidu.bcpoem.core.transaction.presenter.impl.OrderListPresenterImp;
import com.baidu.bcpoem.core.transaction.view.OrderListView;
import com.baidu.bcpoem.core.transaction.widget.SwipeMenuContainerRcyView;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

/**
 * * 订单列表
 */
public class OrderListActivity extends BaseMvpActivity<OrderListPresenter>
        implements OrderListView {

    @BindView(R.id.list)
    public SwipeMenuContainerRcyView mRecyclerView;
    @BindView(R.id.x_refresh_container)
    public XRefreshView mXRefreshView;

    @BindView(R.id.text_hint)
    public TextView mTextHintView;
    @BindView(R.id.iv_hint)
    public ImageView mIvHint;
    @BindView(R.id.load_layout)
    public RelativeLayout mLoadLayout;

    @BindView(R.id.btn_to_pay)
    public TextView mBtnToPay;

    @BindView(R.id.base_load_layout)
    public RelativeLayout baseLoadLayout; //加载弹窗

    /**
     * Page last requested. At 1 the next result replaces the list, and above 1 it is appended. It
     * is raised before a load-more request and lowered again in setLoadFailure if that page fails.
     */
    private int pageNo = 1;
    public OrderListAdapter mAdapter;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, OrderListActivity.class);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.transaction_activity_order_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolBar(R.id.title, "\u8d2d\u4e70\u8bb0\u5f55");
        setUpToolBarRightText(R.id.tv_function, "\u6e05\u7a7a");
        // Clear-all opens a confirm dialog. The dialog callback shows the blocking overlay and
        // asks the presenter to delete every order, and the outcome arrives in delAllOrderSuccess
        // or delAllOrderFail.
        findViewById(R.id.tv_function).setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View view) {
                // Skipped while finishing, so no dialog is opened on a closing screen.
                if (isFinishing()) {
                    return;
                }
                NewCommonDialog dialogNew = new NewCommonDialog();
                dialogNew.isContentCenter(true);
                dialogNew.isNeedTitle(false);
                dialogNew.setonCancelClickedListener(new NewCommonDialog.onCancelClickedListener() {
                    @Override
                    public void onCancelClicked() {
                        if (mPresenter != null) {
                            showLoading("");
                            mPresenter.delAllOrders();
                        }
                    }
                });
                String content = "\u8d2d\u4e70\u8bb0\u5f55\u6e05\u7a7a\u540e\u65e0\u6cd5\u6062\u590d\uff0c\u662f\u5426\u786e\u8ba4\uff1f";
                openDialog(dialogNew, dialogNew.getArgumentsBundle("", content, "\u6211\u518d\u60f3\u60f3", "\u786e\u8ba4\u6e05\u7a7a"));
            }
        });
        if (null != mRecyclerView) {
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setParent(mXRefreshView);
        }

        // Creates the adapter with no items; rows arrive later through initData.
        initAdapter(null);
        CustomGifHeader customGifHeader = new CustomGifHeader(mContext);
        mXRefreshView.setCustomHeaderView(customGifHeader);

        mXRefreshView.setAutoRefresh(true);
        //是否支持左右拉
        mXRefreshView.setMoveForHorizontal(true);
        //设置是否可以上拉加载
        mXRefreshView.setPullLoadEnable(true);
        // Loading more happens only when the user pulls up, and the footer stays visible after the
        // last page.
        mXRefreshView.setAutoLoadMore(false);
        mXRefreshView.setHideFooterWhenComplete(false);
        initWidgets(false);
        // Both gestures close any open swipe menus before requesting data, so no row keeps an open
        // menu across the reload.
        mXRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                if (mRecyclerView != null) {
                    mRecyclerView.cloneAllRightMenu();
                }
                onDataRefresh();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                if (mRecyclerView != null) {
                    mRecyclerView.cloneAllRightMenu();
                }
                onDataLoadMore();
            }
        });

        mBtnToPay.setOnClickListener(new OnNotDoubleClickListener() {
            @Override
            public void onNotDoubleClick(View view) {
                StatisticsHelper.statisticsStatInfo("OrderListToNewPayProcess", null);
                GlobalJumpUtil.launchPurchase(OrderListActivity.this, "OrderListNoDataToBuyVip");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static flag; it is cleared after one refresh, so the list reloads once each time the
        // flag is set.
        if (GlobalUtil.needRefreshOrderList) {
            if (mRecyclerView != null) {
                mRecyclerView.cloneAllRightMenu();
            }
            onDataRefresh();
            GlobalUtil.needRefreshOrderList = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the details screen started from onItemCheck. A returned order whose id
        // matches a loaded row is handled as a deletion, which reloads the list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) return;
            OrderBean order = (OrderBean) data.getSerializableExtra("orderData");
            if (mAdapter != null) {
                for (OrderBean orderBean : mAdapter.getData()) {
                    if (TextUtils.equals(orderBean.getOrderId(), order.getOrderId())) {
                        delOrderSuccess(orderBean);
                        return;
                    }
                }
            }
        }
    }


    /**
     * Builds a new adapter over items. Row taps open the details screen, and row delete buttons
     * open a confirm dialog whose callback shows the overlay and calls presenter.delOrder.
     */
    private void initAdapter(List<OrderBean> items) {

        mAdapter = new OrderListAdapter(mContext, items);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOrderItemCheckListener(new OrderListAdapter.OrderItemCheckListener() {
            @Override
            public void onItemCheck(OrderBean orderBean) {
                // When cloneAllRightMenu reports an open swipe menu, the tap only closes it and
                // does not open details.
                if (null != mRecyclerView && mRecyclerView.cloneAllRightMenu()) {
                    return;
                }
                StatisticsHelper.statisticsStatInfo("click_order_List_item", null);
                Intent intent = OrderDetailsActivity.getOrderDetailsIntent(OrderListActivity.this, orderBean);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onDeleteItem(final OrderBean orderBean) {

                if (null != mRecyclerView) {
                    mRecyclerView.cloneAllRightMenu();
                }
                NewCommonDialog dialogNew = new NewCommonDialog();
                dialogNew.isContentCenter(true);
                dialogNew.isNeedTitle(false);
                dialogNew.setonCancelClickedListener(new NewCommonDialog.onCancelClickedListener() {
                    @Override
                    public void onCancelClicked() {
                        if (mPresenter != null) {
                            showLoading("");
                            mPresenter.delOrder(orderBean);
                        }
                    }
                });
                String confirm = "\u662f\u5426\u786e\u8ba4\u5220\u9664\uff1f";
                openDialog(dialogNew, dialogNew.getArgumentsBundle("", confirm, "\u53d6\u6d88", "\u786e\u5b9a"));
            }
        });

    }


    @Override
    public OrderListPresenter initPresenter() {
        return new OrderListPresenterImp();
    }


    @Override
    public void getOrderListSuccess(List<OrderBean> orders) {
        stopLoading();
        initData(orders);
    }


    @Override
    public void getOrderListErrorCode(String errorMsg) {
        stopLoading();
        // Ends a pending load-more animation. For a later page, setLoadFailure then rolls pageNo
        // back and puts the adapter in its load-more error state.
        mXRefreshView.stopLoadMore();
        setLoadFailure(errorMsg);
        ToastHelper.show(errorMsg);
    }

    @Override
    public void delOrderSuccess(OrderBean orderBean) {
        stopLoading();
        XRefreshView refreshView = mXRefreshView;
        if (refreshView != null) {
            refreshView.startRefresh();
        }
    }

    @Override
    public void delOrderFail(String errorMsg) {
        stopLoading();
        ToastHelper.show(errorMsg);
    }

    @Override
    public void delAllOrderSuccess() {
        stopLoading();
        // pageNo is set to 1 first, so setLoadFailure takes the first-page branch and shows the
        // empty hint instead of rolling back a page.
        pageNo = 1;
        String text = getResources().getString(R.string.transaction_order_list_empty_hint);
        setLoadFailure(text);
    }

    @Override
    public void delAllOrderFail(String msg) {
        stopLoading();
        ToastHelper.show(msg);

    }


    /**
     * Adds a divider only when asked; onCreate passes false, so rows get no divider decoration.
     */
    private void initWidgets(Boolean isGapDivider) {

        if (isGapDivider) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, 1));
        }
    }

    /**
     * 初始化
     * 有数据时设置该页面
     */
    public void setGoneProgress() {
        if (mLoadLayout != null) {
            mLoadLayout.setVisibility(View.GONE);
            // Returning false stops the hidden placeholder from consuming touches, undoing the
            // consuming listener set in setLoadFailure.
            mLoadLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置加载错误时方页面
     */
    public void setLoadFailure(String text) {
        // A failed or empty first page replaces the list with the placeholder and stops the
        // refresh. Later pages keep the shown rows, undo the pageNo increment and call
        // showLoadMoreFault. Example: a failed page 3 leaves pageNo at 2, so the next pull-up
        // requests page 3 again.
        if (pageNo == 1) {
            if (null != mRecyclerView) {
                mRecyclerView.setVisibility(View.GONE);
            }
            if (null != mLoadLayout) {
                mLoadLayout.setVisibility(View.VISIBLE);
                // Consumes touches so they do not reach views behind the placeholder.
                mLoadLayout.setOnTouchListener(OrderListActivity::ignoreTouchOnFailure);
            }

            if (null != mTextHintView) {
                mTextHintView.setText(text);
            }

            mXRefreshView.stopRefresh();
        } else {
            pageNo = pageNo - 1;
            if (null != mAdapter) {
                mAdapter.showLoadMoreFault();
            }
        }
    }

    private void initData(List<OrderBean> data) {

        if (pageNo == 1) { //下拉刷新
            if (null != mXRefreshView) {
                // A page of fewer than 15 rows marks the end. For example, 12 rows sets complete,
                // while 15 keeps load-more available. The flag is applied after a 1000 ms delay.
                final boolean complete = null == data || data.size() < 15;
                mXRefreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mXRefreshView.setLoadComplete(complete);
                    }
                }, 1000);
            }
            if (null == data || data.size() == 0) {
                String text = getResources().getString(R.string.transaction_order_list_empty_hint);
                setLoadFailure(text);
            } else {
                setGoneProgress();
                if (null != mRecyclerView) {
                    // Unfreezes layout before swapping the data, then jumps to the top so a
                    // refresh starts at the first row.
                    mRecyclerView.setLayoutFrozen(false);
                    if (null != mAdapter) {
                        mAdapter.setData(data);
                        mAdapter.notifyDataSetChanged();
                    }

                    mRecyclerView.scrollToPosition(0);
                }
            }
        } else {//加载更多
            // Appends only non-empty pages. An empty or null page still reaches loadMoreComplete,
            // which ends loading.
            if (null != mAdapter) {
                if (null != data && data.size() > 0) {
                    mAdapter.addData(data);
                    mAdapter.notifyDataSetChanged();
                }
            }
            loadMoreComplete(data);
        }
    }

    /**
     * Uses the same 15-row rule as initData. A short or null page ends load-more, while a full
     * page only stops the spinner so the user can pull again.
     */
    private void loadMoreComplete(List<OrderBean> data) {
        if (null != mXRefreshView) {
            if (null == data || data.size() < 15) {
                mXRefreshView.setLoadComplete(true);
            } else {
                mXRefreshView.stopLoadMore();
            }
        }
    }




    private void onDataLoadMore() {
        if (mPresenter != null) {
            // Incremented before the request so initData and setLoadFailure see the page being
            // loaded.
            pageNo++;
            mPresenter.getOrderList(mXRefreshView, pageNo);
        }
    }

    private void onDataRefresh() {
        if (mPresenter != null) {
            // Any refresh restarts paging, so the response replaces the list in initData.
            pageNo = 1;
            mPresenter.getOrderList(mXRefreshView, 1);
        }
    }

    @Override
    public void showLoading(String tip) {
        if (baseLoadLayout != null) {
            baseLoadLayout.setVisibility(View.VISIBLE);
            // Returning true consumes touches, so the screen behind the overlay cannot be used
            // while a deletion runs.
            baseLoadLayout.setOnTouchListener((v, event) -> true);
        }
    }

    @Override
    public void stopLoading() {
        if (baseLoadLayout != null) {
            baseLoadLayout.setVisibility(View.GONE);
            // Returning false lets touches pass through the hidden overlay again.
            baseLoadLayout.setOnTouchListener((v, event) -> false);
        }
    }

    /**
     * Used as a touch listener by method reference; it consumes every event.
     */
    public static boolean ignoreTouchOnFailure(View v, MotionEvent event) {
        return true;
    }
}
