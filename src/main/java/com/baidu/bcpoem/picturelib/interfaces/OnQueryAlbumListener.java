package com.baidu.bcpoem.picturelib.interfaces;

/**
 * One album (or other result) loaded.
 */
public interface OnQueryAlbumListener<T> {
    /**
     * Gives a single result; list results use OnQueryAllAlbumListener or
     * OnQueryDataSourceListener.
     */
    void onComplete(T result);
}
