/*
 * Describes one instance authorization record: instance code, authorize mode, authorization id,
 * validity status and authorization status. It can be passed between Android components as a
 * Parcelable. writeToParcel writes the five fields in a fixed order, and both the Parcel
 * constructor (used by CREATOR) and readFromParcel read them back in that same order. toString
 * formats the fields for logging.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizationInfoListBean implements Parcelable {

    private String instanceCode;
    private String authorizeMode;
    private long instanceAuthorizationId;
    private String validStatus;
    private int authorizationStatus;

    public AuthorizationInfoListBean() {
    }

    /**
     * Refills an existing object from a parcel in exactly the writeToParcel order: string, string,
     * long, string, int. Reading in any other order would put values into the wrong fields,
     * because a Parcel stores values without names.
     */
    public void readFromParcel(Parcel parcel) {
        instanceCode = parcel.readString();
        authorizeMode = parcel.readString();
        instanceAuthorizationId = parcel.readLong();
        validStatus = parcel.readString();
        authorizationStatus = parcel.readInt();
    }

    @Override
    public String toString() {
        // The label reads InstanceInfo rather than the class name; null strings print as null
        // inside the quotes.
        return "InstanceInfo{" +
                "instanceCode='" + instanceCode + '\'' +
                ", authorizeMode='" + authorizeMode + '\'' +
                ", instanceAuthorizationId=" + instanceAuthorizationId +
                ", validStatus='" + validStatus + '\'' +
                ", authorizationStatus=" + authorizationStatus +
                '}';
    }

    public static final Creator<AuthorizationInfoListBean> CREATOR = new Creator<AuthorizationInfoListBean>() {
        @Override
        public AuthorizationInfoListBean createFromParcel(Parcel in) {
            return new AuthorizationInfoListBean(in);
        }

        @Override
        public AuthorizationInfoListBean[] newArray(int size) {
            return new AuthorizationInfoListBean[size];
        }
    };

    public int getAuthorizationStatus() {
        return authorizationStatus;
    }

    public String getAuthorizeMode() {
        return authorizeMode;
    }

    public long getInstanceAuthorizationId() {
        return instanceAuthorizationId;
    }

    public String getInstanceCode() {
        return instanceCode;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setAuthorizationStatus(int authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setAuthorizeMode(String authorizeMode) {
        this.authorizeMode = authorizeMode;
    }

    public void setInstanceAuthorizationId(long instanceAuthorizationId) {
        this.instanceAuthorizationId = instanceAuthorizationId;
    }

    public void setInstanceCode(String instanceCode) {
        this.instanceCode = instanceCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the contract shared with the Parcel constructor and readFromParcel;
        // a new field must be added at the same position in all three.
        dest.writeString(instanceCode);
        dest.writeString(authorizeMode);
        dest.writeLong(instanceAuthorizationId);
        dest.writeString(validStatus);
        dest.writeInt(authorizationStatus);
    }

    public AuthorizationInfoListBean(Parcel in) {
        instanceCode = in.readString();
        authorizeMode = in.readString();
        instanceAuthorizationId = in.readLong();
        validStatus = in.readString();
        authorizationStatus = in.readInt();
    }
}
