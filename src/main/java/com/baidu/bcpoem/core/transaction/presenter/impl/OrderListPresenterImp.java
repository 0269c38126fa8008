/*
 * Backs the order-list screen with DataManager requests: paged loading through a refresh-aware
 * observer, deleting one order, and deleting all orders. Every login-out path calls
 * GlobalJumpUtil.loginOut. Both delete methods treat error code 1107029 as success and route any
 * other coded error to the message-only handler. Single deletes also show a toast on success.
 */
package com.baidu.bcpoem.core.transaction.presenter.impl;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.RefreshObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.activity.OrderListActivity;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.bean.OrderBeanData;
import com.baidu.bcpoem.core.transaction.presenter.OrderListPresenter;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class OrderListPresenterImp extends OrderListPresenter {


    @Override
    public void getOrderList(XRefreshView xRefreshView, int pageIndex) {
        // Pages are always requested 15 at a time, and pageIndex is passed through as given.
        addSubscribe(DataManager.instance().getOrderList(pageIndex, 15)
                .subscribeWith(new RefreshObjectObserver<OrderBeanData>("getOrderList", xRefreshView, OrderBeanData.class) {
                    @Override
                    public void onErrorCode(String errMsg) {
                        // The base observer's handler runs before the view is told, so its own
                        // handling of the refresh widget is kept.
                        super.onErrorCode(errMsg);
                        if (mView != null) {
                            mView.getOrderListErrorCode(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(OrderBeanData orderBeanDataList) {
                        // The base observer runs first, and then only the page data list is
                        // forwarded, not the whole OrderBeanData wrapper.
                        super.onSuccess(orderBeanDataList);
                        if (mView != null) {
                            mView.getOrderListSuccess(orderBeanDataList.getPageData());
                        }
                    }

                    // On login-out neither the base handler nor the view is called; only the
                    // global logout runs.
                    @Override
                    public void onLoginOut(String errorMsg) {
                        GlobalJumpUtil.loginOut(mContext);
                    }
                }));
    }

    @Override
    public void delOrder(OrderBean orderBean) {
        // Deletes by the order's id with mode 0; the result is reported with the bean that was
        // passed in.
        addSubscribe(DataManager.instance().delOrders(orderBean.getOrderId(), 0).subscribeWith(new ObjectObserver<Object>("delOrders") {
            @Override
            public void onErrorCode(String errMsg) {
                if (mView != null) {
                    mView.delOrderFail(errMsg);
                }
            }

            @Override
            public void onLoginOut(String errorMsg) {
                if (mView != null) {
                    mView.delOrderFail(errorMsg);
                }
                GlobalJumpUtil.loginOut(mContext);
            }

            @Override
            public void onSuccess(Object orderBeanList) {
                // The toast is shown even when mView is null, and also when code 1107029 has been
                // turned into a success.
                ToastHelper.show("删除成功");
                if (mView != null) {
                    mView.delOrderSuccess(orderBean);
                }
            }

            @Override
            public void onErrorCode(int errorCode, String errorMsg) {
                // Code 1107029 is treated as a successful delete. Any other code falls back to
                // onErrorCode with the message.
                if (errorCode == 1107029) {
                    onSuccess(null);
                    return;
                }
                onErrorCode(errorMsg);
            }
        }));
    }

    @Override
    public void delAllOrders() {
        // An empty id with mode 1 asks for every order to be deleted in one request.
        addSubscribe(DataManager.instance().delOrders("", 1).subscribeWith(new ObjectObserver<Object>("delOrders") {
            @Override
            public void onErrorCode(String errMsg) {
                if (mView != null) {
                    mView.delAllOrderFail(errMsg);
                }
            }

            @Override
            public void onLoginOut(String errorMsg) {
                if (mView != null) {
                    mView.delAllOrderFail(errorMsg);
                }
                GlobalJumpUtil.loginOut(mContext);
            }

            @Override
            public void onSuccess(Object orderBeanList) {
                if (mView != null) {
                    mView.delAllOrderSuccess();
                }
            }

            @Override
            public void onErrorCode(int errorCode, String errorMsg) {
                // Same mapping as the single delete, with 1107029 reported as delAllOrderSuccess.
                if (errorCode == 1107029) {
                    onSuccess(null);
                    return;
                }
                onErrorCode(errorMsg);
            }
        }));
    }
}
