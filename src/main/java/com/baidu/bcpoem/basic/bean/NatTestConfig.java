/*
 * Carries four NAT test strings between components as a Parcelable, and can also be stored as
 * Serializable.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NatTestConfig implements Parcelable, Serializable {
    private String cmccNatTest;
    private String ctNatTest;
    private String cuNatTest;
    private String defaultNatTest;

    public NatTestConfig(){

    }

    /**
     * Reads in the same order writeToParcel writes: default, ct, cu, then cmcc. Changing one order
     * without the other swaps values between fields.
     */
    public NatTestConfig(Parcel in) {
        defaultNatTest = in.readString();
        ctNatTest = in.readString();
        cuNatTest = in.readString();
        cmccNatTest = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild objects and arrays from a Parcel; newArray only allocates,
     * so every slot starts null.
     */
    public static final Creator<NatTestConfig> CREATOR = new Creator<NatTestConfig>() {
        @Override
        public NatTestConfig createFromParcel(Parcel in) {
            return new NatTestConfig(in);
        }

        @Override
        public NatTestConfig[] newArray(int size) {
            return new NatTestConfig[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are allowed here; Parcel writes them, and readString returns null for them
        // on the other side.
        dest.writeString(defaultNatTest);
        dest.writeString(ctNatTest);
        dest.writeString(cuNatTest);
        dest.writeString(cmccNatTest);
    }

    public String getCmccNatTest() {
        return cmccNatTest;
    }

    public String getCtNatTest() {
        return ctNatTest;
    }

    public String getCuNatTest() {
        return cuNatTest;
    }

    public String getDefaultNatTest() {
        return defaultNatTest;
    }

    public void setCmccNatTest(String cmccNatTest) {
        this.cmccNatTest = cmccNatTest;
    }

    public void setCtNatTest(String ctNatTest) {
        this.ctNatTest = ctNatTest;
    }

    public void setCuNatTest(String cuNatTest) {
        this.cuNatTest = cuNatTest;
    }

    public void setDefaultNatTest(String defaultNatTest) {
        this.defaultNatTest = defaultNatTest;
    }
}
