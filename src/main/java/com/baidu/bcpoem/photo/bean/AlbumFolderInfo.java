/*
 * Holds one album folder: its name, the File used as its cover, and the ImageInfo entries it
 * contains; PhotoAlbumAdapter reads all three to build a row.
 */
package com.baidu.bcpoem.photo.bean;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class AlbumFolderInfo implements Serializable {

    private String folderName;
    private File frontCover;

    private List<ImageInfo> imageInfoList;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AlbumFolderInfo that = (AlbumFolderInfo) o;

        // Compares name, image list and cover in turn, with null equal only to null; the lists are
        // compared element by element through ImageInfo.equals, so the images' selection state
        // counts as well.
        if (getFolderName() != null ? !getFolderName().equals(that.getFolderName()) : that.getFolderName() != null)
            return false;
        if (getImageInfoList() != null ? !getImageInfoList().equals(that.getImageInfoList()) : that.getImageInfoList() != null)
            return false;
        return getFrontCover() != null ? getFrontCover().equals(that.getFrontCover()) : that.getFrontCover() == null;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields in the same order with the usual 31 multiplier, null
        // counting as 0, so objects that are equal hash alike.
        int result = getFolderName() != null ? getFolderName().hashCode() : 0;
        result = 31 * result + (getImageInfoList() != null ? getImageInfoList().hashCode() : 0);
        result = 31 * result + (getFrontCover() != null ? getFrontCover().hashCode() : 0);
        return result;
    }

    public String getFolderName() {
        return folderName;
    }

    public File getFrontCover() {
        return frontCover;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFrontCover(File frontCover) {
        this.frontCover = frontCover;
    }

    public void setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }
}
