/*
 * Fetches the goods list for a product type and passes it back to the presenter. Each result
 * callback first checks that the presenter exists and its host is still alive, so a response that
 * arrives after the screen has closed is dropped. A logged-out response shows its message and
 * sends the user to login.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase.goodlistrequest;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.bean.PurchasePadBean;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

/**
 * 获取购买页面子商品列表
 *
 */
public class GoodDataListRequestModel extends BaseActBizModel<GoodDataListRequestPresenter> {

  public void getGoodsList(String subType, String productType, String payWay) {
    // Only productType is sent with the request. The closure keeps payWay and passes it back with
    // the list so the presenter can word its messages.
    addSubscribe(DataManager.instance().getGoodsList(productType)
        .subscribeWith(new ListObserver<PurchasePadBean>("goodsList", PurchasePadBean.class) {
          @Override
          public void onSuccess(List<PurchasePadBean> list) {
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getGoodsListSuccess(list, payWay);
          }

          @Override
          public void onErrorCode(String errMsg) {
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getGoodsListFailed(errMsg);
          }

          @Override
          public void onError(Throwable e) {
            // The base observer's onError runs before the host check, so it runs even when the
            // result is then dropped.
            super.onError(e);
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getGoodsListFailed(e.getMessage());
          }

          @Override
          public void onLoginOut(String finalOut) {
            ToastHelper.show(finalOut);
            GlobalJumpUtil.loginOut(mContext);
          }
        }));
  }
}
