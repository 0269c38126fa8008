/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce.auth;

/**
 * Temporary credentials: access key, secret key and session token.
 */
public class DefaultBceSessionCredentials implements BceSessionCredentials {
    private final String accessKeyId;
    private final String secretKey;
    private final String sessionToken;

    public DefaultBceSessionCredentials(String accessKeyId, String secretKey, String sessionToken) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
        this.sessionToken = sessionToken;
    }

    @Override
    public String getAccessKeyId() {
        return accessKeyId;
    }

    @Override
    public String getSecretKey() {
        return secretKey;
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }
}
