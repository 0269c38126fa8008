/*
 * Holds one share-token record as a mutable bean: the token string with its start and end times, a
 * pause flag, a share status, an image URL, and the user and pad ids. Each field is read and
 * written only through a plain getter and setter with no checks, so any value, including null
 * strings and zero ids, passes through unchanged.
 */
package com.baidu.bcpoem.core.device.bean;

public class ShareTokenBean {

    private long endTime;
    /**
     * Stored as an int rather than a boolean; the class gives no meaning to its values.
     */
    private int isPause;
    private String shareImageUrl;
    private int shareStatus;
    private long startTime;
    private int userId;
    private int userPadId;
    private String shareToken;

    public long getEndTime() {
        return endTime;
    }

    public int getIsPause() {
        return isPause;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public String getShareToken() {
        return shareToken;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserPadId() {
        return userPadId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIsPause(int isPause) {
        this.isPause = isPause;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setShareToken(String shareToken) {
        this.shareToken = shareToken;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserPadId(int userPadId) {
        this.userPadId = userPadId;
    }
}
