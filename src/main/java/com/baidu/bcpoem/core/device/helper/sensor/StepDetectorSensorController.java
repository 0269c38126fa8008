/*
 * Uses the same scheme as the shake controller: each reading's first three values are truncated to
 * whole numbers and compared with the previous reading. When the distance between them exceeds the
 * threshold, the values are sent to the player under the accelerometer sensor type. init() resets
 * the previous values to zero.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

/**
 * 传感器-步数检测器
 */
public class StepDetectorSensorController extends AbstractSensorController {
    private PlayMCISdkManagerV2 mPlayer;

    /**
     * 极小的运动值，用于过滤传感器的静止抖动
     */
    private static final double MIN_MOVE_VALUE = 1.4;

    /**
     * 上次的坐标值
     */
    private int mLastX, mLastY, mLastZ;

    @Override
    public void handleSensorChange(Sensor sensor, SensorEvent event) {

        // Before a player is set, readings are ignored and the stored previous values stay as they
        // are.
        if (mPlayer != null) {
            float[] values = event.values;

            if (mPlayer != null) {
                try {
                    // Readings with fewer than three values are ignored and leave the previous
                    // values untouched.
                    if (values.length >= 3) {
                        int x = (int) values[0];
                        int y = (int) values[1];
                        int z = (int) values[2];

                        int deltaX = Math.abs(mLastX - x);
                        int deltaY = Math.abs(mLastY - y);
                        int deltaZ = Math.abs(mLastZ - z);

                        // Stored before the threshold test, so each reading is compared only with
                        // the one just before it.
                        mLastX = x;
                        mLastY = y;
                        mLastZ = z;

                        // Example: previous (0,0,0) and reading (1.2,1.9,0.4) truncate to (1,1,0),
                        // distance about 1.414, above 1.4, so it is sent; a reading truncating to
                        // (0,1,0) against (0,0,0) gives distance 1 and is skipped.
                        double delta = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);

                        if (delta > MIN_MOVE_VALUE) {
                            Rlog.d("sensor_control", "SensorPadShakeController x = " + x + ",y = " + y + ",z = " + z);

                            PlaySdkManager mciSdkManager = mPlayer;
                            if (mciSdkManager != null) {
                                mciSdkManager.sendSensorData(PlaySdkManager.SENSOR_TYPE_ACCELEROMETER, new float[]{x, y, z});
                            }
                        }

                    }
                } catch (Exception e) {
                    // Exceptions are printed and swallowed so they do not leave this method.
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
