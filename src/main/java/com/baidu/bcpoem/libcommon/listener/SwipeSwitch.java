package com.baidu.bcpoem.libcommon.listener;

/**
 * 实现平滑控制侧拉菜单的开关接口。
 */
@SuppressWarnings("unused")
public interface SwipeSwitch extends Openable, Closeable {
}
