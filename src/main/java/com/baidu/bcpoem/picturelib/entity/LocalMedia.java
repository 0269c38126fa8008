package com.baidu.bcpoem.picturelib.entity;

import android.text.TextUtils;

/**
 * One picture (or other media) on the device, and what the picker made of it: the cropped,
 * compressed and sandbox copies.
 */
public class LocalMedia {

    private long id;
    private String path;
    private String realPath;
    private String mimeType;
    private String fileName;
    private String parentFolderName;
    private long bucketId;
    private long size;
    private long duration;
    private long dateAddedTime;
    private int width;
    private int height;
    private boolean isChecked;
    private int num;
    private String cutPath;
    private boolean isCut;
    private String compressPath;
    private boolean isCompressed;
    private String sandboxPath;
    private boolean isOriginal;

    /**
     * The path a caller should use: sandbox copy, else compressed, else cropped, else the real path.
     */
    public String getAvailablePath() {
        // The sandbox copy wins over compression and cropping. It needs no flag, only a non-empty
        // path.
        if (!TextUtils.isEmpty(sandboxPath)) {
            return sandboxPath;
        }
        // A compressed or cropped path counts only while its flag is also set, so clearing the
        // flag falls back without erasing the path.
        if (isCompressed && !TextUtils.isEmpty(compressPath)) {
            return compressPath;
        }
        if (isCut && !TextUtils.isEmpty(cutPath)) {
            return cutPath;
        }
        return TextUtils.isEmpty(realPath) ? path : realPath;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getParentFolderName() { return parentFolderName; }
    public void setParentFolderName(String parentFolderName) { this.parentFolderName = parentFolderName; }
    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getDateAddedTime() { return dateAddedTime; }
    public void setDateAddedTime(long dateAddedTime) { this.dateAddedTime = dateAddedTime; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean checked) { isChecked = checked; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public boolean isCut() { return isCut; }
    public void setCut(boolean cut) { isCut = cut; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public boolean isCompressed() { return isCompressed; }
    public void setCompressed(boolean compressed) { isCompressed = compressed; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public boolean isOriginal() { return isOriginal; }
    public void setOriginal(boolean original) { isOriginal = original; }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalMedia)) {
            return false;
        }
        // Identity is path plus id only. Selection state, crop, compress and sandbox paths are
        // ignored, so an item read again from MediaStore equals the one already chosen.
        LocalMedia other = (LocalMedia) o;
        return TextUtils.equals(path, other.path) && id == other.id;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, as hash-based collections require. id ^ (id
        // >>> 32) folds the long into an int the way Long.hashCode does. Example: path null and id
        // 5 give 0 * 31 + 5 = 5.
        return (path == null ? 0 : path.hashCode()) * 31 + (int) (id ^ (id >>> 32));
    }
}
