package com.baidu.bcpoem.core.user.bean;

import java.io.Serializable;

/**
 * 用户个人资料；sex 1 男 2 女，province/city/region 为地区编码，userLocation 为地区名称
 */
public class UserDataBean implements Serializable {

    /**
     * Defaults to 0 when unset, which is neither 1 nor 2.
     */
    private int sex;
    private String birthday;
    private String userLocation;
    /**
     * These codes default to 0 when unset. userLocation holds the names for them.
     */
    private int province;
    private int city;
    private int region;
    private String qualifications;
    private String profession;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getRegion() {
        return region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
