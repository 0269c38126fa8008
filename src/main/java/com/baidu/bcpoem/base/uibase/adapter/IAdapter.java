/*
 * Contract for an adapter backed by a list of T: replace, add, insert, remove and swap items by
 * value or position, read them back, and create an AdapterItem for each view type.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import java.util.List;

public interface IAdapter<T> {
    void setData(List<T> data);

    void addItem(T t);

    void addItem(int position, T data);

    void addAll(List<T> data);

    void addAll(int position, List<T> data);

    boolean removeItem(T t);

    List<T> getData();

    T removeItem(int position);

    void removeSubList(int start, int end);

    void itemsClear();

    T getItem(int position);

    void swap(int fromPosition, int toPosition);

    AdapterItem<T> onCreateItem(int viewType);
}
