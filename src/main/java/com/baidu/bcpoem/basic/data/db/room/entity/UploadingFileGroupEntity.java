/*
 * Keeps one file's upload as a group record: column fields for path, name, icon, package, md5,
 * user and totalPadCount, plus an in-memory list of UploadingFileEntity records. getUpFile builds
 * a File lazily from filepath, and getTotalSize reads that file's length through FileAccessI,
 * returning 0 on IOException. The constructor fixes md5 to null and leaves the state at its
 * default of 7 and id at 0.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;

import com.baidu.bcpoem.basic.bean.FileAccessI;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class UploadingFileGroupEntity implements Serializable {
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
     * packageName
     */
    @ColumnInfo(name = "packageName")
    private String packageName;
    /**
     * md5
     */
    @ColumnInfo(name = "md5")
    private String md5;

    @ColumnInfo(name = "userId")
    private long userId;


    /**
     * Set from the constructor or setter only; it is never derived from the size of
     * uploadingFileEntities.
     */
    @ColumnInfo(name = "totalPadCount")
    private int totalPadCount;

    public int getTotalPadCount() {
        return totalPadCount;
    }

    public void setTotalPadCount(int totalPadCount) {
        this.totalPadCount = totalPadCount;
    }

    /**
     * Has no ColumnInfo, so it is not one of the named columns; it stays null until
     * setUploadingFileEntities is called.
     */
    private List<UploadingFileEntity> uploadingFileEntities;




    /**
     * Same measurement as the single-file entity: length from FileAccessI at position 0, or 0
     * after a printed IOException. It needs filepath set, since getPath is called on getUpFile's
     * result.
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

    /**
     * Cache for getUpFile; no constructor or setter fills it, so it is always built from filepath.
     */
    private File upFile;

    /**
     * Creates the File on first call while filepath is non-null; later setFilepath calls do not
     * refresh it.
     */
    public File getUpFile() {
        if (upFile == null) {
            if(filepath!=null){
                upFile = new File(filepath);
            }
        }
        return upFile;
    }


    public int getUpLoadFileState() {
        return upLoadFileState;
    }

    public void setUpLoadFileState(int upLoadFileState) {
        this.upLoadFileState = upLoadFileState;
    }


    /**
     * md5 starts null and id stays 0 until setId; no File is built here.
     */
    public UploadingFileGroupEntity(String filepath, String filename, String fileIcon, String packageName,int totalPadCount, long userId) {

        this.filepath = filepath;
        this.filename = filename;
        this.fileIcon = fileIcon;
        this.packageName = packageName;
        this.totalPadCount = totalPadCount;
        this.md5 = null;
        this.userId = userId;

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


    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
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


    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }


    public List<UploadingFileEntity> getUploadingFileEntities() {
        return uploadingFileEntities;
    }

    /**
     * Stores the reference passed in, so later changes to that list show through
     * getUploadingFileEntities.
     */
    public void setUploadingFileEntities(List<UploadingFileEntity> uploadingFileEntities) {
        this.uploadingFileEntities = uploadingFileEntities;
    }
}
