/*
 * Carries a code string and a list of VideoInfoBean, and can be passed between Android components
 * as a Parcelable. writeToParcel writes the code and then the list, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Parcelable, Serializable {

    /**
     * Parcel默认构造
     */
    public VideoBean() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoCode);
        // writeTypedList pairs with createTypedArrayList in the constructor; swapping either call
        // or the field order would misread the parcel.
        dest.writeTypedList(videoInfoList);
    }

    /**
     * Parcel反序列化
     */
    public VideoBean(Parcel parcel) {
        videoCode = parcel.readString();
        videoInfoList = parcel.createTypedArrayList(VideoInfoBean.CREATOR);
    }

    /**
     * 反序列化
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel parcel) {
            return new VideoBean(parcel);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    private String videoCode;
    private List<VideoInfoBean> videoInfoList;

    public String getVideoCode() {
        return videoCode;
    }

    public List<VideoInfoBean> getVideoInfoList() {
        return videoInfoList;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
    }

    public void setVideoInfoList(List<VideoInfoBean> videoInfoList) {
        this.videoInfoList = videoInfoList;
    }
}
