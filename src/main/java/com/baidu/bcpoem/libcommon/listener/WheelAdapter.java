package com.baidu.bcpoem.libcommon.listener;

/**
 * Adapter
 *
 * @param <T>
 */
public interface WheelAdapter<T> {
    /**
     * get the size of item.
     */
    int getItemsCount();

    /**
     * get the item of index.
     */
    T getItem(int index);

    /**
     * get the index of item.
     */
    int indexOf(T o);
}
