/*
 * Carries the parameters for a cloud-game connection: the package, the pad grade and code, the
 * user and session, the control code, the control list, the play quality and the control time. It
 * can move between Android components as a Parcelable or be stored as a Serializable.
 * writeToParcel and the Parcel constructor must keep the same field order, because Parcel values
 * are read back by position, not by name. There is no no-argument constructor, so instances come
 * from the Parcel constructor, usually through CREATOR.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 云游戏连接请求参数
 */
public class CloudGameBean implements Parcelable, Serializable {
    /**
     * 包名
     */
    private String packageName;
    /**
     * pad类型
     */
    private String padGrade;
    /**
     * 设备唯一表示
     */
    private String padCode;
    /**
     * 用户id
     */
    private int userId;
    /**
     * 当前用户会话id
     */
    private String sessionId;
    /**
     * 控制权code
     */
    private String controlCode;
    /**
     * 后续步骤所需的参数集合
     */
    private List<ControlBean> controlList;

    /**
     * 播放质量
     */
    private int playQuality;
    /**
     * 控制时长
     */
    private long controlTime = 300;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving any read shifts
     * every later value onto the wrong field.
     */
    public CloudGameBean(Parcel parcel) {
        packageName = parcel.readString();
        padGrade = parcel.readString();
        padCode = parcel.readString();
        userId = parcel.readInt();
        sessionId = parcel.readString();
        controlCode = parcel.readString();
        // Rebuilds each element through ControlBean.CREATOR. This matches the writeTypedList call
        // in writeToParcel, so ControlBean's own Parcel format must stay in step too.
        controlList = parcel.createTypedArrayList(ControlBean.CREATOR);
        playQuality = parcel.readInt();
        // Replaces the field default of 300 with whatever value was written. The default therefore
        // only lasts until this read runs.
        controlTime = parcel.readLong();
    }

    public String getControlCode() {
        return controlCode;
    }

    public List<ControlBean> getControlList() {
        return controlList;
    }

    public long getControlTime() {
        return controlTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPadCode() {
        return padCode;
    }

    public String getPadGrade() {
        return padGrade;
    }

    public int getPlayQuality() {
        return playQuality;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUserId() {
        return userId;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    public void setControlList(List<ControlBean> controlList) {
        this.controlList = controlList;
    }

    public void setControlTime(long controlTime) {
        this.controlTime = controlTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPadGrade(String padGrade) {
        this.padGrade = padGrade;
    }

    public void setPlayQuality(int playQuality) {
        this.playQuality = playQuality;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the contract the Parcel constructor reads back. Any new
        // field must be added at the same position in both methods.
        dest.writeString(packageName);
        dest.writeString(padGrade);
        dest.writeString(padCode);
        dest.writeInt(userId);
        dest.writeString(sessionId);
        dest.writeString(controlCode);
        // Writes the list through each ControlBean's writeToParcel, so the nested order from that
        // class applies here.
        dest.writeTypedList(controlList);
        dest.writeInt(playQuality);
        dest.writeLong(controlTime);
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<CloudGameBean> CREATOR = new Creator<CloudGameBean>() {
        @Override
        public CloudGameBean createFromParcel(Parcel in) {
            return new CloudGameBean(in);
        }

        @Override
        public CloudGameBean[] newArray(int size) {
            return new CloudGameBean[size];
        }
    };
}
