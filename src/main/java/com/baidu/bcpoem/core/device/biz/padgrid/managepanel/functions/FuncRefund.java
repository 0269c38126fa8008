/*
 * Refund entry among the pad manage functions; it passes the listener to the base constructor, and
 * its onFunctionCall body is empty, so a call returns without side effects.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

/**
 * File： FuncRefund
 * Description：退款
 */
public class FuncRefund extends BaseManageFunc {
    public FuncRefund(PadManageListener padManageListener) {
        super(padManageListener);
    }

    @Override
    public void onFunctionCall(PadBean currentPad) {
    }
}
