/*
 * Maps an order's payment-result string to an SDK pay status code; only the PAYING, SUCCESS and
 * FAIL codes are ever returned.
 */
package com.baidu.bcpoem.basic.helper.pay;

import com.baidu.bcpoem.basic.bean.OrderConfirm;

public class PayStatusUtil {
    public static final int SDK_PAY_STATUS_NOT_CALLED = 0; // 未调用支付
    public static final int SDK_PAY_STATUS_PAYING = 1; // 支付中
    public static final int SDK_PAY_STATUS_SUCCESS = 2; // 支付成功
    public static final int SDK_PAY_STATUS_FAIL = 3; // 支付失败
    public static final int SDK_PAY_STATUS_CANCEL = 4; // 支付被取消

    // 支付成功
    public static final String STATUS_ORDER_PAY_SUCCESS = "ACCOUNT_PAID";

    // 支付失败
    public static final String STATUS_ORDER_PAY_FAIL = "FAILURE";

    // 支付中
    public static final String STATUS_ORDER_PAYING = "PAYMENT_ING";

    /**
     * A null order or null result means failure. The paying check runs first, then success, then
     * failure, and any unrecognised string is treated as still paying. Example: "ACCOUNT_PAID"
     * gives 2, "FAILURE" gives 3, and "REFUNDED" gives 1.
     */
    public static int parsePayStatus(OrderConfirm orderConfirm) {
        if (orderConfirm == null) {
            return SDK_PAY_STATUS_FAIL;
        }

        String status = orderConfirm.getPaymentResult();
        if (status == null) {
            return SDK_PAY_STATUS_FAIL;
        }

        if (isPaying(status)) {
            return SDK_PAY_STATUS_PAYING;
        } else if (isPaySuccess(status)) {
            return SDK_PAY_STATUS_SUCCESS;
        } else if (isPayFailed(status)) {
            return SDK_PAY_STATUS_FAIL;
        } else {
            return SDK_PAY_STATUS_PAYING;
        }
    }

    private static boolean isPayFailed(String status) {
        // Switch on a String throws NullPointerException for null, so a null payment result is
        // handled by the caller.
        switch (status) {
            case STATUS_ORDER_PAY_FAIL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Each helper's String switch acts as an equals check against one constant, and each is
     * reached only with a non-null status.
     */
    private static boolean isPaying(String status) {
        switch (status) {
            case STATUS_ORDER_PAYING:
                return true;
            default:
                return false;
        }
    }

    private static boolean isPaySuccess(String status) {
        switch (status) {
            case STATUS_ORDER_PAY_SUCCESS:
                return true;
            default:
                return false;
        }
    }
}
