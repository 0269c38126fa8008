/*
 * Maps a pad's type, grant status and grade to the management action tags it may use. It also maps
 * the pad's flags to a status icon, a normal/abnormal check and a matching toast. Pad types other
 * than "ANDROID" and "IOS" get null instead of a tag list. Icon precedence is disabled,
 * maintaining, selected, offline, authorized, authorizing, rebooting; if none applies, the icon is
 * 0.
 */
package com.baidu.bcpoem.core.device.helper;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.Arrays;
import java.util.List;

public class PadTypeHelper {

    // 安卓体验权限
    private static final String[] TAG_ANDROID_EXPERIENCE = {"reboot", "recovery", "upload", "modify", "changePhone",
            "authorization"};
    // 安卓VIP权限
    private static final String[] TAG_ANDROID_VIP = {"reboot", "recovery", "upload", "modify", "changePhone",
            "authorization"};
    // 安卓GVIP权限
    private static final String[] TAG_ANDROID_GVIP = {"reboot", "recovery", "upload", "modify", "newPhone",
            "changePhone", "authorization"};
    // 安卓KVIP权限
    private static final String[] TAG_ANDROID_KVIP = {"reboot", "recovery", "upload", "modify", "newPhone",
            "changePhone", "authorization"};
    // 安卓公会主播托管可观看
    private static final String[] TAG_ANDROID_AUTHORIZED_WATCH = {};
    // 安卓公会主播托管可操作
    private static final String[] TAG_ANDROID_AUTHORIZED_CONTROL = {"reboot", "recovery", "upload", "modify",
            "newPhone", "changePhone"};
    // IOS授权权限
    private static final String[] TAG_IOS_VIP_AUTHORIZED = {"reboot", "recovery"};
    // IOSVIP权限
    private static final String[] TAG_IOS_VIP = {"reboot", "recovery", "modify"};
    // IOSGVIP权限
    private static final String[] TAG_IOS_GVIP = {"reboot", "recovery", "modify"};


    /**
     * Arrays.asList returns a fixed-size list backed by the shared static array, so callers cannot
     * add or remove tags, and set() would change the tags for every later caller.
     */
    public static List<String> getPadManageFunctions(PadBean deviceBean) {
        // This unbraced if takes the whole if/else below as its body, so the IOS check is reached
        // only for non-Android pads. With instance authorization enabled (nonzero) and grant
        // status not "2", the pad gets the GVIP tags. Otherwise grant control "WATCH" gives an
        // empty list and anything else, including null, gives the control tags.
        if ("ANDROID".equals(deviceBean.getPadType()))
            if (AppBuildConfig.instanceAuthorizeEnabled != 0
                    && !"2".equals(deviceBean
                            .getPadGrantStatus())) {
                return Arrays.asList(TAG_ANDROID_GVIP);
            } else {
                if ("WATCH"
                        .equals(deviceBean
                                .getGrantControl())) {
                    return Arrays.asList(TAG_ANDROID_AUTHORIZED_WATCH);
                } else {
                    return Arrays.asList(TAG_ANDROID_AUTHORIZED_CONTROL);
                }
            }
        if ("IOS".equals(deviceBean.getPadType())) {
            // A granted iOS pad ("2") gets only reboot and recovery. Every other iOS pad gets
            // reboot, recovery and modify, because the VIP and GVIP arrays hold the same tags and
            // unknown grades fall back to VIP.
            if ("2".equals(deviceBean.getPadGrantStatus())) {
                return Arrays.asList(TAG_IOS_VIP_AUTHORIZED);
            } else {
                if ("VIP".equals(deviceBean.getGradeName())) {
                    return Arrays.asList(TAG_IOS_VIP);
                } else if ("GVIP".equals(deviceBean.getGradeName())) {
                    return Arrays.asList(TAG_IOS_GVIP);
                } else {
                    return Arrays.asList(TAG_IOS_VIP);
                }
            }
        }

        // Reached for any other pad type, including null, so callers must handle a null result.
        return null;
    }

    public static int getPadStatusIcon(PadBean padBean, boolean selected) {
        // The enable status must equal "1" exactly; null or any other value counts as disabled.
        boolean disabled = !TextUtils.equals(padBean.getEnableStatus(), "1");
        boolean maintaining = padBean.getMaintStatus() == 1;
        boolean offline = padBean.getPadStatus() == 0;
        boolean authorized = "2".equals(padBean.getPadGrantStatus());
        boolean authorization_ing = "1".equals(padBean.getPadGrantStatus());
        boolean rebooting = padBean.getDepthRestartStatus() == 1;

        // Stays 0 when no flag applies, e.g. an enabled, unselected, online pad with grant status
        // neither "1" nor "2" and no deep restart.
        int statusDrawable = 0;
        if (disabled) {
            statusDrawable = R.drawable.device_icon_pad_disabled_status;
        } else if (maintaining) {
            statusDrawable = R.drawable.device_icon_pad_maintaining_status;
        } else if (selected) {
            statusDrawable = R.drawable.device_icon_pad_normal_status;
        } else if (offline) {
            statusDrawable = R.drawable.device_icon_pad_offline_status;
        } else if (authorized) {
            statusDrawable = R.drawable.device_icon_pad_authorized_status;
        } else if (authorization_ing) {
            statusDrawable = R.drawable.device_icon_pad_authorization_status;
        } else if (rebooting) {
            statusDrawable = R.drawable.device_icon_pad_reboot_status;
        }
        return statusDrawable;
    }

    /**
     * Uses the same three flags as showPadStatusToast. When this returns false, the toast shows
     * exactly one message, in the order disabled, maintaining, fault; when it returns true, the
     * toast shows nothing.
     */
    public static boolean isPadStatusNormal(GroupPadDetailBean padBean) {
        boolean forbidden = !TextUtils.equals(padBean.getEnableStatus(), "1");
        boolean maintain = padBean.getMaintStatus() == 1;
        boolean fault = padBean.getPadStatus() == 0;
        return !forbidden && !maintain && !fault;
    }

    public static void showPadStatusToast(GroupPadDetailBean padBean) {
        boolean forbidden = !TextUtils.equals(padBean.getEnableStatus(), "1");
        boolean maintain = padBean.getMaintStatus() == 1;
        boolean fault = padBean.getPadStatus() == 0;
        if (forbidden) {
            ToastHelper.show("云手机已禁用");
        } else if (maintain) {
            ToastHelper.show("云手机维护中");
        } else if (fault) {
            ToastHelper.show("云手机故障");
        }
    }

}
