/*
 * Management function that opens PadNewInfoActivity for a pad only when all of its status checks
 * pass; otherwise it returns without showing anything.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.activity.PadNewInfoActivity;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;

public class FuncNewPad extends BaseManageFunc {
    public FuncNewPad(PadManageListener padManageListener) {
        super(padManageListener);
    }

    @Override
    public void onFunctionCall(PadBean pad) {
        if (pad == null || !isHostSurvival()) {
            return;
        }
        // Each guard returns early on one of these: maint status 1, pad status 0, an enable status
        // other than the string "1", isFack 1, or a mount status set to anything but 2. A null
        // mount status passes, so a pad with mount status null and all other checks passing
        // launches, while mount status 1 blocks it.
        int status = pad.getMaintStatus();
        if (1 == status) {
            return;
        }
        if (pad.getPadStatus() == 0) {
            return;
        }
        if (!TextUtils.equals(pad.getEnableStatus(), "1")) {
            return;
        }
        if (pad.getIsFack() == 1) {
            return;
        }
        if (pad.getMountStatus() != null && pad.getMountStatus() != 2) {
            return;
        }
        mHostFragment.launchActivity(PadNewInfoActivity.getStartIntent(mContext, pad));
    }

}
