/*
 * Mode strings that PayController.pay matches to pick the Alipay or WeChat flow.
 */
package com.baidu.bcpoem.pay;

public class PayModeCode {
    public static final String PAY_MODE_CODE_ALI = "ALIPAY";
    public static final String PAY_MODE_CODE_WX = "WECHAT_PAY";
}
