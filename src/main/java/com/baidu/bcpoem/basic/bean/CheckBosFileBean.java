/*
 * Result of checking an uploaded file: its BOS path and whether the file exists there. Both are
 * plain fields with a getter and setter, and fileExist is false until it is set.
 */
package com.baidu.bcpoem.basic.bean;

/**上传视频后返回的实体*/
public class CheckBosFileBean {
    private String bosFilePath;
    /**文件是否存在*/
    private boolean fileExist;

    public String getBosFilePath() {
        return bosFilePath;
    }

    public boolean isFileExist() {
        return fileExist;
    }

    public void setBosFilePath(String bosFilePath) {
        this.bosFilePath = bosFilePath;
    }

    public void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
    }
}
