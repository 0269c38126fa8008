/*
 * Backs the order-details screen with two DataManager requests. One is a status query, whose reply
 * gets the requested order id set on it before the view sees it. The other deletes one order and
 * reports back with the same bean that was passed in. A login-out during either request triggers
 * GlobalJumpUtil.loginOut. A delete answered with error code 1107029 goes down the success path.
 */
package com.baidu.bcpoem.core.transaction.presenter.impl;

import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.activity.OrderDetailsActivity;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.presenter.OrderDetailPresenter;

public class OrderDetailPresenterImp extends OrderDetailPresenter {

    @Override
    public void getOrderQuery(String orderId) {
        addSubscribe(DataManager.instance().findOrderStatus(orderId)
                .subscribeWith(new ObjectObserver<OrderConfirm>("orderQuery", OrderConfirm.class) {
                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mView != null) {
                            mView.getOrderQueryFail(errMsg);
                        }
                    }

                    // The requested orderId is set on the reply before it reaches the view, so the
                    // view knows which order the status belongs to.
                    @Override
                    public void onSuccess(OrderConfirm orderConfirm) {
                        orderConfirm.setOrderId(orderId);
                        if (mView != null) {
                            mView.getOrderQuerySuccess(orderConfirm);
                        }
                    }

                    // On login-out only the global logout runs; the view gets no failure call.
                    @Override
                    public void onLoginOut(String errorMsg) {
                        GlobalJumpUtil.loginOut(mContext);
                    }
                }));
    }

    @Override
    public void delOrder(OrderBean orderBean) {
        // Sends the order's id with mode 0. delAllOrders in OrderListPresenterImp instead sends an
        // empty id with mode 1.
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

            // The response body is ignored. The view gets back the bean it asked to delete, so it
            // can remove that exact item.
            @Override
            public void onSuccess(Object orderBeanList) {
                if (mView != null) {
                    mView.delOrderSuccess(orderBean);
                }
            }

            // Code 1107029 is sent to onSuccess(null), which still reports delOrderSuccess with
            // the original bean. Any other code, for example 500 with "busy", goes to
            // onErrorCode("busy"), and the view gets delOrderFail("busy").
            @Override
            public void onErrorCode(int errorCode, String errorMsg) {
                if (errorCode == 1107029) {
                    onSuccess(null);
                    return;
                }
                onErrorCode(errorMsg);
            }
        }));
    }
}
