/*
 * Carries three strings (contact image URL, contact text and external link) and moves them across
 * Android Parcel boundaries. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. CREATOR is the hook the framework calls to rebuild instances and arrays.
 */
package com.baidu.bcpoem.core.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactInfo implements Parcelable {
    /** 联系人图片资源 */
    private String contactImageUrl;
    /** 联系方式 */
    private String contactText;
    /** 外链 */
    private String externalUrl;

    /**
     * Reads the three strings in exactly the order writeToParcel writes them; reordering either
     * side would silently swap field values rather than fail.
     */
    public ContactInfo(Parcel in) {
        contactImageUrl = in.readString();
        contactText = in.readString();
        externalUrl = in.readString();
    }

    /**
     * Required by Parcelable: createFromParcel rebuilds one object through the Parcel constructor,
     * and newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<com.baidu.bcpoem.core.common.bean.ContactInfo> CREATOR =
            new Creator<com.baidu.bcpoem.core.common.bean.ContactInfo>() {
                @Override
                public com.baidu.bcpoem.core.common.bean.ContactInfo createFromParcel(Parcel in) {
                    return new com.baidu.bcpoem.core.common.bean.ContactInfo(in);
                }

                @Override
                public com.baidu.bcpoem.core.common.bean.ContactInfo[] newArray(int size) {
                    return new com.baidu.bcpoem.core.common.bean.ContactInfo[size];
                }
            };

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public ContactInfo() {
    }

    public String getContactImageUrl() {
        return contactImageUrl;
    }

    public void setContactImageUrl(String contactImageUrl) {
        this.contactImageUrl = contactImageUrl;
    }

    public String getContactText() {
        return contactText;
    }

    public void setContactText(String contactText) {
        this.contactText = contactText;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor. Parcel.writeString accepts null, and it
        // reads back as null.
        dest.writeString(contactImageUrl);
        dest.writeString(contactText);
        dest.writeString(externalUrl);
    }
}
