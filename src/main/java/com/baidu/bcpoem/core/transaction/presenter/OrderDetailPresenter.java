/*
 * Declares the order-details presenter, which queries one order's status and deletes an order; its
 * view type is OrderDetailsActivity itself.
 */
package com.baidu.bcpoem.core.transaction.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.transaction.activity.OrderDetailsActivity;
import com.baidu.bcpoem.core.transaction.bean.OrderBean;

public abstract class OrderDetailPresenter extends AbsPresenter<OrderDetailsActivity> {

    public abstract void getOrderQuery(String orderId);

    public abstract void delOrder(OrderBean orderBean);
}
