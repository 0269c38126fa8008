/*
 * Carries one page of device data across Android components by Parcel or by Java serialization:
 * paging counters, expiry and reminder settings, and lists of controls, pads and videos.
 * writeToParcel and the Parcel constructor must write and read the same fields in the same order
 * and with the same types. Any new field goes into both methods at the same position. CREATOR
 * builds instances through that constructor, and the accessors pass stored references straight
 * through.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceBean implements Parcelable, Serializable {
    private int bindInterval;// 设备调用绑定设备接口的间隔，单位秒，<= 0 表示不需要间隔

    private int currentPage;// 当前第几页

    private int isClickHome;// 点击设备2.0页面是否弹窗  1弹窗 0不弹窗 控制弹释放设备的弹窗

    private int isNewGoodsPage;// 是否是新商品页面

    private int isShowPadExpireDialog;   // 是否显示弹窗 1弹窗 不弹窗

    private String padExpireShow; // 0到期 1临时实例到期，伪保活 2包年包月到期，伪真保活

    private int padExpireTime;  // 到期时间

    private int pageSize;// 每页的size

    private int remainingTime;// 剩余时间

    private int remindCount;// 提醒次数

    private int remindInterval;// 提醒时间间隔

    private long timeStamp;// 时间戳

    private int totalNumber;// 总数

    private int totalPage;// 总页面数量

    /**
     * The three lists start as empty ArrayLists under the no-argument constructor, so a fresh bean
     * returns empty lists rather than null. The Parcel constructor replaces them with whatever the
     * Parcel holds.
     */
    private List<ControlBean> controlList = new ArrayList<>();// 实例列表

    private List<PadBean> padList = new ArrayList<>();// 实例列表

    private List<VideoBean> videoList = new ArrayList<>();// 视频列表

    /**
     * Starts at 1, the value its comment gives for "cannot apply", so a bean built without server
     * data does not offer the item.
     */
    private int isApplyTaste = 1;// 是否可申请试吃商品 0 可申请 1不可申请

    /**
     * Written and read as the last two strings of the Parcel layout, after the three lists.
     */
    private String remindSwitch;

    private String remindMessage;

    public DeviceBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below is the Parcel layout: the scalar fields up to totalPage, with
        // padExpireShow as a string in the middle; then isApplyTaste, which comes after totalPage
        // and not where it is declared; then the three typed lists and the two reminder strings.
        dest.writeInt(this.bindInterval);
        dest.writeInt(this.currentPage);
        dest.writeInt(this.isClickHome);
        dest.writeInt(this.isNewGoodsPage);
        dest.writeInt(this.isShowPadExpireDialog);
        dest.writeString(this.padExpireShow);
        dest.writeInt(this.padExpireTime);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.remainingTime);
        dest.writeInt(this.remindCount);
        dest.writeInt(this.remindInterval);
        // timeStamp is the only long, so the reader must call readLong at this same slot, or every
        // later value shifts.
        dest.writeLong(this.timeStamp);
        dest.writeInt(this.totalNumber);
        dest.writeInt(this.totalPage);
        dest.writeInt(this.isApplyTaste);
        // writeTypedList writes each element through its own writeToParcel, so ControlBean,
        // PadBean and VideoBean must be Parcelable. The reader rebuilds them with each class's
        // CREATOR.
        dest.writeTypedList(this.controlList);
        dest.writeTypedList(this.padList);
        dest.writeTypedList(this.videoList);
        dest.writeString(this.remindSwitch);
        dest.writeString(this.remindMessage);
    }

    public DeviceBean(Parcel source) {
        // Mirrors writeToParcel field by field. A change in order or type here makes every later
        // value read from the wrong bytes.
        this.bindInterval = source.readInt();
        this.currentPage = source.readInt();
        this.isClickHome = source.readInt();
        this.isNewGoodsPage = source.readInt();
        this.isShowPadExpireDialog = source.readInt();
        this.padExpireShow = source.readString();
        this.padExpireTime = source.readInt();
        this.pageSize = source.readInt();
        this.remainingTime = source.readInt();
        this.remindCount = source.readInt();
        this.remindInterval = source.readInt();
        this.timeStamp = source.readLong();
        this.totalNumber = source.readInt();
        this.totalPage = source.readInt();
        this.isApplyTaste = source.readInt();
        this.controlList = source.createTypedArrayList(ControlBean.CREATOR);
        this.padList = source.createTypedArrayList(PadBean.CREATOR);
        this.videoList = source.createTypedArrayList(VideoBean.CREATOR);
        this.remindSwitch = source.readString();
        this.remindMessage = source.readString();
    }

    /**
     * Lets Parcel and Intent extras rebuild a DeviceBean through the Parcel constructor; newArray
     * only allocates the array.
     */
    public static final Parcelable.Creator<DeviceBean> CREATOR = new Parcelable.Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel source) {
            return new DeviceBean(source);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            return new DeviceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBindInterval() {
        return bindInterval;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean.
     */
    public List<ControlBean> getControlList() {
        return controlList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getIsApplyTaste() {
        return isApplyTaste;
    }

    public int getIsClickHome() {
        return isClickHome;
    }

    public int getIsNewGoodsPage() {
        return isNewGoodsPage;
    }

    public int getIsShowPadExpireDialog() {
        return isShowPadExpireDialog;
    }

    public String getPadExpireShow() {
        return padExpireShow;
    }

    public int getPadExpireTime() {
        return padExpireTime;
    }


    public List<PadBean> getPadList() {
        return padList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRemainingTime() {
        return 0;
    }

    public int getRemindCount() {
        return remindCount;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public String getRemindMessage() {
        return remindMessage;
    }

    public String getRemindSwitch() {
        return remindSwitch;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getTotalPage() {
        return totalPage;

    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setBindInterval(int bindInterval) {
        this.bindInterval = bindInterval;
    }

    /**
     * Stores the given reference as it is, so passing null replaces the default empty list with
     * null.
     */
    public void setControlList(List<ControlBean> controlList) {
        this.controlList = controlList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setIsApplyTaste(int isApplyTaste) {
        this.isApplyTaste = isApplyTaste;
    }

    public void setIsClickHome(int isClickHome) {
        this.isClickHome = isClickHome;
    }

    public void setIsNewGoodsPage(int isNewGoodsPage) {
        this.isNewGoodsPage = isNewGoodsPage;
    }

    public void setIsShowPadExpireDialog(int isShowPadExpireDialog) {
        this.isShowPadExpireDialog = isShowPadExpireDialog;
    }

    public void setPadExpireShow(String padExpireShow) {
        this.padExpireShow = padExpireShow;
    }

    public void setPadExpireTime(int padExpireTime) {
        this.padExpireTime = padExpireTime;
    }

    public void setPadList(List<PadBean> padList) {
        this.padList = padList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setRemindCount(int remindCount) {
        this.remindCount = remindCount;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public void setRemindMessage(String remindMessage) {
        this.remindMessage = remindMessage;
    }

    @Deprecated
    public void setRemindSwitch(String remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }

}
