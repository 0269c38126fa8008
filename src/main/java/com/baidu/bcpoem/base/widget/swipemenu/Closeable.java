/*
 * Requests to animate the left, right or active menu closed, with the default or a given duration.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

/**
 * 折叠侧拉原始状态
 */
public interface Closeable {

    void smoothCloseLeftMenu();                 //关闭左边侧拉，使用默认动画时长

    void smoothCloseMenu();                     //关闭侧拉，使用默认动画时长

    void smoothCloseMenu(int animationDuration); //关闭侧拉，动画间隔时间

    void smoothCloseRightMenu();        		//关闭右边侧拉，使用默认动画时长
}
