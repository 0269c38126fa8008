package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * The session a login answers with. It is kept in preferences under "mci_access_token" and its
 * accessToken is sent as the "Bearer" MCI-ACCESS-TOKEN header; sessionId and userId go with the
 * older endpoints as query parameters.
 */
public class AccessTokenBean implements Serializable {

    /**
     * The field names are the keys the stored session is restored by; renaming one loses that
     * value.
     */
    private String accessToken;
    private String refreshToken;
    private String sessionId;
    private String userId;
    /**
     * false when the login answer leaves it out.
     */
    private boolean unionLogin;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isUnionLogin() {
        return unionLogin;
    }

    public void setUnionLogin(boolean unionLogin) {
        this.unionLogin = unionLogin;
    }
}
