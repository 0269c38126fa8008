/*
 * Holds one file upload as a record. Fields marked with ColumnInfo are stored under the given
 * column names: path, name, icon, finished size, pad, install flag, package, md5, track, URL,
 * user, creation time, pad id and union type. The other fields are in-memory display and transfer
 * state. A File handle is built lazily from filepath by getUpFile, and both getAutoInstall and
 * getTotalSize go through it, so they need filepath or upFile set first. The constructors copy
 * each name and icon into both twin fields (fileName/filename, upFileIcon/fileIcon) so that either
 * getter finds it.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import android.text.TextUtils;

import androidx.room.ColumnInfo;

import com.baidu.bcpoem.basic.bean.FileAccessI;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public class UploadingFileEntity implements Serializable {


    /**
     * Display name kept apart from the filename column; getFileName prefers it and falls back to
     * filename only while it is null.
     */
    private String fileName;

    private String errorResponse;

    private  String upFileIcon;

    /**
     * Only setTotalSize writes this field, and only toString reads it; getTotalSize measures the
     * file instead. grossSize is likewise only set and printed.
     */
    private long totalSize = 0;
    private long grossSize = 0;

    private String createTimeStr;

    private String uploadId;

    /**
     * In-memory selection flag with no column; starts false for every new instance.
     */
    private boolean checkState = false;

    /**
     * Cached File; the constructors create it up front, while a no-arg instance gets it lazily
     * from filepath in getUpFile or directly from setUpFile.
     */
    private File upFile;
    /**
     * id
     */
    @ColumnInfo(name = "_id")
    private int id;
    /**
     * 上传文件的状态
     */
    @ColumnInfo(name = "upLoadFileState")
    private int upLoadFileState = 7;

    /**
     * filePath
     */
    @ColumnInfo(name = "filepath")
    private String filepath;
    /**
     * fileName
     */
    @ColumnInfo(name = "filename")
    private String filename;

    /**
     * fileIcon
     */
    @ColumnInfo(name = "fileIcon")
    private String fileIcon;

    /**
     * Bytes done so far, starting at 0; this class only stores it through its getter and setter
     * and never compares it with the total.
     */
    @ColumnInfo(name = "finishedSize")
    private long finishedSize = 0;

    /**
     * pad code
     */
    @ColumnInfo(name = "padCode")
    private String padCode;

    /**
     * pad 别称
     */
    @ColumnInfo(name = "padName")
    private String padName;


    /**
     * auto Install
     */
    @ColumnInfo(name = "autoInstall")
    private int autoInstall;
    /**
     * packageName
     */
    @ColumnInfo(name = "packageName")
    private String packageName;
    /**
     * md5
     */
    @ColumnInfo(name = "md5")
    private String md5;
    /**
     * fileTrack
     */
    @ColumnInfo(name = "fileTrack")
    private String fileTrack;

    @ColumnInfo(name = "uploadUrl")
    private String uploadUrl;

    @ColumnInfo(name = "userId")
    private long userId;

    /**
     * Defaults to the moment the object is built, so even a no-arg instance has a creation time;
     * both argument constructors set it again to the current time.
     */
    @ColumnInfo(name = "createTime")
    private long createTime = System.currentTimeMillis();

    /**
     * Defaults to 0; the long constructor parses it from a string and falls back to 0.
     */
    @ColumnInfo(name = "padId")
    private int padId=0;

    @ColumnInfo(name = "unionType")
    private int unionType;


    /**
     * Returns the stored flag only when the path contains ".apk" anywhere, as a plain substring
     * test: "/sdcard/a.apk" gives autoInstall, "/sdcard/a.zip" gives 0. Because it calls getPath
     * on getUpFile's result, it needs upFile or filepath to be set.
     */
    public int getAutoInstall() {
        if (getUpFile().getPath().contains(".apk")) {
            return autoInstall;
        }else{
            return 0;
        }
    }

    public void setAutoInstall(int autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setGrossSize(long grossSize) {
        this.grossSize = grossSize;
    }

    /**
     * Opens the upFile path through FileAccessI at position 0 and returns its reported length; on
     * IOException the message is printed and 0 is returned. The local variable shadows the field,
     * which stays untouched.
     */
    public long getTotalSize() {
        long totalSize = 0;
        try {
            totalSize = new FileAccessI(getUpFile().getPath(), 0).getFileLength();
        } catch (IOException e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(String errorResponse) {
        this.errorResponse = errorResponse;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * fileName wins whenever it is non-null, even if empty; otherwise the filename column is
     * returned.
     */
    public String getFileName() {
        return fileName==null?filename:fileName;
    }

    public void setUpFileIcon(String upFileIcon) {
        this.upFileIcon = upFileIcon;
    }

    /**
     * Reads the fileIcon column, while setUpFileIcon writes only upFileIcon, so that setter does
     * not change what this returns; only the constructors and setFileIcon do.
     */
    public String getUpFileIcon() {
        return fileIcon;
    }

    /**
     * Builds the File once from filepath and caches it; it returns null while both are null. A
     * later setFilepath does not replace an already cached File.
     */
    public File getUpFile() {
        if (upFile == null) {
            if(filepath!=null){
                upFile = new File(filepath);
            }
        }
        return upFile;
    }

    public void setUpFile(File upFile) {
        this.upFile = upFile;
    }

    public int getUpLoadFileState() {
        return upLoadFileState;
    }

    public void setUpLoadFileState(int upLoadFileState) {
        this.upLoadFileState = upLoadFileState;
    }


    /**
     * Leaves field defaults in place: state 7, sizes 0, padId 0, createTime set to now, strings
     * null.
     */
    public UploadingFileEntity() {
    }

    /**
     * Prints the upFile field directly, so it shows null on a no-arg instance until getUpFile or
     * setUpFile has filled it.
     */
    @Override
    public String toString() {
        return "UploadingFileEntity{" +
                "upFile=" + upFile +
                ", fileName='" + fileName + '\'' +
                ", errorResponse='" + errorResponse + '\'' +
                ", upFileIcon='" + upFileIcon + '\'' +
                ", totalSize=" + totalSize +
                ", grossSize=" + grossSize +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", uploadId='" + uploadId + '\'' +
                ", checkState=" + checkState +
                ", _id=" + id +
                ", upLoadFileState=" + upLoadFileState +
                ", filepath='" + filepath + '\'' +
                ", filename='" + filename + '\'' +
                ", fileIcon='" + fileIcon + '\'' +
                ", finishedSize=" + finishedSize +
                ", padCode='" + padCode + '\'' +
                ", padName='" + padName + '\'' +
                ", autoInstall=" + autoInstall +
                ", packageName='" + packageName + '\'' +
                ", md5='" + md5 + '\'' +
                ", fileTrack='" + fileTrack + '\'' +
                ", uploadUrl='" + uploadUrl + '\'' +
                ", userId=" + userId +
                ", createTime=" + createTime +
                ", padId=" + padId +
                '}';
    }

    /**
     * Mirrors the name and icon into both twin fields, sets padName and uploadUrl to "" and userId
     * and padId to 0. new File(filepath) throws NullPointerException for a null path.
     */
    public UploadingFileEntity(String filepath, String fileName, String upFileIcon, String padCode, int autoInstall, String packageName, String md5, String fileTrack) {
        this.fileName = fileName;
        this.filename = fileName;
        this.upFileIcon = upFileIcon;
        this.fileIcon = upFileIcon;
        this.filepath = filepath;
        this.upFile = new File(filepath);
        this.padCode = padCode;
        this.padName = "";
        this.autoInstall = autoInstall;
        this.packageName = packageName;
        this.md5 = md5;
        this.fileTrack = fileTrack;
        this.uploadUrl = "";
        this.userId = 0;
        this.padId = 0;
        createTime = System.currentTimeMillis();
    }
    /**
     * Same mirroring as the shorter constructor, plus pad name, URL, user and union type; the pad
     * id arrives as text and is converted below.
     */
    public UploadingFileEntity(String filepath, String fileName, String upFileIcon, String padCode, String padName, int autoInstall, String packageName, String md5, String fileTrack, String uploadUrl, long userId, String padId,int unionType) {
        this.fileName = fileName;
        this.filename = fileName;
        this.upFileIcon = upFileIcon;
        this.fileIcon = upFileIcon;
        this.filepath = filepath;
        this.upFile = new File(filepath);
        this.padCode = padCode;
        this.padName = padName;
        this.autoInstall = autoInstall;
        this.packageName = packageName;
        this.md5 = md5;
        this.fileTrack = fileTrack;
        this.uploadUrl = uploadUrl;
        this.userId = userId;
        // Any parse failure gives 0: "123" becomes 123, while "abc", null or an overflowing
        // "99999999999" all end as 0.
        try {
            this.padId = Integer.parseInt(padId);
        }catch (Exception e){
            this.padId = 0;
        }finally {
            // Runs even after a successful parse; TextUtils.isEmpty is true for null and "", so
            // both force padId to 0 once more.
            try {
                if(TextUtils.isEmpty(padId)){
                    this.padId = 0;
                }
            }catch (Exception E){

            }
        }
        this.unionType = unionType;
        createTime = System.currentTimeMillis();
    }


    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getFileIcon() {
        return fileIcon;
    }

    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFileTrack() {
        return fileTrack;
    }

    public void setFileTrack(String fileTrack) {
        this.fileTrack = fileTrack;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public long getFinishedSize() {
        return finishedSize;
    }

    public void setFinishedSize(long finishedSize) {
        this.finishedSize = finishedSize;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPadCode() {
        return padCode;
    }

    public void setPadCode(String padCode) {
        this.padCode = padCode;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getPadId() {
        return padId;
    }

    public void setPadId(int padId) {
        this.padId = padId;
    }

    public String getPadName() {
        return padName;
    }

    public void setPadName(String padName) {
        this.padName = padName;
    }

    public int getUnionType() {
        return unionType;
    }

    public void setUnionType(int unionType) {
        this.unionType = unionType;
    }
}
