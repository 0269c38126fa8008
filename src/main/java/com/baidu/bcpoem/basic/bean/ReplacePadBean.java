/*
 * Holds the single value returned when a device is replaced, the new instance code, read and
 * written through one getter and setter.
 */
package com.baidu.bcpoem.basic.bean;

/**
 * 换机 - 响应 Bean
 */
public class ReplacePadBean {
    /** 新的宝例编码*/
    private String newInstanceCode;

    public String getNewInstanceCode() {
        return newInstanceCode;
    }

    public void setNewInstanceCode(String newInstanceCode) {
        this.newInstanceCode = newInstanceCode;
    }
}
