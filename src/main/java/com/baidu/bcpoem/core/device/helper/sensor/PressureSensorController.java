/*
 * Sends the first value of each throttled pressure event to the play SDK as a single float.
 * Nothing is sent while no player is set, and exceptions are printed and swallowed.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

public class PressureSensorController extends AbstractSensorController {
    private PlayMCISdkManagerV2 mPlayer;


    @Override
    public void handleSensorChange(Sensor sensor, SensorEvent event) {
        try {
            if (mPlayer == null) {
                return;
            }
            // An empty values array throws here, and the catch below handles it.
            Rlog.d("sensor_control","PressureSensorController x:"+event.values[0]);
            this.mPlayer.sendSensorData(PlaySdkManager.SENSOR_TYPE_PRESSURE, event.values[0]);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void init() {
    }

    public void setPlayer(PlayMCISdkManagerV2 player) {
        this.mPlayer = player;
    }

}
