/*
 * Joins the open and close contracts into one type that SwipeMenuLayout implements.
 */
package com.baidu.bcpoem.base.widget.swipemenu;

public interface SwipSwitch extends Openable, Closeable {
}
