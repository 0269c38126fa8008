/*
 * On devices older than Android P, adds top padding equal to the status bar height to a play
 * container. This happens only when the device model appears in a comma-separated model list
 * stored under the "liu_hai_screen_list" key, which is read through CCSPUtil. includePhoneType
 * does the lookup and setPlayContainer applies the padding.
 */
package com.baidu.bcpoem.core.device.helper;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;


import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

public class PlayContainerUtil {
    private static boolean includePhoneType(Activity context) {
        String list = (String) CCSPUtil.get(context, "liu_hai_screen_list", "");
        if (TextUtils.isEmpty(list)) {
            Rlog.d("bangHeight", "sp get empty!!!");
            return false;
        }
        // 异形屏手机列表
        String[] typeArray = list.split(",");
        Rlog.d("bangHeight", new StringBuilder("typeArray length：").append(typeArray.length).toString());
        boolean isIncludeType = false;
        String currentModel = Build.MODEL;
        Rlog.d("bangHeight", "currentModel:" + currentModel);
        for (int i = 0; i < typeArray.length; i++) {
            Rlog.d("bangHeight", new StringBuilder("typeArray[i]：").append(i).append("，").append(
                    typeArray[i]).toString());
            // Matching against Build.MODEL is exact and case-sensitive, and entries are not
            // trimmed, so in a list such as "A, B" the second entry is " B" and matches nothing
            // without the leading space.
            if (currentModel.equals(typeArray[i])) {
                Rlog.d("bangHeight", "find it");
                isIncludeType = true;
                break;
            }
        }
        return isIncludeType;
    }

    public static void setPlayContainer(Activity context, ViewGroup playContain) {
        Rlog.d("bangHeight", new StringBuilder("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).toString());
        // From API 28 on, the method returns at once and leaves the padding as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        if (!includePhoneType(context)) {
            return;
        }
        int statusBarHeight = UIUtils.getStatusBarHeight(context);
        LogHelper.logPrefixed("statusBarHeight:", statusBarHeight, "bangHeight");
        playContain.setPadding(0, statusBarHeight, 0, 0);
    }
}
