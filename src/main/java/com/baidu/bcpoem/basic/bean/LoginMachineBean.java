/*
 * Describes one recorded login device by its identifier, name, record id, login method and login
 * time, all strings that stay null until set. It implements Serializable with no explicit
 * serialVersionUID, so the JVM computes one from the class shape; adding or renaming fields
 * changes that value, and older serialized copies then fail to deserialize.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

public class LoginMachineBean implements Serializable {

    /**
     * 设备唯一标识符
     */
    private String deviceIdentification;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 登录设备记录唯一ID
     */
    private String loginDeviceRecordId;
    /**
     * 登录方式
     */
    private String loginMethod;
    /**
     * 登录时间
     */
    private String loginTime;

    public String getDeviceIdentification() {
        return deviceIdentification;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getLoginDeviceRecordId() {
        return loginDeviceRecordId;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setDeviceIdentification(String deviceIdentification) {
        this.deviceIdentification = deviceIdentification;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setLoginDeviceRecordId(String loginDeviceRecordId) {
        this.loginDeviceRecordId = loginDeviceRecordId;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    /**
     * The login time is stored as given; no parsing or format check is done here.
     */
    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
