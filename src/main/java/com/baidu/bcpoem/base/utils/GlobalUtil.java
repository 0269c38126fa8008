package com.baidu.bcpoem.base.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide flags that one screen sets and another reads on its next resume, so the reader
 * refreshes its data once; the reader clears the flag after acting on it.
 */
public class GlobalUtil {

    /**
     * None of these statics is synchronised, nor are the map and list below, so set and read them
     * on one thread. A flag stays true until its reader clears it, so two sets before one resume
     * still give a single refresh. Everything here is lost when the process restarts.
     */
    public static boolean needRefreshPadList = false;
    public static boolean needRefreshPadGroupAndPad = false;
    public static boolean needRefreshPad = false;
    public static boolean needRefreshPersonalInfo = false;
    public static boolean needRefreshMessageList = false;
    public static boolean needRefreshTaskList = false;
    public static boolean needRefreshOrderList = false;
    public static boolean needRefreshOneRequest = false;
    public static boolean needRefreshReceiveFreePad = false;
    public static boolean needRefreshSignInInfo = false;
    public static boolean needFindPadStatistic = false;
    public static boolean needGetBadge = false;
    public static boolean needGetAgreementAdd = false;
    public static boolean needGetWenDaoTaskAward = false;
    public static boolean needBindHuiTuiAlias = false;
    public static boolean needPressHome = false;
    public static boolean needReLogin = false;
    public static boolean needScreenshots = false;
    public static boolean needSwitchDefaultGroup = false;
    public static boolean needSwitchAllGroup = false;
    public static boolean needSwitchRenewStatus = false;
    public static boolean isCustomerServiceToTop = false;

    /**
     * Milliseconds left on the pad list dialog's countdown, taken off a pad's remaining time when
     * deciding whether it has expired.
     */
    public static long padListCountTimer = 0;

    /**
     * Root status by user pad id, set where a pad's root is switched and applied to the pad list on
     * its next resume.
     */
    public static final Map<String, Integer> DEVICE_ROOT_STATUS = new HashMap<>();

    /**
     * Pad codes whose reboot list is still to be shown.
     */
    public static final List<String> tempNeedShowMacRebootList = new ArrayList<>();
}
