/*
 * Hands screen sharing for the chosen pad to the pad manage listener, after checking that the pad
 * is present, the host is alive and a listener exists.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

/**
 * File： FuncScreenShare
 * Description：共享手机
 */
public class FuncScreenShare extends BaseManageFunc {


    public FuncScreenShare(PadManageListener padManageListener) {
        super(padManageListener);
    }

    @Override
    public void onFunctionCall(PadBean currentPad) {
        if (null == currentPad) {
            return;
        }

        // The listener is only reached while the host reports itself alive, so a call from a
        // finished screen does nothing.
        if (!isHostSurvival()) {
            return;
        }

        if (null == mPadManageListener) {
            return;
        }

        // The pad is passed through unchanged.
        mPadManageListener.padScreenShare(currentPad);
    }
}
