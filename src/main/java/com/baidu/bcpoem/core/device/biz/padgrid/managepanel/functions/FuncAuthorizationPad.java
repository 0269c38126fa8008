/*
 * Management function that opens AuthorizationPadActivity for a pad's instance code, passing true
 * as the extra flag. It does nothing when the pad is null or the host is no longer alive.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.activity.AuthorizationPadActivity;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

public class FuncAuthorizationPad extends BaseManageFunc {
    public FuncAuthorizationPad(PadManageListener padManageListener) {
        super(padManageListener);
    }

    @Override
    public void onFunctionCall(PadBean pad) {
        if (pad == null || !isHostSurvival()) {
            return;
        }
        mHostFragment.launchActivity(AuthorizationPadActivity.getStartIntent(mContext, pad.getInstanceCode(), true));
    }

}
