package com.baidu.bcpoem.core.transaction.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;
import com.baidu.bcpoem.core.transaction.presenter.OrderListPresenter;

import java.util.List;

/**
 * Callbacks for the order list. Single delete passes back the deleted item so the view can remove
 * that row.
 */
public interface OrderListView extends IBaseView<OrderListPresenter> {

    /**
     * 获取订单列表成功
     *
     * @param orders list
     */
    void getOrderListSuccess(List<OrderBean> orders);

    /**
     * 获取订单列表异常code
     *
     * @param msg
     */
    void getOrderListErrorCode(String msg);

    /**
     * 删除订单成功
     *
     * @param bean data(当前删除item)
     */
    void delOrderSuccess(OrderBean bean);

    /**
     * 删除订单失败
     *
     * @param message
     */
    void delOrderFail(String message);

    /**
     * 删除全部订单成功
     */
    void delAllOrderSuccess();

    /**
     * 删除全部订单失败
     *
     * @param message
     */
    void delAllOrderFail(String message);
}
