/*
 * Runs the retry payment for an existing order shown in OrderDetailsActivity. submitPay shows
 * loading and locks the repay button, then builds a PayRequestBean from the host's order bean and
 * passes it to PayUtils. The PayUtils callbacks either hand the gateway response to PayHelper, or
 * restore the button and handle failure, logout or a price mismatch. PayHelper, created in
 * onCreate, reports back through onPayResult and getOrderStatus. A receiver owned by PayHelper is
 * registered on the first resume and unregistered on destroy, with isReceiverRegistered tracking
 * its state between the two.
 */
package com.baidu.bcpoem.core.transaction.biz.orderlist;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.bean.PayRequestBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.pay.PayHelper;
import com.baidu.bcpoem.basic.helper.pay.PayUtils;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.activity.OrderDetailsActivity;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * description：订单确认支付提交统一处理
 */
public class OrderPaySubmitProcessPresenter extends BaseActBizPresenter<OrderDetailsActivity, BaseActBizModel> implements PayHelper.PayHelperCallback {

    public static final int WX_PAY_LIMIT_MONEY_REMIND = 600000;
    /**
     * Compared against the order's biz type to decide which goods fields go into the request, and
     * sent back as the request's biz type.
     */
    private static final String BIZ_TYPE_NEW = "BUY";
    private static final String BIZ_TYPE_RENEWAL = "RENEWAL";
    private PayHelper mPayHelper;
    /**
     * Set after the first registration so later onResume calls do not register the same receiver
     * again.
     */
    private boolean isReceiverRegistered = false;

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Reads the pad code from the host's order bean, so mOrderBean must already be set when
        // onCreate runs.
        mPayHelper = new PayHelper(mHostActivity, mHostActivity.mOrderBean.getPadCode(), this);
    }

    /**
     * 提交支付请求
     */
    public void submitPay() {
        mHostActivity.showLoading("请稍候");
        // The button stays disabled and grey until one of the gateway callbacks turns it back on.
        mHostActivity.llRepay.setClickable(false);
        mHostActivity.llRepay.setBackgroundResource(R.drawable.basic_bg_fillet_gray_0);
        // Tells PayHelper that a gateway request is starting, before the request is built and
        // sent.
        mPayHelper.onGateWayRequestStart();
        callGateWay();
    }

    /**
     * 调用支付网关
     */
    private void callGateWay() {
        // With no order or an empty pay mode, no request is built.
        if (null == mHostActivity.mOrderBean || TextUtils.isEmpty(mHostActivity.mOrderBean.getPayMode())) {
            return;
        }
        PayRequestBean payRequestBean = new PayRequestBean();
        // For a biz type other than BUY or RENEWAL, neither branch runs, so the goods, pay mode
        // and biz type fields stay unset and only the fields below are filled.
        if (TextUtils.equals(mHostActivity.mOrderBean.getOrderBizType(), BIZ_TYPE_NEW)) {
            payRequestBean.setGoodsId(mHostActivity.mOrderBean.getGoodsId());
            payRequestBean.setGoodsName(mHostActivity.mOrderBean.getGoodsName());
            payRequestBean.setPayModeCode(mHostActivity.mOrderBean.getPayMode());
            payRequestBean.setBizType(BIZ_TYPE_NEW);
        } else if (TextUtils.equals(mHostActivity.mOrderBean.getOrderBizType(), BIZ_TYPE_RENEWAL)) {
            // Only a renewal carries the pad code, naming the device being renewed.
            payRequestBean.setPadCodes(mHostActivity.mOrderBean.getPadCode());
            payRequestBean.setGoodsId(mHostActivity.mOrderBean.getGoodsId());
            payRequestBean.setGoodsName(mHostActivity.mOrderBean.getGoodsName());
            payRequestBean.setPayModeCode(mHostActivity.mOrderBean.getPayMode());
            payRequestBean.setBizType(BIZ_TYPE_RENEWAL);
        }
        // The user id is read from shared preferences as a long; if none is stored it defaults to
        // 0 and is sent as "0".
        payRequestBean.setUserId(String.valueOf((long) CCSPUtil.get(mHostActivity, "userId", 0L)));
        payRequestBean.setGoodsNum(mHostActivity.mOrderBean.getItemCount());
        // Marks the request as a retry of the existing order whose id is set next.
        payRequestBean.setOrderType("RETRY");
        payRequestBean.setOrderId(mHostActivity.mOrderBean.getOrderId());

        new PayUtils(payRequestBean) {
            @Override
            public void success(JSONObject jsonObject, final PayRequestBean clientPayRequestBean) {
                // The callback can arrive after the activity is gone, so the UI is left untouched
                // in that case.
                if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
                    return;
                }
                mHostActivity.stopLoading();
                if (mHostActivity.llRepay != null) {
                    mHostActivity.llRepay.setClickable(true);
                    mHostActivity.llRepay.setBackgroundResource(R.drawable.base_bg_fillet_gradual_red_0dp);
                }
                // If the response has no data.orderId, the exception is logged and an empty order
                // id is passed on.
                String orderId = "";
                try {
                    orderId = jsonObject.getJSONObject("data").getString("orderId");
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                // The os and pay mode come from the request bean returned by PayUtils, while the
                // price comes from the host's order bean.
                mPayHelper.onGatewayV2Success(clientPayRequestBean.getOs(),
                        clientPayRequestBean.getPayModeCode(), jsonObject, orderId, mHostActivity.mOrderBean.getOrderPrice(), true);
            }

            @Override
            public void failure(String message) {
                gateWayV2Failed(message);
            }

            @Override
            public void loginOut(String message) {
                onLoginOut(message);
            }

            @Override
            public void onPurchasePriceMismatchError() {
                gateWayV2PriceError();
            }
        };
    }

    /** 支付回调 */
    @Override
    public void onPayResult(String payStatus, String payOrderId, int payPrice, String message,
                            OrderConfirm orderConfirm) {
        // Forwards the payment outcome to the pay result screen unchanged.
        GlobalJumpUtil.launchPayResultActivity(mHostActivity, payStatus, payOrderId, payPrice, message, orderConfirm);
    }

    /**
     * 登出
     */
    public void onLoginOut(String message) {
        ToastHelper.show(message);
        // Starts the logout flow, then closes this screen.
        GlobalJumpUtil.loginOut(mHostActivity);
        mHostActivity.finish();
    }

    /** 支付请求失败回调统一处理 */
    public void gateWayV2Failed(String message) {
        // Same survival guard as the success path, because this also runs asynchronously.
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        mHostActivity.stopLoading();
        if (mHostActivity.llRepay != null) {
            mHostActivity.llRepay.setClickable(true);
            mHostActivity.llRepay.setBackgroundResource(R.drawable.base_bg_fillet_gradual_red_0dp);
        }
        ToastHelper.show(message);
        // Runs after the toast, once the button has been re-enabled.
        mPayHelper.onGatewayV2Fail();
    }

    /** 支付请求金额版本不一致校验  */
    public void gateWayV2PriceError() {
        // Unlike the failure path, loading is not stopped here; it stays visible until the dialog
        // is dismissed.
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        if (mHostActivity.llRepay != null) {
            mHostActivity.llRepay.setClickable(true);
            mHostActivity.llRepay.setBackgroundResource(R.drawable.base_bg_fillet_gradual_red_0dp);
        }
        NewCommonDialog commonDialog = new NewCommonDialog();
        commonDialog.isContentCenter(true);
        commonDialog.isNeedCancel(false);
        commonDialog.isNeedTitle(false);
        // Dismissing the dialog is what finally stops the loading indicator.
        commonDialog.setonDismissListener(() -> onDialogDismissed(this));
        mHostActivity.openDialog(commonDialog, commonDialog.getArgumentsBundle("",
                mHostActivity.getResources().getString(com.baidu.bcpoem.core.R.string.transaction_confirm_order_price_error_string), "确认", ""));
    }

    /**
     * Static, so it reaches the host activity only through the presenter it is given.
     */
    public static void onDialogDismissed(OrderPaySubmitProcessPresenter presenter) {
        presenter.mHostActivity.stopLoading();
    }

    /**
     * 跳转订单结果页面（拉订单详情接口）
     */
    @Override
    public void getOrderStatus(String orderNo) {
        // Shows loading while the host activity queries the order by its number.
        mHostActivity.showLoading("请稍候");
        mHostActivity.getOrderQuery(orderNo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only on the first resume pairs with the single unregister in onDestroy.
        if (!isReceiverRegistered) {
            registerWxPayResultReceiver();
            isReceiverRegistered = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterWxReceiver();
    }

    /**
     * 注册接收微信支付结果广播
     */
    private void registerWxPayResultReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this action are delivered to PayHelper's receiver.
        intentFilter.addAction("rf_action_ex_pay_result");
        mHostActivity.registerReceiver(mPayHelper.wxPayReceiver, intentFilter);
    }

    private void unregisterWxReceiver() {
        // The flag keeps unregisterReceiver from running when no registration took place.
        if (isReceiverRegistered) {
            mHostActivity.unregisterReceiver(mPayHelper.wxPayReceiver);
            isReceiverRegistered = false;
        }
    }

    public void onOrderDetailSuccess(OrderConfirm orderConfirm) {
        // mPayHelper is null until onCreate runs, so these forwards are skipped before that point.
        if (mPayHelper != null) {
            mPayHelper.onOrderDetailSuccess(orderConfirm);
        }
    }

    public void onOrderDetailFail() {
        if (mPayHelper != null) {
            mPayHelper.onOrderDetailFail();
        }
    }
}
