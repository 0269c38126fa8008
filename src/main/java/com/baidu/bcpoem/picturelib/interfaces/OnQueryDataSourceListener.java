package com.baidu.bcpoem.picturelib.interfaces;

import java.util.List;

/**
 * The media of a query loaded.
 */
public interface OnQueryDataSourceListener<T> {
    /**
     * LocalMediaLoader calls it on the main thread. The list may be empty but is never null.
     */
    void onComplete(List<T> result);
}
