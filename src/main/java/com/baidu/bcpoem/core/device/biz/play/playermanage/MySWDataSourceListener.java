/*
 * Adapts the play SDK's callback interface to a PlayerMsgManager: each callback logs its values
 * and forwards them to the handler set by setPlayCallbackHandler. Once onRelease clears that
 * handler, callbacks stop reaching it. Most callbacks pass their arguments through unchanged;
 * onPlayInfo and onSensorInput first parse a JSON string, and onScreenSharing turns its flag into
 * 1 or 0. A reconnect flag is set by onReconnecting and cleared by the one-argument
 * onDisconnected, and callers read and write it through isReconnect and setReconnect. Sensor
 * requests are decoded and dispatched inside an RxJava Observable subscribed on the io scheduler,
 * not on the SDK's calling thread.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

import android.text.TextUtils;


import com.alibaba.fastjson.JSON;
import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.nortetec.commonplaysdk.PlaySdkCallbackInterfaceV2;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class MySWDataSourceListener extends PlaySdkCallbackInterfaceV2 {

    private static final String TAG = "MySWDataSourceListener";

    /**
     * Receiver of all forwarded events; null before setPlayCallbackHandler and after onRelease,
     * and each forwarding callback checks it before use.
     */
    private PlayerMsgManager mCallbackHandler;
    /**
     * Sensor type codes compared against sensorType in onSensorInput; a type matching none of them
     * is ignored there.
     */
    private static final int MESSAGE_SENSOR_FRONT_VIDEO = 0x000c7;
    private static final int MESSAGE_SENSOR_ACCELERATION = 0x0000ca;
    private static final int MESSAGE_SENSOR_GYROSCOPE = 0x0000cc;
    private static final int MESSAGE_SENSOR_TYPE_MAGNETIC_FIELD = 0x0000cd;
    private static final int MESSAGE_SENSOR_PROXIMITY = 0x0000cf;
    private static final int MESSAGE_SENSOR_LIGHT = 0x0000d0;
    private static final int MESSAGE_SENSOR_TEMPERATURE = 0x0000d1;
    private static final int MESSAGE_SENSOR_STEP_COUNTER = 0x0000ce;
    private static final int MESSAGE_SENSOR_STEP_DETECTOR = 0x0000d7;
    private static final int MESSAGE_SENSOR_ORIENTATION = 0x0000d9;
    private static final int MESSAGE_SENSOR_PRESSURE = 0x0000d8;
    private static final int MESSAGE_SENSOR_GRAVITY = 0x0000d5;
    private static final int MESSAGE_SENSOR_VIDEO = 0x0000d4;
    private static final int MESSAGE_SENSOR_AUDIO = 0x0000d3;

    /**
     * True from an onReconnecting call until the one-argument onDisconnected runs with a handler
     * present; the two-argument onDisconnected leaves it as it is.
     */
    private boolean isReconnect = false;
    /**
     * Codec label written by onDecodeVideoType; empty until that callback arrives.
     */
    private String decodeType = "";

    public void setPlayCallbackHandler(PlayerMsgManager callback) {
        mCallbackHandler = callback;
    }

    public void onRelease() {
        mCallbackHandler = null;
    }

    public boolean isReconnect() {
        return isReconnect;
    }

    public void setReconnect(boolean isReconnect) {
        this.isReconnect = isReconnect;
    }

    @Override
    public void onControlAuthChangeNotify(int authReason) {
        if (mCallbackHandler == null) return;
        LogHelper.logPrefixed("onControlAuthChangeNotify:", authReason, TAG);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onGrantChange(authReason);
    }

    @Override
    public void onReconnecting(int times) {
        // Set even when no handler is attached, since this callback does not check
        // mCallbackHandler.
        isReconnect = true;
        Rlog.d(TAG, "尝试第" + times + "次重连");
    }

    @Override
    public void onControlQueryAuthReq(int type) {
        if (mCallbackHandler == null) return;
        LogHelper.logPrefixed("onControlQueryAuthReq:", type, TAG);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onRequestControlAuth();
    }

    @Override
    public void onControlUserCount(int userCount) {
        if (mCallbackHandler == null) return;
        LogHelper.logPrefixed("onControlUserCount:", userCount, TAG);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onControlUserCount(userCount);
    }

    @Override
    public void onControlTime(int leftTime) {
        if (mCallbackHandler == null) return;
        LogHelper.logPrefixed("onControlAuthChangeNotify:", leftTime, TAG);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onControlTimeRemaining(leftTime);
    }

    @Override
    public void onDecodeVideoType(int type) {
        // Type 10 maps to H265 and every other value to H264; the handler receives the raw type,
        // not this label.
        decodeType = type == 10 ? "H265" : "H264";
        Rlog.i(TAG, "sdk 解码方式： " + type + "|" + decodeType);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onDecodeVideoType(type);
    }

    @Override
    public void onTransparentMsg(int msgid, String datastring, String type) {
        if (mCallbackHandler == null) return;
        // Passed through unchanged; this class does not inspect msgid, datastring or type.
        mCallbackHandler.onTransparentMsgReq(msgid, datastring, type);
    }

    @Override
    public void onControlVideo(int width, int heightAndFps) {
        if (mCallbackHandler == null) return;
        Rlog.d(TAG, "sdk onControlVideo videoQuality = " + width + "; fps = " + heightAndFps);
        if (mCallbackHandler == null) return;
        // heightAndFps is forwarded as received; this class does not split it.
        mCallbackHandler.onControlVideo(width, heightAndFps);
    }

    @Override
    public void onCopyToRemoteRes(int result) {
        if (mCallbackHandler == null) return;
        LogHelper.logPrefixed("onCopyToRemoteRes:", result, TAG);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onSendText2RemoteResult(result);
    }

    @Override
    public void onConnected() {
        if (mCallbackHandler == null) return;
        Rlog.d(TAG, "已连接");
        if (mCallbackHandler == null) return;
        mCallbackHandler.onConnected();
    }

    @Override
    public void onDisconnected(int errorCode) {
        if (mCallbackHandler == null) return;
        LogHelper.logPrefixed("onDisconnected:", errorCode, TAG);
        // Reset only when a handler is present, because the early return above skips this line
        // after onRelease.
        isReconnect = false;
        if (mCallbackHandler == null) return;
        mCallbackHandler.onDisConnected(errorCode);
    }

    @Override
    public void onDisconnected(int errorCode, String msg) {
        Rlog.d(TAG, "onDisconnected:" + errorCode + "errMsg" + msg);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onDisConnected(errorCode);
    }

    @Override
    public void onScreenSharing(boolean hasScreen, boolean hasAudio) {
        if (mCallbackHandler == null) return;
        Rlog.d(TAG, "sdk onScreenSharing video = " + hasScreen + " audio = " + hasAudio);
        if (mCallbackHandler == null) return;
        // The handler gets 1 or 0 for the video flag; hasAudio is only logged.
        mCallbackHandler.onScreenSharing(hasScreen ? 1 : 0);
    }

    @Override
    public void onOutputClipper(String s) {
        // Null or empty clipboard text is dropped, so the handler only ever sees non-empty
        // strings.
        if (null == mCallbackHandler || TextUtils.isEmpty(s)) {
            return;
        }
        mCallbackHandler.onOutputClipper(s);
    }

    @Override
    public void onPlayInfo(String playInfoJson) {
        if (mCallbackHandler == null) return;
        Rlog.d(TAG, "onPlayInfo:" + playInfoJson);
        if (mCallbackHandler == null) return;
        // fastjson's getIntValue yields 0 for a missing key, so a payload without videoFps or
        // delayTime reports 0 for that value; a null parse result forwards nothing.
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(playInfoJson);
        if (null != jsonObject) {
            int fps = jsonObject.getIntValue("videoFps");
            int delyTime = jsonObject.getIntValue("delayTime");
            mCallbackHandler.onPlayInfo(fps, delyTime);
        }
    }

    @Override
    public void onSensorInput(int sensorType, int sensorReq, String msg) {
        if (mCallbackHandler == null) return;
        Rlog.d("AudioRecord", "onSensorInput inputtype:" + sensorType + ", state:" + sensorReq + "msg :" + msg);
        if (mCallbackHandler == null) return;
        // The lambda reads mCallbackHandler once when it runs and drops the event if onRelease()
        // has cleared it by then.
        runOnMainThread(emitter -> {
            PlayerMsgManager handler = mCallbackHandler;
            if (handler == null) return;
            // 640x480 is the fallback size; width and height are each overridden only if msg has
            // that key, e.g. {"width":1280} gives 1280x480, and invalid JSON keeps whatever was
            // read before the exception.
            int video_width = 640;
            int video_height = 480;
            if (!TextUtils.isEmpty(msg)) {
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    if (jsonObject.has("width")) {
                        video_width = jsonObject.getInt("width");
                    }
                    if (jsonObject.has("height")) {
                        video_height = jsonObject.getInt("height");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Only the front and back camera types use the parsed size; the others forward just
            // sensorReq, and an unlisted sensorType falls through with no call.
            if (MESSAGE_SENSOR_AUDIO == sensorType) {
                //上报麦克风传感器的权限情况
                handler.onAutioInput(sensorReq);
            } else if (MESSAGE_SENSOR_VIDEO == sensorType) {
                //上报后置摄像头传感器的权限情况
                handler.onVideoInput(sensorReq, video_width, video_height);
            } else if (MESSAGE_SENSOR_ACCELERATION == sensorType) {
                //上报加速计传感器的权限情况
                handler.onRequestAcceleration(sensorReq);
            } else if (MESSAGE_SENSOR_FRONT_VIDEO == sensorType) {
                //上报前置摄像头传感器的权限情况
                handler.onFrontCameraInput(sensorReq, video_width, video_height);
            } else if (MESSAGE_SENSOR_GYROSCOPE == sensorType) {
                //上报陀螺仪传感器的权限情况
                handler.onRequestGyroscope(sensorReq);
            } else if (MESSAGE_SENSOR_ORIENTATION == sensorType) {
                //方向
                handler.onRequestOrientation(sensorReq);
            } else if (MESSAGE_SENSOR_STEP_COUNTER == sensorType) {
                //上报计步器传感器的权限情况
                handler.onRequestStepCount(sensorReq);
            } else if (MESSAGE_SENSOR_STEP_DETECTOR == sensorType) {
                //步行检测
                handler.onRequestStepDetector(sensorReq);
            } else if (MESSAGE_SENSOR_LIGHT == sensorType) {
                //光照
                handler.onRequestLight(sensorReq);
            } else if (MESSAGE_SENSOR_PROXIMITY == sensorType) {
                //上报近距离传感器的权限情况
                handler.onRequestProximity(sensorReq);
            } else if (MESSAGE_SENSOR_PRESSURE == sensorType) {
                handler.onRequestPressure(sensorReq);
            } else if (MESSAGE_SENSOR_TYPE_MAGNETIC_FIELD == sensorType) {
                handler.onRequestMagneticField(sensorReq);
            } else if (MESSAGE_SENSOR_GRAVITY == sensorType) {
                handler.onRequestGravity(sensorReq);
            } else if (MESSAGE_SENSOR_TEMPERATURE == sensorType) {
                handler.onRequestTemperature(sensorReq);
            }
        });

    }

    @Override
    public void onOutputBright(float alpha) {
        if (mCallbackHandler == null) return;
        Rlog.d(TAG, "sdk onOutputBright bright = " + alpha);
        if (mCallbackHandler == null) return;
        mCallbackHandler.onOutputBright(alpha);
    }

    /**
     * Wraps the action in Observable.create and subscribes on Schedulers.io(), so it runs on an
     * RxJava io thread; the returned subscription is not kept, so it cannot be disposed later.
     */
    private void runOnMainThread(ObservableOnSubscribe<Object> action) {
        Observable.create(action)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

}
