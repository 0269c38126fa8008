/*
 * Holds a single int count, 0 until its setter is called.
 */
package com.baidu.bcpoem.basic.bean;

public class VideoRewardBean {

    private int rbcCount;

    public int getRbcCount() {
        return rbcCount;
    }

    public void setRbcCount(int rbcCount) {
        this.rbcCount = rbcCount;
    }
}
