/*
 * Declares the order-list presenter, bound directly to OrderListActivity: loading orders by page,
 * deleting one order, and deleting all orders at once.
 */
package com.baidu.bcpoem.core.transaction.presenter;

import com.andview.refreshview.XRefreshView;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.transaction.activity.OrderListActivity;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;

public abstract class OrderListPresenter extends AbsPresenter<OrderListActivity> {

    /**
     * The refresh widget is not used here; it is handed on to the observer that the implementation
     * builds for the request.
     */
    public abstract void getOrderList(XRefreshView xRefreshView,int pageIndex);

    /**
     * 单独删除订单
     * @param orderBean
     */
    public abstract void delOrder(OrderBean orderBean);

    /**
     * 删除所有订单
     */
    public abstract void delAllOrders();
}
