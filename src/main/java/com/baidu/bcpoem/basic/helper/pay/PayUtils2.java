package com.baidu.bcpoem.basic.helper.pay;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.pay.PayModeCode;
import com.baidu.bcpoem.pay.WxConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The "os" a gateway order is asked for, by pay mode: "SDK" for Alipay and WeChat, which pay in
 * their apps, "WAP" for the others, which pay in the browser. Without the WeChat app a WeChat
 * order cannot be paid, and the message saying so is returned instead.
 */
public class PayUtils2 {

    public static final String WX_NOT_INSTALLED = "当前并未安装微信客户端";

    public static String getGateWayOs(String payModeCode) {
        if (PayModeCode.PAY_MODE_CODE_WX.equals(payModeCode)) {
            IWXAPI api = WXAPIFactory.createWXAPI(SingletonHolder.application, WxConstants.wxAppId);
            if (api == null || !api.isWXAppInstalled()) {
                return WX_NOT_INSTALLED;
            }
            return "SDK";
        }
        if (PayModeCode.PAY_MODE_CODE_ALI.equals(payModeCode)) {
            return "SDK";
        }
        return "WAP";
    }
}
