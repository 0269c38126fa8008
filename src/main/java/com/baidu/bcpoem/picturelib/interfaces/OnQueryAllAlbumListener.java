package com.baidu.bcpoem.picturelib.interfaces;

import java.util.List;

/**
 * All albums loaded.
 */
public interface OnQueryAllAlbumListener<T> {
    /**
     * LocalMediaLoader calls it on the main thread, with the ALL album always first.
     */
    void onComplete(List<T> result);
}
