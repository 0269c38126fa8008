/*
 * Describes one APK file offered for upload: its app name, package name, local path, size both as
 * text and in bytes, icon, an install flag, the File itself and a checked flag. Most fields map to
 * named Room columns. The class is Serializable, so a whole instance can pass through Java
 * serialization.
 */
package com.baidu.bcpoem.basic.data.db.room.entity;

import androidx.room.ColumnInfo;

import java.io.File;
import java.io.Serializable;

public class UploadApkEntity implements Serializable {


    /**
     * The transient modifier has no effect on static fields, which Java serialization never writes
     * anyway. These constants are also returned by the static getters below.
     */
    public transient static final int INSTALL = 0;

    public transient static final int UNINSTALL = 1;

    /**
     * Stored under the column name _id rather than id.
     */
    @ColumnInfo(name = "_id")
    private int id;

    /**
     * apk应用名字
     */
    @ColumnInfo(name = "ApkName")
    private String apkName;
    /**
     * apk包名
     */
    @ColumnInfo(name = "ApkPackageName")
    private String apkPackageName;
    /**
     * apk本地路径
     */
    @ColumnInfo(name = "ApkPath")
    private String apkPath;
    /**
     * apk占内存大小
     */
    @ColumnInfo(name = "ApkSize")
    private String apkSize;
    /**
     * apk的图标
     */
    @ColumnInfo(name = "iconDrawable")
    private String iconDrawable;

    /**
     * apkSize is text and size is a long. This class sets each only through its own setter and
     * never keeps the two in agreement.
     */
    @ColumnInfo(name = "size")
    private long size;

    /**
     * Any int is accepted here; INSTALL and UNINSTALL are the only two values this class names.
     */
    @ColumnInfo(name = "isInstall")
    private int isInstall;

    private File file;

    /**
     * Selection flag with no column annotation; it defaults to false.
     */
    private boolean isChecked;

    public static int getINSTALL() {
        return INSTALL;
    }

    public static int getUNINSTALL() {
        return UNINSTALL;
    }

    public String getApkName() {
        return apkName;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getApkSize() {
        return apkSize;
    }

    public void setApkSize(String apkSize) {
        this.apkSize = apkSize;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(String iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getIsInstall() {
        return isInstall;
    }

    public void setIsInstall(int isInstall) {
        this.isInstall = isInstall;
    }

    @Override
    public String toString() {
        return "UploadApkEntity{" +
                "id=" + id +
                ", apkName='" + apkName + '\'' +
                ", apkPackageName='" + apkPackageName + '\'' +
                ", apkPath='" + apkPath + '\'' +
                ", apkSize='" + apkSize + '\'' +
                ", iconDrawable='" + iconDrawable + '\'' +
                ", size=" + size +
                ", isInstall=" + isInstall +
                ", file=" + file +
                ", isChecked=" + isChecked +
                '}';
    }
}
