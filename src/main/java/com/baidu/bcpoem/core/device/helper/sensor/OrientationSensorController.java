/*
 * Combines the latest magnetic field and accelerometer readings into azimuth, pitch and roll in
 * degrees and sends them as compass data. Each accelerometer event triggers the computation, using
 * whatever magnetic reading was stored last. init must run before the first event, because the
 * buffers start null. The inherited throttle samples the two sensor types independently.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;

public class OrientationSensorController extends AbstractSensorController {
    private PlayMCISdkManagerV2 mPlayer;
    private float[] values;
    private float[] gravity;
    private float[] r;
    private float[] geomagnetic;

    @Override
    public void handleSensorChange(Sensor sensor, SensorEvent event) {
        try {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                // Keeps a reference to the event's array rather than a copy.
                geomagnetic = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                gravity = event.values;
                getValue();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The rotation matrix from gravity and geomagnetic is converted to orientation angles in
     * radians. The boolean result of getRotationMatrix is not checked. Azimuth is shifted into 0
     * to 360; for example, -1.5708 rad is -90°, which becomes 270°. Pitch and roll keep their
     * sign.
     */
    private void getValue() {
        if (values.length < 3) {
            return;
        }
        SensorManager.getRotationMatrix(r, null, gravity, geomagnetic);
        SensorManager.getOrientation(r, values);
        float azimuth = (float) Math.toDegrees(values[0]);
        if (azimuth < 0) {
            azimuth += 360;
        }

        float pitch = (float) Math.toDegrees(values[1]);
        float roll = (float) Math.toDegrees(values[2]);

        // The angles are still computed and logged when no player is set.
        if (mPlayer != null) {
            float[] sensors = {azimuth, pitch, roll};
            this.mPlayer.sendSensorData(PlaySdkManager.SENSOR_TYPE_COMPASS, sensors);
        }

        Rlog.d("sensor_control", "OrientationSensorController Azimuth："+azimuth+" Pitch："+pitch+" Roll："+roll);
    }

    @Override
    public void init() {
        // The rotation matrix needs 9 entries, and each of the other buffers holds three axes.
        values = new float[3];
        gravity = new float[3];
        r = new float[9];
        geomagnetic = new float[3];
    }


    public void setPlayer(PlayMCISdkManagerV2 player) {
        this.mPlayer = player;
    }
}
