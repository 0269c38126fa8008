package com.baidu.bcpoem.libcommon.listener;

/**
 * 可打开侧拉菜单开关。
 */
@SuppressWarnings("unused")
public interface Openable {

    /**
     * 平滑打开左边侧拉菜单。
     */
    void smoothOpenLeftMenu();

    /**
     * 平滑打开右边侧拉菜单。
     */
    void smoothOpenRightMenu();

    /**
     * 平滑打开左或右边侧拉菜单
     */
    void smoothOpenMenu();

    /**
     * 平滑打开左边侧拉菜单。
     *
     * @param times 打开速度的相反数。（打开速度 = 滑动菜单宽度 / 打开速度。）
     */
    void smoothOpenLeftMenu(int times);

    /**
     * 平滑打开右边侧拉菜单。
     *
     * @param times 打开速度的相反数。（打开速度 = 滑动菜单宽度 / 打开速度。）
     */
    void smoothOpenRightMenu(int times);

    /**
     * 判断左边侧拉菜单是否已打开。
     *
     * @return 已打开返回true。
     */
    boolean isLeftMenuOpen();

    /**
     * 判断左边侧拉菜单只要不是关闭就为true。
     *
     * @return 已打开返回true。
     */
    boolean isLeftMenuOpenNotEqual();

    /**
     * 判断右边侧拉菜单是否已打开。
     *
     * @return 已打开返回true。
     */
    boolean isRightMenuOpen();

    /**
     * 判断右边侧拉菜单只要不是关闭就为true。
     *
     * @return 已打开返回true。
     */
    boolean isRightMenuOpenNotEqual();

    /**
     * 判断左边或右边侧拉菜单是否有已打开的。
     *
     * @return 已打开返回true。
     */
    boolean isMenuOpen();

    /**
     * 判断左边或右边侧拉菜单是否有已打开的。
     *
     * @return 已打开返回true。
     */
    boolean isMenuOpenNotEqual();
}
