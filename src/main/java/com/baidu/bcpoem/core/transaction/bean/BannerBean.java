/*
 * Carries one banner's image URL, redirect target, type and order number, and can be passed
 * between Android components through a Parcel. writeToParcel and the Parcel constructor must read
 * and write the fields in the same order.
 */
package com.baidu.bcpoem.core.transaction.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerBean implements Parcelable {
    /**
     * Parcelable requires this creator to rebuild instances; it hands each Parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {
        @Override
        public BannerBean createFromParcel(Parcel parcel)
        {
            return new BannerBean(parcel);
        }

        @Override
        public BannerBean[] newArray(int size)
        {
            return new BannerBean[size];
        }
    };
    private String bannerUrl;
    private int orderNum;
    private String redirectUri;
    private int type;

    /**
     * orderNum is not set here and stays 0 until setOrderNum is called.
     */
    public BannerBean(String bannerUrl, String redirectUri, int type)
    {
        super();
        this.redirectUri = redirectUri;
        this.bannerUrl = bannerUrl;
        this.type = type;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public String getBannerUrl()
    {
        return this.bannerUrl;
    }

    public int getOrderNum()
    {
        return this.orderNum;
    }

    public String getRedirectUri()
    {
        return this.redirectUri;
    }

    public int getType()
    {
        return this.type;
    }

    public void setBannerUrl(String bannerUrl)
    {
        this.bannerUrl = bannerUrl;
    }

    public void setOrderNum(int orderNum)
    {
        this.orderNum = orderNum;
    }

    public void setRedirectUri(String redirectUri)
    {
        this.redirectUri = redirectUri;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The write order is orderNum, type, bannerUrl, redirectUri, and the Parcel constructor
        // reads back in exactly this order.
        parcel.writeInt(this.orderNum);
        parcel.writeInt(this.type);
        parcel.writeString(this.bannerUrl);
        parcel.writeString(this.redirectUri);
    }

    public BannerBean(Parcel parcel)
    {
        super();
        // Reads in the same order writeToParcel wrote; reordering either side without the other
        // would put values into the wrong fields.
        this.orderNum = parcel.readInt();
        this.type = parcel.readInt();
        this.bannerUrl = parcel.readString();
        this.redirectUri = parcel.readString();
    }
}
