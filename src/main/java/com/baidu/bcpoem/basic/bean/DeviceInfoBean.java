/*
 * Holds device identifiers and hands back values ready for display. The getters for android ID,
 * IMEI, serial and Wi-Fi MAC return "---", and those for brand and model return "", when the
 * stored value is null or empty. Setters store values unchanged, so the placeholders appear only
 * when a value is read.
 */
package com.baidu.bcpoem.basic.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {

    private String androidId;

    private String brandName;

    private String imei;

    private String modelName;
    private String wifiMac;

    private String serial;

    private String manufacturerName;

    public String getAndroidId() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one yields the
        // placeholder.
        if (TextUtils.isEmpty(androidId)){
            return "---";
        }
        return androidId;
    }

    public String getBrandName() {
        if (TextUtils.isEmpty(brandName)){
            return "";
        }
        return brandName;
    }

    public String getImei() {
        if (TextUtils.isEmpty(imei)){
            return "---";
        }
        return imei;
    }

    public String getModelName() {
        if (TextUtils.isEmpty(modelName)){
            return "";
        }
        return modelName;
    }

    public String getSerial() {
        if (TextUtils.isEmpty(serial)){
            return "---";
        }
        return serial;
    }

    public String getWifiMac() {
        if (TextUtils.isEmpty(wifiMac)){
            return "---";
        }
        return wifiMac;
    }

    /**
     * Unlike the other getters, this one returns the stored value with no substitution, so it can
     * return null.
     */
    public String getManufacturerName() {
        return manufacturerName;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }
}
