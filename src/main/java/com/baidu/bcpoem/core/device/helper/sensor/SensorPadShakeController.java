/*
 * Turns three-axis readings into movement events for the player: each reading's x, y and z are
 * truncated to whole numbers and compared with the previous reading. Only when the straight-line
 * distance between the two exceeds a small threshold are the truncated values sent as
 * accelerometer data. init() zeroes the stored previous values, so the first reading is measured
 * against the origin.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

/**
 * 传感器-摇晃
 */

public class SensorPadShakeController extends AbstractSensorController {

    private PlayMCISdkManagerV2 mPlayer;

    /**
     * 极小的运动值，用于过滤传感器的静止抖动
     */
    private static final double MIN_MOVE_VALUE = 1.4;

    /**
     * 上次的坐标值
     */
    private int mLastX, mLastY, mLastZ;

    /**
     * 处理感应器状态的改变
     */
    @Override
    public void handleSensorChange(Sensor sensor, SensorEvent event) {

        // Nothing is sent, and the previous values are not updated, until setPlayer has supplied a
        // player.
        if (mPlayer != null) {
            float[] values = event.values;

            if (mPlayer != null) {
                try {
                    if (values.length >= 3) {
                        // Casting truncates toward zero, so 9.8 becomes 9 and -0.7 becomes 0.
                        int x = (int) values[0];
                        int y = (int) values[1];
                        int z = (int) values[2];

                        int deltaX = Math.abs(mLastX - x);
                        int deltaY = Math.abs(mLastY - y);
                        int deltaZ = Math.abs(mLastZ - z);

                        // The previous values are updated on every reading, so the threshold
                        // compares consecutive readings, not the distance since the last send.
                        mLastX = x;
                        mLastY = y;
                        mLastZ = z;

                        // Example: previous (0,0,0) and reading (9.8,0.3,0.1) give (9,0,0),
                        // distance 9, which is sent; a next reading of (9.6,0.5,0.2) gives
                        // distance 0 and is skipped. A change of 1 on a single axis (distance 1)
                        // is filtered, while 1 on two axes (about 1.414) passes.
                        double delta = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

                        if (delta > MIN_MOVE_VALUE) {
                            Rlog.d("sensor_control", "SensorPadShakeController x = " + x + ",y = " + y + ",z = " + z);

                            PlaySdkManager mciSdkManager = mPlayer;
                            if (mciSdkManager != null) {
                                // The whole-number values are sent, not the raw readings.
                                mciSdkManager.sendSensorData(PlaySdkManager.SENSOR_TYPE_ACCELEROMETER, new float[]{x, y, z});
                            }
                        }

                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed so a failure here does not propagate
                    // out of this method.
                    e.printStackTrace();
                }

            }
        }


    }


    @Override
    public void init() {
        mLastX = 0;
        mLastY = 0;
        mLastZ = 0;
    }

    public void setPlayer(PlayMCISdkManagerV2 mPlayer) {
        this.mPlayer = mPlayer;
    }
}
