/*
 * Mutable holder for one pad's renewal data: a code, a name, a grade and an expire time kept as a
 * long, with no validation.
 */
package com.baidu.bcpoem.basic.bean;

public class PadRenewalBean {

    private long expireTime;
    private String padCode;
    private String padName;
    private String padGrade;

    /**
     * Parameter order is code, name, grade, expireTime, with the long last. This differs from the
     * field order, so positional callers must follow this signature.
     */
    public PadRenewalBean(String padCode, String padName, String padGrade, long expireTime) {
        this.padCode = padCode;
        this.padName = padName;
        this.padGrade = padGrade;
        this.expireTime = expireTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getPadCode() {
        return padCode;
    }

    public String getPadGrade() {
        return padGrade;
    }

    public String getPadName() {
        return padName;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPadGrade(String padGrade) {
        this.padGrade = padGrade;
    }

    public void setPadName(String padName) {
        this.padName = padName;
    }
}
