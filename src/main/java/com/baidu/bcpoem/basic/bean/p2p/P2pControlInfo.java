/*
 * Groups three remote host strings with their three int ports, one pair each for the channels
 * named Tcp, Udp and Ws, all set through plain setters. Ports start at 0 and hosts at null until
 * set.
 */
package com.baidu.bcpoem.basic.bean.p2p;

public class P2pControlInfo {

    private String remoteTcpIp;

    private String remoteUdpIp;

    private String remoteWsIp;

    /**
     * The explicit 0 matches the int default, so a port read back as 0 means its setter was never
     * called or was called with 0.
     */
    private int remoteTcpPort = 0;

    private int remoteWsPort = 0;

    private int remoteUdpPort = 0;

    @Override
    public String toString() {
        // Prints the Ws, Udp and Tcp hosts first and then the ports in Tcp, Ws, Udp order, which
        // differs from the field order; a null host appears as the text null inside quotes.
        return "P2pControlInfo{" +
                "remoteWsIp='" + remoteWsIp + '\'' +
                ", remoteUdpIp='" + remoteUdpIp + '\'' +
                ", remoteTcpIp='" + remoteTcpIp + '\'' +
                ", remoteTcpPort=" + remoteTcpPort +
                ", remoteWsPort=" + remoteWsPort +
                ", remoteUdpPort=" + remoteUdpPort +
                '}';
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

    public void setRemoteTcpIp(String remoteTcpIp) {
        this.remoteTcpIp = remoteTcpIp;
    }

    public void setRemoteTcpPort(int remoteTcpPort) {
        this.remoteTcpPort = remoteTcpPort;
    }

    public void setRemoteUdpIp(String remoteUdpIp) {
        this.remoteUdpIp = remoteUdpIp;
    }

    public void setRemoteUdpPort(int remoteUdpPort) {
        this.remoteUdpPort = remoteUdpPort;
    }

    public void setRemoteWsIp(String remoteWsIp) {
        this.remoteWsIp = remoteWsIp;
    }

    public void setRemoteWsPort(int remoteWsPort) {
        this.remoteWsPort = remoteWsPort;
    }
}
