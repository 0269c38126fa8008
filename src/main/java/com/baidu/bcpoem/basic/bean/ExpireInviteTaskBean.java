/*
 * Holds the data for an expiry invitation: an expiry time, a coupon type with a start and an end
 * value for its preferential amount, and a link to share. Values are stored and returned without
 * checks, so nothing keeps the start at or below the end.
 */
package com.baidu.bcpoem.basic.bean;

public class ExpireInviteTaskBean {
    /**
     * Declared long, unlike the int padExpireTime in DeviceBean, so it can hold values beyond the
     * int range.
     */
    private long padExpireTime;
    private int couponType;
    private int couponPreferentialStart;
    private int couponPreferentialEnd;
    private String shareWebLink;

    public int getCouponPreferentialEnd() {
        return couponPreferentialEnd;
    }

    public int getCouponPreferentialStart() {
        return couponPreferentialStart;
    }

    public int getCouponType() {
        return couponType;
    }

    public long getPadExpireTime() {
        return padExpireTime;
    }

    public String getShareWebLink() {
        return shareWebLink;
    }

    public void setCouponPreferentialEnd(int couponPreferentialEnd) {
        this.couponPreferentialEnd = couponPreferentialEnd;
    }

    public void setCouponPreferentialStart(int couponPreferentialStart) {
        this.couponPreferentialStart = couponPreferentialStart;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setPadExpireTime(long padExpireTime) {
        this.padExpireTime = padExpireTime;
    }

    public void setShareWebLink(String shareWebLink) {
        this.shareWebLink = shareWebLink;
    }
}
