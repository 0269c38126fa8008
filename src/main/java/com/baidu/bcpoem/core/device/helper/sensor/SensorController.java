/*
 * Contract for a per-sensor handler: one-time setup, event handling, and an enabled flag that
 * callers read.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.SensorEvent;

public interface SensorController {
    /**
     * 初始化参数
     */
    void init();

    /**
     * 处理传感器变化
     */
    void handleSensorChange(SensorEvent event);

    /**
     * 是否开启
     */
    boolean enable();
}
