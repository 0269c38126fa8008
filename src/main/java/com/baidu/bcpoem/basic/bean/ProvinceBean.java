/*
 * Holds one province, city or district entry for a picker list: a display name, a description, an
 * id string and three integer codes, exposed through getters, setters and the two picker interface
 * methods.
 */
package com.baidu.bcpoem.basic.bean;

import com.baidu.bcpoem.libcommon.listener.IPickerViewData;

//省市区
public class ProvinceBean implements IPickerViewData {
    private String name;
    private String description;
    /**
     * Holds the location id; getLocationId and getOthers both return this same field.
     */
    private String others;// 省市区Id
    /**
     * These integer codes stay 0 when the three-argument constructor is used, since only the
     * six-argument constructor sets them.
     */
    private int province;
    private int city;
    private int region;

    public ProvinceBean(String name, String description, String others) {
        this.name = name;
        this.description = description;
        this.others = others;
    }

    public ProvinceBean(String name, String description, String others, int province, int city, int region) {
        this.name = name;
        this.description = description;
        this.others = others;
        this.province = province;
        this.city = city;
        this.region = region;
    }

    public int getCity() {
        return city;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String getLocationId() {
        return others;
    }

    public String getName() {
        return name;
    }

    public String getOthers() {
        return others;
    }

    /**
     * The picker shows name as the entry's text, so setName changes what is displayed.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public int getProvince() {
        return province;
    }

    public int getRegion() {
        return region;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOthers(String others) {
        this.others = others;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setRegion(int region) {
        this.region = region;
    }
}
