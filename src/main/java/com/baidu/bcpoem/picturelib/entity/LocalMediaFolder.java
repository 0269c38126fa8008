package com.baidu.bcpoem.picturelib.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An album: the pictures of one folder (bucket), or of all folders (bucketId ALL).
 */
public class LocalMediaFolder {

    /**
     * Passed as a bucketId to mean no folder filter; LocalMediaLoader.queryMedia then runs without
     * a WHERE clause.
     */
    public static final long ALL = -1;

    /**
     * A new folder counts as the all-folders album until setBucketId is called.
     */
    private long bucketId = ALL;
    private String folderName;
    private String firstImagePath;
    private String firstMimeType;
    private int folderTotalNum;
    private boolean isSelectTag;
    /**
     * Starts empty, never null. setData stores the given list itself. LocalMediaLoader fills it
     * only for the ALL album; per-folder albums keep it empty and rely on folderTotalNum.
     */
    private List<LocalMedia> data = new ArrayList<>();

    public long getBucketId() { return bucketId; }
    public void setBucketId(long bucketId) { this.bucketId = bucketId; }
    public String getFolderName() { return folderName; }
    public void setFolderName(String folderName) { this.folderName = folderName; }
    public String getFirstImagePath() { return firstImagePath; }
    public void setFirstImagePath(String firstImagePath) { this.firstImagePath = firstImagePath; }
    public String getFirstMimeType() { return firstMimeType; }
    public void setFirstMimeType(String firstMimeType) { this.firstMimeType = firstMimeType; }
    public int getFolderTotalNum() { return folderTotalNum; }
    public void setFolderTotalNum(int folderTotalNum) { this.folderTotalNum = folderTotalNum; }
    public boolean isSelectTag() { return isSelectTag; }
    public void setSelectTag(boolean selectTag) { isSelectTag = selectTag; }
    public List<LocalMedia> getData() { return data; }
    public void setData(List<LocalMedia> data) { this.data = data; }
}
