/*
 * Starts a payment for one order and reports the outcome through a PayListener. The constructor
 * fixes the platform, payment mode, channel and order; pay() then dispatches on the mode to the
 * Alipay or WeChat flow. Each flow first rejects a finishing or destroyed activity, or a response
 * without a resultInfo entry. Alipay either opens resultInfo plus order query parameters in a
 * browser when the platform is WAP, or runs the SDK's blocking payV2 on an IO thread and delivers
 * the status on the main thread. WeChat builds a PayReq from the fields inside resultInfo and
 * sends it through the registered WeChat API.
 */
package com.baidu.bcpoem.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.pay.bean.AliPayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PayController {

    /**
     * Optional; every callback site checks it for null at the moment of the call, so the
     * asynchronous Alipay observer uses whatever listener is set when the result arrives.
     */
    private PayListener listener;
    /**
     * Selects the flow in pay() and is passed as the first argument of every listener callback,
     * whichever flow raised it.
     */
    private String payModeCode;
    /**
     * Appended without URL encoding as the orderId query parameter of browser payment URLs;
     * channelId likewise becomes the source parameter.
     */
    private String orderId;
    /**
     * Only the exact, case-sensitive value "WAP" switches Alipay to the browser flow; "wap", null
     * or any other value uses the SDK.
     */
    private String os;
    private String channelId;

    public PayController(String os, String payModeCode, String channelId, String orderId) {
        this.os = os;
        this.payModeCode = payModeCode;
        this.channelId = channelId;
        this.orderId = orderId;
    }

    /**
     * After this, results that arrive later, including a pending Alipay SDK result, are dropped
     * without any callback.
     */
    public void unregisterListener() {
        listener = null;
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true, meaning the caller must stop, when the activity is null, finishing or
     * destroyed, or when data lacks a non-null resultInfo entry; only the data case notifies the
     * listener. If the data check itself throws, the exception is logged and false is returned, so
     * the flow goes on.
     */
    private boolean isActivityOrDataInvalid(Activity context, JSONObject data) {
        if (null == context || context.isFinishing()) {
            return true;
        }
        if (context.isDestroyed()) {
            return true;
        }
        try {
            if (data == null || !data.containsKey("resultInfo") || null == data.get("resultInfo")) {
                /**订单数据异常*/
                if (null != listener) {
                    listener.onFailed(payModeCode, "订单数据异常", null);
                }
                return true;
            }
        } catch (Exception ex) {
            SystemPrintUtil.out(ex.getMessage());
        }

        return false;
    }

    private void aliPay(Activity context, JSONObject data) {
        if (isActivityOrDataInvalid(context, data))
            return;
        if (!TextUtils.isEmpty(os) && "WAP".equals(os)) {
            aliPayForWap(context, data);
        } else {
            aliPayForSDK(context, data);
        }
    }

    /**
     * Builds resultInfo?orderId=..&os=wap&payModeCode=ALIPAY&client=android&source=..; for example
     * resultInfo P, orderId 42 and channel c1 give
     * P?orderId=42&os=wap&payModeCode=ALIPAY&client=android&source=c1. resultInfo must carry no
     * query string of its own, since a '?' is always appended. No success callback follows; the
     * listener hears only when no activity can take the intent.
     */
    private void aliPayForWap(Activity context, JSONObject data) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        StringBuilder sb = new StringBuilder();
        sb.append(data.getString("resultInfo"));
        sb.append("?orderId=");
        sb.append(orderId);
        sb.append("&");
        sb.append("os=wap");
        sb.append("&");
        sb.append("payModeCode=ALIPAY&");
        sb.append("client=android");
        sb.append("&");
        sb.append("source=");
        sb.append(channelId);
        Uri content_url = Uri.parse(sb.toString());
        intent.setData(content_url);
        if (IntentUtil.canStartBrowser(intent, context)) {
            context.startActivity(intent);
        } else {
            if (null != listener) {
                listener.onFailed(payModeCode, "支付失败", null);
            }
        }
    }

    /**
     * payV2 blocks until the user leaves the Alipay screens, so the subscriber runs on an IO
     * thread, and observeOn moves the result back to the main thread before any listener call.
     */
    private void aliPayForSDK(Activity mActivity, JSONObject data) {

        ObservableOnSubscribe<AliPayResult> forSdkOnSubscribe = new ObservableOnSubscribe<AliPayResult>() {
            @Override
            public void subscribe(ObservableEmitter<AliPayResult> e) throws Exception {
                String payInfo = data.getString("resultInfo");
                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                AliPayResult aliPayResult = new AliPayResult(result);

                e.onNext(aliPayResult);
                e.onComplete();
            }
        };

        Observer<AliPayResult> forSdkObserver = new Observer<AliPayResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                Rlog.d("aliPayForSDK", "onSubscribe");
            }

            @Override
            public void onNext(AliPayResult value) {
                Rlog.d("aliPayForSDK", "onNext");
                Rlog.d("aliPayForSDK", value.getResultStatus());
                Rlog.d("aliPayForSDK", value.getResult());
                // Any status other than 9000 counts as failure, but the listener is told only when
                // the SDK supplied a non-empty memo, which becomes the failure message.
                switch (value.getResultStatus()) {
                    case "9000": {
                        /**支付成功*/
                        if (PayController.this.listener != null) {
                            PayController.this.listener.onSuccess(payModeCode, "支付成功");
                        }
                        break;
                    }
                    default: {
                        if (!TextUtils.isEmpty(value.getMemo()) && PayController.this.listener != null) {
                            PayController.this.listener.onFailed(payModeCode, value.getMemo(), null);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                Rlog.d("aliPayForSDK", e.getMessage());
                // A generic failure is reported only when the error has a non-empty message; other
                // errors are only logged.
                if (null != listener && !TextUtils.isEmpty(e.getMessage())) {
                    listener.onFailed(payModeCode, "支付失败", null);
                }
            }

            @Override
            public void onComplete() {
                Rlog.d("aliPayForSDK", "onComplete");
            }
        };

        // Subscribing starts the payment at once; nothing happens until this subscribe call.
        Observable.create(forSdkOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(forSdkObserver);
    }

    /**
     * resultInfo must be a JSON object holding partnerid, prepayid, noncestr, timestamp, package
     * and sign, which are copied into the PayReq. The app is registered with WxConstants.wxAppId
     * before sendReq, and only a rejected send is reported here; no success callback is made by
     * this method.
     */
    private void wxPay(Activity mActivity, JSONObject data) {

        if (isActivityOrDataInvalid(mActivity, data))
            return;

        JSONObject resultInfo = data.getJSONObject("resultInfo");
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
        api.registerApp(WxConstants.wxAppId);

        final PayReq request = new PayReq();
        request.appId = WxConstants.wxAppId;
        try {

            request.partnerId = resultInfo.getString("partnerid");
            request.prepayId = resultInfo.getString("prepayid");
            request.nonceStr = resultInfo.getString("noncestr");
            request.timeStamp = resultInfo.getString("timestamp");
            request.packageValue = resultInfo.getString("package");
            request.sign = data.getJSONObject("resultInfo").getString("sign");
        } catch (Exception ex) {
            /**订单数据异常*/
            if (null != listener) {
                listener.onFailed(payModeCode, "订单数据异常", null);
            }
        }
        if (!api.sendReq(request)) {
            /**支付失败*/
            if (null != listener) {
                listener.onFailed(payModeCode, "支付失败", null);
            }
        }
    }

    /**
     * Builds the same URL shape as the WAP Alipay flow, differing only in
     * payModeCode=UNIONPAY_PAY, and reports failure only when no activity can open it.
     */
    private void unionPay(Activity context, JSONObject data) {
        if (isActivityOrDataInvalid(context, data))
            return;

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        StringBuilder sb = new StringBuilder();
        sb.append(data.getString("resultInfo"));
        sb.append("?orderId=");
        sb.append(orderId);
        sb.append("&");
        sb.append("os=wap");
        sb.append("&");
        sb.append("payModeCode=UNIONPAY_PAY&");
        sb.append("client=android");
        sb.append("&");
        sb.append("source=");
        sb.append(channelId);
        Uri content_url = Uri.parse(sb.toString());
        intent.setData(content_url);
        if (IntentUtil.canStartBrowser(intent, context)) {
            context.startActivity(intent);
        } else {
            if (null != listener) {
                listener.onFailed(payModeCode, "支付失败", null);
            }
        }
    }

    /**
     * Returns without any callback when the mode is empty or null. An exception thrown
     * synchronously from a flow is logged and reported as a generic failure; errors in the
     * asynchronous Alipay task reach the observer's onError instead.
     */
    public void pay(Activity mActivity, JSONObject data) {
        if (TextUtils.isEmpty(payModeCode))
            return;
        String payModeCode = this.payModeCode;
        try {
            // Only "ALIPAY" and "WECHAT_PAY" are matched; every other mode ends in the default
            // branch.
            switch (payModeCode) {
                case PayModeCode.PAY_MODE_CODE_ALI: {
                    aliPay(mActivity, data);
                    break;
                }
                case PayModeCode.PAY_MODE_CODE_WX: {
                    wxPay(mActivity, data);
                    break;
                }
                default: {
                    /**支付方式异常*/
                    if (null != listener) {
                        listener.onFailed(payModeCode, "支付方式异常", null);
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            SystemPrintUtil.out(ex.getMessage());

            /**支付失败*/
            if (null != listener) {
                listener.onFailed(payModeCode, "支付失败", null);
            }
        }
    }
}
