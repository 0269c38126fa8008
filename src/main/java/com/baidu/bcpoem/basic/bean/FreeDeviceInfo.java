/*
 * Holds a grade name, an integer status and the remaining free trial time for a free device,
 * through plain getters and setters with no checks.
 */
package com.baidu.bcpoem.basic.bean;

public class FreeDeviceInfo {
    private String gradeName;
    private int status;
    private long trialTime;// 剩余免费体验时间毫秒
    public String getGradeName() {
        return gradeName;
    }

    public int getStatus() {
        return status;
    }

    public long getTrialTime() {
        return trialTime;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrialTime(long trialTime) {
        this.trialTime = trialTime;
    }
}
