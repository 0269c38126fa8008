/*
 * Asks the implementer to refresh the pad list, fetch festival icon info, adjust pad grid rows and
 * show or hide fillers.
 */
package com.baidu.bcpoem.basic.listener;

public interface MainUpdateBtnInfoCallback {
    void padListRefresh();

    void getFestivalIconInfo();

    //根据编辑模式母版选中的个数确认是否能调整pad排列布局
    void checkAndSetPadGridRow(int myCheckedPadListSize);

    // 设置顶部和底部的padFill是否显示
    void showOrHidePadFiller(boolean isShow);
}
