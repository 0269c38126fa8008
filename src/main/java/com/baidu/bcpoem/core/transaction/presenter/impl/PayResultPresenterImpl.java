/*
 * Queries an order's status through DataManager for the pay-result screen, sets the requested id
 * on the reply, and reports success or failure to the PayResultView. It does this only while the
 * inherited mView is non-null.
 */
package com.baidu.bcpoem.core.transaction.presenter.impl;

import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.transaction.presenter.PayResultPresenter;
import com.baidu.bcpoem.core.transaction.view.PayResultView;

public class PayResultPresenterImpl extends PayResultPresenter {
    @Override
    public void getOrderQuery(String orderId) {
        addSubscribe(DataManager.instance().findOrderStatus(orderId)
                .subscribeWith(new ObjectObserver<OrderConfirm>("orderQuery", OrderConfirm.class) {
                    // The failure is reported without its message. There is no login-out override
                    // here, unlike the order-details presenter.
                    @Override
                    public void onErrorCode(String errMsg) {
                        if (mView != null) {
                            mView.getOrderQueryFail();
                        }
                    }

                    @Override
                    public void onSuccess(OrderConfirm orderConfirm) {
                        // The requested orderId is written into the reply before the view receives
                        // it.
                        orderConfirm.setOrderId(orderId);
                        if (mView != null) {
                            mView.getOrderQuerySuccess(orderConfirm);
                        }
                    }
                }));
    }
}
