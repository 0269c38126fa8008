/*
 * Mutable holder for version-check data: eight fields with plain getters and setters, plus three
 * public int constants. No method here reads the constants or checks any field, so any comparison
 * with them happens outside this class. Unset strings stay null and unset ints stay 0.
 */
package com.baidu.bcpoem.basic.bean;

public class VersionBean {

    /**
     * The three levels form an ascending scale, -1 then 0 then 1, so they can be ordered
     * numerically; 0 also equals the default of any int field that was never set.
     */
    public static final int LEVEL_ALREADY_NEWEST = -1;
    public static final int LEVEL_FIND_NEW_VERSION = 0;
    public static final int LEVEL_FORCE_UPDATE = 1;

    private String fileSize;
    private int isNewClient;
    private String message;
    private int updateMust;
    private String updateUrl;
    private String uuid;
    private String versionCode;
    private String versionDesc;

    public String getFileSize() {
        return fileSize;
    }

    public int getIsNewClient() {
        return isNewClient;
    }

    public String getMessage() {
        return message;
    }

    public int getUpdateMust() {
        return updateMust;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIsNewClient(int isNewClient) {
        this.isNewClient = isNewClient;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUpdateMust(int updateMust) {
        this.updateMust = updateMust;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
