/*
 * Pairs an image File with a selection flag that starts out false.
 */
package com.baidu.bcpoem.photo.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageInfo implements Serializable {

    private File imageFile;
    private boolean isSelected = false;

    /**
     * Wraps each file in a new unselected entry, keeping order; an empty list gives an empty list,
     * but a null list gives null.
     */
    public static List<ImageInfo> buildFromFileList(List<File> fileList) {
        if (null != fileList) {
            List<ImageInfo> imageInfoList = new ArrayList<>();
            for (File imageFile : fileList) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.imageFile = imageFile;
                imageInfo.isSelected = false;
                imageInfoList.add(imageInfo);
            }

            return imageInfoList;
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageInfo imageInfo = (ImageInfo) o;

        // Two entries for the same file are unequal when only one is selected; imageFile must be
        // non-null here because its equals is called directly.
        if (isSelected() != imageInfo.isSelected()) return false;
        return getImageFile().equals(imageInfo.getImageFile());

    }

    @Override
    public int hashCode() {
        // The file's hash times 31, plus 1 when selected, so for file hash h a selected entry
        // gives 31*h+1 and an unselected one 31*h.
        int result = getImageFile().hashCode();
        result = 31 * result + (isSelected() ? 1 : 0);
        return result;
    }

    public File getImageFile() {
        return imageFile;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
