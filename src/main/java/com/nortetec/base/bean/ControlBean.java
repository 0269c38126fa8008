package com.nortetec.base.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A control node group: its addresses and, for WebRTC, its gateway.
 */
public class ControlBean {
    private final List<ControlInfoBean> controlInfoList = new ArrayList<>();
    private GatewayBean gateway;

    public static class GatewayBean {
        private String gatewayIp;
        private int gatewayPort;

        public String getGatewayIp() {
            return gatewayIp;
        }

        public int getGatewayPort() {
            return gatewayPort;
        }
    }

    /**
     * infoListKey is "controlInfoList" for TCP groups and "webControlInfoList" for WebRTC ones.
     */
    static ControlBean parse(JSONObject object, String infoListKey) {
        ControlBean bean = new ControlBean();
        JSONArray infos = object.optJSONArray(infoListKey);
        if (infos != null) {
            for (int i = 0; i < infos.length(); i++) {
                JSONObject info = infos.optJSONObject(i);
                // Entries that aren't objects are skipped, so list positions can differ from the
                // JSON array's.
                if (info != null) {
                    bean.controlInfoList.add(ControlInfoBean.parse(info));
                }
            }
        }
        JSONObject gw = object.optJSONObject("gateway");
        // gateway stays null when absent. Missing fields become "" and 0.
        if (gw != null) {
            bean.gateway = new GatewayBean();
            bean.gateway.gatewayIp = gw.optString("gatewayIp", "");
            bean.gateway.gatewayPort = gw.optInt("gatewayPort", 0);
        }
        return bean;
    }

    public List<ControlInfoBean> getControlInfoList() {
        // This is the live internal list, not a copy.
        return controlInfoList;
    }

    public GatewayBean getGateway() {
        return gateway;
    }
}
