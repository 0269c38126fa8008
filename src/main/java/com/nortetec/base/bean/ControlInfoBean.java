package com.nortetec.base.bean;

import org.json.JSONObject;

/**
 * One address of a control node.
 */
public class ControlInfoBean {
    private String controlIp;
    private int controlPort;

    static ControlInfoBean parse(JSONObject object) {
        ControlInfoBean bean = new ControlInfoBean();
        // Missing values come back as "" and 0, with no check of either.
        bean.controlIp = object.optString("controlIp", "");
        bean.controlPort = object.optInt("controlPort", 0);
        return bean;
    }

    public String getControlIp() {
        return controlIp;
    }

    public int getControlPort() {
        return controlPort;
    }
}
