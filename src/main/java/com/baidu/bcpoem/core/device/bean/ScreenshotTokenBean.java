/*
 * Holds one screenshot URL, its access token and the instance code. It is Parcelable, so
 * ScreenshotInfoBean can carry a list of them through a Parcel using CREATOR.
 */
package com.baidu.bcpoem.core.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScreenshotTokenBean implements Parcelable {

    private String screenshotUrl;
    private String screenshotToken;
    /**
     * 云设备信息
     */
    private String instanceCode;

    /**
     * ScreenshotInfoBean's createTypedArrayList calls this for each list entry while rebuilding
     * its successList.
     */
    public static final Creator<ScreenshotTokenBean> CREATOR = new Creator<ScreenshotTokenBean>() {
        @Override
        public ScreenshotTokenBean createFromParcel(Parcel in) {
            return new ScreenshotTokenBean(in);
        }

        @Override
        public ScreenshotTokenBean[] newArray(int size) {
            return new ScreenshotTokenBean[size];
        }
    };

    public ScreenshotTokenBean() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. readString returns null
     * wherever null was written.
     */
    public ScreenshotTokenBean(Parcel in) {
        screenshotUrl = in.readString();
        screenshotToken = in.readString();
        instanceCode = in.readString();
    }

    /**
     * Performs the same reads as the constructor, for refilling an existing instance.
     */
    public void readFromParcel(Parcel in) {
        screenshotUrl = in.readString();
        screenshotToken = in.readString();
        instanceCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is URL, then token, then instance code, and both readers depend on this
        // order.
        dest.writeString(screenshotUrl);
        dest.writeString(screenshotToken);
        dest.writeString(instanceCode);
    }

    @Override
    public String toString() {
        return "ScreenshotTokenBean{" + "screenshotUrl='" + screenshotUrl + '\'' + ", screenshotToken='"
                + screenshotToken + '\'' + ", instanceCode='" + instanceCode + '\'' + '}';
    }

}
