/*
 * Describes one app by name, icon URL and package name, plus a selection flag that begins true for
 * every new instance.
 */
package com.baidu.bcpoem.core.device.bean;

import java.io.Serializable;

public class UpdateAppInfoBean implements Serializable {

    private String appName;
    private String iconUrl;
    private String packageName;
    /**
     * The field initializer runs before either constructor body, so both constructors yield a
     * selected entry; only setSelect(false) clears it.
     */
    private boolean isSelect = true;

    public UpdateAppInfoBean(){}
    public UpdateAppInfoBean(String appName, String iconUrl, String packageName){
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
    }
    public String getAppName() {
        return appName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
