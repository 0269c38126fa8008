/*
 * Stores the payment modes loaded by the model and drives the payment-mode choice on the purchase
 * activity. A successful load keeps the list, picks a default code from server or cached data
 * through PayUtils2, and selects that mode in the view. The selection dialog, getPayMode and
 * getLastPayModeCode all read the stored list, so they depend on a finished load. A failed load
 * closes the activity. The isJumpToWalletRecharge flag makes onResume reload the modes.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase.paymode;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.basic.helper.pay.PayUtils2;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.core.transaction.adapter.PaySelectionAdapter;
import com.baidu.bcpoem.core.transaction.dialog.PaySelectionDialog;
import com.baidu.bcpoem.core.transaction.helper.PurchaseUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

/**
 * 获取支付方式 成功/失败 回调
 *
 */
public class PayModePresenter extends BaseActBizPresenter<PurchaseActivity, PayModeModel> {
  /**
   * Stays null until getPayModesSuccess receives a non-null list.
   */
  private List<PayMode> mPayModeList;

  public boolean isJumpToWalletRecharge = false;

  /**
   * 显示支付方式弹框
   */
  public void showPaySelect() {
    String payModeStr = mHostActivity.tvPayWay.getText().toString();
    // The dialog opens only when the pay-way label shows text other than "--" or empty. Otherwise
    // the user gets a message instead of a dialog.
    if ("--".equals(payModeStr) || "".equals(payModeStr)) {
      ToastHelper.show("支付方式异常，请稍后再试试");
      return;
    }
    PaySelectionDialog payWayDialog = new PaySelectionDialog();
    payWayDialog.show(mHostActivity.getSupportFragmentManager(), payModeStr, mPayModeList,
        new PaySelectionAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(PayMode payMode) {
            // Picking an item updates the view through the same onPayWaySelected call used for the
            // default. The chosen code is then reported to statistics.
            mHostActivity.mPurchaseViewHelper.onPayWaySelected(mHostActivity,
                payMode);
            JSONObject statInfo = new JSONObject();
            String payModeCode = payMode.getPayMode();
            statInfo.put("payMode", payModeCode);
            StatisticsHelper
                .statisticsStatInfo("click_purchase_pay_mode", statInfo);
          }
        }, false);
  }

  /**
   * 获取最终需要使用的支付方式
   */
  public String getLastPayModeCode() {
    return PayUtils2
        .chooseServerOrCachedPayModeCode(mHostActivity, mPayModeList);
  }

  /**
   * 通过默认支付方式  获取支付方式对象
   *
   * @return PayMode
   */
  public PayMode getPayMode(String payMode) {
    return PurchaseUtil.findPayModeByCodeNotNull(mPayModeList, payMode);
  }

  /**
   * 获取支付方式
   */
  public void getPayModes() {
    mModel.getPayModes();
  }

  /**
   * 获取支付方式失败处理
   */
  public void getPayModesFailed(String message) {
    // The flag is cleared before the host check, so it resets even when the activity is gone.
    isJumpToWalletRecharge = false;
    if (!LifeCycleChecker.isActivitySurvival(mHostActivity) || mHostActivity.mListView == null) {
      return;
    }
    Rlog.w("PurchaseActivity", "getPayModesFailed:" + message);
    ToastHelper.show(message);
    mHostActivity.finish();
  }

  /**
   * 获取支付方式成功处理
   */
  public void getPayModesSuccess(List<PayMode> purchasePayment) {
    if (!LifeCycleChecker.isActivitySurvival(mHostActivity) || purchasePayment == null) {
      return;
    }
    mPayModeList = purchasePayment;
    String defaultPayMode = PayUtils2.chooseServerOrCachedPayModeCode(mHostActivity,
        mPayModeList);
    // When no code is chosen, the view keeps its current pay way.
    if (defaultPayMode == null) {
      return;
    }
    PayMode defaultPayModeObj = PurchaseUtil.findPayModeByCodeNotNull(mPayModeList, defaultPayMode);
    mHostActivity.mPurchaseViewHelper.onPayWaySelected(mHostActivity, defaultPayModeObj);
  }

  /**
   * 从钱包充值跳转返回时重新获取支付方式
   */
  @Override public void onResume() {
    super.onResume();
    // Within this class only getPayModesFailed clears the flag. Until that happens, every resume
    // reloads the modes.
    if (isJumpToWalletRecharge) {
      getPayModes();
    }
  }

  @Override
  public PayModeModel getBizModel() {
    return new PayModeModel();
  }
}
