/*
 * Asks the pad manage listener to refresh pad status, ignoring the pad argument, and only when
 * both a listener and a host fragment are present.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

/**
 * File： FuncRefresh
 * Description：状态刷新功能
 */
public class FuncRefresh extends BaseManageFunc {

    public FuncRefresh(PadManageListener padManageListener) {
        super(padManageListener);
    }

    @Override
    public void onFunctionCall(PadBean currentPad) {
        if (null == mPadManageListener) {
            return;
        }

        // The host fragment is checked even though the listener call never uses it.
        if (null == mHostFragment) {
            return;
        }

        mPadManageListener.padRefresh();
    }
}
