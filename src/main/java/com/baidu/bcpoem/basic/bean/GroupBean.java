/*
 * A named group of pads with a pad count, a group id and a second id, groupSjId, plus a unionType
 * tag and a conditionsInstanceCount. set39Group and unionGroup rewrite these fields in place to
 * mark a group as type 1 or to merge a second group into it as type 2. Equality and hashing depend
 * on groupName alone, so two groups with the same name count as one in sets and maps. The bean is
 * both Parcelable and Serializable.
 */
package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

public class GroupBean implements Parcelable,Serializable {
    private String groupName;
    private long padCount;
    private long groupId;
    private long conditionsInstanceCount;
    private int unionType;
    private long groupSjId;

    /**
     * Leaves unionType, groupSjId and conditionsInstanceCount at 0.
     */
    public GroupBean(String groupName, long padCount, long groupId) {
        this.groupName = groupName;
        this.padCount = padCount;
        this.groupId = groupId;
    }
    public GroupBean(String groupName, long padCount, long groupId, long groupSjId,int unionType) {
        this.groupName = groupName;
        this.padCount = padCount;
        this.groupId = groupId;
        this.unionType = unionType;
        this.groupSjId = groupSjId;
    }

    public long getConditionsInstanceCount() {
        return conditionsInstanceCount;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getGroupSjId() {
        return groupSjId;
    }

    public long getPadCount() {
        return padCount;
    }

    public int getUnionType() {
        return unionType;
    }

    /**
     * Only groupName is compared, so differing counts or ids do not make two groups unequal;
     * hashCode follows the same rule.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        GroupBean groupBean = (GroupBean) obj;
        return groupName.equals(groupBean.groupName) ;
    }

    /**
     * Copies groupId into groupSjId and padCount into conditionsInstanceCount; e.g. id 10 with 3
     * pads becomes groupSjId 10 and conditionsInstanceCount 3.
     */
    public void set39Group() {
        this.unionType = 1;
        this.groupSjId = groupId;
        this.conditionsInstanceCount=padCount;
    }
    /**
     * Order matters: groupSjId takes this group's own id before groupId is overwritten. Example:
     * this group has id 10 and 3 pads, the other has id 20, 4 pads and a conditionsInstanceCount
     * of 4. The result is groupSjId 10, conditionsInstanceCount 3+4=7, padCount 7, groupId 20 and
     * unionType 2. This group's own conditionsInstanceCount is not added. A null argument changes
     * nothing.
     */
    public void unionGroup(GroupBean unionGroup) {
        if (unionGroup!=null){
            this.groupSjId = groupId;
            this.conditionsInstanceCount=padCount + unionGroup.conditionsInstanceCount;
            this.padCount=padCount+unionGroup.padCount;
            this.groupId = unionGroup.groupId;
            this.unionType =2;
        }
    }


    @Override
    public int hashCode() {
        return Objects.hash(groupName);
    }

    public void setConditionsInstanceCount(long conditionsInstanceCount) {
        this.conditionsInstanceCount = conditionsInstanceCount;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupSjId(long groupSjId) {
        this.groupSjId = groupSjId;
    }

    public void setPadCount(long padCount) {
        this.padCount = padCount;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    public GroupBean(Parcel in) {
        groupName = in.readString();
        padCount = in.readLong();
        groupId = in.readLong();
        conditionsInstanceCount = in.readLong();
        unionType = in.readInt();
        groupSjId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeLong(padCount);
        dest.writeLong(groupId);
        dest.writeLong(conditionsInstanceCount);
        dest.writeInt(unionType);
        dest.writeLong(groupSjId);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    public static final Creator<GroupBean> CREATOR = new Creator<GroupBean>() {
        @Override
        public GroupBean createFromParcel(Parcel in) {
            return new GroupBean(in);
        }

        @Override
        public GroupBean[] newArray(int size) {
            return new GroupBean[size];
        }
    };

}
