/*
 * Describes control connection details: an IP address, a port, and three line strings. equals and
 * hashCode both use all five fields, so instances can serve as keys in hash-based collections.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;
import java.util.Objects;

public class ControlInfoBean implements Serializable {

    /**
     * The three line fields count toward equality just like the address and port, so two otherwise
     * identical endpoints with different line values are different beans.
     */
    private String cmccLine;
    private String controlIp;
    private int controlPort;
    private String ctLine;
    private String cuLine;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ControlInfoBean)) return false;
        ControlInfoBean that = (ControlInfoBean) o;
        return controlPort == that.controlPort && Objects.equals(controlIp, that.controlIp) && Objects.equals(cmccLine, that.cmccLine) && Objects.equals(cuLine, that.cuLine) && Objects.equals(ctLine, that.ctLine);
    }

    @Override
    public int hashCode() {
        return Objects.hash(controlIp, controlPort, cmccLine, cuLine, ctLine);
    }

    public String getCmccLine() {
        return cmccLine;
    }

    public String getControlIp() {
        return controlIp;
    }

    public int getControlPort() {
        return controlPort;
    }

    public String getCtLine() {
        return ctLine;
    }

    public String getCuLine() {
        return cuLine;
    }

    public void setCmccLine(String cmccLine) {
        this.cmccLine = cmccLine;
    }

    public void setControlIp(String controlIp) {
        this.controlIp = controlIp;
    }

    public void setControlPort(int controlPort) {
        this.controlPort = controlPort;
    }

    public void setCtLine(String ctLine) {
        this.ctLine = ctLine;
    }

    public void setCuLine(String cuLine) {
        this.cuLine = cuLine;
    }
}
