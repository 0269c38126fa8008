/*
 * Mutable request holder for activating a pad. Callers fill in the activation codes, the target
 * user pad ids, the group and user ids, the access token and session, and whichever verification
 * answer fields apply, then read them back through the getters. There is only the no-argument
 * constructor and plain accessors, so nothing is checked: unset reference fields stay null and
 * unset int fields stay 0. The class constants list the activation types and verification styles.
 */
package com.baidu.bcpoem.basic.bean;

public class ActivatePadRequestBean {
    private String accessToken;
    private String activationCodes;
    /**
     * Meant to hold ACTIVATE_TYPE_ADD or ACTIVATE_TYPE_RENEW; a bean whose type was never set
     * keeps 0, which matches neither constant.
     */
    private int activationType;
    private String challenge;
    private int groupId;
    private String secCode;
    private String sessionId;
    private int userId;
    private String userPadIds;
    private String validate;
    private String verificationCode;
    /**
     * Kept as a String, while the verification style constants below are ints, so one of those
     * constants has to be turned into text before it can be stored here.
     */
    private String verifyCodeStyle;

    public static final int ACTIVATE_TYPE_ADD = 1;
    public static final int ACTIVATE_TYPE_RENEW = 2;

    /**
     * Verification style codes run from 1 to 3; the third constant uses the VERIFY_STYLE_ prefix
     * instead of VERIFY_CODE_STYLE_.
     */
    public static final int VERIFY_CODE_STYLE_IMAGE = 1;
    public static final int VERIFY_CODE_STYLE_SUANSHI = 2;
    public static final int VERIFY_STYLE_JIYAN = 3;

    public ActivatePadRequestBean() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getActivationCodes() {
        return activationCodes;
    }

    public int getActivationType() {
        return activationType;
    }

    public String getChallenge() {
        return challenge;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getSecCode() {
        return secCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserPadIds() {
        return userPadIds;
    }

    public String getValidate() {
        return validate;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getVerifyCodeStyle() {
        return verifyCodeStyle;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setActivationCodes(String activationCodes) {
        this.activationCodes = activationCodes;
    }

    public void setActivationType(int activationType) {
        this.activationType = activationType;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSecCode(String secCode) {
        this.secCode = secCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPadIds(String userPadIds) {
        this.userPadIds = userPadIds;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setVerifyCodeStyle(String verifyCodeStyle) {
        this.verifyCodeStyle = verifyCodeStyle;
    }
}
