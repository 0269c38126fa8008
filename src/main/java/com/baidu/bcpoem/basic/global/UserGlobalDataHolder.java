/*
 * Keeps the current user's profile and several UI flags in one process-wide instance, created
 * through the nested InstanceHolder. It also derives checks from AppBuildConfig: whether the
 * merchant ID is one of two listed IDs, and whether use without login applies. Nothing here writes
 * to storage, so the values last only as long as the process.
 */
package com.baidu.bcpoem.basic.global;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;

import java.util.Arrays;
import java.util.List;

public class UserGlobalDataHolder {

    /**
     * Starts as "" and the setter maps null or empty input to "", so the getter never returns
     * null.
     */
    private String userBindPhone = "";
    private int userLevel;
    private String applyInfo;
    /**
     * Starts at 1, not 0, when never set.
     */
    private int applyType = 1;
    private int isFistLogin;
    private boolean isEventDialogShow ;
    private boolean isThirdParty =false;
    /**
     * Starts as the string "1" until set.
     */
    private String customerBadge = "1";
    private UserInfo userInfo;

    private UserGlobalDataHolder() {

    }

    public static UserGlobalDataHolder instance() {
        return InstanceHolder.getInstance();
    }

    /**
     * True only when merchantId equals one of the two listed IDs: "10184" gives true, any other ID
     * gives false. The list is rebuilt on every call.
     */
    public boolean isYyfClient() {
        boolean isPass = false;
        List<String> yyfId = Arrays.asList("10120", "10184");
        if (yyfId.contains(AppBuildConfig.merchantId)) {
            isPass = true;
        }
        return isPass;
    }

    /**
     * Returns "" rather than null when no UserInfo has been set.
     */
    public String getUserNickName() {
        if (userInfo != null) {
            return userInfo.getNickName();
        } else {
            return "";
        }
    }

    /**
     * True only when the build allows no-login use and no access token is held, so a user with a
     * token gets false even when the build flag is on.
     */
    public boolean allowNotLogin() {
        if (AppBuildConfig.allowNotLogin
                && DataManager.instance().getAccessTokenBean() == null) {
            return true;
        }
        return false;
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getIsFistLogin() {
        return isFistLogin;
    }

    public void setIsFistLogin(int isFistLogin) {
        this.isFistLogin = isFistLogin;
    }

    public boolean isEventDialogShow() {
        return isEventDialogShow;
    }

    public void setEventDialogShow(boolean eventDialogShow) {
        this.isEventDialogShow = eventDialogShow;
    }

    public boolean isThirdParty() {
        return isThirdParty;
    }

    public void setThirdParty(boolean thirdParty) {
        isThirdParty = thirdParty;
    }

    public String getCustomerBadge() {
        return customerBadge;
    }

    public void setCustomerBadge(String customerBadge) {
        this.customerBadge = customerBadge;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }


    public String getUserBindPhone() {
        return userBindPhone;
    }

    public void setUserBindPhone(String userBindPhone) {
        this.userBindPhone = TextUtils.isEmpty(userBindPhone) ? "" : userBindPhone;
    }

    public static class InstanceHolder {

        private InstanceHolder() {

        }

        private static final UserGlobalDataHolder INSTANCE = new UserGlobalDataHolder();

        public static UserGlobalDataHolder getInstance() {
            return INSTANCE;
        }
    }


}
