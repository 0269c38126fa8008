/*
 * Pairs an IP address string with an int network delay; ip is null and netDelay is 0 until set.
 */
package com.baidu.bcpoem.basic.bean;

public class IpNetBean {
    private String ip;
    private int netDelay;

    public String getIp() {
        return ip;
    }

    public int getNetDelay() {
        return netDelay;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetDelay(int netDelay) {
        this.netDelay = netDelay;
    }
}
