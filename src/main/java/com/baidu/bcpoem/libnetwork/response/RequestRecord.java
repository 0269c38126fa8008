/*
 * Records the URL, query parameters, headers and body parameters of a request so they travel with
 * its HttpResult.
 */
package com.baidu.bcpoem.libnetwork.response;

import java.util.HashMap;
import java.util.Map;

public class RequestRecord {
    private String url;

    /**
     * The three maps start empty, so their getters return an empty map rather than null unless a
     * setter is handed null; the setters keep the caller's map itself, so later edits to that map
     * show here.
     */
    private Map<String, String> qeuryParams = new HashMap<>(0);

    private Map<String, String> headers = new HashMap<>(0);

    private Map<String, String> bodyParams = new HashMap<>(0);

    public Map<String, String> getBodyParams() {
        return bodyParams;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public Map<String, String> getQeuryParams() {
        return qeuryParams;
    }

    public String getUrl() {
        return url;
    }

    public void setBodyParams(Map<String, String> bodyParams) {
        this.bodyParams = bodyParams;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setQeuryParams(Map<String, String> qeuryParams) {
        this.qeuryParams = qeuryParams;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
