/*
 * Holds a code string and a list of ControlInfoBean and moves through an Android Parcel.
 * writeToParcel writes the code and then the list with writeList. Both the Parcel constructor,
 * used by CREATOR, and readFromParcel read them back in that order into a fresh ArrayList.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebControlListBean implements Parcelable, Serializable {
    /**
     * Refills an existing instance from a parcel, replacing both fields; it must keep the same
     * read order as the constructor below.
     */
    public void readFromParcel(Parcel source) {
        webControlCode = source.readString();
        webControlInfoList = new ArrayList<ControlInfoBean>();
        // readList appends into the new list and resolves element classes with ControlInfoBean's
        // class loader; a null list written by writeList comes back as an empty list, not null.
        source.readList(webControlInfoList, ControlInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(webControlCode);
        dest.writeList(webControlInfoList);
    }

    /**
     * Parcel默认构造
     */
    public WebControlListBean() {

    }

    /**
     * Parcel反序列化
     */
    public WebControlListBean(Parcel parcel) {
        webControlCode = parcel.readString();
        webControlInfoList = new ArrayList<ControlInfoBean>();
        parcel.readList(webControlInfoList, ControlInfoBean.class.getClassLoader());
    }

    /**
     * 反序列化
     */
    public static final Parcelable.Creator<WebControlListBean> CREATOR = new Parcelable.Creator<WebControlListBean>() {
        @Override
        public WebControlListBean createFromParcel(Parcel parcel) {
            return new WebControlListBean(parcel);
        }

        @Override
        public WebControlListBean[] newArray(int size) {
            return new WebControlListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private String webControlCode;
    private List<ControlInfoBean> webControlInfoList;

    public String getWebControlCode() {
        return webControlCode;
    }

    public List<ControlInfoBean> getWebControlInfoList() {
        return webControlInfoList;
    }

    public void setWebControlCode(String webControlCode) {
        this.webControlCode = webControlCode;
    }

    public void setWebControlInfoList(List<ControlInfoBean> webControlInfoList) {
        this.webControlInfoList = webControlInfoList;
    }
}
