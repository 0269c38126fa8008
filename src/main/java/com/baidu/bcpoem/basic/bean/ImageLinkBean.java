/*
 * Plain holder for link-target data read and written through getters and setters. Every string
 * field starts as an empty string and taskId starts at 0, so an unset field reads as empty rather
 * than null.
 */
package com.baidu.bcpoem.basic.bean;

public class ImageLinkBean {

    /**
     * 跳转类型
     */
    private String linkType = "";
    private String webLink = "";
    /**
     * 应用内跳转类型
     */
    private String appPageType = "";
    private String apkName = "";
    private String apkId = "";
    /**
     * Zero is the value when no task id was set; the setters accept null strings, so a field can
     * still become null after construction.
     */
    private int taskId = 0;

    public String getApkId() {
        return apkId;
    }

    public String getApkName() {
        return apkName;
    }

    public String getAppPageType() {
        return appPageType;
    }

    public String getLinkType() {
        return linkType;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setApkId(String apkId) {
        this.apkId = apkId;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setAppPageType(String appPageType) {
        this.appPageType = appPageType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
}
