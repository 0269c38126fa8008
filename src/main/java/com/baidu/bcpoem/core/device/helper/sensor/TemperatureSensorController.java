/*
 * Forwards the first value of each reading to the player as temperature data once setPlayer has
 * supplied a player; no state is kept, so init() is empty.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

/**
 * 传感器-温度计
 */
public class TemperatureSensorController extends AbstractSensorController {
    private PlayMCISdkManagerV2 mPlayer;

    @Override
    public void init() {

    }

    @Override
    public void handleSensorChange(Sensor sensor, SensorEvent event) {
        // Any exception, including from reading values[0], is printed and swallowed instead of
        // propagating.
        try {
            if (mPlayer != null) {
                Rlog.d("sensor_control", "TemperatureSensorController x:" + event.values[0]);

                mPlayer.sendSensorData(PlaySdkManager.SENSOR_TYPE_TEMPERATURE, event.values[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayer(PlayMCISdkManagerV2 mPlayer) {
        this.mPlayer = mPlayer;
    }
}
