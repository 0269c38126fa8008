/*
 * One pad entry inside a group. Gson fills most fields, and several of them accept two JSON key
 * spellings. Derived views sit on top of the raw fields: getExpireTimeLong parses expireTime and
 * caches the result, getLeftTime turns the time left before expiry into display text, and
 * getPadId, getUserPadId and getPadName pick fallback values. unionType drives these choices, and
 * setting it to 1 also runs sj2oem. writeToParcel, the Parcel constructor and readFromParcel must
 * keep one identical field order.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.DateUtil;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public class GroupPadDetailBean implements Parcelable, Serializable {
    /**
     * Fixes the Java serialization identity so instances serialized earlier still deserialize
     * after compatible field changes.
     */
    private static final long serialVersionUID = 5799610315200145163L;
    public long groupId;
    public ControlBean controlBean;
    @SerializedName(value = "userInstanceName", alternate = {"userPadName"})
    public String userInstanceName;
    /**
     * getPadStatus and setPadStatus also read and write this field.
     */
    public int validStatus;
    @SerializedName(value = "maintainStatus", alternate = {"maintStatus"})
    public int maintainStatus;
    public int expireStatus;
    public int newStatus;
    public int replaceStatus;
    @SerializedName(value = "instanceCode", alternate = {"padCode"})
    public String instanceCode;
    public String gradeName;
    public int padGrade;
    public String expireTime;
    @SerializedName(value = "expireTimeLong", alternate = {"padExpireTime"})
    public long expireTimeLong;
    public String leftTime;
    public String padName;
    public String padType;
    public boolean padGrant;
    public long padGrantEndTime;
    public String enableStatus;
    /**
     * No accessor reads or writes this field; apart from its default it changes only through the
     * parcel round trip.
     */
    public int padStatus;
    /**
     * getPadGrantStatus does not return this field. Only its setter and the parcel code touch it.
     */
    public String padGrantStatus;
    public int isFree;
    /**
     * Boxed so it can hold null. The parcel code uses writeValue and readValue, which carry null
     * through.
     */
    public Integer mountStatus;
    public int isFack;
    public String uploadServer;
    /**
     * -1 means the service time has not been fetched yet; getLeftTime fills it on first use.
     */
    public long sysBeforeTime;
    public boolean isSelect;
    /**
     * Gson writes fields directly through reflection without calling setUnionType, so sj2oem runs
     * only when the setter is called explicitly.
     */
    private int unionType;
    private String userPadId;
    private String padId;
    private String romVersion;
    private long idcId;
    private int authorizationStatus;
    private int recipientAck;
    private String grantControl;
    public String transferObstacles;
    public ArrayList<PadGradeIconBean> icons;

    /**
     * Gson uses this no-arg constructor, so these defaults remain for any key missing from the
     * JSON. The Parcel constructor repeats the same list.
     */
    public GroupPadDetailBean() {
        this.validStatus = 1;
        this.maintainStatus = -1;
        this.expireStatus = -1;
        this.newStatus = -1;
        this.replaceStatus = -1;
        this.gradeName = "VIP";
        this.padGrade = 1;
        this.padType = "ANDROID";
        this.padGrant = false;
        this.enableStatus = "1";
        this.padStatus = 1;
        this.padGrantStatus = "";
        this.isFree = 2;
        this.mountStatus = 2;
        this.isFack = 0;
        this.sysBeforeTime = -1;
        this.isSelect = false;
        this.recipientAck = -1;
    }


    /**
     * Compares the raw padName and padId fields, not getPadName or getPadId. Objects.equals treats
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        GroupPadDetailBean padDetailBean = (GroupPadDetailBean) obj;
        return groupId == padDetailBean.groupId && Objects.equals(padName,padDetailBean.padName)&& Objects.equals(padId,padDetailBean.padId);
    }

    /**
     * Hashes the same three fields that equals compares, so equal pads always hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(padName, groupId,padId);
    }

    public long getExpireTimeLong() {
        // A value of 0 or less counts as unknown. The parsed date is cached, so later calls skip
        // parsing unless the result is again 0 or less.
        if (expireTimeLong <= 0) {
            expireTimeLong = TimeUtil.dateTimeToLong(expireTime);
        }
        return expireTimeLong;
    }

    public String getLeftTime() {
        // A non-empty leftTime is returned as is, without any time calculation.
        if (!TextUtils.isEmpty(leftTime)) {
            return leftTime;
        }
        // The service time is fetched once and kept in sysBeforeTime, so repeated calls measure
        // from the same moment.
        if (-1 == sysBeforeTime) {
            sysBeforeTime = DataManager.instance().getServiceTime();
        }
        // Example: expireTimeLong 5000 and sysBeforeTime 2000 give 3000, which DateUtil formats.
        // An expiry already past gives a negative interval.
        long expire2now = getExpireTimeLong() - sysBeforeTime;
        return DateUtil.getIntervalTimes(expire2now);

    }

    /**
     * Returns authorizationStatus as text, e.g. 2 gives "2", and ignores the padGrantStatus field.
     */
    public String getPadGrantStatus() {
        return authorizationStatus + "";
    }

    public String getPadId() {
        // With unionType 0 the instanceCode doubles as the pad id. Any other value, such as 1 or
        // 2, returns the padId field, which may still be null.
        if (unionType == 0) {
            return instanceCode;
        }
        return padId;
    }

    public String getPadName() {
        // Copies userInstanceName into padName when padName is empty, so the fallback sticks. It
        // also alters a field that equals and hashCode read.
        if (TextUtils.isEmpty(padName)) {
            padName = userInstanceName;
        }
        return padName;
    }

    public String getUserPadId() {
        // Uses the same unionType rule as getPadId, but with the userPadId field.
        if (unionType == 0) {
            return instanceCode;
        }
        return userPadId;
    }

    /**
     * Refills an existing instance in the same order as writeToParcel. Every field is overwritten,
     * so unlike the Parcel constructor it needs no defaults first.
     */
    public void readFromParcel(Parcel source) {
        controlBean = source.readParcelable(ControlBean.class.getClassLoader());
        userInstanceName = source.readString();
        validStatus = source.readInt();
        maintainStatus = source.readInt();
        expireStatus = source.readInt();
        newStatus = source.readInt();
        replaceStatus = source.readInt();
        instanceCode = source.readString();
        gradeName = source.readString();
        padGrade = source.readInt();
        expireTime = source.readString();
        expireTimeLong = source.readLong();
        leftTime = source.readString();
        padName = source.readString();
        padType = source.readString();
        padGrant = source.readByte() != 0;
        padGrantEndTime = source.readLong();
        enableStatus = source.readString();
        padStatus = source.readInt();
        padGrantStatus = source.readString();
        isFree = source.readInt();
        mountStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        isFack = source.readInt();
        uploadServer = source.readString();
        groupId = source.readLong();
        sysBeforeTime = source.readLong();
        isSelect = source.readByte() != 0;
        unionType = source.readInt();
        userPadId = source.readString();
        padId = source.readString();
        romVersion = source.readString();
        idcId = source.readLong();
        authorizationStatus = source.readInt();
        recipientAck = source.readInt();
        grantControl = source.readString();
        transferObstacles = source.readString();
        icons = source.createTypedArrayList(PadGradeIconBean.CREATOR);
    }


    /**
     * With 1, sj2oem runs at once, so padGrade and expireTime must already hold their final values
     * for gradeName and expireTimeLong to match them.
     */
    public void setUnionType(int unionType) {
        this.unionType = unionType;
        if (unionType == 1) {
            sj2oem();
        }
    }


    /**
     * Maps the numeric pad grade to its grade name and fills in expireTimeLong from expireTime.
     */
    public void sj2oem() {
        // Grades other than 1, 5 and 6 leave gradeName unchanged. For example padGrade 5 yields
        // "GVIP", while padGrade 3 keeps whatever name is already set, such as the default "VIP".
        if (padGrade == 1) {
            gradeName = "VIP";
        } else {
            if (padGrade == 5) {
                gradeName = "GVIP";
            } else if (padGrade == 6) {
                gradeName = "KVIP";
            }
        }
        // Expects expireTime to be a plain numeric string here; for null or a formatted date
        // expireTimeLong stays 0 and getExpireTimeLong parses the date later.
        if (expireTimeLong == 0) {
            try {
                expireTimeLong = Long.parseLong(expireTime);
            } catch (NumberFormatException e) {
                expireTimeLong = 0;
            }
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public int getAuthorizationStatus() {
        return authorizationStatus;
    }

    public ControlBean getControlBean() {
        return controlBean;
    }

    public String getEnableStatus() {
        return enableStatus;
    }

    public int getExpireStatus() {
        return expireStatus;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGrantControl() {
        return grantControl;
    }

    public long getGroupId() {
        return groupId;
    }

    public ArrayList<PadGradeIconBean> getIcons() {
        return icons;
    }

    public long getIdcId() {
        return idcId;
    }

    public String getInstanceCode() {
        return instanceCode;
    }

    public int getIsFack() {
        return isFack;
    }

    public int getIsFree() {
        return isFree;
    }

    /**
     * Reads the same field as getMaintainStatus; the two names match the JSON alternate key
     * maintStatus.
     */
    public int getMaintStatus() {
        return maintainStatus;
    }

    public int getMaintainStatus() {
        return maintainStatus;
    }

    public Integer getMountStatus() {
        return mountStatus;
    }

    public int getNewStatus() {
        return newStatus;
    }

    public int getPadGrade() {
        return padGrade;
    }

    public long getPadGrantEndTime() {
        return padGrantEndTime;
    }


    /**
     * Returns validStatus, the same value as getValidStatus.
     */
    public int getPadStatus() {
        return validStatus;
    }

    public String getPadType() {
        return padType;
    }

    public int getRecipientAck() {
        return recipientAck;
    }

    public int getReplaceStatus() {
        return replaceStatus;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public long getSysBeforeTime() {
        return sysBeforeTime;
    }

    public String getTransferObstacles() {
        return transferObstacles;
    }

    public int getUnionType() {
        return unionType;
    }

    public String getUploadServer() {
        return uploadServer;
    }

    public String getUserInstanceName() {
        return userInstanceName;
    }

    public int getValidStatus() {
        return validStatus;
    }

    public boolean isPadGrant() {
        return padGrant;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAuthorizationStatus(int authorizationStatus) {
        this.authorizationStatus = authorizationStatus;
    }

    public void setControlBean(ControlBean controlBean) {
        this.controlBean = controlBean;
    }

    public void setEnableStatus(String enableStatus) {
        this.enableStatus = enableStatus;
    }

    public void setExpireStatus(int expireStatus) {
        this.expireStatus = expireStatus;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpireTimeLong(long expireTimeLong) {
        this.expireTimeLong = expireTimeLong;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGrantControl(String grantControl) {
        this.grantControl = grantControl;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setIcons(ArrayList<PadGradeIconBean> icons) {
        this.icons = icons;
    }

    public void setIdcId(long idcId) {
        this.idcId = idcId;
    }

    public void setInstanceCode(String instanceCode) {
        this.instanceCode = instanceCode;
    }

    public void setIsFack(int isFack) {
        this.isFack = isFack;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    /**
     * Writes the same field as setMaintainStatus.
     */
    public void setMaintStatus(int maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public void setMaintainStatus(int maintainStatus) {
        this.maintainStatus = maintainStatus;
    }

    public void setMountStatus(Integer mountStatus) {
        this.mountStatus = mountStatus;
    }

    public void setNewStatus(int newStatus) {
        this.newStatus = newStatus;
    }

    public void setPadGrade(int padGrade) {
        this.padGrade = padGrade;
    }

    public void setPadGrant(boolean padGrant) {
        this.padGrant = padGrant;
    }

    public void setPadGrantEndTime(long padGrantEndTime) {
        this.padGrantEndTime = padGrantEndTime;
    }

    public void setPadGrantStatus(String padGrantStatus) {
        this.padGrantStatus = padGrantStatus;
    }

    public void setPadId(String padId) {
        this.padId = padId;
    }

    public void setPadName(String padName) {
        this.padName = padName;
    }

    /**
     * Writes validStatus; the padStatus field is left unchanged.
     */
    public void setPadStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    public void setPadType(String padType) {
        this.padType = padType;
    }

    public void setRecipientAck(int recipientAck) {
        this.recipientAck = recipientAck;
    }

    public void setReplaceStatus(int replaceStatus) {
        this.replaceStatus = replaceStatus;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSysBeforeTime(long sysBeforeTime) {
        this.sysBeforeTime = sysBeforeTime;
    }

    public void setTransferObstacles(String transferObstacles) {
        this.transferObstacles = transferObstacles;
    }

    public void setUploadServer(String uploadServer) {
        this.uploadServer = uploadServer;
    }

    public void setUserInstanceName(String userInstanceName) {
        this.userInstanceName = userInstanceName;
    }

    public void setUserPadId(String userPadId) {
        this.userPadId = userPadId;
    }

    public void setValidStatus(int validStatus) {
        this.validStatus = validStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for both readers. Adding a field means adding it at
        // the same position in the Parcel constructor and in readFromParcel.
        dest.writeParcelable(this.controlBean, flags);
        dest.writeString(this.userInstanceName);
        dest.writeInt(this.validStatus);
        dest.writeInt(this.maintainStatus);
        dest.writeInt(this.expireStatus);
        dest.writeInt(this.newStatus);
        dest.writeInt(this.replaceStatus);
        dest.writeString(this.instanceCode);
        dest.writeString(this.gradeName);
        dest.writeInt(this.padGrade);
        dest.writeString(this.expireTime);
        dest.writeLong(this.expireTimeLong);
        dest.writeString(this.leftTime);
        dest.writeString(this.padName);
        dest.writeString(this.padType);
        // Booleans travel as a byte, 1 or 0, and the readers turn any non-zero byte back into
        // true.
        dest.writeByte(this.padGrant ? (byte) 1 : (byte) 0);
        dest.writeLong(this.padGrantEndTime);
        dest.writeString(this.enableStatus);
        dest.writeInt(this.padStatus);
        dest.writeString(this.padGrantStatus);
        dest.writeInt(this.isFree);
        // writeValue records a type marker, so a null mountStatus is read back as null rather than
        // failing.
        dest.writeValue(this.mountStatus);
        dest.writeInt(this.isFack);
        dest.writeString(this.uploadServer);
        dest.writeLong(this.groupId);
        dest.writeLong(this.sysBeforeTime);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        dest.writeInt(this.unionType);
        dest.writeString(this.userPadId);
        dest.writeString(this.padId);
        dest.writeString(this.romVersion);
        dest.writeLong(this.idcId);
        dest.writeInt(this.authorizationStatus);
        dest.writeInt(this.recipientAck);
        dest.writeString(this.grantControl);
        dest.writeString(this.transferObstacles);
        // Read back with createTypedArrayList and PadGradeIconBean.CREATOR; the element type must
        // match on both sides.
        dest.writeTypedList(this.icons);
    }

    /**
     * Lets Android rebuild instances from a parcel through the Parcel constructor and allocate
     * typed arrays of them.
     */
    public static final Parcelable.Creator<GroupPadDetailBean> CREATOR = new Parcelable.Creator<GroupPadDetailBean>() {
        @Override
        public GroupPadDetailBean createFromParcel(Parcel source) {
            return new GroupPadDetailBean(source);
        }

        @Override
        public GroupPadDetailBean[] newArray(int size) {
            return new GroupPadDetailBean[size];
        }
    };

    /**
     * The defaults are set first, but every field is then overwritten by the reads below, which
     * follow writeToParcel order.
     */
    public GroupPadDetailBean(Parcel in) {
        this.validStatus = 1;
        this.maintainStatus = -1;
        this.expireStatus = -1;
        this.newStatus = -1;
        this.replaceStatus = -1;
        this.gradeName = "VIP";
        this.padGrade = 1;
        this.padType = "ANDROID";
        this.padGrant = false;
        this.enableStatus = "1";
        this.padStatus = 1;
        this.padGrantStatus = "";
        this.isFree = 2;
        this.mountStatus = 2;
        this.isFack = 0;
        this.sysBeforeTime = -1;
        this.isSelect = false;
        this.recipientAck = -1;
        // Passes ControlBean's class loader so the nested Parcelable can be found and created.
        this.controlBean = in.readParcelable(ControlBean.class.getClassLoader());
        this.userInstanceName = in.readString();
        this.validStatus = in.readInt();
        this.maintainStatus = in.readInt();
        this.expireStatus = in.readInt();
        this.newStatus = in.readInt();
        this.replaceStatus = in.readInt();
        this.instanceCode = in.readString();
        this.gradeName = in.readString();
        this.padGrade = in.readInt();
        this.expireTime = in.readString();
        this.expireTimeLong = in.readLong();
        this.leftTime = in.readString();
        this.padName = in.readString();
        this.padType = in.readString();
        this.padGrant = in.readByte() != 0;
        this.padGrantEndTime = in.readLong();
        this.enableStatus = in.readString();
        this.padStatus = in.readInt();
        this.padGrantStatus = in.readString();
        this.isFree = in.readInt();
        this.mountStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFack = in.readInt();
        this.uploadServer = in.readString();
        this.groupId = in.readLong();
        this.sysBeforeTime = in.readLong();
        this.isSelect = in.readByte() != 0;
        this.unionType = in.readInt();
        this.userPadId = in.readString();
        this.padId = in.readString();
        this.romVersion = in.readString();
        this.idcId = in.readLong();
        this.authorizationStatus = in.readInt();
        this.recipientAck = in.readInt();
        this.grantControl = in.readString();
        this.transferObstacles = in.readString();
        this.icons = in.createTypedArrayList(PadGradeIconBean.CREATOR);
    }
}
