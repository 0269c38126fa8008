/*
 * Sends every proximity event's first value to the play SDK, bypassing the inherited sampling.
 * Nothing is sent while no player is set, and errors are printed and swallowed.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

public class ProximitySensorController extends AbstractSensorController {
    private PlayMCISdkManagerV2 mPlayer;

    /**
     * Overrides the counting entry point so that no proximity event is skipped by the interval
     * throttle.
     */
    @Override
    public void handleSensorChange(SensorEvent event) {
        handleSensorChange(event.sensor, event);
    }

    @Override
    public void handleSensorChange(Sensor sensor, SensorEvent event) {
        try {
            if (mPlayer == null) {
                return;
            }
            Rlog.d("sensor_control","ProximitySensorController x:"+event.values[0]);
            this.mPlayer.sendSensorData(PlaySdkManager.SENSOR_TYPE_PROXIMITY, event.values[0]);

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
