/*
 * Wraps a single error_info string with a getter and setter; it is null until set.
 */
package com.baidu.bcpoem.basic.bean;

public class LogData {

    private String error_info;

    public String getError_info() {
        return error_info;
    }

    public void setError_info(String error_info) {
        this.error_info = error_info;
    }

}
