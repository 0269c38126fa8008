/*
 * Mutable holder of fourteen values, five ints and nine strings. Each has a plain getter and
 * setter with no checks or cross-field rules, so any combination can be stored. Unset strings read
 * as null and unset ints as 0, and a caller cannot tell an unset int from one explicitly set to 0.
 */
package com.baidu.bcpoem.basic.bean;

public class WebFunctionBean {

    private int apkId;
    private String from;
    private int goodsId;
    /**
     * Stored as an int rather than a boolean, so values other than 0 and 1 are kept exactly as
     * given.
     */
    private int isShareScreen;
    private String orderId;
    private String padCode;
    private String padGrade;
    /**
     * Held as a String, unlike the int ids apkId and goodsId.
     */
    private String padId;
    private String padName;
    private String pageName;
    /**
     * An int, so it holds whole numbers only.
     */
    private int price;
    private int refresh;
    private String title;
    private String type;

    public int getApkId() {
        return apkId;
    }

    public String getFrom() {
        return from;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getIsShareScreen() {
        return isShareScreen;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPadCode() {
        return padCode;
    }

    public String getPadGrade() {
        return padGrade;
    }

    public String getPadId() {
        return padId;
    }

    public String getPadName() {
        return padName;
    }

    public String getPageName() {
        return pageName;
    }

    public int getPrice() {
        return price;
    }

    public int getRefresh() {
        return refresh;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setApkId(int apkId) {
        this.apkId = apkId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setIsShareScreen(int isShareScreen) {
        this.isShareScreen = isShareScreen;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPadGrade(String padGrade) {
        this.padGrade = padGrade;
    }

    public void setPadId(String padId) {
        this.padId = padId;
    }

    public void setPadName(String padName) {
        this.padName = padName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
