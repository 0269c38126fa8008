package com.baidu.bcpoem.basic.bean;

/**
 * The one-time code the customer-service page logs the user in with.
 */
public class AuthCodeBean {

    /**
     * Null until set; each code serves a single login.
     */
    private String authCode;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
