package com.baidu.bcpoem.core.device.bean;

/**
 * Reply to the transfer SMS request: the phone number the verification code was sent to.
 */
public class TransferSmsBean {
    /**
     * Null until setPhone is called.
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
