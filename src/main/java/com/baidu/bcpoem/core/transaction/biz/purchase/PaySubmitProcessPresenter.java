/*
 * Runs the pay-submit step of the purchase screen. It checks the pay mode, set meal and agreement
 * state held by the host activity, then locks the pay button and builds a PayRequestBean. The
 * request goes out through a PayUtils subclass, whose callbacks route the result to PayHelper on
 * success, to gateWayV2Failed on failure, to gateWayV2PriceError on a price mismatch, or to
 * onLoginOut. onCreate must run first because it creates mPayHelper, and the WeChat result
 * receiver from that helper is registered in onResume and unregistered in onDestroy.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;


import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.basic.bean.PayRequestBean;
import com.baidu.bcpoem.basic.data.http.DelegateListener;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.pay.PayHelper;
import com.baidu.bcpoem.basic.helper.pay.PayUtils;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.transaction.activity.PurchaseActivity;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

/**
 * PayHelper calls back into this presenter through onPayResult and getOrderStatus. The static
 * methods at the bottom let outside code reach the private helpers and the PayHelper.
 */
public class PaySubmitProcessPresenter extends BaseActBizPresenter<PurchaseActivity,BaseActBizModel> implements PayHelper.PayHelperCallback {
    /**
     * Sent as the biz type of a new purchase; RENEWAL is sent when the host is in renew mode.
     */
    private static final String BIZ_TYPE_NEW = "BUY";
    private static final String BIZ_TYPE_RENEWAL = "RENEWAL";
    /**
     * 微信支付限制金额
     */
    public static final int WX_PAY_LIMIT_MONEY_REMIND = 600000;
    /*标记receiver是否注册*/
    private boolean isReceiverRegistered = false;

    /**
     * Assigned only in onCreate, so it is null before that; its wxPayReceiver is the receiver this
     * class registers and unregisters.
     */
    private PayHelper mPayHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this presenter as the PayHelper callback and binds the helper to the pad code
        // from the activity intent.
        mPayHelper = new PayHelper(mHostActivity,mHostActivity.intentPadCode,this);
    }

    /**
     * 提交支付请求,校验支付方式的合法性
     */
    public void submitPay(){
        // With no pay mode selected, the user is shown a toast and nothing is sent.
        if(null == mHostActivity.mPurchaseViewHelper.sCurrentPayMode){
            ToastHelper.show("支付方式异常，请联系客服");
            return;
        }
        // The comparison is strict: WECHAT_PAY with a price of 600001 opens the prompt, while
        // exactly 600000 goes on to toPay.
        if ("WECHAT_PAY".equals(mHostActivity.mPurchaseViewHelper.sCurrentPayMode.getPayMode())
            && mHostActivity.mPurchaseViewHelper.sCurrentOrderPrice > WX_PAY_LIMIT_MONEY_REMIND) {
            // The ALIPAY mode is handed to the prompt, so confirming the dialog can switch the
            // selection to it.
            showTenPayLimitPurchaseRemind(mHostActivity.getPayMode("ALIPAY"));
            return;
        }
        toPay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag stops a second registration on repeated resumes; it is cleared in
        // unregisterWxReceiver, so the receiver is registered again on the next resume.
        if(!isReceiverRegistered){
            registerWxPayResultReceiver();
            isReceiverRegistered = true;
        }
    }

    public void onLoginOut(String msg) {
        ToastHelper.show(msg);
        GlobalJumpUtil.loginOut(mHostActivity);
        mHostActivity.finish();
    }

    /**
     * 点击支付按钮后的处理
     */
    private void toPay() {
        // When the button reads "下一步" no payment is made; the WeChat receiver is only dropped if a
        // set meal is selected.
        if ("下一步".equals(mHostActivity.tvPayButton.getText().toString())) {
            if(null==mHostActivity.mPurchaseViewHelper.sCurrentSelectedSetMeal){
                return;
            }
            unregisterWxReceiver();
            return;
        }
        // Both a set meal and a pay mode are needed; if either is missing, the method returns
        // without any message.
        if(null==mHostActivity.mPurchaseViewHelper.sCurrentSelectedSetMeal
            || null==mHostActivity.mPurchaseViewHelper.sCurrentPayMode){
            return;
        }
        // Only IOS pads require the service agreement checkbox before paying.
        if ("IOS".equals(mHostActivity.intentPadType)
            && !mHostActivity.mCbCheckAgreement.isChecked()) {
            ToastHelper.show("请勾选iPhone云手机服务协议");
            return;
        }
        // The request is started before the statistics are sent. The new and renew checks are
        // separate ifs, so each flag that is true sends its own event.
        onConfirmPay();
        // 购买统计
        if(mHostActivity.isNewPay()){
            JSONObject ext = new JSONObject();
            ext.put("type", "purchase");
            StatisticsHelper.statisticsStatInfo("click_purchase_pay_btn", ext);
        }
        if(mHostActivity.isRenewPay()){
            JSONObject ext = new JSONObject();
            ext.put("type", "renewal");
            StatisticsHelper.statisticsStatInfo("click_purchase_pay_btn", ext);
        }
    }

    /**
     * 微信支付结果反馈runtime receiver注册
     */
    private void registerWxPayResultReceiver() {
        // The registered receiver gets only broadcasts carrying this action string.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("rf_action_ex_pay_result");
        mHostActivity.registerReceiver(mPayHelper.wxPayReceiver, intentFilter);
    }

    private void unregisterWxReceiver() {
        // The guard avoids unregistering a receiver that is not registered, which Android rejects
        // with IllegalArgumentException.
        if (isReceiverRegistered) {
            mHostActivity.unregisterReceiver(mPayHelper.wxPayReceiver);
            isReceiverRegistered = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterWxReceiver();
    }

    @Override
    public void onPayResult(String accounts, String tags, int type, String payMode, OrderConfirm orderConfirm) {
        // Forwards the PayHelper result straight to the pay result screen.
        GlobalJumpUtil.launchPayResultActivity(mHostActivity,accounts,tags,type,payMode,orderConfirm);
    }

    public void gateWayV2Failed(String msg) {
        // The gateway reply arrives asynchronously, so it is ignored if the activity is no longer
        // alive.
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        // Stops the loading view and undoes the gray, unclickable lock from onConfirmPay, then
        // lets PayHelper react to the failure.
        mHostActivity.stopLoading();
        if (mHostActivity.tvPayButton != null) {
            mHostActivity.tvPayButton.setClickable(true);
            mHostActivity.tvPayButton.setBackgroundResource(R.drawable.base_bg_fillet_gradual_red_0dp);
        }
        ToastHelper.show(msg);
        mPayHelper.onGatewayV2Fail();
    }

    /**
     * Unlike the failure path, loading is not stopped here; refreshAfterPriceError stops it once
     * the dialog is dismissed.
     */
    public void gateWayV2PriceError() {
        if (!LifeCycleChecker.isActivitySurvival(mHostActivity)) {
            return;
        }
        if (mHostActivity.tvPayButton != null) {
            mHostActivity.tvPayButton.setClickable(true);
            mHostActivity.tvPayButton.setBackgroundResource(R.drawable.base_bg_fillet_gradual_red_0dp);
        }

        NewCommonDialog newCommonDialog = new NewCommonDialog();
        newCommonDialog.isContentCenter(true);
        newCommonDialog.isNeedCancel(false);
        newCommonDialog.isNeedTitle(false);
        // The dialog has no cancel button and no title. Dismissing it runs refreshAfterPriceError.
        newCommonDialog.setonDismissListener(this::refreshAfterPriceError);
        // The title and cancel text are empty, leaving the price-error message and a single "确认"
        // button.
        mHostActivity.openDialog(newCommonDialog, newCommonDialog.getArgumentsBundle(
                "",
                mHostActivity.getResources().getString(R.string.transaction_confirm_order_price_error_string),
                "确认",
                ""
        ));
    }

    /**
     * 价格异常处理确认后的刷新逻辑
     */
    private void refreshAfterPriceError() {
        // The refresh view may be null, in which case only the loading view is stopped.
        if (null != mHostActivity.xRefreshView) {
            mHostActivity.xRefreshView.startRefresh();
        }
        mHostActivity.stopLoading();
    }

    private void selectPayModeAndReport(PayMode payMode){
        // Applies the selection to the view helper first, then reports the chosen pay mode code as
        // a statistic.
        mHostActivity.mPurchaseViewHelper.onPayWaySelected(mHostActivity,payMode);

        JSONObject ext = new JSONObject();
        String payModeString = payMode.getPayMode();
        ext.put("payMode", payModeString);
        StatisticsHelper.statisticsStatInfo("click_purchase_pay_mode", ext);
    }

    public void onOrderDetailFail() {
        // Guards the case where mPayHelper has not been created yet.
        if(null!=mPayHelper){
            mPayHelper.onOrderDetailFail();
        }
    }

    /**
     * Forwards the queried order to PayHelper; it does nothing if mPayHelper has not been created.
     */
    public void onOrderDetailSuccess(OrderConfirm orderConfirm) {
        if(null!=mPayHelper){
            mPayHelper.onOrderDetailSuccess(orderConfirm);
        }
    }

    /**
     * 微信支付金额超限时提示改用其他支付方式
     *
     * @param payMode 确认后选中的支付方式
     */
    private void showTenPayLimitPurchaseRemind(PayMode payMode) {
        NewCommonDialog instance = new NewCommonDialog();
        instance.setOkClickeListener(new DelegateListener(this,payMode,6));
        mHostActivity.openDialog(instance, instance.getArgumentsBundle(
                "支付提示",
                mHostActivity.getResources().getString(R.string.transaction_ten_pay_limit_purchase_remind),
                "使用支付宝",
                "取消"
        ));
    }

    private void onConfirmPay() {
        // The button stays gray and unclickable until the success, failure or price-error path
        // re-enables it. This blocks a second submit while the gateway request is in flight.
        mHostActivity.showLoading("请稍候");
        mHostActivity.tvPayButton.setClickable(false);
        mHostActivity.tvPayButton.setBackgroundResource(R.drawable.basic_bg_fillet_gray_0);
        // 下单后续流程需要查询相关信息
        mPayHelper.onGateWayRequestStart();
        //全部走gateway
        callGateWay();
    }
    /**
     *  查询单前支付方式、商品id、金额；查询当前订单用户、商品个数等信息；发起请求
     */
    private void callGateWay() {
        // A non-empty pay mode code is required before a request is built.
        if(null == mHostActivity.mPurchaseViewHelper.sCurrentPayMode
                || TextUtils.isEmpty(mHostActivity.mPurchaseViewHelper.sCurrentPayMode.getPayMode())){
            return;
        }
        PayRequestBean payRequestBean = new PayRequestBean();
        // Renewal also sends the pad codes from the intent. If neither mode flag is set, only the
        // user id, goods count and ROM version are filled.
        if(mHostActivity.isNewPay()){
            payRequestBean.setGoodsId(mHostActivity.mPurchaseViewHelper.sCurrentSelectedSetMeal.getGoodsId());//商品id
            payRequestBean.setGoodsName(mHostActivity.mPurchaseViewHelper.sCurrentSelectedSetMeal.getGoodsName());
            payRequestBean.setPayModeCode(mHostActivity.mPurchaseViewHelper.sCurrentPayMode.getPayMode());//支付类型
            payRequestBean.setBizType(BIZ_TYPE_NEW);
        }else if(mHostActivity.isRenewPay()){
            payRequestBean.setPadCodes(mHostActivity.intentPadCode);
            payRequestBean.setGoodsId(mHostActivity.mPurchaseViewHelper.sCurrentSelectedSetMeal.getGoodsId());//商品id
            payRequestBean.setGoodsName(mHostActivity.mPurchaseViewHelper.sCurrentSelectedSetMeal.getGoodsName());
            payRequestBean.setPayModeCode(mHostActivity.mPurchaseViewHelper.sCurrentPayMode.getPayMode());//支付类型
            payRequestBean.setBizType(BIZ_TYPE_RENEWAL);
        }
        // The user id is read from preferences with a default of 0L, so a missing id is sent as
        // "0".
        payRequestBean.setUserId(String.valueOf((long) (Long) CCSPUtil.get(mHostActivity,"userId",0L)));
        payRequestBean.setGoodsNum(String.valueOf(mHostActivity.mPurchaseViewHelper.getPurchaseGoodsNum()));//支付商品数量
        // The ROM version is set only when the adapter exists and a version has been chosen.
        if (null != mHostActivity.padRomAdapter && null != mHostActivity.padRomAdapter.getChoiceRomVersion()) {
            payRequestBean.setRomVersion(mHostActivity.padRomAdapter.getChoiceRomVersion());
        }
        // The request goes through this PayUtils instance, and its outcome comes back through the
        // four overridden callbacks.
        new PayUtils(payRequestBean) {
            @Override
            public void success(JSONObject respondInfo, PayRequestBean payRequestBean) {
                // 执行支付相关操作
                if (!LifeCycleChecker.isActivitySurvival(mHostActivity) || mHostActivity.mListView == null) {
                    return;
                }
                // This point is reached only if the activity is alive and its list view exists.
                // The loading view is stopped and the pay button unlocked before the order is
                // handed on.
                mHostActivity.stopLoading();
                if (mHostActivity.tvPayButton != null) {
                    mHostActivity.tvPayButton.setClickable(true);
                    mHostActivity.tvPayButton.setBackgroundResource(R.drawable.base_bg_fillet_gradual_red_0dp);
                }
                //支付账单成功处理
                String odId = "";
                // The order id comes from data.orderId in the response. If reading it throws, the
                // message is logged and an empty string is passed on.
                try {
                     odId = respondInfo.getJSONObject("data").getString("orderId");
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                // The price is read from the view helper when the reply arrives, not from the
                // request bean.
                mPayHelper.onGatewayV2Success(
                        payRequestBean.getOs(),
                        payRequestBean.getPayModeCode(),
                        respondInfo,
                        odId,
                        String.valueOf(mHostActivity.mPurchaseViewHelper.sCurrentOrderPrice),
                        true
                );
            }

            @Override
            public void failure(String msg) {
                // Failure, logout and price mismatch each reuse the presenter's own handlers, so
                // they get the same activity-alive checks and button handling.
                gateWayV2Failed(msg);
            }

            @Override
            public void loginOut(String msg) {
                onLoginOut(msg);
            }

            @Override
            public void onPurchasePriceMismatchError() {
                gateWayV2PriceError();
            }
        };
    }

    @Override
    public void getOrderStatus(String orderId) {
        // Shows loading, then asks the activity to query the status of the given order id.
        mHostActivity.showLoading("请稍候");
        mHostActivity.getOrderQuery(orderId);
    }

    /**
     * Static wrappers give outside code access to the private refresh and pay-mode selection
     * methods.
     */
    public static void refreshAfterPriceError(PaySubmitProcessPresenter payHelper) {
        payHelper.refreshAfterPriceError();
    }

    public static void selectPayModeAndReport(PaySubmitProcessPresenter payHelper,PayMode payMode) {
        payHelper.selectPayModeAndReport(payMode);
    }

    /**
     * Returns null if called before the presenter's onCreate.
     */
    public static PayHelper getPayHelper(PaySubmitProcessPresenter subPresenter) {
        return subPresenter.mPayHelper;
    }


}
