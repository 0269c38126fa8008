/*
 * Callbacks for the order detail screen: deleting the order, applying for a refund, releasing
 * live-picture resources after a refund, and loading the order's details as an OrderConfirm.
 * Deletion passes back the deleted OrderBean on success; each failure carries only a message.
 */
package com.baidu.bcpoem.core.transaction.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.presenter.OrderDetailPresenter;

public interface OrderDetailView extends IBaseView<OrderDetailPresenter> {

    /**
     * 删除订单成功
     *
     * @param bean data
     */
    void delOrderSuccess(OrderBean bean);

    /**
     * 删除订单失败
     *
     * @param message msg
     */
    void delOrderFail(String message);

    /**
     * 退款成功
     */
    void generateOrdRefundSuccess();

    /**
     * 退款申请失败
     */
    void generateOrdRefundFail(String msg);

    /**
     * 退款成功，预设页面释放实时画面资源
     */
    void onOrderRefundErrorPadDis();

    /**
     * 获取订单详情成功
     *
     * @param orderConfirm
     */
    void getOrderQuerySuccess(OrderConfirm orderConfirm);

    /**
     * 获取订单详情失败
     *
     * @param msg
     */
    void getOrderQueryFail(String msg);
}
