/*
 * Carries the outcome of an image scan: a list of folder Files and a map from a String key to the
 * image Files found for it.
 */
package com.baidu.bcpoem.photo.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImageScanResult {

    private List<File> albumFolderList;
    /**
     * The setters store the collections as passed in, without checking or copying them.
     */
    private Map<String, ArrayList<File>> albumImageListMap;

    public List<File> getAlbumFolderList() {
        return albumFolderList;
    }

    public Map<String, ArrayList<File>> getAlbumImageListMap() {
        return albumImageListMap;
    }

    public void setAlbumFolderList(List<File> albumFolderList) {
        this.albumFolderList = albumFolderList;
    }

    public void setAlbumImageListMap(Map<String, ArrayList<File>> albumImageListMap) {
        this.albumImageListMap = albumImageListMap;
    }
}
