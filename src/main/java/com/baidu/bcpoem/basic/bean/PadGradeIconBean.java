package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One icon of a pad grade: name tells which ("instance_grade_icon1" small, "icon2" normal,
 * "icon3"/"icon4" renew selected/unselected), url where it is.
 */
public class PadGradeIconBean implements Parcelable {

    private String name;
    private String url;

    /**
     * The empty constructor creates a bean whose fields are filled in afterwards.
     */
    public PadGradeIconBean() {
    }

    /**
     * Reads in the order writeToParcel writes, name then url; change both together.
     */
    protected PadGradeIconBean(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    /**
     * The platform finds this by name to rebuild the bean from a Parcel, so it must stay public
     * static and be called CREATOR.
     */
    public static final Creator<PadGradeIconBean> CREATOR = new Creator<PadGradeIconBean>() {
        @Override
        public PadGradeIconBean createFromParcel(Parcel in) {
            return new PadGradeIconBean(in);
        }

        @Override
        public PadGradeIconBean[] newArray(int size) {
            return new PadGradeIconBean[size];
        }
    };
}
