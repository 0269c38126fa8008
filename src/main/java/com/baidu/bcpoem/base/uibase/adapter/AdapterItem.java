/*
 * Contract for one list row: layout id, one-time view setup, then per-position updates.
 */
package com.baidu.bcpoem.base.uibase.adapter;

import android.view.View;

public interface AdapterItem<T> {

    int getLayoutResId();       // 获取Item布局文件Id

    void initItemViews(View view);

    void onSetViews(); //根据数据设置View方法

    void onUpdateViews(T model, int position);  //更新方法

}
