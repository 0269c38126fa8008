/*
 * Plain mutable holder pairing a business code and an order id with an int serverPrice, without
 * logic or validation.
 */
package com.baidu.bcpoem.basic.bean;

public class PayBean {

    private String bizCode;

    private String orderId;

    /**
     * Stored as an int, 0 until set; this class fixes no unit for it.
     */
    private int serverPrice;

    public String getBizCode() {
        return bizCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getServerPrice() {
        return serverPrice;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setServerPrice(int serverPrice) {
        this.serverPrice = serverPrice;
    }

}
