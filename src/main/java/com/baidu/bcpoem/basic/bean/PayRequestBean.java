/*
 * Mutable bag of parameters for a payment request, all kept as strings. Some start with defaults:
 * goodsName is empty, goodsNum is "1" and orderType is "NORMAL". Every other field stays null
 * until a setter fills it.
 */
package com.baidu.bcpoem.basic.bean;

public class PayRequestBean {

    private String bizType;

    private String goodsId;

    /**
     * An empty default rather than null, so an unset name still reads as a non-null string.
     */
    private String goodsName = "";
    /**
     * The quantity is text, not a number; the default "1" applies until setGoodsNum replaces it.
     */
    private String goodsNum = "1";
    private String os;
    /**
     * Defaults to "NORMAL" unless setOrderType replaces it.
     */
    private String orderType = "NORMAL";
    private String orderId;


    private String payModeCode;

    /**
     * One String holding the pad codes; this class applies no format or splitting.
     */
    private String padCodes;
    private String romVersion;
    private String userId;
    public String getBizType()
    {
        return bizType;
    }

    public String getGoodsId()
    {
        return goodsId;
    }

    public String getGoodsName()
    {
        return goodsName;
    }

    public String getGoodsNum()
    {
        return goodsNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType()
    {
        return orderType;
    }

    public String getOs()
    {
        return os;
    }

    public String getPadCodes() {
        return padCodes;
    }

    public String getPayModeCode()
    {
        return payModeCode;
    }

    public String getRomVersion()
    {
        return romVersion;
    }
    public String getUserId() {
        return userId;
    }

    public void setBizType(String bizType)
    {
        this.bizType = bizType;
    }

    public void setGoodsId(String goodsId)
    {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    /**
     * Stores any text, including null, with no numeric check, replacing the "1" default.
     */
    public void setGoodsNum(String goodsNum)
    {
        this.goodsNum = goodsNum;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    /**
     * A null passed here replaces the "NORMAL" default with null.
     */
    public void setOrderType(String orderType)
    {
        this.orderType = orderType;
    }

    public void setOs(String os)
    {
        this.os = os;
    }

    public void setPadCodes(String padCodes)
    {
        this.padCodes = padCodes;
    }

    public void setPayModeCode(String payModeCode)
    {
        this.payModeCode = payModeCode;
    }

    public void setRomVersion(String romVersion)
    {
        this.romVersion = romVersion;
    }
    public void setUserId(String userId)
    {
        this.userId = userId;
    }
}
