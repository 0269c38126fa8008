/*
 * Turns accelerometer readings into one of four screen rotations and tells registered callbacks
 * when it changes. Each sensor event becomes a 0–359 tilt angle, or -1 when the device lies flat.
 * That angle is posted to a main-thread Handler, which maps angles near 90, 180, 270 and 0 to
 * rotations 270, 180, 90 and 0. start registers with the sensor service, and stop unregisters and
 * drops queued angles.
 */
package com.baidu.bcpoem.libcommon.listener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类主要用来检测手机物理朝向计算
 */
public class AccelerometerListener implements SensorEventListener {

    /**
     * 角度标记
     */
    public static final int ORIENTATION_UNKNOWN = -1;
    /**
     * 以X轴竖着放置为参照系，Y轴水平放置
     */
    private static final int DATA_X = 0;
    /**
     * 以Y轴竖着放置为参照系，X轴水平放置
     */
    private static final int DATA_Y = 1;
    /**
     * 以Z轴竖着放置为参照系，Y轴水平放置
     */
    private static final int DATA_Z = 2;
    /**
     * Shared instance created lazily by newInstance; the constructor is public, so other instances
     * can still exist.
     */
    public static AccelerometerListener accelerometerListener;
    private Sensor sensor;
    private SensorManager sensorManager;

    /**
     * Last rotation reported to callbacks; start resets it to 0, so a first reading of 0 after
     * start notifies nobody.
     */
    private int mScreenOrientation;

    private List<ScreenChangedCallBack> mScreenChangedCallBacks = new ArrayList<>();
    public int ScreenOrientation = 0;

    public AccelerometerListener() {

    }

    /**
     * Built on the main looper, so the mapping and every callback run on the main thread, whatever
     * thread delivers sensor events.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 888) {
                int rotation = msg.arg1;
                Rlog.d("accelerometer", "orientation:" + rotation);
                // The bounds are exclusive, which leaves dead zones: 95 gives 270, while 100, 45,
                // 0 or the flat value -1 keep the previous rotation.
                if (rotation > 80 && rotation < 100) {
                    ScreenOrientation = 270;
                } else if (rotation > 170 && rotation < 190) {
                    ScreenOrientation = 180;
                } else if (rotation > 260 && rotation < 280) {
                    ScreenOrientation = 90;
                } else if (rotation > 350 && (rotation < 360)) {
                    Rlog.d("accelerometer", "(orientation > 350 && orientation < 360):");
                    ScreenOrientation = 0;
                } else if (rotation > 0 && rotation < 10) {
                    Rlog.d("accelerometer", "(orientation > 0 && orientation < 10)");
                    ScreenOrientation = 0;
                }
                Rlog.d("accelerometer", "mScreenOrientation:" + mScreenOrientation);
                Rlog.d("accelerometer", "ScreenOrientation:" + ScreenOrientation);
                // Callbacks fire only on a change, in the order they were added.
                if (mScreenOrientation != ScreenOrientation) {
                    Rlog.d("accelerometer", "ScreenOrientation:" + ScreenOrientation);
                    mScreenOrientation = ScreenOrientation;
                    for (ScreenChangedCallBack mScreenChangedCallBack : mScreenChangedCallBacks) {
                        mScreenChangedCallBack.directionChangedCallBack(mScreenOrientation);
                    }
                }
            }
        }
    };

    public static AccelerometerListener newInstance() {
        if (accelerometerListener == null) {
            accelerometerListener = new AccelerometerListener();
        }
        return accelerometerListener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The axes are negated, so a phone held upright (raw y about 9.8) gives y about -9.8.
        float x = -event.values[DATA_X];
        float y = -event.values[DATA_Y];
        float z = -event.values[DATA_Z];
        float magnitude = x * x + y * y;
        int orientation = ORIENTATION_UNKNOWN;
        // The angle is computed only when four times the horizontal magnitude is at least z
        // squared. A phone lying on a table (x and y near 0, z near 9.8) fails this test and stays
        // -1.
        if (magnitude * 4 >= z * z) {
            float oneEightyOverPi = 57.29578f;
            float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
            // The angle is in degrees (57.29578 is 180/pi). Upright, atan2(9.8, 0) is 90, giving
            // orientation 0. With x -9.8 and y 0, atan2 is 180, and 90 - 180 = -90 normalizes to
            // 270.
            orientation = 90 - Math.round(angle);
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }

        if (mHandler != null) {
            mHandler.obtainMessage(888, orientation, 0).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Removes one occurrence; add accepts duplicates, so a callback added twice is still
     * registered once.
     */
    public void removeScreenChangedCallBack(ScreenChangedCallBack callBack) {
        if (mScreenChangedCallBacks.contains(callBack)) {
            mScreenChangedCallBacks.remove(callBack);
        }
    }

    /**
     * The service and sensor are looked up once and cached; without an accelerometer nothing is
     * registered and no callbacks fire.
     */
    public void start(Context context) {
        if (context == null) {
            return;
        }
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }

        if (sensorManager != null && sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (sensor != null && sensorManager != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        mScreenOrientation = 0;
    }

    /**
     * Clearing the handler drops queued angles so they cannot notify callbacks after stop;
     * registered callbacks are kept.
     */
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void addScreenChangedCallBack(ScreenChangedCallBack callBack) {
        mScreenChangedCallBacks.add(callBack);
    }

    public interface ScreenChangedCallBack {
        void directionChangedCallBack(int currentScreenOrientation);
    }
}
