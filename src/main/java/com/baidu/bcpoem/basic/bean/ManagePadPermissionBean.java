/*
 * One switch entry that Gson can fill from either of two JSON field-name sets.
 */
package com.baidu.bcpoem.basic.bean;

import com.google.gson.annotations.SerializedName;

public class ManagePadPermissionBean {
    /**
     * Gson reads key from "key" or from the alternate "funcName" and writes it as "key". The same
     * pairing maps name to "funcDesc" and switchStatus to "funcSwitch", so both payload shapes
     * fill one object.
     */
    @SerializedName(alternate = "funcName", value = "key")
    private String key; // 开关标识
    @SerializedName(alternate = "funcDesc", value = "name")
    private String name; // 开关名称
    @SerializedName(alternate = "funcSwitch", value = "switchStatus")
    private int switchStatus; // 开关状态

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
