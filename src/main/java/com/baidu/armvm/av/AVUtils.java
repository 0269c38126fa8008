package com.baidu.armvm.av;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.view.TextureView;

import com.baidu.armvm.av.audio.AudioParamsBean;
import com.baidu.armvm.av.camera2.Camera2ParamsBean;
import com.baidu.armvm.log.SWLog;

import app.audio.AudioRecorder;
import app.audio.RecordCallback;
import avcallback.IAVCallback;
import camera.CameraController;

/**
 * The camera and mic capture the cloud phone asks for: opens the camera (encoded by
 * camera.VideoEncoder) or the mic (app.audio.AudioRecorder) and hands the encoded data to the
 * callback.
 */
public class AVUtils {
    private static final String TAG = "AVUtils";
    private static final int TOPIC_AUDIO = 211;
    private static final int MAX_RESTART = 3;

    private static volatile IAVCallback sCallback;
    private static CameraController sCameraController;
    private static AudioRecorder sAudioRecorder;
    private static int sReStartNum = 0;
    private static boolean sPaused = false;
    private static Context sContext;
    private static Camera2ParamsBean sCameraParams;
    private static TextureView sPreview;
    private static IAVCallback sCameraCallback;
    private static int sAudioSequence = 0;

    public static void handlerLog(String msg) {
        SWLog.logInfo(TAG, msg);
        IAVCallback cb = sCallback;
        if (cb != null) {
            cb.log(msg);
        }
    }

    public static void handlerLog(Exception e, String msg) {
        if (e != null) {
            SWLog.logError(TAG, msg + ": " + e);
        } else {
            SWLog.logError(TAG, msg);
        }
        IAVCallback cb = sCallback;
        if (cb != null) {
            if (e != null) {
                cb.log(e, msg);
            } else {
                cb.onErr(msg);
            }
        }
    }

    public static void setReStartNum(int num) {
        sReStartNum = num;
    }

    public static synchronized void openCamera(Context context, Camera2ParamsBean params, TextureView preview, IAVCallback callback) {
        closeCamera();
        if (context == null || params == null) {
            return;
        }
        sContext = context;
        sCameraParams = params;
        sPreview = preview;
        sCameraCallback = callback;
        sCallback = callback;
        if (sPaused) {
            return;
        }
        AVState.setsVideoState(1);
        CameraController controller = new CameraController(false, preview);
        controller.callback = callback;
        controller.setupCamera((CameraManager) context.getSystemService(Context.CAMERA_SERVICE), params);
        controller.openCamera();
        sCameraController = controller;
    }

    public static synchronized void stopCamera() {
        closeCamera();
        sCameraParams = null;
    }

    private static void closeCamera() {
        if (sCameraController != null) {
            sCameraController.stopCamera();
            sCameraController = null;
        }
        AVState.setsVideoState(0);
    }

    public static synchronized void startAudio(AudioParamsBean params, final IAVCallback callback) {
        stopAudio();
        sCallback = callback;
        try {
            AudioRecorder recorder = new AudioRecorder(new RecordCallback() {
                @Override
                public void onRecordData(byte[] data, int recorderMode) {
                    if (callback != null && data != null && !sPaused) {
                        callback.sendAVData(TOPIC_AUDIO, sAudioSequence++, data);
                    }
                }

                @Override
                public void onStartRecordCallback(boolean status) {
                    handlerLog("mic started: " + status);
                }
            }, null, 0, params.sampleRate, params.channelCount, params.bitRate);
            recorder.start();
            sAudioRecorder = recorder;
        } catch (Exception e) {
            handlerLog(e, "startAudio");
        }
    }

    public static synchronized void stopAudio() {
        if (sAudioRecorder != null) {
            sAudioRecorder.stopRecorder();
            sAudioRecorder.stopEncoder();
            sAudioRecorder = null;
        }
    }

    /** the app went to the background: the camera closes, mic data is held back */
    public static synchronized void pause() {
        sPaused = true;
        closeCamera();
    }

    /** back in front: the camera opens again (a few times at most) */
    public static synchronized void resume() {
        sPaused = false;
        if (sCameraController == null && sCameraParams != null && sReStartNum < MAX_RESTART) {
            sReStartNum++;
            openCamera(sContext, sCameraParams, sPreview, sCameraCallback);
        }
    }

    public static synchronized void clearState() {
        sPaused = false;
        sReStartNum = 0;
        sAudioSequence = 0;
    }

    public static synchronized void releaseAV() {
        stopCamera();
        stopAudio();
        sCameraParams = null;
        sPreview = null;
        sCameraCallback = null;
        sCallback = null;
        sContext = null;
        clearState();
    }
}
