/*
 * Keeps one shared listener that registers with the Android sensor service for chosen sensor types
 * and passes each reading to the controllers added for that type. Registering a sensor (the bind
 * methods) and adding controllers (the add methods) are independent steps. A reading reaches
 * controllers only when its type is both bound and has controllers added. Two maps hold the shared
 * state: the registered Sensor per type and the controller list per type. The unbind and remove
 * methods undo each step separately, and destroy() unregisters every sensor and forgets every
 * controller.
 */
package com.baidu.bcpoem.core.device.helper.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 传感器帮助类控制类
 */
public class SensorHelper implements SensorEventListener {

    private static final String TAG = "sensor_helper";
    /**
     * 传感器管理
     */
    private SensorManager sensorManager;

    /**
     * 传感器集合
     */
    private final Map<Integer, Sensor> sensorSparseArray = new HashMap<>();

    /**
     * 传感器控制器Map
     */
    private final Map<Integer, List<SensorController>> controllerSparseArray = new HashMap<>();

    /**
     * Private so the only instance is the one handed out by getInstance().
     */
    private SensorHelper() {
    }

    /**
     * 添加控制器
     *
     * @param sensorType  传感器类型
     * @param controllers 控制器函数 可变形参
     */
    private synchronized void addController(int sensorType, SensorController... controllers) {
        // Locks on this instance, not on the class lock used by bind, unbind and destroy, and
        // gives each type's list only controllers it does not already hold.
        List<SensorController> list = null;
        // 初始化集合
        if (controllerSparseArray.containsKey(sensorType)) {
            list = controllerSparseArray.get(sensorType);
        }
        // A list is created and stored for the type even when no controllers are passed, so the
        // type then has an empty entry in the map.
        if (list == null) {
            list = new ArrayList<>();
            controllerSparseArray.put(sensorType, list);
        }

        // An empty or null varargs call stops here, after the empty list has been stored.
        if (controllers == null || controllers.length == 0) {
            return;
        }

        // Example: the list holds [A] and the call passes (A, B, B); the set collapses this to {A,
        // B}, A is already present, so only [B] is returned and added.
        List<SensorController> needAddControllers = duplicateRemovalController(list, Arrays.asList(controllers));

        // Only newly added controllers are initialised, so passing a controller that is already
        // registered again does not reset its state.
        for (SensorController item : needAddControllers) {
            item.init();
        }

        // Appended after init(), so onSensorChanged never sees an uninitialised new controller;
        // entries are called in the order they were added.
        list.addAll(needAddControllers);
    }

    private void bindSensorListener(int sensorType) {
        // Class-wide lock shared with unbindSensorListener and destroy, so binding and unbinding
        // of a type do not interleave.
        synchronized (SensorHelper.class) {
            // A type that is already bound returns at once, so calling a bind method twice never
            // registers the listener twice.
            if (sensorSparseArray.containsKey(sensorType)) {
                return;
            }
            checkSensorManager();
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(sensorType);
                // When the device has no default sensor of this type nothing is stored, so a later
                // bind call tries again and only logs again.
                if (sensor != null) {
                    sensorSparseArray.put(sensorType, sensor);
                    // This object is the listener, so readings arrive in onSensorChanged at the
                    // normal sensor rate.
                    sensorManager.registerListener(this,
                            sensor,
                            SensorManager.SENSOR_DELAY_NORMAL);
                } else
                    Rlog.d(TAG, "不支持传感器类型：" + sensorType);
            }
        }
    }

    /**
     * @description Sensor服务
     */
    private void checkSensorManager() {
        // Looked up once from the application held by SingletonHolder and then cached, so that
        // application must be available before the first bind or unbind.
        if (sensorManager == null) {
            sensorManager = (SensorManager) SingletonHolder.application.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    /**
     * @param list 控制器列表
     */

    private List<SensorController> duplicateRemovalController(List<SensorController> list, List<SensorController> addDuplicateList) {
        List<SensorController> needAddControllers;

        // The set drops repeated controllers by equals/hashCode; iteration order of the set, and
        // so the order of the returned list, is not the call order.
        HashSet<SensorController> hashSet = new HashSet<>(addDuplicateList);

        // With nothing registered yet, every distinct passed controller is new.
        if (list == null || list.size() == 0) {
            needAddControllers = new ArrayList<>(hashSet);
        } else {
            needAddControllers = new ArrayList<>();

            for (SensorController sensorController : hashSet) {
                // Membership uses equals, so a controller equal to one already registered is
                // skipped.
                if (list.contains(sensorController)) {
                    continue;
                }

                needAddControllers.add(sensorController);
            }
        }

        return needAddControllers;
    }

    public static SensorHelper getInstance() {
        // Double-checked locking: the unlocked check avoids taking the class lock once the
        // instance exists, the locked check stops two threads creating two instances.
        if (mInstance == null) {
            synchronized (SensorHelper.class) {
                if (mInstance == null) {
                    mInstance = new SensorHelper();
                }
            }
        }

        return mInstance;
    }

    /**
     * volatile makes a fully built instance visible to threads that pass the unlocked null check.
     */
    private static volatile SensorHelper mInstance;

    private void unbindSensorListener(int sensorType) {
        synchronized (SensorHelper.class) {
            // Unbinding a type that was never bound, or whose sensor was unsupported, does
            // nothing.
            if (!sensorSparseArray.containsKey(sensorType)) {
                return;
            }

            Sensor sensor = sensorSparseArray.get(sensorType);
            if (sensor != null) {
                checkSensorManager();

                if (sensorManager != null) {
                    sensorManager.unregisterListener(this, sensor);
                }

                // Removing the entry lets a later bind register the sensor again; the type's
                // controllers stay in place.
                sensorSparseArray.remove(sensorType);
            }


        }
    }

    /**
     * 开启加速度感应器监听
     */
    public void bindSensorAccelerometerListener() {
        Rlog.d(TAG, "开启加速度感应器监听");
        // Each bind method logs and registers one sensor type; on a device without that sensor
        // only the "unsupported" message is logged.
        bindSensorListener(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * 开启磁力计感应器监听
     */
    public void bindSensorMagneticFieldListener() {
        Rlog.d(TAG, "开启磁力计感应器监听");
        bindSensorListener(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * 开启陀螺仪感应器监听
     */
    public void bindSensorGyroscopeListener() {
        Rlog.d(TAG, "开启陀螺仪感应器监听");
        bindSensorListener(Sensor.TYPE_GYROSCOPE);
    }

    /**
     * 开启光线感应器监听
     */
    public void bindSensorLightListener() {
        Rlog.d(TAG, "开启光线感应器监听");
        bindSensorListener(Sensor.TYPE_LIGHT);
    }

    /**
     * 开启压力感应器监听
     */
    public void bindSensorPressureListener() {
        Rlog.d(TAG, "开启压力感应器监听");
        bindSensorListener(Sensor.TYPE_PRESSURE);
    }

    /**
     * 开启重力感应器监听
     */
    public void bindSensorGravityListener() {
        Rlog.d(TAG, "开启重力感应器监听");
        bindSensorListener(Sensor.TYPE_GRAVITY);
    }

    /**
     * 开启测距仪感应器监听
     */
    public void bindSensorProximityListener() {
        Rlog.d(TAG, "开启测距仪感应器监听");
        bindSensorListener(Sensor.TYPE_PROXIMITY);
    }

    /**
     * 开启步数检测器感应器监听
     */
    public void bindSensorStepDetectorListener() {
        Rlog.d(TAG, "开启步数检测器感应器监听");
        bindSensorListener(Sensor.TYPE_STEP_DETECTOR);
    }

    /**
     * 开启计步器感应器监听
     */
    public void bindSensorStepCounterListener() {
        Rlog.d(TAG, "开启计步器感应器监听");
        bindSensorListener(Sensor.TYPE_STEP_COUNTER);
    }

    /**
     * 开启温度计感应器监听
     */
    public void bindSensorTemperatureListener() {
        Rlog.d(TAG, "开启温度计感应器监听");
        bindSensorListener(Sensor.TYPE_AMBIENT_TEMPERATURE);
    }


    /**
     * 添加加速度传感器控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addAccelerometerController(SensorController... controllers) {
        // Each add method puts controllers under one sensor type; they receive data only once that
        // type is also bound.
        addController(Sensor.TYPE_ACCELEROMETER, controllers);
    }

    /**
     * 添加磁力计传感器控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addMagneticFieldController(SensorController... controllers) {
        addController(Sensor.TYPE_MAGNETIC_FIELD, controllers);
    }

    /**
     * 添加陀螺仪传感器控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addGyroscopeController(SensorController... controllers) {
        addController(Sensor.TYPE_GYROSCOPE, controllers);
    }

    /**
     * 添加光线传感器控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addLightController(SensorController... controllers) {
        addController(Sensor.TYPE_LIGHT, controllers);
    }

    /**
     * 添加压力传感器控制器
     */
    public void addPressureController(SensorController... controllers) {
        addController(Sensor.TYPE_PRESSURE, controllers);
    }

    /**
     * 添加重力控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addGravityController(SensorController... controllers) {
        addController(Sensor.TYPE_GRAVITY, controllers);
    }

    /**
     * 添加测距仪传感器控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addProximityController(SensorController... controllers) {
        addController(Sensor.TYPE_PROXIMITY, controllers);
    }

    /**
     * 添加步数检测器传感器控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addStepDetectorController(SensorController... controllers) {
        addController(Sensor.TYPE_STEP_DETECTOR, controllers);
    }

    /**
     * 添加计步器传感器控制器
     *
     * @param controllers 控制器函数 可变形参
     */
    public void addStepCounterController(SensorController... controllers) {
        addController(Sensor.TYPE_STEP_COUNTER, controllers);
    }

    /**
     * 添加温度计传感器控制器
     *
     * @param controller 控制器
     */
    public void addTemperatureController(SensorController controller) {
        // Takes a single controller, passed on as a one-element varargs array.
        addController(Sensor.TYPE_AMBIENT_TEMPERATURE, controller);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorAccelerometerListener() {
        // Each unbind method stops readings for one type but keeps its controllers, so binding
        // again resumes delivery to them.
        unbindSensorListener(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorMagneticFieldListener() {
        unbindSensorListener(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorGyroscopeListener() {
        unbindSensorListener(Sensor.TYPE_GYROSCOPE);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorLightListener() {
        unbindSensorListener(Sensor.TYPE_LIGHT);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorPressureListener() {
        unbindSensorListener(Sensor.TYPE_PRESSURE);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorGravityListener() {
        unbindSensorListener(Sensor.TYPE_GRAVITY);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorProximityListener() {
        unbindSensorListener(Sensor.TYPE_PROXIMITY);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorStepDetectorListener() {
        unbindSensorListener(Sensor.TYPE_STEP_DETECTOR);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorStepCounterListener() {
        unbindSensorListener(Sensor.TYPE_STEP_COUNTER);
    }

    /**
     * 解绑定传感器监听
     */
    public void unbindSensorTemperatureListener() {
        unbindSensorListener(Sensor.TYPE_AMBIENT_TEMPERATURE);
    }

    /**
     * 解绑所有传感器监听并清空控制器
     */
    public void destroy() {
        synchronized (SensorHelper.class) {
            Rlog.d("SensorHelper", "destroy");

            // Keys are copied to a list first because unbindSensorListener removes entries from
            // this map, and removing while iterating the key set directly would throw
            // ConcurrentModificationException.
            Set<Integer> keySet = sensorSparseArray.keySet();

            ArrayList<Integer> keys = new ArrayList<>(keySet);

            for (Integer key : keys) {
                // Re-entering the same class lock from inside this block is allowed because Java
                // monitors are reentrant.
                unbindSensorListener(key);
            }

            sensorSparseArray.clear();

            // Controllers are dropped without any teardown call; adding them again later runs
            // their init() again.
            controllerSparseArray.clear();
        }
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only one-value and three-value readings are logged; other lengths are still passed to
        // controllers.
        if (event.values.length == 1) {
            Rlog.d("SensorHelper", "x=" + event.values[0]);
        } else if (event.values.length == 3) {
            Rlog.d("SensorHelper", "x=" + event.values[0] + ",y=" + event.values[1] + ",z=" + event.values[2]);
        }

        int sensorType = event.sensor.getType();

        List<SensorController> list = null;
        // sensorType和传感器一一对应
        if (controllerSparseArray.containsKey(sensorType)) {
            list = controllerSparseArray.get(sensorType);
        }

        // A type with no list or an empty list, such as one bound but never given controllers,
        // only produces the log line above.
        if (list != null && list.size() > 0) {
            Rlog.d("SensorHelper", "controller size=" + list.size());
            // 回调写到控制器
            for (SensorController sensorReadable : list) {
                // Null entries and controllers whose enable() returns false are skipped without
                // being removed.
                if (sensorReadable != null && sensorReadable.enable()) {
                    sensorReadable.handleSensorChange(event);
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * 移除控制器
     * @param sensorType 传感器类型
     */
    private void removeController(int sensorType) {
        // Drops the whole controller list for the type but leaves its sensor registered, so
        // readings keep arriving and are only logged.
        controllerSparseArray.remove(sensorType);
    }

    /**
     * 移除加速度控制器
     */
    public void removeAccelerometerController() {
        removeController(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * 移除磁力计控制器
     */
    public void removeMagneticFieldController() {
        removeController(Sensor.TYPE_MAGNETIC_FIELD);
    }

    /**
     * 移除陀螺仪控制器
     */
    public void removeGyroscopeController() {
        removeController(Sensor.TYPE_GYROSCOPE);
    }

    /**
     * 移除光线控制器
     */
    public void removeLightController() {
        removeController(Sensor.TYPE_LIGHT);
    }

    /**
     * 移除压力控制器
     */
    public void removePressureController() {
        removeController(Sensor.TYPE_PRESSURE);
    }

    /**
     * 移除重力控制器
     */
    public void removeGravityController() {
        removeController(Sensor.TYPE_GRAVITY);
    }

    /**
     * 移除测距仪控制器
     */
    public void removeProximityController() {
        removeController(Sensor.TYPE_PROXIMITY);
    }

    /**
     * 移除步数检测器控制器
     */
    public void removeStepDetectorController() {
        removeController(Sensor.TYPE_STEP_DETECTOR);
    }

    /**
     * 移除计步器控制器
     */
    public void removeStepCounterController() {
        removeController(Sensor.TYPE_STEP_COUNTER);
    }

    /**
     * 移除温度计控制器
     */
    public void removeTemperatureController() {
        removeController(Sensor.TYPE_AMBIENT_TEMPERATURE);
    }
}
