/*
 * Collects the fields sent with a login request. Every string starts as an empty string except the
 * two device fields, which are filled in when the object is constructed.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Build;

import com.baidu.bcpoem.basic.global.HttpConfig;

/**
 * deviceName comes from Build.MODEL and deviceIdentification from HttpConfig.getInstance().cuid in
 * field initializers, so both are captured at construction. A cuid set on HttpConfig afterwards is
 * not picked up unless setDeviceIdentification is called.
 */
public class LoginRequestBean {


    /**
     * 商家ID
     */
    private String merchantId = "";
    /**
     * 系统标识
     */
    private String clientId = "";
    /**
     * 用户手机号
     */
    private String phone = "";
    /**
     * 用户密码
     */
    private String password = "";
    /**
     * 用户短信验证码
     */
    private String verifyCode = "";
    /**
     * 运行设备名称
     */
    private String deviceName = Build.MODEL;
    /**
     * 用户运行设备唯一标识
     */
    private String deviceIdentification = HttpConfig.getInstance().cuid;

    public String getClientId() {
        return clientId;
    }

    public String getDeviceIdentification() {
        return deviceIdentification;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Replaces the value captured at construction; nothing checks it for null or empty.
     */
    public void setDeviceIdentification(String deviceIdentification) {
        this.deviceIdentification = deviceIdentification;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
