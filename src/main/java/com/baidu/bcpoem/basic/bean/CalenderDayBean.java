/*
 * Represents one calendar day's text and its sign-up flag, built either directly from both values
 * or from a Parcel. writeToParcel writes the day string first and then the flag as a byte. The
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CalenderDayBean implements Parcelable {
    private String day;
    private boolean signUpStatue;

    public CalenderDayBean() {
    }

    public CalenderDayBean(Parcel in) {
        day = in.readString();
        // The flag was written as byte 1 or 0; comparing it with 0 turns it back into a boolean.
        signUpStatue = in.readByte() != 0;
    }

    public static final Creator<CalenderDayBean> CREATOR = new Creator<CalenderDayBean>() {
        @Override
        public CalenderDayBean createFromParcel(Parcel in) {
            return new CalenderDayBean(in);
        }

        @Override
        public CalenderDayBean[] newArray(int size) {
            return new CalenderDayBean[size];
        }
    };

    public CalenderDayBean(String day, boolean signUpStatue) {
        this.day = day;
        this.signUpStatue = signUpStatue;
    }

    public String getDay() {
        return day;
    }

    public boolean isSignUpStatue() {
        return signUpStatue;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSignUpStatue(boolean signUpStatue) {
        this.signUpStatue = signUpStatue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeByte((byte) (signUpStatue ? 1 : 0));
    }
}
