/*
 * Receives WeChat SDK callbacks in an activity, turns a WeChat payment result into an app-wide
 * broadcast, then closes itself. The SDK handle is built once in onCreate and reused for every
 * delivered intent, including those arriving through onNewIntent.
 */
package com.baidu.bcpoem.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.pay.WxConstants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxConstants.wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it rather than the intent the
        // activity was first started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {
        Rlog.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // Only payment responses are broadcast and close the activity; any other response type
        // leaves it open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Intent intent = new Intent();
            intent.setAction("rf_action_ex_pay_result");
            // Maps the SDK error code to the result extra: 0 gives 1, -2 gives 3, and any other
            // code gives 2, so errCode -1 broadcasts 2.
            if (resp.errCode == 0) {
                intent.putExtra("rf_data_ex_pay_result", 1);
            } else if (resp.errCode == -2) {
                intent.putExtra("rf_data_ex_pay_result", 3);
            } else {
                intent.putExtra("rf_data_ex_pay_result", 2);
            }
            sendBroadcast(intent);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }
}
