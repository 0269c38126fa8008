/*
 * Callbacks through which PayController reports payment success or failure.
 */
package com.baidu.bcpoem.pay;

public interface PayListener {

    void onSuccess(String payModeCode, String message);

    void onFailed(String payModeCode, String message, String errCode);
}
