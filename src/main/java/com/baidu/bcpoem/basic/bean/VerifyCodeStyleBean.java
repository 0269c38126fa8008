/*
 * Plain mutable holder for five values: two strings, a flag and two ints, each read and written
 * only through its own getter and setter with no checks, so unset fields stay null, false or 0.
 */
package com.baidu.bcpoem.basic.bean;

public class VerifyCodeStyleBean {

    private String challenge;
    private String gt;
    private boolean newFailback;
    private int status;
    private int verifyCodeStyle;

    public String getChallenge() {
        return challenge;
    }

    public String getGt() {
        return gt;
    }

    public int getStatus() {
        return status;
    }

    public int getVerifyCodeStyle() {
        return verifyCodeStyle;
    }

    /**
     * The boolean getter uses the is prefix, so bean tools see this property as newFailback.
     */
    public boolean isNewFailback() {
        return newFailback;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public void setNewFailback(boolean newFailback) {
        this.newFailback = newFailback;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVerifyCodeStyle(int verifyCodeStyle) {
        this.verifyCodeStyle = verifyCodeStyle;
    }
}
