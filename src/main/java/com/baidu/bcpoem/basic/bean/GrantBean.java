/*
 * Describes a grant of access to a device, either by grant code or by account, in authorize or
 * watch mode, and stores every attribute as a string. The string constants give the codes the
 * fields hold. The no-argument constructor fills in defaults, and the ten-argument one copies each
 * value as given. Accessors take their names from the m-prefixed fields.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

public class GrantBean implements Serializable {

    /**
     * ACCOUNT_AUTHORIZATION, GRANT_CODE_YES_USE and GRANT_AUTHORITY all hold "1", so a field
     * holding "1" cannot by itself show which constant set it. Compare it against the constant
     * meant for that field.
     */
    public static final String CODE_AUTHORIZATION = "2";//授权码授权

    public static final String ACCOUNT_AUTHORIZATION = "1";//账号授权

    // 授权-授权码状态 0 未使用 1 已使用
    public static final String GRANT_CODE_NO_USE = "0";
    public static final String GRANT_CODE_YES_USE = "1";

    public static final String GRANT_AUTHORITY = "1";//授权 哪个模式下授权

    public static final String GRANT_WATCH = "2";//授权 哪个模式下授权

    private String mGrantCode;   // 授权码
    private String mGrantAccount;  // 授权账号
    private String mGrantCodeExpireStatus;//授权-状态
    private String mGrantCodeExpireTime;//授权-结束时间

    private String mGrantCodeStatus;//授权状态

    private String mGrantMode;//授权模式:授权-"1" 围观-"2"

    //设备操作权限:授权-管理权限 围观-复制权限
    private String mGrantOperate;

    private String mGrantStatus;//授权状态:授权-已使用 围观-未使用
    private String mGrantExpireTime;
    /**
     * This field has no m prefix, so its accessors are getGrantPadType and setGrantPadType, not
     * the getm and setm form.
     */
    private String grantPadType;

    public String getGrantPadType() {
        return grantPadType;
    }

    public void setGrantPadType(String grantPadType) {
        this.grantPadType = grantPadType;
    }

    /**
     * Defaults to an unused grant code in code-authorization mode, with operation and status both
     * GRANT_AUTHORITY. mGrantExpireTime and grantPadType are not set and stay null.
     */
    public GrantBean() {
        mGrantCode = "";
        mGrantAccount = "";
        mGrantCodeExpireStatus = GRANT_CODE_NO_USE;
        mGrantCodeExpireTime = "";
        mGrantCodeStatus = "1";
        mGrantMode = CODE_AUTHORIZATION;
        mGrantOperate = GRANT_AUTHORITY;
        mGrantStatus = GRANT_AUTHORITY;
    }

    /**
     * All ten parameters are strings taken by position, so two swapped arguments still compile but
     * land in the wrong fields. Null values are stored as given.
     */
    public GrantBean(String grantCode, String grantAccount, String grantCodeExpireStatus,
                     String grantCodeExpireTime, String grantCodeStatus,
                     String grantMode, String grantOperate, String grantStatus,
                     String grantExpireTime, String grantPadType) {
        mGrantCode = grantCode;
        mGrantAccount = grantAccount;
        mGrantCodeExpireStatus = grantCodeExpireStatus;
        mGrantCodeExpireTime = grantCodeExpireTime;
        mGrantCodeStatus = grantCodeStatus;
        mGrantMode = grantMode;
        mGrantOperate = grantOperate;
        mGrantStatus = grantStatus;
        mGrantExpireTime = grantExpireTime;
        this.grantPadType = grantPadType;
    }

    public String getmGrantAccount() {
        return mGrantAccount;
    }

    public String getmGrantCode() {
        return mGrantCode;
    }

    public String getmGrantCodeExpireStatus() {
        return mGrantCodeExpireStatus;
    }

    public String getmGrantCodeExpireTime() {
        return mGrantCodeExpireTime;
    }

    public String getmGrantCodeStatus() {
        return mGrantCodeStatus;
    }

    public String getmGrantExpireTime() {
        return mGrantExpireTime;
    }

    public String getmGrantMode() {
        return mGrantMode;
    }

    public String getmGrantOperate() {
        return mGrantOperate;
    }

    public String getmGrantStatus() {
        return mGrantStatus;
    }

    public void setmGrantAccount(String mGrantAccount) {
        this.mGrantAccount = mGrantAccount;
    }

    public void setmGrantCode(String mGrantCode) {
        this.mGrantCode = mGrantCode;
    }

    public void setmGrantCodeExpireStatus(String mGrantCodeExpireStatus) {
        this.mGrantCodeExpireStatus = mGrantCodeExpireStatus;
    }

    public void setmGrantCodeExpireTime(String mGrantCodeExpireTime) {
        this.mGrantCodeExpireTime = mGrantCodeExpireTime;
    }

    public void setmGrantCodeStatus(String mGrantCodeStatus) {
        this.mGrantCodeStatus = mGrantCodeStatus;
    }

    public void setmGrantExpireTime(String mGrantExpireTime) {
        this.mGrantExpireTime = mGrantExpireTime;
    }

    public void setmGrantMode(String mGrantMode) {
        this.mGrantMode = mGrantMode;
    }

    public void setmGrantOperate(String mGrantOperate) {
        this.mGrantOperate = mGrantOperate;
    }

    public void setmGrantStatus(String mGrantStatus) {
        this.mGrantStatus = mGrantStatus;
    }
}
