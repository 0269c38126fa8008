/*
 * Serializable holder for one update check result: version name and code, an update level, a title
 * and content text, a download URL, a package size, an md5 string and a local save path. It is
 * plain getters and setters with no validation, so any int can be stored as the level, not only
 * the three LEVEL_ constants.
 */
package com.baidu.bcpoem.core.version.bean;

import java.io.Serializable;

/**
 * The LEVEL_ constants are the values meant for updateLevel: 1 forces the update, 0 offers a
 * normal one, and -1 means the installed version is already current.
 */
public class UpdateInfo implements Serializable {
    //强制更新
    public static final int LEVEL_FORCE_UPDATE = 1;
    /**
     * 普通升级
     */
    public static final int LEVEL_FIND_NEW_VERSION = 0;
    //已经为最新版本
    public static final int LEVEL_ALREADY_NEWEST = -1;

    /**
     * Display name of the version, held apart from the numeric versionCode.
     */
    private String versionName;

    //版本号
    private int versionCode;
    //强制或普通升级标志位
    private int updateLevel;
    //升级标题
    private String updateTitle;
    //升级提示内容
    private String updateContent;
    //下载链接
    private String downloadUrl;

    /**
     * Kept as a String, so nothing here parses or compares sizes.
     */
    private String packageSize;

    /**
     * Stored exactly as set; this class never checks it against a file.
     */
    private String md5;

    /**
     * Local path for the downloaded package, set separately from the remote downloadUrl.
     */
    private String savePath;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public int getUpdateLevel() {
        return updateLevel;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setUpdateLevel(int updateLevel) {
        this.updateLevel = updateLevel;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
