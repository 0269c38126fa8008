/*
 * Holds the remote-control endpoints for three transports, TCP, WS and UDP, each as an address, a
 * port and three per-line addresses. The whole set can be compared, hashed, and written to and
 * read from an Android Parcel. equals and hashCode cover the same fifteen fields, and
 * writeToParcel and the Parcel constructor move them in one fixed order, so a new field has to be
 * added in all four places together. Java serialization also works through Serializable, which
 * covers all non-transient fields without extra code.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * 远程控制Bean
 */
public class RemoteControlBean implements Serializable, Parcelable {
    /** 远程TCP协议地址*/
    private String remoteTcpIp;
    /** 远程TCP协议端口*/
    private int remoteTcpPort;
    /** 远程TCP协议地址 - CMCC线路*/
    private String remoteTcpCmccLine;
    /** 远程TCP协议地址 - CU线路*/
    private String remoteTcpCuLine;
    /** 远程TCP协议地址 - CT线路*/
    private String remoteTcpCtLine;

    /** 远程WS协议地址*/
    private String remoteWsIp;
    /** 远程WS协议端口*/
    private int remoteWsPort;
    /** 远程WS协议地址 - CMCC线路*/
    private String remoteWsCmccLine;
    /** 远程WS协议地址 - CU线路*/
    private String remoteWsCuLine;
    /** 远程WS协议地址 - CT线路*/
    private String remoteWsCtLine;

    /** 远程UDP协议地址*/
    private String remoteUdpIp;
    /** 远程UDP协议端口*/
    private int remoteUdpPort;
    /** 远程UDP协议地址 - CMCC线路*/
    private String remoteUdpCmccLine;
    /** 远程UDP协议地址 - CU线路*/
    private String remoteUdpCuLine;
    /** 远程UDP协议地址 - CT线路*/
    private String remoteUdpCtLine;

    /**
     * 构造函数
     */
    public RemoteControlBean() {

    }

    /**
     * Two beans are equal only when they have the same runtime class and all fifteen fields match.
     * Ports compare as ints and strings compare through Objects.equals, so two null addresses
     * count as equal while a null and an empty string do not.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Because this check uses getClass rather than instanceof, an instance of a subclass never
        // equals a plain RemoteControlBean, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        RemoteControlBean that = (RemoteControlBean) obj;
        return remoteTcpPort == that.remoteTcpPort &&
                remoteWsPort == that.remoteWsPort &&
                remoteUdpPort == that.remoteUdpPort &&
                Objects.equals(remoteTcpIp, that.remoteTcpIp) &&
                Objects.equals(remoteTcpCmccLine, that.remoteTcpCmccLine) &&
                Objects.equals(remoteTcpCuLine, that.remoteTcpCuLine) &&
                Objects.equals(remoteTcpCtLine, that.remoteTcpCtLine) &&
                Objects.equals(remoteWsIp, that.remoteWsIp) &&
                Objects.equals(remoteWsCmccLine, that.remoteWsCmccLine) &&
                Objects.equals(remoteWsCuLine, that.remoteWsCuLine) &&
                Objects.equals(remoteWsCtLine, that.remoteWsCtLine) &&
                Objects.equals(remoteUdpIp, that.remoteUdpIp) &&
                Objects.equals(remoteUdpCmccLine, that.remoteUdpCmccLine) &&
                Objects.equals(remoteUdpCuLine, that.remoteUdpCuLine) &&
                Objects.equals(remoteUdpCtLine, that.remoteUdpCtLine);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal beans always get equal hashes.
        // Objects.hash boxes the three ports and treats null strings as hashing to 0.
        return Objects.hash(remoteTcpIp, remoteTcpPort, remoteTcpCmccLine, remoteTcpCuLine, remoteTcpCtLine,
                        remoteWsIp, remoteWsPort, remoteWsCmccLine, remoteWsCuLine, remoteWsCtLine,
                        remoteUdpIp, remoteUdpPort, remoteUdpCmccLine, remoteUdpCuLine, remoteUdpCtLine);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds only strings and ints, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes strings and ints in a fixed order, transport by transport: address, port, then
        // the CMCC, CU and CT line addresses. The Parcel constructor must read with the matching
        // call in exactly this order. Swapping, say, the TCP port and the CMCC line on one side
        // would make readInt consume a string slot and shift every later field.
        dest.writeString(this.remoteTcpIp);
        dest.writeInt(this.remoteTcpPort);
        dest.writeString(this.remoteTcpCmccLine);
        dest.writeString(this.remoteTcpCuLine);
        dest.writeString(this.remoteTcpCtLine);
        dest.writeString(this.remoteWsIp);
        dest.writeInt(this.remoteWsPort);
        dest.writeString(this.remoteWsCmccLine);
        dest.writeString(this.remoteWsCuLine);
        dest.writeString(this.remoteWsCtLine);
        dest.writeString(this.remoteUdpIp);
        dest.writeInt(this.remoteUdpPort);
        dest.writeString(this.remoteUdpCmccLine);
        dest.writeString(this.remoteUdpCuLine);
        dest.writeString(this.remoteUdpCtLine);
    }

    /**
     * Mirrors writeToParcel: each readString or readInt matches the write at the same position, so
     * the fifteen reads reproduce the fields of the written bean.
     */
    public RemoteControlBean(Parcel in) {
        this.remoteTcpIp = in.readString();
        this.remoteTcpPort = in.readInt();
        this.remoteTcpCmccLine = in.readString();
        this.remoteTcpCuLine = in.readString();
        this.remoteTcpCtLine = in.readString();
        this.remoteWsIp = in.readString();
        this.remoteWsPort = in.readInt();
        this.remoteWsCmccLine = in.readString();
        this.remoteWsCuLine = in.readString();
        this.remoteWsCtLine = in.readString();
        this.remoteUdpIp = in.readString();
        this.remoteUdpPort = in.readInt();
        this.remoteUdpCmccLine = in.readString();
        this.remoteUdpCuLine = in.readString();
        this.remoteUdpCtLine = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the bean from a Parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<RemoteControlBean> CREATOR = new Creator<RemoteControlBean>() {
        @Override
        public RemoteControlBean createFromParcel(Parcel source) {
            return new RemoteControlBean(source);
        }

        @Override
        public RemoteControlBean[] newArray(int size) {
            return new RemoteControlBean[size];
        }
    };

    public String getRemoteTcpCmccLine() {
        return remoteTcpCmccLine;
    }

    public String getRemoteTcpCtLine() {
        return remoteTcpCtLine;
    }

    public String getRemoteTcpCuLine() {
        return remoteTcpCuLine;
    }

    /**
     * The getters and setters from here on copy values in and out with no validation, so
     * out-of-range ports or null addresses are stored as given.
     */
    public String getRemoteTcpIp() {
        return remoteTcpIp;
    }

    public int getRemoteTcpPort() {
        return remoteTcpPort;
    }

    public String getRemoteUdpCmccLine() {
        return remoteUdpCmccLine;
    }

    public String getRemoteUdpCtLine() {
        return remoteUdpCtLine;
    }

    public String getRemoteUdpCuLine() {
        return remoteUdpCuLine;
    }

    public String getRemoteUdpIp() {
        return remoteUdpIp;
    }

    public int getRemoteUdpPort() {
        return remoteUdpPort;
    }

    public String getRemoteWsCmccLine() {
        return remoteWsCmccLine;
    }

    public String getRemoteWsCtLine() {
        return remoteWsCtLine;
    }

    public String getRemoteWsCuLine() {
        return remoteWsCuLine;
    }

    public String getRemoteWsIp() {
        return remoteWsIp;
    }

    public int getRemoteWsPort() {
        return remoteWsPort;
    }

    public void setRemoteTcpCmccLine(String remoteTcpCmccLine) {
        this.remoteTcpCmccLine = remoteTcpCmccLine;
    }

    public void setRemoteTcpCtLine(String remoteTcpCtLine) {
        this.remoteTcpCtLine = remoteTcpCtLine;
    }

    public void setRemoteTcpCuLine(String remoteTcpCuLine) {
        this.remoteTcpCuLine = remoteTcpCuLine;
    }

    public void setRemoteTcpIp(String remoteTcpIp) {
        this.remoteTcpIp = remoteTcpIp;
    }

    public void setRemoteTcpPort(int remoteTcpPort) {
        this.remoteTcpPort = remoteTcpPort;
    }

    public void setRemoteUdpCmccLine(String remoteUdpCmccLine) {
        this.remoteUdpCmccLine = remoteUdpCmccLine;
    }

    public void setRemoteUdpCtLine(String remoteUdpCtLine) {
        this.remoteUdpCtLine = remoteUdpCtLine;
    }

    public void setRemoteUdpCuLine(String remoteUdpCuLine) {
        this.remoteUdpCuLine = remoteUdpCuLine;
    }

    public void setRemoteUdpIp(String remoteUdpIp) {
        this.remoteUdpIp = remoteUdpIp;
    }

    public void setRemoteUdpPort(int remoteUdpPort) {
        this.remoteUdpPort = remoteUdpPort;
    }

    public void setRemoteWsCmccLine(String remoteWsCmccLine) {
        this.remoteWsCmccLine = remoteWsCmccLine;
    }

    public void setRemoteWsCtLine(String remoteWsCtLine) {
        this.remoteWsCtLine = remoteWsCtLine;
    }

    public void setRemoteWsCuLine(String remoteWsCuLine) {
        this.remoteWsCuLine = remoteWsCuLine;
    }

    public void setRemoteWsIp(String remoteWsIp) {
        this.remoteWsIp = remoteWsIp;
    }

    public void setRemoteWsPort(int remoteWsPort) {
        this.remoteWsPort = remoteWsPort;
    }
}
