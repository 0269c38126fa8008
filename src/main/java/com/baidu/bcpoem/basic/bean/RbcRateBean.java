/*
 * Serializable holder for a single integer bit-rate value, read and written through one getter and
 * one setter.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * 码率Bean
 */
public class RbcRateBean implements Serializable {
    private int rbcRate;

    public int getRbcRate() {
        return rbcRate;
    }

    public void setRbcRate(int rbcRate) {
        this.rbcRate = rbcRate;
    }
}
