/*
 * Pairs a grade name with a count in a simple Serializable value object. The count defaults to 0
 * and the name to null until set.
 */
package com.baidu.bcpoem.core.device.bean;

import java.io.Serializable;

public class PadGradeCountBean implements Serializable {
    private String gradeName;
    private int count;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
