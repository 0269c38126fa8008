/*
 * Holds one app's catalog details (name, size, version, icon, download URL, ratings, screenshots,
 * description) together with its local download progress and state. Some fields carry @ColumnInfo,
 * which names the columns Room uses for them. Two constructors fill different subsets of fields,
 * and the rest is plain get/set access. Seven static codes describe download and install states
 * and are read through static getters. The class itself never compares downloadState against those
 * codes or checks it.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;

import java.util.List;

public class ApkDetailEntity {

    @ColumnInfo(name="apkSize")
    private String apkSize;

    @ColumnInfo(name="apkVersion")
    private String apkVersion;

    private String categoryName;

    private int commentScore;

    @ColumnInfo(name="content")
    private String content;

    private int countComment;

    private int countDownload;

    private String developer;

    /**
     * The full constructor sets this to -1, while the no-arg and shorter constructors leave it at
     * 0, so its starting value depends on which constructor built the object.
     */
    @ColumnInfo(name="downloadProgress")
    private int downloadProgress;

    @ColumnInfo(name="downloadState")
    private int downloadState;
    @ColumnInfo(name="downloadUrl")
    private String downloadUrl;

    @ColumnInfo(name="icon")
    private String icon;

    private int id;

    /**
     * The list reference passed to a constructor or setter is stored as given and returned
     * unchanged by getImages.
     */
    private List<String> images;
    /**
     * These state codes are shared by every instance. INSTALLED, PAUSE, DOWNLOADING, FINISHED and
     * INITIALIZE step by 100, FAILED is 404, and NONE is -1, the same value the full constructor
     * puts in downloadProgress.
     */
    private static int INSTALLED = 100;
    private static int PAUSE = 200;
    private static int DOWNLOADING = 300;
    private static int FINISHED = 400;
    private static int INITIALIZE = 500;
    private static int FAILED = 404;
    private static int NONE = -1;
    @ColumnInfo(name="name")
    private String name;

    @ColumnInfo(name="packageName")
    private String packageName;

    /**
     * This field is boxed, so it can be null, and the shorter constructor stores whatever Long it
     * is given.
     */
    @ColumnInfo(name="updateTime")
    private Long updateTime;

    /**
     * Leaves out downloadProgress, downloadState and categoryName, so logged output does not show
     * download status.
     */
    @Override
    public String toString() {
        return " id:" + this.id
                + " name:" + this.name
                + " countDownload:" + this.countDownload
                + " apkSize:" + this.apkSize
                + " icon:" + this.icon
                + " commentscore:" + this.commentScore
                + " countcomment:" + this.countComment
                + " downloadurl:" + this.downloadUrl
                + " apkversion:" + this.apkVersion
                + " images:" + this.images
                + " developer:" + this.developer
                + " updatetime:" + this.updateTime
                + " content:" + this.content
                + " packageName" + this.packageName;
    }

    /**
     * Every field keeps its Java default: numbers are 0 and references are null.
     */
    public ApkDetailEntity() {

    }

    /**
     * Integer arguments are unboxed into int fields, so a null appId, countDownload, commentScore
     * or countComment throws NullPointerException here. updateTime stays boxed and may be null.
     * This is the only constructor that sets downloadProgress, to -1.
     */
    public ApkDetailEntity(Integer appId, String appName, Integer countDownload, String apkSize, String icon,
                           Integer commentScore, Integer countComment, String downloadUrl, String apkVersion,
                           List<String> imags, String developer, Long updateTime, String content, String packageName,
                           String categoryName) {
        this.id = appId;
        this.name = appName;
        this.countDownload = countDownload;
        this.apkSize = apkSize;
        this.icon = icon;
        this.commentScore = commentScore;
        this.countComment = countComment;
        this.downloadUrl = downloadUrl;
        this.apkVersion = apkVersion;
        this.images = imags;
        this.developer = developer;
        this.updateTime = updateTime;
        this.content = content;
        this.packageName = packageName;
        this.downloadProgress = -1;
        this.categoryName = categoryName;
    }


    /**
     * Fills only identity and download fields. Counts and score stay 0, images, developer, content
     * and categoryName stay null, and downloadProgress stays 0. A null appId throws
     * NullPointerException on unboxing.
     */
    public ApkDetailEntity(Integer appId, String appName, String apkSize, String icon, String downloadUrl, String apkVersion, String packageName, Long updateTime) {
        this.id = appId;
        this.name = appName;

        this.apkSize = apkSize;
        this.icon = icon;

        this.downloadUrl = downloadUrl;
        this.apkVersion = apkVersion;

        this.packageName = packageName;

        this.updateTime = updateTime;
    }

    /**
     * These static getters return the shared state codes declared above.
     */
    public static int getDOWNLOADING() {
        return DOWNLOADING;
    }

    public static int getFAILED() {
        return FAILED;
    }

    public static int getFINISHED() {
        return FINISHED;
    }

    public static int getINITIALIZE() {
        return INITIALIZE;
    }

    public static int getINSTALLED() {
        return INSTALLED;
    }

    public static int getNONE() {
        return NONE;
    }

    public static int getPAUSE() {
        return PAUSE;
    }

    public String getApkSize() {
        return this.apkSize;
    }

    public String getApkVersion() {
        return this.apkVersion;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public int getCommentScore() {
        return this.commentScore;
    }

    public String getContent() {
        return this.content;
    }

    public int getCountComment() {
        return this.countComment;
    }

    public int getCountDownload() {
        return this.countDownload;
    }

    public String getDeveloper() {
        return this.developer;
    }

    public int getDownloadProgress() {
        return this.downloadProgress;
    }

    public int getDownloadState() {
        return this.downloadState;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    public List<String> getImages() {
        return this.images;
    }


    public String getName() {
        return this.name;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCommentScore(int commentScore) {
        this.commentScore = commentScore;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }

    public void setCountDownload(int countDownload) {
        this.countDownload = countDownload;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setImages(List<String> images) {
        this.images = images;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
