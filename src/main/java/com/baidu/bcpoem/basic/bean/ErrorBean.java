/*
 * Pairs an error message with an integer result code, through plain getters and setters with no
 * checks.
 */
package com.baidu.bcpoem.basic.bean;

public class ErrorBean {

    private String errorMsg;
    private int resultCode;

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
