/*
 * Holds one upload's history record, and most of its fields map to named Room columns. It covers
 * the local file, target pad, install and package details, checksum, tracking and upload URL,
 * result text, progress, state, creation time and a read flag. Its one constructor fills the
 * descriptive fields and leaves state, read status, creation time and _id at their initial values.
 * getUpFile builds a File from filepath lazily and keeps it, and isRead interprets readStatus.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;

import java.io.File;
import java.io.Serializable;

public class UploadFileHistoryEntity implements Serializable {
    /**
     * Cache for getUpFile, with no column annotation. It is filled on the first call with a
     * non-null filepath and is not cleared by setFilepath.
     */
    private File upFile;
    @ColumnInfo(name = "upLoadFileState")
    private int upLoadFileState = 1;
    @ColumnInfo(name = "finishedSize")
    private long finishedSize = 0;
    /**
     * 文件路径
     */
    @ColumnInfo(name = "filepath")
    private String filepath;

    /**
     * 文件名
     */
    @ColumnInfo(name = "filename")
    private String filename;

    /**
     * 文件图标
     */
    @ColumnInfo(name = "fileIcon")
    private String fileIcon;

    @ColumnInfo(name = "padCode")
    private String padCode;
    @ColumnInfo(name = "padName")
    private String padName;
    @ColumnInfo(name = "autoInstall")
    private String autoInstall;
    @ColumnInfo(name = "packageName")
    private String packageName;
    /**
     * Stored as given; this class does not compute it or check it against the file.
     */
    @ColumnInfo(name = "md5")
    private String md5;
    @ColumnInfo(name = "fileTrack")
    private String fileTrack;
    @ColumnInfo(name = "uploadUrl")
    private String uploadUrl;
    @ColumnInfo(name = "result")
    private String result;
    /**
     * 创建时间
     */
    @ColumnInfo(name = "createTime")
    private long createTime = System.currentTimeMillis();


    /**
     * 已读未读
     */
    @ColumnInfo(name = "readStatus")
    private int readStatus = 0;

    private int _id;

    /**
     * createTime is stamped in milliseconds at construction by its field initializer.
     * upLoadFileState starts at 1, readStatus at 0 and _id at 0.
     */
    public UploadFileHistoryEntity(
            String filepath,
            String filename,
            String fileIcon,
            long finishedSize,
            String padCode,
            String padName,
            String autoInstall,
            String packageName,
            String md5,
            String fileTrack,
            String uploadUrl,
            String result) {
        this.filepath = filepath;
        this.filename = filename;
        this.fileIcon = fileIcon;
        this.finishedSize = finishedSize;
        this.padCode = padCode;
        this.padName = padName;
        this.autoInstall = autoInstall;
        this.packageName = packageName;
        this.md5 = md5;
        this.fileTrack = fileTrack;
        this.uploadUrl = uploadUrl;
        this.result = result;
    }

    /**
     * Creates the File only once, the first time filepath is non-null. With a null filepath it
     * returns null and tries again on the next call. After setFilepath changes the path, an
     * already built File keeps pointing at the old path.
     */
    public File getUpFile() {
        if (upFile == null && filepath != null) {
            upFile = new File(filepath);
        }
        return upFile;
    }

    public String getAutoInstall() {
        return autoInstall;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getFileIcon() {
        return fileIcon;
    }


    public String getFileTrack() {
        return fileTrack;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public long getFinishedSize() {
        return finishedSize;
    }

    public String getMd5() {
        return md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPadCode() {
        return padCode;
    }

    public String getPadName() {
        return padName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getResult() {
        return result;
    }

    public int getUpLoadFileState() {
        return upLoadFileState;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public int get_id() {
        return _id;
    }

    /**
     * Only a readStatus of exactly 1 counts as read; 0, the default, and any other value count as
     * unread.
     */
    public boolean isRead() {
        return readStatus == 1;
    }

    public void setAutoInstall(String autoInstall) {
        this.autoInstall = autoInstall;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }


    public void setFileTrack(String fileTrack) {
        this.fileTrack = fileTrack;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * Does not reset upFile, so getUpFile may still return a File for the previous path.
     */
    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setFinishedSize(long finishedSize) {
        this.finishedSize = finishedSize;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public void setPadName(String padName) {
        this.padName = padName;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUpLoadFileState(int upLoadFileState) {
        this.upLoadFileState = upLoadFileState;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
