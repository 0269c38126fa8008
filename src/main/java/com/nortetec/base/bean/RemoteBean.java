package com.nortetec.base.bean;

import org.json.JSONObject;

/**
 * The cloud phone's direct (P2P) endpoints: TCP, UDP and websocket.
 */
public class RemoteBean {
    private String remoteTcpIp;
    private int remoteTcpPort;
    private String remoteUdpIp;
    private int remoteUdpPort;
    private String remoteWsIp;
    private int remoteWsPort;

    /**
     * Each endpoint is read on its own. A missing one is "" and 0 while the others may still be
     * set.
     */
    static RemoteBean parse(JSONObject object) {
        RemoteBean bean = new RemoteBean();
        bean.remoteTcpIp = object.optString("remoteTcpIp", "");
        bean.remoteTcpPort = object.optInt("remoteTcpPort", 0);
        bean.remoteUdpIp = object.optString("remoteUdpIp", "");
        bean.remoteUdpPort = object.optInt("remoteUdpPort", 0);
        bean.remoteWsIp = object.optString("remoteWsIp", "");
        bean.remoteWsPort = object.optInt("remoteWsPort", 0);
        return bean;
    }

    public String getRemoteTcpIp() {
        return remoteTcpIp;
    }

    public int getRemoteTcpPort() {
        return remoteTcpPort;
    }

    public String getRemoteUdpIp() {
        return remoteUdpIp;
    }

    public int getRemoteUdpPort() {
        return remoteUdpPort;
    }

    public String getRemoteWsIp() {
        return remoteWsIp;
    }

    public int getRemoteWsPort() {
        return remoteWsPort;
    }
}
