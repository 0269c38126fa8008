/*
 * Holds the user and session data returned after a login check. This includes the access, refresh
 * and session tokens with their lifetime, the user id and phone, the first-login and trial flags,
 * and version-update details. The class has getters and setters only, with no logic, so every int
 * reads 0 and every String reads null until it is set. Because it is Serializable but declares no
 * serialVersionUID, the JVM derives the id from the class shape. Adding, removing or retyping a
 * field therefore makes previously serialized instances fail to read back.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * 用户信息bean
 */
public class CheckLoginUpdateInfoBean implements Serializable {
    //bcp用户认证token
    private String accessToken;
    //应用试用信息
    private String applyTasteInfo;
    //应用试用状态： 1-可申请应用试用； 2-可直接免费授权；默认0
    private int applyTasteStatus;
    //是否自动绑定应用标识：1-不自动绑定应用   2-自动绑定应用
    private int autoBindTaste;
    //Token过期时间(单位秒)
    private int expiresIn;
    //安装包文件大小(单位KB)
    private String fileSize;
    //新版本是否支持资源申请(1-支持，0-不支持)
    private int isApplyTaste;
    //重启及刷机消耗游戏时长是否按天关闭图片化 0:关闭，1开启
    private int isClosePictureByDay;
    //是否首次登录 0-否 1-是
    private int isFirstLogin;
    //手机号码
    private String mobilePhone;
    //bcp用户认证刷新token
    private String refreshToken;
    //bcp用户认证sessionId
    private String sessionId;
    //最小版本是否更新 1：是 0：否
    private int updateMust;
    //安装包更新地址
    private String updateUrl;
    //用户ID
    private int userId;
    //版本号
    private String versionCode;
    //版本描述
    private String versionDesc;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getApplyTasteInfo() {
        return applyTasteInfo;
    }

    public void setApplyTasteInfo(String applyTasteInfo) {
        this.applyTasteInfo = applyTasteInfo;
    }

    public int getApplyTasteStatus() {
        return applyTasteStatus;
    }

    public void setApplyTasteStatus(int applyTasteStatus) {
        this.applyTasteStatus = applyTasteStatus;
    }

    public int getAutoBindTaste() {
        return autoBindTaste;
    }

    public void setAutoBindTaste(int autoBindTaste) {
        this.autoBindTaste = autoBindTaste;
    }

    /**
     * Lifetime of the access token in seconds; for example, 7200 means the token lasts two hours.
     * The bean stores only the length, not the moment it was issued, so an expiry time has to be
     * computed from when the response arrived.
     */
    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * Held as a String in kilobytes, not as a number, so any size arithmetic needs parsing first.
     */
    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public int getIsApplyTaste() {
        return isApplyTaste;
    }

    public void setIsApplyTaste(int isApplyTaste) {
        this.isApplyTaste = isApplyTaste;
    }

    public int getIsClosePictureByDay() {
        return isClosePictureByDay;
    }

    public void setIsClosePictureByDay(int isClosePictureByDay) {
        this.isClosePictureByDay = isClosePictureByDay;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 1 means the update is required and 0 means it is optional. The default of 0 therefore reads
     * as "optional" when the server leaves the field out.
     */
    public int getUpdateMust() {
        return updateMust;
    }

    public void setUpdateMust(int updateMust) {
        this.updateMust = updateMust;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    /**
     * A primitive int, so an absent user id reads as 0 rather than null.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The version code is a String, so comparing two versions numerically needs parsing. Comparing
     * the strings would rank "10" below "9".
     */
    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
