/*
 * Carries one call's outcome to callers: what was sent, the response (raw string or parsed object)
 * and any error, filled in through the setters as ResponseUtil.wrapResponse does.
 */
package com.baidu.bcpoem.libnetwork.response;

public class HttpResult<T> {
    private RequestRecord requestRecord;

    private T response;

    /**
     * wrapResponse sets this only when it is given an error, and it then stores the raw response
     * text rather than a parsed object.
     */
    private Throwable throwable;

    public RequestRecord getRequestRecord() {
        return requestRecord;
    }

    public T getResponse() {
        return response;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setRequestRecord(RequestRecord requestRecord) {
        this.requestRecord = requestRecord;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

}
