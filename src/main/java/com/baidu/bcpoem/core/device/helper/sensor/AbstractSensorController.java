/*
 * Samples sensor events per sensor type before passing them to a subclass. The two-argument
 * handler receives one event out of every interval+1, and the enable flag is exposed to callers.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.util.SparseIntArray;

public abstract class AbstractSensorController implements SensorController {
    public static final String TAG = "sensor_control";
    // 计数
    private final SparseIntArray mCounts = new SparseIntArray();
    // 间隔
    private int interval = 1;
    // 是否开启
    private boolean enable = true;

    // 设置抽样发送间隔（按事件次数计）
    public void setSendInterval(int interval) {
        this.interval = interval;
    }

    public abstract void handleSensorChange(Sensor sensor, SensorEvent event);

    /**
     * Counts are kept per sensor type. With interval 1: the first event raises the count from 0 to
     * 1 and is dropped, and the second event is forwarded and resets the count to 0. With interval
     * 0, every event is forwarded.
     */
    @Override
    public void handleSensorChange(SensorEvent event) {
        final int type = event.sensor.getType();
        final int count = mCounts.get(type);

        if (count < interval) {
            mCounts.put(type, count + 1);
        } else {
            handleSensorChange(event.sensor, event);
            mCounts.put(type, 0);
        }
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean enable() {
        return enable;
    }
}
