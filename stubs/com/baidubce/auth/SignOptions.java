/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce.auth;

/**
 * How a request is signed: the signature's time to live in seconds.
 */
public class SignOptions {
    public static final int DEFAULT_EXPIRATION_IN_SECONDS = 1800;

    private int expirationInSeconds = DEFAULT_EXPIRATION_IN_SECONDS;

    public int getExpirationInSeconds() {
        return expirationInSeconds;
    }

    public void setExpirationInSeconds(int expirationInSeconds) {
        this.expirationInSeconds = expirationInSeconds;
    }
}
