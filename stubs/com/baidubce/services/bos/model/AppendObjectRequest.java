/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce.services.bos.model;

import com.baidubce.auth.BceCredentials;

import java.io.InputStream;

import http.request.BaseRequest;

/**
 * Appends the bytes of input to the object key in bucket, at offset (the object's current length;
 * not set means a new object).
 */
public class AppendObjectRequest extends BaseRequest {
    private String bucketName;
    private String key;
    private InputStream inputStream;
    private Long offset;

    public AppendObjectRequest(String bucketName, String key, InputStream inputStream) {
        this.bucketName = bucketName;
        this.key = key;
        this.inputStream = inputStream;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public Long getOffset() {
        return offset;
    }

    public void setOffset(Long offset) {
        this.offset = offset;
    }

    @Override
    public AppendObjectRequest withRequestCredentials(BceCredentials credentials) {
        setRequestCredentials(credentials);
        return this;
    }
}
