/*
 * Holds the WeChat app id that PayController registers before each WeChat request, plus string
 * keys and integer codes declared for WeChat payment results.
 */
package com.baidu.bcpoem.pay;

public class WxConstants {
    public static String wxAppId = "YOUR_WX_APP_ID";
    /**微信支付Intent字段*/
    public static final String ACTION_WX_PAY_RESULT = "rf_action_ex_pay_result";
    public static final String DATA_WX_PAY_RESULT = "rf_data_ex_pay_result";
    public static final String DATA_WX_PAY_MSG = "rf_data_ex_pay_msg";

    /**微信支付结果*/
    public static final int DATA_WX_PAY_SUCCESS = 1;
    public static final int DATA_WX_PAY_FAIL = 2;
    public static final int DATA_WX_PAY_CANCEL = 3;
}
