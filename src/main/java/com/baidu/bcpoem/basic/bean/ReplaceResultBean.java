/*
 * Reports the outcome of one replacement: a success flag, the old and new instance codes, and on
 * failure an error code and message, each set and read through plain accessors.
 */
package com.baidu.bcpoem.basic.bean;

/**
 * 换机结果Bean
 */
public class ReplaceResultBean {

    /** 是否成功*/
    private boolean succeed;

    /** 旧Pad的编号*/
    private String oldInstanceCode;

    /** 新Pad的编号*/
    private String newInstanceCode;

    /** 错误码*/
    private Integer code;

    /** 换机失败的原因信息*/
    private String message;

    /**
     * code is a boxed Integer, so this returns null when it was never set, and unboxing that null
     * into an int throws NullPointerException.
     */
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getNewInstanceCode() {
        return newInstanceCode;
    }

    public String getOldInstanceCode() {
        return oldInstanceCode;
    }

    /**
     * succeed stays false until setSucceed(true) is called.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewInstanceCode(String newInstanceCode) {
        this.newInstanceCode = newInstanceCode;
    }

    public void setOldInstanceCode(String oldInstanceCode) {
        this.oldInstanceCode = oldInstanceCode;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }
}
