/*
 * Holds a batch screenshot token response, made up of the successful tokens, an expiry time and
 * the failed entries. It is Parcelable so it can pass between Android components. writeToParcel
 * and the Parcel constructor must keep the same field order: typed list, then long, then string
 * list.
 */
package com.baidu.bcpoem.core.device.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ScreenshotInfoBean implements Parcelable {

    private List<ScreenshotTokenBean> successList;
    private long expireTime;
    private List<String> failList;

    /**
     * Android uses CREATOR to rebuild instances and arrays when unparcelling. It delegates to the
     * Parcel constructor.
     */
    public static final Creator<ScreenshotInfoBean> CREATOR = new Creator<ScreenshotInfoBean>() {
        @Override
        public ScreenshotInfoBean createFromParcel(Parcel in) {
            return new ScreenshotInfoBean(in);
        }

        @Override
        public ScreenshotInfoBean[] newArray(int size) {
            return new ScreenshotInfoBean[size];
        }
    };

    public ScreenshotInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other corrupts the rebuilt object.
     */
    public ScreenshotInfoBean(Parcel in) {
        successList = in.createTypedArrayList(ScreenshotTokenBean.CREATOR);
        expireTime = in.readLong();
        failList = in.createStringArrayList();
    }

    /**
     * Performs the same reads as the constructor, to refill an existing instance from a Parcel.
     */
    public void readFromParcel(Parcel in) {
        successList = in.createTypedArrayList(ScreenshotTokenBean.CREATOR);
        expireTime = in.readLong();
        failList = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList and writeStringList accept null, and the matching create calls then
        // return null. An unset list therefore comes back as null after the round trip.
        dest.writeTypedList(successList);
        dest.writeLong(expireTime);
        dest.writeStringList(failList);
    }

    @Override
    public String toString() {
        return "ScreenshotInfoBean{" + "successList=" + successList + ", expireTime=" + expireTime + ", failList="
                + failList + '}';
    }
}
