/*
 * Holds one instance code string for a free device, with a getter and a setter.
 */
package com.baidu.bcpoem.basic.bean;

public class FreeDeviceBean {

    private String instanceCode;

    public String getInstanceCode() {
        return instanceCode;
    }

    public void setInstanceCode(String instanceCode) {
        this.instanceCode = instanceCode;
    }
}
