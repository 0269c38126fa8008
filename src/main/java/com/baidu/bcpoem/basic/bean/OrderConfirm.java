/*
 * Holds seven string properties describing a confirmed order, each with a getter and setter and no
 * parsing or validation, so each value starts null and is returned exactly as stored. It
 * implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape, and changing the fields makes older serialized copies unreadable.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

public class OrderConfirm implements Serializable {

    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 订单业务类型
     */
    private String orderBizType;
    /**
     * 订单编号
     */
    private String orderId;
    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 实例编号
     */
    private String padCode;
    /**
     * 支付结果
     */
    private String paymentResult;
    /**
     * The fee is kept as a string, so any arithmetic needs the caller to parse it and handle null
     * or non-numeric text.
     */
    private String totalFee;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderBizType() {
        return orderBizType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPadCode() {
        return padCode;
    }

    public String getPaymentResult() {
        return paymentResult;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderBizType(String orderBizType) {
        this.orderBizType = orderBizType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPaymentResult(String paymentResult) {
        this.paymentResult = paymentResult;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
