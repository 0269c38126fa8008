/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce;

/**
 * Headers of a service answer that every response carries.
 */
public class BceResponseMetadata {
    private String bceRequestId;
    private String contentMd5;
    private long contentLength = -1;
    private String eTag;

    public String getBceRequestId() {
        return bceRequestId;
    }

    public void setBceRequestId(String bceRequestId) {
        this.bceRequestId = bceRequestId;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }
}
