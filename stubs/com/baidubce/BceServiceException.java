/*
 * Stand-in for the object-storage SDK (com.baidubce, BOS): not the maker's code, written from
 * what this app calls. The "bucket" is a folder on this machine, see BosClient.
 */
package com.baidubce;

/**
 * The storage service refused a request: HTTP-like status code, error code and request id.
 */
public class BceServiceException extends BceClientException {

    public enum ErrorType {
        Client, Service, Unknown
    }

    private String requestId;
    private String errorCode;
    private ErrorType errorType = ErrorType.Unknown;
    private String errorMessage;
    private int statusCode;

    public BceServiceException(String errorMessage) {
        super(errorMessage);
        this.errorMessage = errorMessage;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getMessage() {
        return errorMessage + " (Status Code: " + statusCode + "; Error Code: " + errorCode
                + "; Request ID: " + requestId + ")";
    }
}
