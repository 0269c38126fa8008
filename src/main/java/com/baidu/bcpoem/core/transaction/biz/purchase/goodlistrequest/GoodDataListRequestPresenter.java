/*
 * Starts the goods request through the model and applies the answer to the purchase activity. On
 * success it stops the pull-to-refresh and shows the goods. If the data is rejected or the request
 * fails, it shows a message and closes the activity. Both callbacks return early when the activity
 * is no longer alive or the view they check is null.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase.goodlistrequest;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.core.transaction.bean.PurchasePadBean;
import com.baidu.bcpoem.core.transaction.helper.PurchaseUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

/**
 * 加载购买/续费页面所需要的商品数据
 *
 */
public class GoodDataListRequestPresenter
    extends BaseActBizPresenter<PurchaseActivity, GoodDataListRequestModel> {
  /**
   * 云机购买数据集
   */
  private List<PurchasePadBean> previewPurchaseBeanList = null;

  /**
   * 云机续费数据集合
   */
  private List<PurchasePadBean> previewRechargeBeanList = null;

  /**
   * 开始获取预览购买数据
   */
  public void getGoodsList(String subType, String productType, String payWay) {
    mModel.getGoodsList(subType, productType, payWay);
  }

  /**
   * 清空购买数据  Clean up the procurement data
   */
  public void cleanPurchaseData() {
    previewPurchaseBeanList = null;
  }

  /**
   * 清空续费数据  Cleaning the renewal data
   */
  public void cleanRechargeData() {
    previewRechargeBeanList = null;
  }

  @Override
  public GoodDataListRequestModel getBizModel() {
    return new GoodDataListRequestModel();
  }

  public void getGoodsListSuccess(List<PurchasePadBean> payload, String payloadOption) {
    if (!LifeCycleChecker.isActivitySurvival(mHostActivity) || mHostActivity.mListView == null) {
      return;
    }
    mHostActivity.xRefreshView.stopRefresh();
    // When PurchaseUtil.ensurePurchaseData rejects the list, the screen cannot go on, so it
    // reports that the package is being restocked and finishes. A payloadOption of "2" changes the
    // wording from purchase to renewal.
    if (!PurchaseUtil.ensurePurchaseData(payload)) {
      String msgStr = "当前套餐正在补货中，暂时无法购买";
      if("2".equals(payloadOption)) {
        msgStr = "当前套餐正在补货中，暂时无法续费";
      }
      ToastHelper.show(msgStr);
      mHostActivity.finish();
      return;
    }
    // If the goods cannot be rendered, the exception message is shown as a toast instead of
    // crashing the app, and the activity stays open.
    try {
      mHostActivity.mPurchaseViewHelper.showPurchaseData(mHostActivity, payload);
    }
    catch (Exception e) {
      ToastHelper.show(e.getMessage());
    }
  }

  public void getGoodsListFailed(String message) {
    if (!LifeCycleChecker.isActivitySurvival(mHostActivity) || mHostActivity.xRefreshView == null) {
      return;
    }
    mHostActivity.xRefreshView.stopRefresh();
    ToastHelper.show(message);
    mHostActivity.finish();
  }
}
