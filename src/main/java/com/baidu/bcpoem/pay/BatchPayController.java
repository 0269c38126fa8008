package com.baidu.bcpoem.pay;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;

/**
 * Pays the order a batch (gateway) request created, through the pay SDK of its pay mode, and
 * reports the outcome with the order id.
 */
public class BatchPayController {

    private final String os;
    private final String payMode;
    private BatchPayListener listener;

    public BatchPayController(String os, String payMode) {
        this.os = os;
        this.payMode = payMode;
    }

    public void setListener(BatchPayListener listener) {
        this.listener = listener;
    }

    /**
     * result is the gateway answer: its data holds the orderId and the resultInfo the pay SDK needs.
     */
    public void pay(FragmentActivity activity, JSONObject result) {
        JSONObject data = result.getJSONObject("data");
        // A missing data object or orderId leaves orderId null; the listener gets it as is.
        String orderId = data == null ? null : data.getString("orderId");
        PayController controller = new PayController(os, payMode, null, orderId);
        controller.setListener(new PayListener() {
            @Override
            public void onSuccess(String payModeCode, String message) {
                if (listener != null) {
                    listener.onSuccess(orderId, payModeCode);
                }
            }

            @Override
            public void onFailed(String payModeCode, String message, String errCode) {
                if (listener != null) {
                    // The error code from the pay SDK is not passed on; message goes out as the
                    // reason.
                    listener.onFailed(orderId, message, payModeCode);
                }
            }
        });
        controller.pay(activity, data);
    }
}
