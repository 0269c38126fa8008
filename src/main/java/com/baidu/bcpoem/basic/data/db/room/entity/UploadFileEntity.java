/*
 * Describes one file or folder listed for upload, with its path, name, size and a checked flag.
 * id, size, path and name map to named Room columns, and the class can be Java-serialized.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;

import java.io.Serializable;

public class UploadFileEntity implements Serializable {
    /**
     * Mapped to the column name _id.
     */
    @ColumnInfo(name = "_id")
    private int id;

    @ColumnInfo(name = "fileSize")
    private long fileSize=0L;

    /**
     * 到底是否是文件夹
     */
    private boolean isFolder;

    /**
     * 是否被选中
     */
    private boolean checked;


    /**
     * 文件路径
     */
    @ColumnInfo(name = "filepath")
    private String filepath;

    /**
     * 文件名
     */
    @ColumnInfo(name = "fileName") private String fileName;

    public UploadFileEntity() {
    }

    /**
     * Sets everything except id, which stays 0. Size is stored as given, with no check against the
     * file on disk.
     */
    public UploadFileEntity(boolean isFolder,boolean checked,String filepath,String fileName,long fileSize) {
        this.isFolder = isFolder;
        this.checked = checked;
        this.filepath = filepath;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getFilepath() {
        return filepath;
    }



    public int getId() {
        return id;
    }


    public boolean isChecked() {
        return checked;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }


    /**
     * Writes the same flag that isFolder() reads and the constructor sets.
     */
    public void setFolder(boolean folder) {
        isFolder = folder;
    }

    public void setId(int id) {
        this.id = id;
    }

}
