/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce;

/**
 * A request could not be made or its answer not read.
 */
public class BceClientException extends RuntimeException {

    public BceClientException(String message) {
        super(message);
    }

    public BceClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
