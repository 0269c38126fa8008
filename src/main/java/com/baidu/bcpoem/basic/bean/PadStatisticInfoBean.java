/*
 * Keeps pad codes in six string lists by status. Gson fills them from JSON, and
 * addPadStatisticInfoBean can append another instance's lists onto this one.
 */
package com.baidu.bcpoem.basic.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lists of pad codes grouped by status. Five of the lists accept either an
 * instance-style or a pad-list-style JSON key through SerializedName's value and alternate names.
 */
public class PadStatisticInfoBean  implements Serializable
{
    /**
     * Every list starts as an empty ArrayList, so a bean whose JSON lacks both keys returns an
     * empty list rather than null. A key present with a JSON null value sets the field to null.
     */
    @SerializedName(alternate={"expirePadList"},value = "expireInstances")
    private List<String> expireInstances = new ArrayList<>();

    @SerializedName(alternate={"faultPadList"},value = "faultInstances")
    private List<String> faultInstances = new ArrayList<>();

    @SerializedName(alternate={"newbuyPadList"},value = "newInstances")
    private List<String> newInstances = new ArrayList<>();

    @SerializedName(alternate={"maintPadList"},value = "maintInstances")
    private List<String> maintInstances = new ArrayList<>();

    @SerializedName(alternate={"padGroupList"},value = "totalInstances")
    private List<String> totalInstances = new ArrayList<>();

    /**
     * Has no SerializedName annotation, so JSON maps it only by the field name disablePadList.
     */
    private List<String> disablePadList = new ArrayList<>();

    /**
     * The no-arg constructor lets Gson create the bean with the field initializers run, so keys
     * absent from the JSON leave empty lists.
     */
    public PadStatisticInfoBean(){}


    /**
     * Returns the live list, not a copy; changes made by the caller show up in the bean.
     */
    public List<String> getExpireInstances()
    {
        return expireInstances;
    }

    /**
     * Replaces the list object itself. A null passed here later breaks addPadStatisticInfoBean,
     * whether this bean is the one merged or the one merged into.
     */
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
     * Appends each of the other bean's six lists onto the matching list here and keeps duplicates
     * and order. For example, expireInstances [a] merged with [a, b] becomes [a, a, b]. A null
     * bean changes nothing. The other bean's lists must be non-null, because addAll with a null
     * list throws NullPointerException.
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
