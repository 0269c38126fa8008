/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce.auth;

public interface BceSessionCredentials extends BceCredentials {
    String getSessionToken();
}
