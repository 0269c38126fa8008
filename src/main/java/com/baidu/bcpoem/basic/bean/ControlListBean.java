/*
 * Holds a control code and a list of ControlInfoBean entries, and passes them between Android
 * components by Parcel or by Java serialization. Equality treats the list as an unordered
 * collection, and hashCode hashes the same set view, so beans that compare equal also hash alike.
 * The Parcel constructor, readFromParcel and writeToParcel all use the same order, the string
 * first and then the list, and must stay in step.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public class ControlListBean implements Parcelable, Serializable {

    private String controlCode;

    private List<ControlInfoBean> controlInfoList;

    // equals和hashCode方法，用于比较两个ControlListBean对象是否相等（列表按集合比较，忽略顺序）
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlListBean)) {
            return false;
        }
        ControlListBean other = (ControlListBean) obj;
        if (!Objects.equals(this.controlCode, other.controlCode)) {
            return false;
        }
        // When both lists exist, the sizes must match and then the HashSet contents decide, so
        // order and repeats are ignored: [A, A, B] and [A, B, B] compare equal.
        if (controlInfoList != null && other.controlInfoList != null) {
            if (controlInfoList.size() != other.controlInfoList.size()) {
                return false;
            } else {
                return new HashSet<>(controlInfoList).equals(new HashSet<>(other.controlInfoList));
            }
        }
        // Reached only when at least one list is null, and true only when both are null.
        return controlInfoList == other.controlInfoList;
    }

    @Override
    public int hashCode() {
        // Uses the same set view as equals, with 0 for a null list, so the equals and hashCode
        // contract holds.
        return Objects.hash(controlCode, controlInfoList != null ? new HashSet<>(controlInfoList).hashCode() : 0);
    }


    public ControlListBean() {
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor, and replaces the
     * list with a fresh ArrayList before reading into it.
     */
    public void readFromParcel(android.os.Parcel _source) {
        controlCode = _source.readString();
        controlInfoList = new java.util.ArrayList<>();
        _source.readList(this.controlInfoList, ControlInfoBean.class.getClassLoader());
    }

    public void writeToParcel(android.os.Parcel _dest, int flags) {
        _dest.writeString(controlCode);
        _dest.writeList(controlInfoList);
    }

    public static final Creator<ControlListBean> CREATOR = new Creator<ControlListBean>() {
        @Override
        public ControlListBean createFromParcel(android.os.Parcel _source) {
            return new ControlListBean(_source);
        }

        @Override
        public ControlListBean[] newArray(int size) {
            return new ControlListBean[size];
        }
    };

    public ControlListBean(android.os.Parcel _source) {
        controlCode = _source.readString();
        controlInfoList = new ArrayList<>();
        _source.readList(controlInfoList, ControlInfoBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getControlCode() {
        return controlCode;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    public List<ControlInfoBean> getControlInfoList() {
        return controlInfoList;
    }

    public void setControlInfoList(List<ControlInfoBean> controlInfoList) {
        this.controlInfoList = controlInfoList;
    }
}
