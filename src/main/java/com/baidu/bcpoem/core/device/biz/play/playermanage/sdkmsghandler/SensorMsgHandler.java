/*
 * Turns sensor on/off notifications into changes on the shared SensorHelper singleton, one
 * controller field per sensor kind. Enabling runs a cached permission check, creates and registers
 * the controller with SensorHelper the first time, hands it the current player, enables it and
 * binds the matching listener. Disabling turns the controller off and unbinds its listener.
 * Orientation shares the magnetic-field and accelerometer listeners with the magnetic and shake
 * controllers, so those listeners are unbound only when no other enabled controller still needs
 * them. Controllers are kept after disabling and reused on the next enable.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerManagePresenter;
import com.baidu.bcpoem.core.device.helper.sensor.GravitySensorController;
import com.baidu.bcpoem.core.device.helper.sensor.GyroscopeSensorController;
import com.baidu.bcpoem.core.device.helper.sensor.LightSensorController;
import com.baidu.bcpoem.core.device.helper.sensor.MagneticFieldSensorController;
import com.baidu.bcpoem.core.device.helper.sensor.OrientationSensorController;
import com.baidu.bcpoem.core.device.helper.sensor.PressureSensorController;
import com.baidu.bcpoem.core.device.helper.sensor.ProximitySensorController;
import com.baidu.bcpoem.core.device.helper.sensor.SensorHelper;
import com.baidu.bcpoem.core.device.helper.sensor.SensorPadShakeController;
import com.baidu.bcpoem.core.device.helper.sensor.StepCountSensorController;
import com.baidu.bcpoem.core.device.helper.sensor.StepDetectorSensorController;
import com.baidu.bcpoem.core.device.helper.sensor.TemperatureSensorController;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.HashMap;
import java.util.Map;

/**
 * 传感器相关处理
 */
public class SensorMsgHandler extends BaseMsgHandler {

    /**
     * Cached permission result per sensor key ("gravity", "stepandmap", "gradienter",
     * "temperature", "pressure", "light"). Entries are added on the first check and nothing in
     * this class removes them, so later changes to the stored preferences are not picked up by
     * this handler.
     */
    private final Map<String, Boolean> sensorPermissionSwitch = new HashMap<>();

    /**
     * 加速度计
     */
    private SensorPadShakeController sensorPadShakeController;

    /**
     * 陀螺仪
     */
    private GyroscopeSensorController gyroscopeSensorController;

    /**
     * 重力感应器
     */
    private GravitySensorController gravitySensorController;

    /**
     * 方向传感器
     */
    private OrientationSensorController orientationController;

    /**
     * 温度传感器
     */
    private TemperatureSensorController temperatureSensorController;

    /**
     * 压力传感器
     */
    private PressureSensorController pressureSensorController;

    /**
     * 步数检测器传感器
     */
    private StepDetectorSensorController stepDetectorSensorController;

    /**
     * 计步器传感器
     */
    private StepCountSensorController stepCountSensorController;

    /**
     * 光感传感器
     */
    private LightSensorController lightSensorController;


    /**
     * 磁力计
     */
    private MagneticFieldSensorController magneticFieldSensorController;


    /**
     * 距离传感器
     */
    private ProximitySensorController proximitySensorController;


    public SensorMsgHandler(SwPlayFragment hostFragment, PlayerManagePresenter presenter) {
        super(hostFragment, presenter);
    }

    public void initPermission(Context context) {
    }


    /**
     * Returns true only when three stored values agree: the switch "permission_pad_<type>" is "1",
     * the user value keyed type+userId is 1 (default 0), and the pad value keyed
     * type+userId+padCode is 1 (default 1). For example, switch "1" with user value 1 and no pad
     * entry gives true, but no user entry gives false. An empty type returns false and is not
     * cached.
     */
    private boolean checkSensorPermission(String sensorType) {
        if (TextUtils.isEmpty(sensorType)) {
            return false;
        }
        Boolean aBooleanPermission = sensorPermissionSwitch.get(sensorType);
        if (sensorPermissionSwitch.containsKey(sensorType) && aBooleanPermission != null) {
            return aBooleanPermission;
        }
        //权限总开关信息
        String sensorSwitch = (String) CCSPUtil.get(SingletonHolder.application,
                "permission_pad_" + sensorType, "0");
        //总权限
        int userPermission = (int) CCSPUtil.get(SingletonHolder.application, sensorType + mHostFragment.dataHolder().userId, 0);
        //需要权限
        int suggestPermission = (int) CCSPUtil.get(SingletonHolder.application,
                sensorType + mHostFragment.dataHolder().userId + mHostFragment.dataHolder().mPadCode, 1);
        boolean permission = (userPermission == 1 && suggestPermission == 1
                && "1".equals(sensorSwitch));
        // A false result is cached as well, so a denied sensor stays denied on every later request
        // to this handler.
        sensorPermissionSwitch.put(sensorType, permission);
        return permission;
    }


    /**
     * 重力通知状态
     *
     * @param status 0:关闭重力， 1：打开重力
     */
    public void onRequestGravity(int status) {
        Rlog.d("SensorMsgHandler", "重力通知状态:" + status);
        // Only 1 enables; any other value takes the disable branch.
        if (status == 1) {
            if (!checkSensorPermission("gravity")) {
                return;
            }
            // The controller is created and registered only once, so repeated enables do not add
            // duplicate controllers to SensorHelper.
            if (gravitySensorController == null) {
                gravitySensorController = new GravitySensorController();
                SensorHelper.getInstance().addGravityController(gravitySensorController);
            }
            // The player is set again on every enable, so the controller uses the player that is
            // current at this call.
            gravitySensorController.setPlayer(player);
            gravitySensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorGravityListener();

        } else {
            if (gravitySensorController != null) {
                gravitySensorController.setEnable(false);
            }
            // The gravity listener is unbound without checks because no other controller here
            // registers on it.
            SensorHelper.getInstance().unbindSensorGravityListener();
        }
    }


    /**
     * 方向传感器通知状态
     *
     * @param status 0:关闭方向， 1：打开方向
     */
    public void onRequestOrientation(int status) {
        Rlog.d("SensorMsgHandler", "罗盘通知状态:" + status);
        if (status == 1) {
            // "stepandmap" also gates the magnetic field, proximity, step counter and step
            // detector, so one cached answer controls all five.
            if (!checkSensorPermission("stepandmap")) {
                return;
            }
            if (orientationController == null) {
                orientationController = new OrientationSensorController();
                // Orientation is registered on both the magnetic-field and accelerometer streams
                // and needs both listeners bound.
                SensorHelper.getInstance().addMagneticFieldController(orientationController);
                SensorHelper.getInstance().addAccelerometerController(orientationController);
            }
            orientationController.setPlayer(player);
            orientationController.setEnable(true);
            SensorHelper.getInstance().bindSensorMagneticFieldListener();
            SensorHelper.getInstance().bindSensorAccelerometerListener();

        } else {
            if (orientationController != null) {
                orientationController.setEnable(false);
            }
            // Each shared listener stays bound while its other user is enabled. For example, with
            // the shake controller enabled, disabling orientation unbinds the magnetic-field
            // listener but keeps the accelerometer listener.
            if (magneticFieldSensorController == null ||
                    !magneticFieldSensorController.enable()) {
                SensorHelper.getInstance().unbindSensorMagneticFieldListener();
            }
            if (sensorPadShakeController == null ||
                    !sensorPadShakeController.enable()) {
                SensorHelper.getInstance().unbindSensorAccelerometerListener();
            }
        }
    }


    /**
     * 陀螺仪通知状态
     *
     * @param status 0:关闭陀螺仪， 1：打开陀螺仪
     */
    public void onRequestGyroscope(int status) {
        Rlog.d("SensorMsgHandler", "陀螺仪通知状态:" + status);
        if (status == 1) {
            // The gyroscope is gated by the "gradienter" key.
            if (!checkSensorPermission("gradienter")) {
                return;
            }
            if (gyroscopeSensorController == null) {
                gyroscopeSensorController = new GyroscopeSensorController();
                SensorHelper.getInstance().addGyroscopeController(gyroscopeSensorController);
            }
            gyroscopeSensorController.setPLayer(player);
            gyroscopeSensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorGyroscopeListener();

        } else {
            if (gyroscopeSensorController != null) {
                gyroscopeSensorController.setEnable(false);
            }
            SensorHelper.getInstance().unbindSensorGyroscopeListener();

        }
    }


    /**
     * 加速度计通知状态
     *
     * @param status 0:关闭加速度计， 1：打开加速度计
     */
    public void onRequestAcceleration(int status) {
        Rlog.d("SensorMsgHandler", "加速度通知状态:" + status);
        if (status == 1) {
            // Acceleration uses the same "gravity" key as onRequestGravity, so both share one
            // cached answer.
            if (!checkSensorPermission("gravity")) {
                return;
            }
            if (sensorPadShakeController == null) {
                sensorPadShakeController = new SensorPadShakeController();
                SensorHelper.getInstance().addAccelerometerController(sensorPadShakeController);
            }
            sensorPadShakeController.setPlayer(player);
            sensorPadShakeController.setEnable(true);
            SensorHelper.getInstance().bindSensorAccelerometerListener();
        } else if (status == 0) {
            if (sensorPadShakeController != null) {
                sensorPadShakeController.setEnable(false);
            }
            // The accelerometer listener is kept bound while orientation is still enabled, because
            // orientation reads from it too.
            if (orientationController == null ||
                    !orientationController.enable()) {
                SensorHelper.getInstance().unbindSensorAccelerometerListener();
            }
        }

    }


    /**
     * 磁力计通知状态
     *
     * @param status 0:关闭磁力计， 1：打开磁力计
     */
    public void onRequestMagneticField(int status) {
        Rlog.d("SensorMsgHandler", "磁力计通知状态:" + status);
        if (status == 1) {
            if (checkSensorPermission("stepandmap")) {
                if (magneticFieldSensorController == null) {
                    magneticFieldSensorController = new MagneticFieldSensorController();
                    SensorHelper.getInstance().addMagneticFieldController(magneticFieldSensorController);
                }
                magneticFieldSensorController.setPlayer(player);
                magneticFieldSensorController.setEnable(true);
            }
            SensorHelper.getInstance().bindSensorMagneticFieldListener();
        } else {
            if (magneticFieldSensorController != null) {
                magneticFieldSensorController.setEnable(false);
            }
            // The magnetic-field listener stays bound while orientation is enabled, because
            // orientation also reads from it.
            if (orientationController == null ||
                    !orientationController.enable()) {
                SensorHelper.getInstance().unbindSensorMagneticFieldListener();
            }
        }

    }


    /**
     * 温度计通知状态
     *
     * @param status 0:关闭温度计， 1：打开温度计
     */
    public void onRequestTemperature(int status) {
        Rlog.d("SensorMsgHandler", "温度计通知状态:" + status);
        if (status == 1) {
            // The temperature sensor is gated by its own "temperature" key.
            if (!checkSensorPermission("temperature")) {
                return;
            }
            if (temperatureSensorController == null) {
                temperatureSensorController = new TemperatureSensorController();
                SensorHelper.getInstance().addTemperatureController(temperatureSensorController);
            }
            temperatureSensorController.setPlayer(player);
            temperatureSensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorTemperatureListener();
        } else {
            if (temperatureSensorController != null) {
                temperatureSensorController.setEnable(false);
            }
            SensorHelper.getInstance().unbindSensorTemperatureListener();
        }
    }

    /**
     * 压力计通知状态
     *
     * @param status 0:关闭压力计， 1：打开压力计
     */
    public void onRequestPressure(int status) {
        Rlog.d("SensorMsgHandler", "压力计通知状态:" + status);
        if (status == 1) {
            // The pressure sensor is gated by its own "pressure" key.
            if (!checkSensorPermission("pressure")) {
                return;
            }
            if (pressureSensorController == null) {
                pressureSensorController = new PressureSensorController();
                SensorHelper.getInstance().addPressureController(pressureSensorController);
            }
            pressureSensorController.setPlayer(player);
            pressureSensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorPressureListener();
        } else {
            if (pressureSensorController != null) {
                pressureSensorController.setEnable(false);
            }
            SensorHelper.getInstance().unbindSensorPressureListener();
        }

    }


    /**
     * 测距仪通知状态
     *
     * @param status 0:关闭测距仪， 1：打开测距仪
     */
    public void onRequestProximity(int status) {
        Rlog.d("SensorMsgHandler", "测距仪通知状态:" + status);
        if (status == 1) {
            if (!checkSensorPermission("stepandmap")) {
                return;
            }
            if (proximitySensorController == null) {
                proximitySensorController = new ProximitySensorController();
                SensorHelper.getInstance().addProximityController(proximitySensorController);
            }
            proximitySensorController.setPlayer(player);
            proximitySensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorProximityListener();
        } else {
            if (proximitySensorController != null) {
                proximitySensorController.setEnable(false);
            }
            SensorHelper.getInstance().unbindSensorProximityListener();
        }
    }


    /**
     * 计步器通知状态
     *
     * @param status 0:关闭计步器， 1：打开计步器
     */
    public void onRequestStepCount(int status) {
        Rlog.d("SensorMsgHandler", "计步器通知状态:" + status);
        if (status == 1) {
            if (!checkSensorPermission("stepandmap")) {
                return;
            }
            if (stepCountSensorController == null) {
                stepCountSensorController = new StepCountSensorController();
                SensorHelper.getInstance().addStepCounterController(stepCountSensorController);
            }
            stepCountSensorController.setPlayer(player);
            stepCountSensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorStepCounterListener();
        } else {
            if (stepCountSensorController != null) {
                stepCountSensorController.setEnable(false);
            }
            SensorHelper.getInstance().unbindSensorStepCounterListener();
        }
    }

    /**
     * 步数检测器通知状态
     *
     * @param status 0:关闭 1：打开
     */
    public void onRequestStepDetector(int status) {
        Rlog.d("SensorMsgHandler", "步数检测器通知状态:" + status);
        if (status == 1) {
            if (!checkSensorPermission("stepandmap")) {
                return;
            }
            if (stepDetectorSensorController == null) {
                stepDetectorSensorController = new StepDetectorSensorController();
                SensorHelper.getInstance().addStepDetectorController(stepDetectorSensorController);
            }
            stepDetectorSensorController.setPlayer(player);
            stepDetectorSensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorStepDetectorListener();
        } else {
            if (stepDetectorSensorController != null) {
                stepDetectorSensorController.setEnable(false);
            }
            SensorHelper.getInstance().unbindSensorStepDetectorListener();
        }
    }

    /**
     * 光感通知状态
     *
     * @param status 0:关闭光感， 1：打开光感
     */
    public void onRequestLight(int status) {
        Rlog.d("SensorMsgHandler", "光感通知状态:" + status);
        if (status == 1) {
            // The light sensor is gated by its own "light" key.
            if (!checkSensorPermission("light")) {
                return;
            }
            if (lightSensorController == null) {
                lightSensorController = new LightSensorController();
                SensorHelper.getInstance().addLightController(lightSensorController);
            }
            lightSensorController.setPlayer(player);
            lightSensorController.setEnable(true);
            SensorHelper.getInstance().bindSensorLightListener();
        } else {
            if (lightSensorController != null) {
                lightSensorController.setEnable(false);
            }
            SensorHelper.getInstance().unbindSensorLightListener();
        }
    }


    /**
     * 关闭所有的根据通知状态启动Controller类
     */
    public void closeAllSensorController() {
        // Orientation is disabled first. Its own unbind skips listeners still used by enabled
        // magnetic or shake controllers. When magnetic (446) and acceleration (452) are disabled
        // later, they see orientation as off and unbind the shared listeners.
        onRequestOrientation(0);
        onRequestGyroscope(0);
        onRequestTemperature(0);
        onRequestMagneticField(0);
        onRequestPressure(0);
        onRequestLight(0);
        onRequestProximity(0);
        onRequestStepCount(0);
        onRequestStepDetector(0);
        onRequestAcceleration(0);
        onRequestGravity(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the process-wide SensorHelper instance is destroyed too, not
        // only this handler's controllers.
        SensorHelper.getInstance().destroy();
    }

}
