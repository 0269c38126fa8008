package com.baidu.bcpoem.pay;

/**
 * Both callbacks carry the order id from the gateway answer, which may be null.
 */
public interface BatchPayListener {

    void onSuccess(String orderId, String payMode);

    void onFailed(String orderId, String reason, String payMode);
}
