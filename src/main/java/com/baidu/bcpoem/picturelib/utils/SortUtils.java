package com.baidu.bcpoem.picturelib.utils;

import com.baidu.bcpoem.picturelib.entity.LocalMedia;

/**
 * Orders of media lists.
 */
public class SortUtils {

    /**
     * Newest first.
     */
    public static int compareMedia(LocalMedia m1, LocalMedia m2) {
        return Long.compare(m2.getDateAddedTime(), m1.getDateAddedTime());
    }
}
