/*
 * Reads two settings from shared preferences through CCSPUtil: a no-Wi-Fi tip suppression mode
 * that expires some time after a stored start time, and a screenshot sample size together with the
 * definition index derived from it.
 */
package com.baidu.bcpoem.basic.helper;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class SettingUtil {
    public static int getNoWifiTipIndex() {
        int noWifiTip = (int) CCSPUtil.get(SingletonHolder.application, "no_wifi_net_tip_dialog_config", 0);

        long cutTime = System.currentTimeMillis();
        long tipStartTime = (long) CCSPUtil.get(SingletonHolder.application, "no_wifi_net_tip_start_time", (long) 0);

        Rlog.d("wifi_setting_time", "现在时间:" + cutTime + "  设置开始时间:" + tipStartTime);

        // 1: 三天内不提示, 2: 七天内不提示, 过期后恢复为 0
        if (noWifiTip == 1) {
            // The window is 259,200,000 ms here and 604,800,000 ms below. An expired mode is
            // written back as 0 so later calls skip the check, and a missing start time of 0 makes
            // any stored mode expire at once.
            if ((cutTime - tipStartTime) > 1000 * 60 * 60 * 24 * 3) {
                CCSPUtil.put(SingletonHolder.application, "no_wifi_net_tip_dialog_config", 0);
                noWifiTip = 0;
            }
        } else if (noWifiTip == 2) {
            if ((cutTime - tipStartTime) > 1000 * 60 * 60 * 24 * 7) {
                CCSPUtil.put(SingletonHolder.application, "no_wifi_net_tip_dialog_config", 0);
                noWifiTip = 0;
            }
        }
        return noWifiTip;
    }

    public static int getScreenshotDefinitionIndex() {
        int sampleSize = getReadScreenshotSampleSize();
        int definitionIndex = 0;
        // Reverses the scale: size 1 gives index 2, size 2 gives 1, size 3 gives 0, and an
        // in-range size of 0 also gives 0. The stored default of 2 therefore yields index 1.
        switch (sampleSize) {
            case 1:
                definitionIndex = 2;
                break;
            case 2:
                definitionIndex = 1;
                break;
            case 3:
                definitionIndex = 0;
                break;
        }
        return definitionIndex;
    }

    public static int getReadScreenshotSampleSize() {
        int definition = (int) CCSPUtil.get(SingletonHolder.application, "screenshot_definition_config", 2);
        // Out-of-range values become 3, not the default of 2.
        if (definition < 0 || definition > 3) {
            definition = 3;
        }
        return definition;
    }
}
