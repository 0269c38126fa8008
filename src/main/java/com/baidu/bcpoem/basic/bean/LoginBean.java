/*
 * Holds the result of a login: tokens, session identifiers, user and phone details, update
 * information and several int status flags, each exposed through a getter and setter. Only
 * getSessionId does more than return its field, falling back to session when sessionId is empty.
 * accessToken starts as an empty string and isApplyTaste starts at 1; every other field starts as
 * null or 0.
 */
package com.baidu.bcpoem.basic.bean;

import android.text.TextUtils;

public class LoginBean {

    /**
     * Starts as an empty string rather than null, so getAccessToken returns "" before any setter
     * runs; setAccessToken(null) can still store null.
     */
    private String accessToken = "";
    private String applyTasteInfo;
    private int applyTasteStatus;
    private int autoBindTaste;
    private String expiresIn;
    private String getCounpStatus;
    private String getCounpTips;
    /**
     * Defaults to 1 rather than 0, so an object whose isApplyTaste was never set reports 1.
     */
    private int isApplyTaste = 1;
    private int isClosePictureByDay;
    private int isFirstLogin;
    private String mobilePhone;
    private String opid;
    private String refreshToken;
    private String session;
    private String sessionId;
    private int updateMust;
    private String updateUrl;
    /**
     * Kept as a long, so ids beyond the int range stay whole; it is 0 until set.
     */
    private long userId;
    private String versionCode;
    private String versionDesc;

    /**
     * TextUtils.isEmpty treats null and "" alike, so sessionId is returned only when it has at
     * least one character. For example sessionId="" and session="abc" gives "abc", while
     * sessionId="x" gives "x" whatever session holds. When both are empty the result is session,
     * which may be null.
     */
    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)){
            return session;
        }
        return sessionId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getApplyTasteInfo() {
        return applyTasteInfo;
    }

    public int getApplyTasteStatus() {
        return applyTasteStatus;
    }

    public int getAutoBindTaste() {
        return autoBindTaste;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getGetCounpStatus() {
        return getCounpStatus;
    }

    public String getGetCounpTips() {
        return getCounpTips;
    }

    public int getIsApplyTaste() {
        return isApplyTaste;
    }

    public int getIsClosePictureByDay() {
        return isClosePictureByDay;
    }

    public int getIsFirstLogin() {
        return isFirstLogin;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getOpid() {
        return opid;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Returns the raw field with no fallback, unlike getSessionId, so the two getters can give
     * different values when both fields are set.
     */
    public String getSession() {
        return session;
    }

    public int getUpdateMust() {
        return updateMust;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public long getUserId() {
        return userId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApplyTasteInfo(String applyTasteInfo) {
        this.applyTasteInfo = applyTasteInfo;
    }

    public void setApplyTasteStatus(int applyTasteStatus) {
        this.applyTasteStatus = applyTasteStatus;
    }

    public void setAutoBindTaste(int autoBindTaste) {
        this.autoBindTaste = autoBindTaste;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setGetCounpStatus(String getCounpStatus) {
        this.getCounpStatus = getCounpStatus;
    }

    public void setGetCounpTips(String getCounpTips) {
        this.getCounpTips = getCounpTips;
    }

    public void setIsApplyTaste(int isApplyTaste) {
        this.isApplyTaste = isApplyTaste;
    }

    public void setIsClosePictureByDay(int isClosePictureByDay) {
        this.isClosePictureByDay = isClosePictureByDay;
    }

    public void setIsFirstLogin(int isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUpdateMust(int updateMust) {
        this.updateMust = updateMust;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
