/*
 * Drives one payment from the gateway response to the result callback. onGatewayV2Success stores
 * the order id, price and pay mode, shows a confirmation dialog for native modes, and hands the
 * payload to BatchPayController. A failure or cancellation from the controller listener or from
 * wxPayReceiver sets a shared flag. When the user confirms, that flag decides between reporting
 * failure at once and asking the callback for the order status, whose answer returns through
 * onOrderDetailSuccess or onOrderDetailFail and ends in onPayResult.
 */
package com.baidu.bcpoem.basic.helper.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.OrderConfirm;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.global.TransactionGlobalDataHolder;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.pay.BatchPayController;
import com.baidu.bcpoem.pay.BatchPayListener;

public class PayHelper {
    private FragmentActivity mActivity;
    private String mPadCode;
    private PayHelperCallback callback;

    private String orderId;
    /**
     * Set by the controller's failure listener and by wxPayReceiver on any non-success status. It
     * is cleared when a gateway request starts, when the gateway fails, and after the dialog
     * consumes it.
     */
    private boolean isFailOrCancelledFromSdkCallback = false;
    private String orderPrice;
    private String mPayModeCode;

    public PayHelper(FragmentActivity activity, String padCode, PayHelperCallback callback) {
        this.mActivity = activity;
        this.mPadCode = padCode;
        this.callback = callback;
    }

    public void onGateWayRequestStart() {
        isFailOrCancelledFromSdkCallback = false;
    }

    public void onGatewayV2Fail() {
        isFailOrCancelledFromSdkCallback = false;
    }

    public void onGatewayV2Success(String payCode
            , String payMode
            , JSONObject result
            , String orderId
            , String orderPrice
            , boolean isPayModeNative) {
        this.orderId = orderId;
        this.mPayModeCode = payMode;
        this.orderPrice = orderPrice;
        // The dialog opens before controller.pay runs. Without it, nothing in this class asks the
        // callback for the order status.
        if (isPayModeNative) {
            popupFinishPayDialog();
        }
        BatchPayController controller = new BatchPayController(payCode, payMode);
        controller.setListener(new BatchPayListener() {
            @Override
            public void onSuccess(String orderId, String payMode) {
                // Success marks the personal info and pad list for refresh and asks for the drawer
                // to close; it does not call onPayResult.
                GlobalUtil.needRefreshPersonalInfo = true;
                GlobalUtil.needRefreshPadList = true;
                TransactionGlobalDataHolder.instance().setNeedCloseDrawer(true);
                ToastHelper.show("支付成功");
            }

            @Override
            public void onFailed(String orderId, String reason, String payMode) {
                isFailOrCancelledFromSdkCallback = true;
                if (!TextUtils.isEmpty(reason)) {
                    ToastHelper.show(reason);
                } else {
                    ToastHelper.show("支付失败");
                }
            }
        });
        controller.pay(mActivity, result);
    }

    /**
     * 显示确认支付对话框，确认后若SDK回调为失败或取消则直接跳转支付结果，否则查询订单状态
     */
    private void popupFinishPayDialog() {
        NewCommonDialog newCommonDialog = new NewCommonDialog();
        newCommonDialog.isContentCenter(true);
        newCommonDialog.isNeedCancel(false);
        newCommonDialog.setCancelable(false);
        newCommonDialog.setOkClickeListener(new NewCommonDialog.OkClickeListener() {
            @Override
            public void onOkClicked() {
                // A failure already known from the SDK skips the order query and reports failure
                // directly. The flag is then cleared so a later confirmation is not read as
                // failed.
                if (isFailOrCancelledFromSdkCallback) {
                    goToPayResultByOrderDetail(null);
                    isFailOrCancelledFromSdkCallback = false;
                } else {
                    if (callback != null) {
                        callback.getOrderStatus(orderId);
                    }
                }
            }
        });
        FragmentUtil.openDialog(mActivity.getSupportFragmentManager()
                , newCommonDialog
                , newCommonDialog.getArgumentsBundle(
                        "确认支付"
                        , "请支付完成后，点击确认"
                        , "确认"
                        , "取消"));
    }

    public void onOrderDetailSuccess(OrderConfirm orderConfirm) {
        goToPayResultByOrderDetail(orderConfirm);
    }

    public void onOrderDetailFail() {
        goToPayResultByOrderDetail(null);
    }

    /**
     * 获取订单详情后跳转支付结果页面
     *
     * @param confirm 如果为null则订单支付状态按失败处理
     */
    private void goToPayResultByOrderDetail(OrderConfirm confirm) {
        // Example: a null confirm gives SDK_PAY_STATUS_FAIL (3) with the stored pad code, or an
        // empty string if none is stored. A confirm with its own non-empty pad code overrides
        // mPadCode.
        String price = this.orderPrice;
        //支付状态取决于订单结果，如果订单获取失败则置为失败
        int payStatus = confirm != null ? PayStatusUtil.parsePayStatus(confirm) : PayStatusUtil.SDK_PAY_STATUS_FAIL;
        String padCode = mPadCode != null ? mPadCode : "";
        if (confirm != null && !TextUtils.isEmpty(confirm.getPadCode())) {
            padCode = confirm.getPadCode();
        }

        if (callback != null) {
            callback.onPayResult(padCode, mPayModeCode, payStatus, price, confirm);
        }
    }

    public void setPadCode(String padCode) {
        mPadCode = padCode;
    }

    /**
     * Broadcasts arriving after the activity is gone are ignored. Status 1 means success and 3
     * means cancel. Any other value, including the default 0 when the extra is missing, counts as
     * failure and shows the carried message if there is one.
     */
    public BroadcastReceiver wxPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
                return;
            }
            int status = intent.getIntExtra("rf_data_ex_pay_result", 0);
            if (status == 1) {
                ToastHelper.show("支付成功");
            } else if (status == 3) {
                isFailOrCancelledFromSdkCallback = true;
                ToastHelper.show("支付取消");
            } else {
                isFailOrCancelledFromSdkCallback = true;
                String msg = intent.getStringExtra("rf_data_ex_pay_msg");
                if (!TextUtils.isEmpty(msg)) {
                    ToastHelper.show(msg);
                } else {
                    ToastHelper.show("支付失败");
                }
            }
        }
    };

    /**
     * onPayResult is reached only through onOrderDetailSuccess, onOrderDetailFail or the flagged
     * dialog path. An implementation of getOrderStatus that never reports back therefore leaves
     * the flow without a result.
     */
    public interface PayHelperCallback {
        void getOrderStatus(String orderId);

        void onPayResult(String padCode
                , String payModeCode
                , int payResult
                , String orderPrice
                , OrderConfirm orderConfirm);
    }
}
