/*
 * Queries the status of one order by id and forwards the result to the presenter. The success
 * callback writes the queried id into the returned OrderConfirm so the result carries its order.
 * Both result callbacks drop the result when the presenter or its host is gone, and a logged-out
 * response shows its message and goes to login.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase.orderdetail;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * 轮训订单详情
 *
 */
public class PurchaseOrderDetailModel extends BaseActBizModel<PurchaseOrderDetailPresenter> {

  public void getOrderQuery(String orderId) {
    addSubscribe(DataManager.instance().findOrderStatus(orderId)
        .subscribeWith(new ObjectObserver<OrderConfirm>("orderQuery", OrderConfirm.class) {
          @Override
          public void onSuccess(OrderConfirm order) {
            // The id comes from the request argument, not the response, and it is set before the
            // host check.
            order.setOrderId(orderId);
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getOrderQuerySuccess(order);
          }

          @Override
          public void onErrorCode(String errMsg) {
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getOrderQueryFail(errMsg);
          }

          @Override
          public void onLoginOut(String finalOut) {
            ToastHelper.show(finalOut);
            GlobalJumpUtil.loginOut(mContext);
          }
        }));
  }


}
