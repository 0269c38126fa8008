package com.baidu.bcpoem.basic.helper.pay;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PayMode;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.data.sp.SPKeys;
import com.baidu.bcpoem.pay.PayModeCode;
import com.baidu.bcpoem.pay.WxConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * The "os" a gateway order is asked for, by pay mode: "SDK" for Alipay and WeChat, which pay in
 * their apps, "WAP" for the others, which pay in the browser. Without the WeChat app a WeChat
 * order cannot be paid, and the message saying so is returned instead.
 */
public class PayUtils2 {

    public static final String WX_NOT_INSTALLED = "当前并未安装微信客户端";

    public static String getGateWayOs(String payModeCode) {
        if (PayModeCode.PAY_MODE_CODE_WX.equals(payModeCode)) {
            // The order can only be paid in the app when it is installed; otherwise the caller
            // gets WX_NOT_INSTALLED instead of an os value and has to check for it.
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

    /**
     * The pay mode code to preselect: the one the server marks chosen (chooseStatus "1"), else the
     * last one paid with successfully (SPKeys.LAST_SUCCESSFUL_PAY_MODE_CODE) while the list still
     * offers it; null when neither is found.
     */
    public static String chooseServerOrCachedPayModeCode(Context context, List<PayMode> payModeList) {
        if (payModeList == null || payModeList.isEmpty()) {
            return null;
        }
        // The server's choice wins over the cached code, even when the cached mode is also in the
        // list.
        for (PayMode payMode : payModeList) {
            if ("1".equals(payMode.getChooseStatus())) {
                return payMode.getPayMode();
            }
        }
        // A missing key reads as "" rather than null, so the check below covers both.
        String cached = (String) CCSPUtil.get(context, SPKeys.LAST_SUCCESSFUL_PAY_MODE_CODE, "");
        if (TextUtils.isEmpty(cached)) {
            return null;
        }
        // The cached code only counts while the current list still offers it; a mode that has been
        // withdrawn is never preselected.
        for (PayMode payMode : payModeList) {
            if (cached.equals(payMode.getPayMode())) {
                return cached;
            }
        }
        return null;
    }
}
