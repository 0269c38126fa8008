/*
 * Describes one line option by an info string, a name and an int time value, filled either through
 * setters after the no-arg constructor or all at once through the three-argument constructor.
 */
package com.baidu.bcpoem.core.device.bean;

public class SwitchLineBean {

    private String lineInfo;
    private String lineName;
    private int time;
    /**
     * Leaves both strings null and time at zero until the setters run.
     */
    public SwitchLineBean() {
    }
    public SwitchLineBean(String lineInfo,String lineName,int time){
        this.lineInfo = lineInfo;
        this.lineName = lineName;
        this.time = time;
    }
    public String getLineInfo() {
        return lineInfo;
    }

    public String getLineName() {
        return lineName;
    }

    public int getTime() {
        return time;
    }

    public void setLineInfo(String lineInfo) {
        this.lineInfo = lineInfo;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
