/*
 * Requests the payment modes the user can use and passes the list to the presenter. Every callback
 * except logout first checks that the presenter exists and its host is alive. Network errors and
 * error codes both go to the same failure handler, and a logged-out response shows its message and
 * sends the user to login.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase.paymode;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

/**
 * 获取用户可使用支付方式
 *
 */
public class PayModeModel extends BaseActBizModel<PayModePresenter> {

  public void getPayModes() {
    addSubscribe(DataManager.instance().getPayMode(480)
        .subscribeWith(new ListObserver<PayMode>("getPayModes", PayMode.class) {
          @Override
          public void onSuccess(List<PayMode> list) {
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getPayModesSuccess(list);
          }

          @Override
          public void onErrorCode(String errMsg) {
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getPayModesFailed(errMsg);
          }

          @Override
          public void onError(Throwable e) {
            // The base observer's onError runs first, whether or not the host is still alive. The
            // exception message, which may be null, is then forwarded as the failure text.
            super.onError(e);
            if (mPresenter == null || !mPresenter.isHostSurvival()) {
              return;
            }
            mPresenter.getPayModesFailed(e.getMessage());
          }

          @Override
          public void onLoginOut(String finalOut) {
            ToastHelper.show(finalOut);
            GlobalJumpUtil.loginOut(mContext);
          }
        }));

  }
}
