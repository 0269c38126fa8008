/*
 * Reports whether the left, right or either menu is open, and requests animating one open with the
 * default or a given duration. The plain checks also count a menu resting exactly at its full-open
 * position.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

/**
 * 展开侧拉
 */
public interface Openable {

    boolean isLeftMenuOpen();

    boolean isLeftMenuOpenNotEqual();

    boolean isMenuOpen();

    //左边或者右边任意侧拉是否展开（不包含恰好处于边界的情况）
    boolean isMenuOpenNotEqual();

    boolean isRightMenuOpen();

    boolean isRightMenuOpenNotEqual();

    void smoothOpenLeftMenu();              	 //开启左边侧拉，使用默认动画时长

    void smoothOpenLeftMenu(int animationDuration);//开启左边侧拉，动画间隔时间

    void smoothOpenMenu();            			 //开启侧拉，使用默认动画时长

    void smoothOpenMenu(int animationDuration);   //开启侧拉，动画间隔时间

    void smoothOpenRightMenu();        			 //开启右边侧拉，使用默认动画时长

    void smoothOpenRightMenu(int animationDuration);//开启右边侧拉，动画间隔时间
}
