/*
 * Plain holder describing one inner app: numeric id, name, description, version name, code and
 * time, package name, file path and size. Each field has a getter and setter with no checks. No
 * constructor is declared, so Java supplies the default one, and every field starts as null, 0 or
 * 0.0 until it is set.
 */
package com.baidu.bcpoem.basic.bean;

public class AppInfoBean {
    private int innerAppId;
    private String innerAppName;
    private String innerAppDesc;
    private String innerAppVersionName;
    /**
     * Numeric version code kept separately from the version name above; the bean does not check
     * that the two agree.
     */
    private int innerAppVersionCode;
    /**
     * Stored as a long with no unit conversion; whatever value the setter receives is returned
     * unchanged.
     */
    private long innerAppVersionTime;
    private String innerAppFilePath;

    private String innerAppPackageName;
    /**
     * A double, so a fractional size keeps its decimals; this class does not fix a unit.
     */
    private double innerAppSize;

    public String getInnerAppDesc() {
        return innerAppDesc;
    }

    public String getInnerAppFilePath() {
        return innerAppFilePath;
    }

    public int getInnerAppId() {
        return innerAppId;
    }

    public String getInnerAppName() {
        return innerAppName;
    }

    public String getInnerAppPackageName() {
        return innerAppPackageName;
    }

    public double getInnerAppSize() {
        return innerAppSize;
    }

    public int getInnerAppVersionCode() {
        return innerAppVersionCode;
    }

    public String getInnerAppVersionName() {
        return innerAppVersionName;
    }

    public long getInnerAppVersionTime() {
        return innerAppVersionTime;
    }

    public void setInnerAppDesc(String innerAppDesc) {
        this.innerAppDesc = innerAppDesc;
    }

    public void setInnerAppFilePath(String innerAppFilePath) {
        this.innerAppFilePath = innerAppFilePath;
    }

    public void setInnerAppId(int innerAppId) {
        this.innerAppId = innerAppId;
    }

    public void setInnerAppName(String innerAppName) {
        this.innerAppName = innerAppName;
    }

    public void setInnerAppPackageName(String innerAppPackageName) {
        this.innerAppPackageName = innerAppPackageName;
    }

    public void setInnerAppSize(double innerAppSize) {
        this.innerAppSize = innerAppSize;
    }

    public void setInnerAppVersionCode(int innerAppVersionCode) {
        this.innerAppVersionCode = innerAppVersionCode;
    }

    public void setInnerAppVersionName(String innerAppVersionName) {
        this.innerAppVersionName = innerAppVersionName;
    }

    public void setInnerAppVersionTime(long innerAppVersionTime) {
        this.innerAppVersionTime = innerAppVersionTime;
    }
}
