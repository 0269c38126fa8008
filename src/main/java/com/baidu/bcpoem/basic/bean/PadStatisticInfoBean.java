package com.baidu.bcpoem.basic.bean;

import f7.c_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lists of pad codes grouped by status. Five of the lists accept either an
 * instance-style or a pad-list-style JSON key through c_2's value and alternate names.
 */
public class PadStatisticInfoBean  implements Serializable
{
    /**
     * Both the expireInstances key and the expirePadList key fill this same field.
     */
    @c_2(alternate={"expirePadList"},value = "expireInstances")
    private List<String> expireInstances = new ArrayList<>();

    @c_2(alternate={"faultPadList"},value = "faultInstances")
    private List<String> faultInstances = new ArrayList<>();

    @c_2(alternate={"newbuyPadList"},value = "newInstances")
    private List<String> newInstances = new ArrayList<>();

    @c_2(alternate={"maintPadList"},value = "maintInstances")
    private List<String> maintInstances = new ArrayList<>();

    @c_2(alternate={"padGroupList"},value = "totalInstances")
    private List<String> totalInstances = new ArrayList<>();

    /**
     * Has no c_2 annotation, so JSON maps it only by the field name disablePadList.
     */
    private List<String> disablePadList = new ArrayList<>();

    /**
     * Every list starts empty instead of null, so getters and addAll work on a fresh bean without
     * null checks.
     */
    public PadStatisticInfoBean(){}


    public List<String> getExpireInstances()
    {
        return expireInstances;
    }

    public void setExpireInstances(List<String> expireInstances)
    {
        this.expireInstances = expireInstances;
    }

    public List<String> getFaultInstances()
    {
        return faultInstances;
    }

    public void setFaultInstances(List<String> faultInstances)
    {
        this.faultInstances = faultInstances;
    }

    public List<String> getNewInstances()
    {
        return newInstances;
    }

    public void setNewInstances(List<String> newInstances)
    {
        this.newInstances = newInstances;
    }

    public List<String> getMaintInstances()
    {
        return maintInstances;
    }

    public void setMaintInstances(List<String> maintInstances)
    {
        this.maintInstances = maintInstances;
    }

    public List<String> getTotalInstances()
    {
        return totalInstances;
    }

    public void setTotalInstances(List<String> totalInstances)
    {
        this.totalInstances = totalInstances;
    }

    public List<String> getDisablePadList()
    {
        return disablePadList;
    }

    public void setDisablePadList(List<String> disablePadList)
    {
        this.disablePadList = disablePadList;
    }

    /**
     * Appends each list from bean onto this one, keeping duplicates. A null bean is ignored. A
     * null list inside bean makes addAll throw NullPointerException. Passing this bean as its own
     * argument doubles every list.
     */
    public void addPadStatisticInfoBean(PadStatisticInfoBean bean){
        if(bean != null){
            disablePadList.addAll(bean.getDisablePadList());
            expireInstances.addAll(bean.getExpireInstances());
            faultInstances.addAll(bean.getFaultInstances());
            newInstances.addAll(bean.getNewInstances());
            maintInstances.addAll(bean.getMaintInstances());
            totalInstances.addAll(bean.getTotalInstances());
        }
    }
}
