/*
 * Carries everything a play session needs: user and session ids from shared preferences, the pad's
 * identity and grant details, and its control and remote connection beans. It is Parcelable so it
 * can move between components. It is filled either by the cloud-game constructor, the cloud-phone
 * constructor or updateData from a PadBean. initData separately loads the user and session ids.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order,
 * or every later field is misread.
 */
package com.baidu.bcpoem.core.device.biz.play;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.baidu.bcpoem.basic.bean.CloudGameBean;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.RemoteControlBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.List;

public class PlayDataHolder implements Parcelable {
    /**
     * Set only by the cloud-game constructor or read from a parcel.
     */
    public CloudGameBean mCloudGameBean;
    public DeviceBean deviceBean;
    public List<GroupBean> groupBeans;
    public int mAdPlayTime;
    public String mPadType;
    public String mPadCode;
    public GroupBean groupBean;
    public ControlBean mControlBean;
    public RemoteControlBean remoteControlBean;
    public PadBean mPadBean;
    public long userId;//用户Id
    public String sessionId;//session id
    public int isShareScreen;
    public int mPlayQuality;
    public String padId;
    public String uploadUrl;
    public String padName;
    public String mPadGrade;
    public String padGrant;
    public String userPadId;
    public List<String> controlCodeList;
    public String idcCode;
    /**
     * A value of 1 marks a free pad and forces isShareScreen to 0.
     */
    public int padIsFree = 0;

    /**
     * Nullable. Both null and 2 count as mounted in isMountSuccess.
     */
    public Integer mountState;
    public long loadingTime;
    public int decoderType;
    /**
     * Stays 2 until a constructor, updateData or a parcel supplies a value.
     */
    public int rootStatus = 2;
    /**
     * Assigned only from a parcel. supportP2p() reads the flag from mControlBean instead.
     */
    public boolean isSupportP2p;

    public PlayDataHolder() {
    }

    public void initData(Context context) {
        // The defaults 0L and "" match the casts when a key has never been stored.
        userId = (Long) CCSPUtil.get(context, "userId", 0L);
        sessionId = (String) CCSPUtil.get(context, "session_id", "");
    }

    /**
     * Returns false when no control bean has been set, for example after the cloud-game
     * constructor.
     */
    public boolean supportP2p() {
        if (null != mControlBean) {
            return mControlBean.isSupportP2p();
        }
        return false;
    }

    /**
     * 更新数据
     *
     * @param padBean
     */
    public void updateData(@NonNull PadBean padBean) {
        // Refreshes the pad-derived fields only. deviceBean, groupBeans, groupBean, mPlayQuality,
        // decoderType, loadingTime and controlCodeList keep their current values.
        padName = padBean.getPadName();
        mountState = padBean.getMountStatus();
        userPadId = padBean.getUserPadId();
        mPadGrade = padBean.getGradeName();
        mPadCode = padBean.getInstanceCode();
        padIsFree = padBean.getIsFree();
        mAdPlayTime = padBean.getAdPlayTime();
        uploadUrl = padBean.getUploadServer();
        padGrant = padBean.getPadGrantStatus();
        idcCode = padBean.getIdcCode();
        mPadType = padBean.getPadType();
        mPadBean = padBean;
        padId = padBean.getPadId();
        mControlBean = padBean.getControlBean();
        // Takes the first remote entry. With no entries the previous remoteControlBean is kept,
        // not cleared.
        if (null != mControlBean && mControlBean.getRemoteList() != null && mControlBean.getRemoteList().size() > 0) {
            RemoteControlBean remoteControlBean = mControlBean.getRemoteList().get(0);
            this.remoteControlBean = remoteControlBean;
        }
        // Screen sharing is forced off for grant status "2" or free pads. For example, padGrant
        // "2" with the pad's share flag 1 still gives 0.
        if ("2".equals(padGrant) || padIsFree == 1) {
            isShareScreen = 0;
        } else {
            isShareScreen = padBean.getIsShareScreen();
        }
        rootStatus = padBean.getRootStatus();
    }

    /**
     * Restores a holder in exactly the order writeToParcel wrote it.
     */
    public PlayDataHolder(Parcel in) {
        userId = in.readLong();
        sessionId = in.readString();
        mCloudGameBean = in.readParcelable(CloudGameBean.class.getClassLoader());
        deviceBean = in.readParcelable(DeviceBean.class.getClassLoader());
        groupBeans = in.createTypedArrayList(GroupBean.CREATOR);
        uploadUrl = in.readString();
        mPadCode = in.readString();
        groupBean = in.readParcelable(GroupBean.class.getClassLoader());
        mAdPlayTime = in.readInt();
        mPlayQuality = in.readInt();
        mPadType = in.readString();
        padGrant = in.readString();
        padIsFree = in.readInt();
        isShareScreen = in.readInt();
        userPadId = in.readString();
        // A presence byte precedes the nullable mountState. 0 means null; otherwise an int
        // follows.
        if (in.readByte() == 0) {
            mountState = null;
        } else {
            mountState = in.readInt();
        }
        loadingTime = in.readLong();
        padName = in.readString();
        decoderType = in.readInt();
        mPadGrade = in.readString();
        controlCodeList = in.createStringArrayList();
        idcCode = in.readString();
        rootStatus = in.readInt();
        mControlBean = in.readParcelable(ControlBean.class.getClassLoader());
        remoteControlBean = in.readParcelable(RemoteControlBean.class.getClassLoader());
        mPadBean = in.readParcelable(PadBean.class.getClassLoader());
        padId = in.readString();
        // The boolean travels as one byte, where any non-zero value means true.
        isSupportP2p = in.readByte() != 0;
    }

    /**
     * Fields such as padIsFree, mountState and rootStatus depend on this order matching the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId);
        dest.writeString(sessionId);
        dest.writeParcelable(mCloudGameBean, flags);
        dest.writeParcelable(deviceBean, flags);
        dest.writeTypedList(groupBeans);
        dest.writeString(uploadUrl);
        dest.writeString(mPadCode);
        dest.writeParcelable(groupBean, flags);
        dest.writeInt(mAdPlayTime);
        dest.writeInt(mPlayQuality);
        dest.writeString(mPadType);
        dest.writeString(padGrant);
        dest.writeInt(padIsFree);
        dest.writeInt(isShareScreen);
        dest.writeString(userPadId);
        // Writes the presence byte the reader checks before reading mountState.
        if (null == mountState) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(mountState);
        }
        dest.writeLong(loadingTime);
        dest.writeString(padName);
        dest.writeInt(decoderType);
        dest.writeString(mPadGrade);
        dest.writeStringList(controlCodeList);
        dest.writeString(idcCode);
        dest.writeInt(rootStatus);
        dest.writeParcelable(mControlBean, flags);
        dest.writeParcelable(remoteControlBean, flags);
        dest.writeParcelable(mPadBean, flags);
        dest.writeString(padId);
        dest.writeByte((byte) (isSupportP2p ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Factory Android uses to rebuild holders and arrays of them from a Parcel.
     */
    public static final Creator<PlayDataHolder> CREATOR = new Creator<PlayDataHolder>() {
        @Override
        public PlayDataHolder createFromParcel(Parcel in) {
            return new PlayDataHolder(in);
        }

        @Override
        public PlayDataHolder[] newArray(int size) {
            return new PlayDataHolder[size];
        }
    };

    /**
     * 游戏云手机播放
     *
     * @param cloudGameBean
     * @param decoderType
     */
    public PlayDataHolder(CloudGameBean cloudGameBean, int decoderType) {
        // cloudGameBean must be non-null because it is read below. Pad-list fields and
        // mControlBean stay unset, so supportP2p() returns false.
        this.mCloudGameBean = cloudGameBean;
        this.decoderType = decoderType;
        mPadGrade = cloudGameBean.getPadGrade();
        mPadCode = cloudGameBean.getPadCode();
        mPlayQuality = cloudGameBean.getPlayQuality();
        // Debug log of the game's control time.
        Rlog.d("playDemo", "SwPlayFragment  control time:" + cloudGameBean.getControlTime());
    }

    /**
     * 云手机播放
     *
     * @param deviceBean
     * @param groupBean
     * @param uploadUrl
     * @param playQuality
     * @param groupBeans
     * @param padType
     * @param padGrant
     * @param isShareScreen
     * @param userPadId
     * @param padName
     * @param decoderType
     * @param gradeName
     * @param controlCodeList
     */
    public PlayDataHolder(DeviceBean deviceBean, List<GroupBean> groupBeans, String uploadUrl,
                          String padCode, int padIsFree, GroupBean groupBean, int adPlayTime, int playQuality,
                          String padType, String padGrant, int isShareScreen, String userPadId,
                          Integer mountState, long loadingTime, String padName, int decoderType,
                          String gradeName, List<String> controlCodeList, String idcCode, int rootStatus,
                          PadBean padBean) {
        // padBean must be non-null because its control bean is read below. padCode is stored as
        // given, separate from the bean's instance code.
        this.deviceBean = deviceBean;
        this.groupBeans = groupBeans;
        this.uploadUrl = uploadUrl;
        this.mPadCode = padCode;
        this.groupBean = groupBean;
        this.mAdPlayTime = adPlayTime;
        this.mPlayQuality = playQuality;
        this.mPadType = padType;
        this.padGrant = padGrant;
        this.padIsFree = padIsFree;
        // Same share-screen rule as updateData: grant "2" or a free pad gives 0.
        if ("2".equals(padGrant) || padIsFree == 1) {
            this.isShareScreen = 0;
        } else {
            this.isShareScreen = isShareScreen;
        }
        this.userPadId = userPadId;
        this.mountState = mountState;
        this.loadingTime = loadingTime;
        this.padName = padName;
        this.decoderType = decoderType;
        this.mPadGrade = gradeName;
        this.controlCodeList = controlCodeList;
        this.idcCode = idcCode;
        this.rootStatus = rootStatus;
        this.mPadBean = padBean;
        mControlBean = padBean.getControlBean();
        if (null != mControlBean && mControlBean.getRemoteList() != null && mControlBean.getRemoteList().size() > 0) {
            RemoteControlBean remoteControlBean = mControlBean.getRemoteList().get(0);
            this.remoteControlBean = remoteControlBean;
        }
    }


    /**
     * Treats an unknown (null) state like state 2. For example, 1 returns false.
     */
    public boolean isMountSuccess() {
        if (mountState == null || mountState == 2) {
            return true;
        }
        return false;
    }

    /**
     * Swaps only the device reference; the pad fields derived earlier are left as they were.
     */
    public void updateDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }
}
