/*
 * Collapses a pad's flags into one code, with checks in priority order. It returns 1 when maint
 * status is 1, and 0 when pad status is 0. It also returns 1 when the mount status is set but not
 * 2, the fake flag is 1, or the enable status is not "1". Otherwise it returns -1.
 */
package com.baidu.bcpoem.core.device.helper;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.PadBean;

public class PadStatusHelper {

    public static int getPadMaintainStatus(PadBean padBean) {
        if (1 == padBean.getMaintStatus()) {
            return padBean.getMaintStatus();
        }

        if (padBean.getPadStatus() == 0) {
            return padBean.getPadStatus();
        }

        // A null mount status skips this check rather than counting as a problem.
        if (padBean.getMountStatus() != null && padBean.getMountStatus() != 2) {
            return 1;
        }
        if (padBean.getIsFack() == 1) {
            return 1;
        }

        if (!TextUtils.equals(padBean.getEnableStatus(), "1")) {
            return 1;
        }

        return -1;
    }
}
