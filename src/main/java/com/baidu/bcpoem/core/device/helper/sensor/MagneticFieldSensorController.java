/*
 * Forwards throttled magnetometer readings to the play SDK. Events are skipped when no player is
 * set or when fewer than three axis values are available. Exceptions are printed and swallowed.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

public class MagneticFieldSensorController extends AbstractSensorController {
    private PlayMCISdkManagerV2 mPlayer;


    @Override
    public void handleSensorChange(Sensor sensor, SensorEvent event) {
        try {
            if (mPlayer == null) {
                return;
            }
            // 取三轴数据
            if (event.values.length < 3) {
                return;
            }

            Rlog.d("sensor_control","MagneticFieldSensorController x:"+event.values[0]+" y:"+event.values[1]+" z:"+event.values[2]);
            this.mPlayer.sendSensorData(PlaySdkManager.SENSOR_TYPE_MAGNETOMETER, event.values);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public void init() {
    }

    /**
     * Until this is called, every magnetometer event is dropped.
     */
    public void setPlayer(PlayMCISdkManagerV2 player) {
        this.mPlayer = player;
    }

}
