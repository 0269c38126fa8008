/*
 * Describes one video endpoint with three strings and an int port, and round-trips through an
 * Android Parcel. writeToParcel writes context, domain, port and protocol, and the Parcel
 * constructor, used by CREATOR and by VideoBean's typed-list read, reads those four back in the
 * same order.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Only a Parcel constructor is declared, so code creating an instance must supply a Parcel.
 */
public class VideoInfoBean implements Parcelable, Serializable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoContext);
        dest.writeString(videoDomain);
        // The port is written as an int between the strings; the reader must call readInt at
        // exactly this position or every later field shifts.
        dest.writeInt(videoPort);
        dest.writeString(videoProtocol);
    }

    /**
     * Parcel反序列化
     */
    public VideoInfoBean(Parcel parcel) {
        videoContext = parcel.readString();
        videoDomain = parcel.readString();
        videoPort = parcel.readInt();
        videoProtocol = parcel.readString();
    }

    /**
     * 反序列化
     */
    public static final Creator<VideoInfoBean> CREATOR = new Creator<VideoInfoBean>() {
        @Override
        public VideoInfoBean createFromParcel(Parcel parcel) {
            return new VideoInfoBean(parcel);
        }

        @Override
        public VideoInfoBean[] newArray(int size) {
            return new VideoInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private String videoContext;
    private String videoDomain;
    private int videoPort;
    private String videoProtocol;

    public String getVideoContext() {
        return videoContext;
    }

    public String getVideoDomain() {
        return videoDomain;
    }

    public int getVideoPort() {
        return videoPort;
    }

    public String getVideoProtocol() {
        return videoProtocol;
    }

    public void setVideoContext(String videoContext) {
        this.videoContext = videoContext;
    }

    public void setVideoDomain(String videoDomain) {
        this.videoDomain = videoDomain;
    }

    public void setVideoPort(int videoPort) {
        this.videoPort = videoPort;
    }

    public void setVideoProtocol(String videoProtocol) {
        this.videoProtocol = videoProtocol;
    }
}
