/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce.services.bos.model;

import http.request.ResponseData;

/**
 * Answer of an append: where the next append must start (the object's new length), the MD5 of
 * the appended bytes (Base64) and the object's ETag.
 */
public class AppendObjectResponse extends ResponseData {
    private Long nextAppendOffset;
    private String contentMd5;
    private String eTag;

    public Long getNextAppendOffset() {
        return nextAppendOffset;
    }

    public void setNextAppendOffset(Long nextAppendOffset) {
        this.nextAppendOffset = nextAppendOffset;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }
}
