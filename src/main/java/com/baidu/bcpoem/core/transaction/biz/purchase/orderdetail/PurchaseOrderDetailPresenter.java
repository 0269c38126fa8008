/*
 * Relays the order-status query to the model and applies the outcome to the purchase activity. In
 * both cases it stops the loading state, then calls onOrderDetailSuccess or onOrderDetailFail.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase.orderdetail;

import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * 轮询结果回调
 *
 */
public class PurchaseOrderDetailPresenter
    extends BaseActBizPresenter<PurchaseActivity, PurchaseOrderDetailModel> {

  public void getOrderQuery(String orderId) {
    mModel.getOrderQuery(orderId);
  }

  public void getOrderQueryFail(String message) {
    if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
      return;
    }
    mHostActivity.stopLoading();
    // An empty or null message skips the toast, but onOrderDetailFail is still called, so the
    // activity handles the failure either way.
    if(!TextUtils.isEmpty(message)) {
      ToastHelper.show(message);
    }
    mHostActivity.onOrderDetailFail();
  }

  public void getOrderQuerySuccess(OrderConfirm confirmOrderInfo) {
    // Success also needs mListView to be present, while failure only needs the activity to be
    // alive.
    if (!LifeCycleChecker.isActivitySurvival(mHostActivity) || mHostActivity.mListView == null) {
      return;
    }
    mHostActivity.stopLoading();
    mHostActivity.onOrderDetailSuccess(confirmOrderInfo);
  }

  @Override
  public PurchaseOrderDetailModel getBizModel() {
    return new PurchaseOrderDetailModel();
  }
}
