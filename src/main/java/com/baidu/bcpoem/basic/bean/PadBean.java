/*
 * Holds one pad's detail record on top of GroupPadDetailBean and carries it across Android's
 * Parcel boundary. writeToParcel lets the parent write its part first, then appends this class's
 * fields in one fixed sequence. The Parcel constructor (reached through CREATOR) and
 * readFromParcel each let the parent read first, then read that same sequence back. These three
 * sequences form one wire layout: a field added, removed, retyped or moved in one must change the
 * same way in all three, or every later value is read from the wrong slot. All other members are
 * plain getters and setters with no checks.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends the parent's parcel layout rather than replacing it, so in every parcel this class
 * produces the parent's data comes before these fields.
 */
public class PadBean extends GroupPadDetailBean {

    /**
     * The int fields default to 0 unless given another initializer; parcel reads overwrite every
     * one of them.
     */
    private int adPlayTime;

    private int addDay;

    /**
     * The bakVideo fields mirror the video fields further down one for one: context, domain, port,
     * protocol and url, with the port as an int and the rest as strings.
     */
    private String bakVideoContext;
    private String bakVideoDomain;
    private int bakVideoPort;
    private String bakVideoProtocol;
    private String bakVideoUrl;

    private String bindMobile;
    private String controlCode;
    private int controlId;
    private String controlProtocol;
    private String idcDomainName;

    /**
     * Held as a String, not a boolean; this class stores and parcels the text unchanged and never
     * interprets it.
     */
    private String isShowPadRenewalBtn;
    private int leftControlTime;
    private int leftOnlineTime;
    private int leftRecoveryDays;
    private int leftShareTimes;

    /**
     * Hours and minutes are kept as two separate ints; nothing here converts one into the other or
     * keeps them consistent.
     */
    private int leftTimeInHour;
    private int leftTimeInMinute;

    private int offlineNotifyStatus;

    private String padClassify;
    private String padExpireReminded;
    private String padGrantMode;
    /**
     * One of only two long fields, together with bindTime; both go through writeLong and readLong,
     * so changing the type means changing all three parcel sequences.
     */
    private long grantEndTime;
    private String padModel;

    private String padPool;
    private String padRecoveryStr;

    private String recoveryStatus;
    /**
     * The value -2 only survives in beans built with the no-arg constructor; both parcel readers
     * overwrite it with whatever was written.
     */
    private int refundStatus = -2;
    private String roomName;

    private int uploadLeftUseDay;
    private String useDay;
    private String useUpload;
    private String useWeixin;

    private String videoCode;
    private String videoContext;
    private String videoDomain;
    private int videoPort;
    private String videoProtocol;
    private String videoUrl;

    private int weixinLeftUseDay;
    private int isShareScreen;
    private String remark;
    private String idcCode;

    /**
     * Like refundStatus, rootStatus and pageNum, this initializer only matters for a bean built
     * with the no-arg constructor.
     */
    private int depthRestartStatus = 0;

    private String remindSwitch;

    private long bindTime;

    /**
     * Parcelled along with the server fields, so a page number set on the bean survives a round
     * trip through a Parcel.
     */
    private int pageNum = 0;


    private String isControl;
    /**
     * Declared near the end, but it is the first field this class writes and reads, right after
     * the parent's data.
     */
    private String type;
    private int rootStatus = 2;

    /**
     * Leaves every field at its declared default: null strings, zero ints and longs, refundStatus
     * -2 and rootStatus 2. The setters then fill it.
     */
    public PadBean() {}

    /**
     * Refills an existing instance from a parcel positioned at the start of data written by
     * writeToParcel. It repeats the Parcel constructor's read sequence step for step, so any
     * layout change must be made here as well as there.
     */
    @Override
    public void readFromParcel(Parcel in) {
        // The parent reads first because writeToParcel let the parent write first. Reading this
        // class's fields before it would take the parent's values as type, adPlayTime and so on.
        super.readFromParcel(in);
        // Each read must match the type and position of the matching write. For example, reading
        // adPlayTime before type would read the string slot as an int, and every value after it
        // would shift.
        type = in.readString();
        adPlayTime = in.readInt();
        addDay = in.readInt();
        bakVideoContext=in.readString();
        bakVideoDomain=in.readString();
        bakVideoPort=in.readInt();
        bakVideoProtocol=in.readString();
        bakVideoUrl=in.readString();

        bindMobile=in.readString();;
        controlCode=in.readString();;
        controlId=in.readInt();
        controlProtocol=in.readString();;
        idcDomainName=in.readString();;
        isShowPadRenewalBtn=in.readString();;
        leftControlTime=in.readInt();;
        leftOnlineTime=in.readInt();;
        leftRecoveryDays=in.readInt();;
        leftShareTimes =in.readInt();;
        leftTimeInHour=in.readInt();;
        leftTimeInMinute=in.readInt();;
        offlineNotifyStatus=in.readInt(); ;
        padClassify=in.readString(); ;
        padExpireReminded=in.readString(); ;
                padGrantMode=in.readString(); ;
                // Read with readLong to match writeLong. A readInt here would consume too little
                // data and misalign padModel and everything after it.
                grantEndTime=in.readLong();;
                padModel=in.readString(); ;
                padPool=in.readString(); ;
                padRecoveryStr=in.readString(); ;
                recoveryStatus=in.readString();
                // Replaces the -2 default with the written value, so a parcelled bean never keeps
                // that initializer unless -2 was itself written.
                refundStatus=in.readInt();
                roomName=in.readString();
                uploadLeftUseDay=in.readInt();
                useDay=in.readString();
        useUpload=in.readString();
                useWeixin=in.readString();
                videoCode=in.readString();
                videoContext=in.readString();
                videoDomain=in.readString();
                videoPort=in.readInt();
                videoProtocol=in.readString();
                videoUrl=in.readString();
                weixinLeftUseDay=in.readInt();
                isShareScreen = in.readInt();
        remark=in.readString();
        idcCode=in.readString();
        depthRestartStatus = in.readInt();
        remindSwitch = in.readString();
        // The second long in the layout, read with readLong to match writeLong.
        bindTime = in.readLong();
        isControl =in.readString();
        pageNum = in.readInt();
        // The last value this class reads. Anything added to the layout must be appended after it
        // in all three sequences, or inserted at the same position in each.
        rootStatus = in.readInt();

    }
    /**
     * Passes flags on to the parent unchanged. This class writes only primitives and strings, so
     * the flags do not affect its own fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns it as null, so String fields that were
        // never set round-trip as null.
        dest.writeString(type);
        dest.writeInt(adPlayTime);
        dest.writeInt(addDay);
        dest.writeString(bakVideoContext);
        dest.writeString(bakVideoDomain);
        dest.writeInt(bakVideoPort);
        dest.writeString(bakVideoProtocol);
        dest.writeString(bakVideoUrl);

        dest.writeString(bindMobile);
        dest.writeString(controlCode);
        dest.writeInt(controlId);
        dest.writeString(controlProtocol);
        dest.writeString(idcDomainName);
        dest.writeString(isShowPadRenewalBtn);
        dest.writeInt(leftControlTime);
        dest.writeInt(leftOnlineTime);
        dest.writeInt(leftRecoveryDays);
        dest.writeInt(leftShareTimes);
        dest.writeInt(leftTimeInHour);
        dest.writeInt(leftTimeInMinute);
        dest.writeInt(offlineNotifyStatus);
        dest.writeString(padClassify);
        dest.writeString(padExpireReminded);
        dest.writeString(padGrantMode);
        // A long slot; the readers must use readLong at this same position.
        dest.writeLong(grantEndTime);
        dest.writeString(padModel);
        dest.writeString(padPool);
        dest.writeString(padRecoveryStr);
        dest.writeString(recoveryStatus);
        dest.writeInt(refundStatus);
        dest.writeString(roomName);
        dest.writeInt(uploadLeftUseDay);
        dest.writeString(useDay);
        dest.writeString(useUpload);
        dest.writeString(useWeixin);
        dest.writeString(videoCode);
        dest.writeString(videoContext);
        dest.writeString(videoDomain);
        dest.writeInt(videoPort);
        dest.writeString(videoProtocol);
        dest.writeString(videoUrl);
        dest.writeInt(weixinLeftUseDay);
        dest.writeInt(isShareScreen);
        dest.writeString(remark);
        dest.writeString(idcCode);
        dest.writeInt(depthRestartStatus);
        dest.writeString(remindSwitch);
        dest.writeLong(bindTime);
        dest.writeString(isControl);
        dest.writeInt(pageNum);
        // Keeps the field order identical to both readers; a write added here without the matching
        // reads breaks unmarshalling.
        dest.writeInt(rootStatus);

    }

    /**
     * Returns 0 because the layout holds only primitives and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when it rebuilds a PadBean from a
     * Parcel.
     */
    public static final Parcelable.Creator<PadBean> CREATOR = new Parcelable.Creator<PadBean>() {

        // Builds a new instance through the Parcel constructor, not through the no-arg constructor
        // plus readFromParcel.
        public PadBean createFromParcel(Parcel source) {
            return new PadBean(source);
        }

        // Returns an array of the requested size whose slots are all null; the platform fills it.
        public PadBean[] newArray(int size) {

            return new PadBean[size];
        }
    };

    /**
     * super(in) has to come first: Java requires it, and the parent's data comes first in the
     * parcel. The reads after it must stay identical to readFromParcel and in step with
     * writeToParcel.
     */
    public PadBean (Parcel in){
        super(in);
        type = in.readString();
        adPlayTime = in.readInt();
        addDay = in.readInt();
        bakVideoContext=in.readString();
        bakVideoDomain=in.readString();
        bakVideoPort=in.readInt();
        bakVideoProtocol=in.readString();
        bakVideoUrl=in.readString();

        bindMobile=in.readString();;
        controlCode=in.readString();;
        controlId=in.readInt();
        controlProtocol=in.readString();;
        idcDomainName=in.readString();;
        isShowPadRenewalBtn=in.readString();;
        leftControlTime=in.readInt();;
        leftOnlineTime=in.readInt();;
        leftRecoveryDays=in.readInt();;
        leftShareTimes =in.readInt();;
        leftTimeInHour=in.readInt();;
        leftTimeInMinute=in.readInt();;
        offlineNotifyStatus=in.readInt(); ;
        padClassify=in.readString(); ;
        padExpireReminded=in.readString(); ;
        padGrantMode=in.readString(); ;
        grantEndTime=in.readLong();;
        padModel=in.readString(); ;
        padPool=in.readString(); ;
        padRecoveryStr=in.readString(); ;
        recoveryStatus=in.readString();
        refundStatus=in.readInt();
        roomName=in.readString();
        uploadLeftUseDay=in.readInt();
        useDay=in.readString();
        useUpload=in.readString();
        useWeixin=in.readString();
        videoCode=in.readString();
        videoContext=in.readString();
        videoDomain=in.readString();
        videoPort=in.readInt();
        videoProtocol=in.readString();
        videoUrl=in.readString();
        weixinLeftUseDay=in.readInt();
        isShareScreen = in.readInt();
        remark=in.readString();
        idcCode=in.readString();
        depthRestartStatus = in.readInt();
        remindSwitch = in.readString();
        bindTime = in.readLong();
        isControl =in.readString();
        pageNum = in.readInt();
        // The final read, matching the last write of rootStatus.
        rootStatus = in.readInt();
    }



    public int getAdPlayTime() {
        return adPlayTime;
    }

    public int getAddDay() {
        return addDay;
    }
    public String getBakVideoContext() {
        return bakVideoContext;
    }

    public String getBakVideoDomain() {
        return bakVideoDomain;
    }

    public int getBakVideoPort() {
        return bakVideoPort;
    }

    public String getBakVideoProtocol() {
        return bakVideoProtocol;
    }

    public String getBakVideoUrl() {
        return bakVideoUrl;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public String getControlCode() {
        return controlCode;
    }

    /**
     * The int is returned boxed as an Integer typed Object, so callers that need an int must cast
     * or unbox it.
     */
    public Object getControlId() {
        return controlId;
    }

    public String getControlProtocol() {
        return controlProtocol;
    }

    public String getIdcDomainName() {
        return idcDomainName;
    }

    /**
     * Returns the raw text as stored; any meaning is up to the caller.
     */
    public String getIsShowPadRenewalBtn() {
        return isShowPadRenewalBtn;
    }

    public int getLeftControlTime() {
        return leftControlTime;
    }

    public int getLeftOnlineTime() {
        return leftOnlineTime;
    }

    public int getLeftRecoveryDays() {
        return leftRecoveryDays;
    }

    public int getLeftShareTimes() {
        return leftShareTimes;
    }

    public int getLeftTimeInHour() {
        return leftTimeInHour;
    }

    public int getLeftTimeInMinute() {
        return leftTimeInMinute;
    }

    public int getOfflineNotifyStatus() {
        return offlineNotifyStatus;
    }

    public String getPadClassify() {
        return padClassify;
    }

    public String getPadExpireReminded() {
        return padExpireReminded;
    }

    public String getPadGrantMode() {
        return padGrantMode;
    }

    public long getGrantEndTime() {
        return grantEndTime;
    }
    public String getPadModel() {
        return padModel;
    }

    public String getPadPool() {
        return padPool;
    }

    public String getPadRecoveryStr() {
        return padRecoveryStr;
    }

    public String getRecoveryStatus() {
        return recoveryStatus;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getUploadLeftUseDay() {
        return uploadLeftUseDay;
    }

    public String getUseDay() {
        return useDay;
    }

    public String getUseUpload() {
        return useUpload;
    }

    public String getUseWeixin() {
        return useWeixin;
    }

    public String getVideoCode() {
        return videoCode;
    }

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWeixinLeftUseDay() {
        return weixinLeftUseDay;
    }
    public int getIsShareScreen() {
        return isShareScreen;
    }
    public void setAdPlayTime(int adPlayTime) {
        this.adPlayTime = adPlayTime;
    }

    public void setAddDay(int addDay) {
        this.addDay = addDay;
    }
    public void setBakVideoContext(String bakVideoContext) {
        this.bakVideoContext = bakVideoContext;
    }

    public void setBakVideoDomain(String bakVideoDomain) {
        this.bakVideoDomain = bakVideoDomain;
    }

    public void setBakVideoPort(int bakVideoPort) {
        this.bakVideoPort = bakVideoPort;
    }

    public void setBakVideoProtocol(String bakVideoProtocol) {
        this.bakVideoProtocol = bakVideoProtocol;
    }

    public void setBakVideoUrl(String bakVideoUrl) {
        this.bakVideoUrl = bakVideoUrl;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setControlCode(String controlCode) {
        this.controlCode = controlCode;
    }

    /**
     * Takes an int and stores it as is, matching the int written to and read from the parcel.
     */
    public void setControlId(int controlId) {
        this.controlId = controlId;
    }

    public void setControlProtocol(String controlProtocol) {
        this.controlProtocol = controlProtocol;
    }

    public void setIdcDomainName(String idcDomainName) {
        this.idcDomainName = idcDomainName;
    }

    public void setIsShowPadRenewalBtn(String isShowPadRenewalBtn) {
        this.isShowPadRenewalBtn = isShowPadRenewalBtn;
    }

    public void setLeftControlTime(int leftControlTime) {
        this.leftControlTime = leftControlTime;
    }

    public void setLeftOnlineTime(int leftOnlineTime) {
        this.leftOnlineTime = leftOnlineTime;
    }

    public void setLeftRecoveryDays(int leftRecoveryDays) {
        this.leftRecoveryDays = leftRecoveryDays;
    }

    public void setLeftShareTimes(int leftShareTimes) {
        this.leftShareTimes = leftShareTimes;
    }

    public void setLeftTimeInHour(int leftTimeInHour) {
        this.leftTimeInHour = leftTimeInHour;
    }

    public void setLeftTimeInMinute(int leftTimeInMinute) {
        this.leftTimeInMinute = leftTimeInMinute;
    }

    public void setOfflineNotifyStatus(int offlineNotifyStatus) {
        this.offlineNotifyStatus = offlineNotifyStatus;
    }

    public void setPadClassify(String padClassify) {
        this.padClassify = padClassify;
    }

    public void setPadExpireReminded(String padExpireReminded) {
        this.padExpireReminded = padExpireReminded;
    }

    public void setPadGrantMode(String padGrantMode) {
        this.padGrantMode = padGrantMode;
    }

    public void setGrantEndTime(long grantEndTime) {
        this.grantEndTime = grantEndTime;
    }

    public void setPadModel(String padModel) {
        this.padModel = padModel;
    }

    public void setPadPool(String padPool) {
        this.padPool = padPool;
    }

    public void setPadRecoveryStr(String padRecoveryStr) {
        this.padRecoveryStr = padRecoveryStr;
    }

    public void setRecoveryStatus(String recoveryStatus) {
        this.recoveryStatus = recoveryStatus;
    }

    /**
     * Overwrites the -2 default; no range check.
     */
    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setUploadLeftUseDay(int uploadLeftUseDay) {
        this.uploadLeftUseDay = uploadLeftUseDay;
    }

    public void setUseDay(String useDay) {
        this.useDay = useDay;
    }

    public void setUseUpload(String useUpload) {
        this.useUpload = useUpload;
    }

    public void setUseWeixin(String useWeixin) {
        this.useWeixin = useWeixin;
    }

    public void setVideoCode(String videoCode) {
        this.videoCode = videoCode;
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

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWeixinLeftUseDay(int weixinLeftUseDay) {
        this.weixinLeftUseDay = weixinLeftUseDay;
    }

    public String getRemark() {
        return remark;
    }

    public void setIsShareScreen(int isShareScreen) {
        this.isShareScreen = isShareScreen;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIdcCode() {
        return idcCode;
    }

    public void setIdcCode(String idcCode) {
        this.idcCode = idcCode;
    }

    public int getDepthRestartStatus() {
        return depthRestartStatus;
    }

    public void setDepthRestartStatus(int depthRestartStatus) {
        this.depthRestartStatus = depthRestartStatus;
    }

    public String getRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(String remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public long getBindTime() {
        return bindTime;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    /**
     * 0 unless set, or unless a parcel carried another value.
     */
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setIsControl(String isControl) {
        this.isControl = isControl;
    }

    /**
     * May be null, both for a new bean and after parcelling a null value.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsControl() {
        return isControl;
    }

    public int getRootStatus() {
        return rootStatus;
    }

    /**
     * Overwrites the default of 2; no range check.
     */
    public void setRootStatus(int rootStatus) {
        this.rootStatus = rootStatus;
    }

}
