/*
 * Pairs a configuration code with a value typed as Object. Callers must check or cast the value's
 * real type before using it.
 */
package com.baidu.bcpoem.basic.bean;

public class ConfigCodeBean {

    private String configCode;
    /**
     * The value is untyped, so it may hold a String, a number or a nested structure, depending on
     * how it was filled.
     */
    private Object configValue;

    public String getConfigCode() {
        return configCode;
    }

    public Object getConfigValue() {
        return configValue;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public void setConfigValue(Object configValue) {
        this.configValue = configValue;
    }
}
