/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce.http;

/**
 * The raw answer of a request: status code and headers.
 */
public class BceHttpResponse {
    private final int statusCode;
    private final java.util.Map<String, String> headers;

    public BceHttpResponse(int statusCode, java.util.Map<String, String> headers) {
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getHeader(String name) {
        return headers.get(name);
    }
}
