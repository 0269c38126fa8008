package com.baidu.bcpoem.libcommon.listener;

/**
 * 可关闭侧拉菜单开关。
 */
@SuppressWarnings("unused")
public interface Closeable {

    /**
     * 平滑关闭左边侧拉菜单。
     */
    void smoothCloseLeftMenu();

    /**
     * 平滑关闭右边侧拉菜单。
     */
    void smoothCloseRightMenu();

    /**
     * 平滑关闭左右边侧拉菜单。
     */
    void smoothCloseMenu();

    /**
     * 平滑关闭左或右边侧拉菜单。
     */
    void smoothCloseMenu(int viewpagerItem);
}
