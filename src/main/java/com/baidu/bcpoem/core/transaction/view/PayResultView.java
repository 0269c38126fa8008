/*
 * Receives the order lookup for the payment result page: an OrderConfirm on success, or a bare
 * failure with no message.
 */
package com.baidu.bcpoem.core.transaction.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.core.transaction.presenter.PayResultPresenter;

public interface PayResultView extends IBaseView<PayResultPresenter> {
    void getOrderQuerySuccess(OrderConfirm orderConfirm);

    void getOrderQueryFail();
}
