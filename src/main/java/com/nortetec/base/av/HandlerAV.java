/*
 * Drives local microphone and camera capture in response to open and close requests carried on
 * numbered channels, delegating the capture itself to AVUtils. handlerOutput is the entry point. A
 * close request clears the stored parameters and callback and stops capture. An open request
 * stores the callback, builds capture parameters from the AVEncodeParamsBean defaults overridden
 * by the request, and starts capture only if the runtime permission is already granted; otherwise
 * the callback is asked to request it and the prepared state is kept for a later openMic or
 * openCamera call. While the camera is open the screen brightness follows the cloud value, all
 * state is static and shared, and release clears it.
 */
package com.nortetec.base.av;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.TextureView;
import android.view.Window;

import com.baidu.armvm.av.AVUtils;
import com.baidu.armvm.av.audio.AudioParamsBean;
import com.baidu.armvm.av.camera2.Camera2ParamsBean;
import com.nortetec.base.bean.AVEncodeParamsBean;
import com.nortetec.base.bean.AVResponseBean;
import com.nortetec.base.util.CommonUtils;

import avcallback.IAVCallback;

public class HandlerAV {
    private static final String TAG = "HandlerAV";
    private static Context sContext;
    private static Window sWindow;
    /**
     * Both callbacks are held as Object and cast only after an instanceof IAVCallback check; null
     * means no open request is pending on that channel.
     */
    private static Object sCameraIAVcallback;
    private static Object sMicIAVcallback;
    /**
     * Set by an open request and cleared by a close request or release; openCamera and openMic
     * refuse to start capture while these are false.
     */
    private static boolean sIsOpenCamera;
    private static boolean sIsOpenAudio;
    /**
     * -1 means no brightness is known; setBright(float) ignores anything at or below BRIGHT_MIN,
     * so -1 never changes the screen.
     */
    private static float sLocalBright = -1;
    private static float sCloudBright = -1;
    private static AVEncodeParamsBean sAvEncodeParamsBean;
    /**
     * Parameters prepared by the last open request, kept so that a later openMic or openCamera
     * call can start capture after permission is granted.
     */
    private static Object sAudioParamsBean;
    private static Object sCamera2ParamsBean;
    private static TextureView sPreviewTextureView;
    /**
     * System brightness is read on a 0 to 255 scale and divided by this to get the 0 to 1 value
     * passed to CommonUtils.
     */
    private static final float BRIGHT_MAX = 255f;
    /**
     * When true, open requests force the save-data flag on in the capture parameters.
     */
    private static boolean sSaveEAV = false;
    /**
     * Both default to false, so channel requests are refused until the app opts in to SDK capture.
     */
    private static boolean isSdkCollectAudio = false;
    private static boolean isSdkCollectVideo = false;

    /**
     * Channel codes handled by handlerOutput; 199 and 212 both open the camera, and only 199 sets
     * isFacingFront to false.
     */
    public static final int SENSOR_TYPE_FRONT_VIDEO = 199;//后置摄像头
    public static final int SENSOR_TYPE_AUDIO = 211;//麦克风
    public static final int SENSOR_TYPE_BACK_VIDEO = 212;//前置摄像头

    /**
     * One thousandth; brightness values at or below this, including the -1 sentinel and 0, are
     * never applied.
     */
    private static final float BRIGHT_MIN = 1f / 1000f;
    /**
     * 是否是sdk，主动采集音视频，用于扫码登陆时不占用麦克风和摄像头
     *
     * @param setSdkCollectAudio
     */
    public static void setSdkCollectAudio(boolean setSdkCollectAudio) {
        isSdkCollectAudio = setSdkCollectAudio;
    }

    public static boolean isSdkCollectAudio() {
        return isSdkCollectAudio;
    }

    public static boolean isSdkCollectVideo() {
        return isSdkCollectVideo;
    }

    public static void setSdkCollectVideo(boolean setSdkCollectVideo) {
        isSdkCollectVideo = setSdkCollectVideo;
    }

    public static void pause() {
        AVUtils.pause();
    }

    public static void setPreviewTextureView(TextureView previewTextureView) {
        sPreviewTextureView = previewTextureView;
    }

    public static void resume() {
        AVUtils.resume();
    }

    /**
     * 打开调试，存储从云手机端编码的数据
     */
    public static void setSaveEncodeAV(boolean saveEncodeAV) {
        sSaveEAV = saveEncodeAV;
    }

    public static void setAVEncodeParams(AVEncodeParamsBean avEncodeParamsBean) {
        sAvEncodeParamsBean = avEncodeParamsBean;
    }

    /**
     * Starts from a fresh AudioParamsBean and copies the audio fields from the encode parameters
     * if they were set, otherwise keeping the bean's own defaults; it is returned as Object and
     * cast back by the caller.
     */
    private static Object getAudioParamsBean() {
        AudioParamsBean audioParamsBean = new AudioParamsBean();
        if (sAvEncodeParamsBean != null) {
            audioParamsBean.bitRate = sAvEncodeParamsBean.audioBitrate;
            audioParamsBean.sampleRate = sAvEncodeParamsBean.sampleRate;
            audioParamsBean.channelCount = sAvEncodeParamsBean.channelCount;
            audioParamsBean.isSaveAudioData = sAvEncodeParamsBean.isSaveAudioData;
        }
        return audioParamsBean;
    }

    /**
     * Same pattern as getAudioParamsBean: a fresh bean overlaid with the video fields from the
     * encode parameters when present.
     */
    private static Object getCamera2ParamsBean() {
        Camera2ParamsBean camera2ParamsBean = new Camera2ParamsBean();
        if (sAvEncodeParamsBean != null) {
            camera2ParamsBean.width = sAvEncodeParamsBean.width;
            camera2ParamsBean.height = sAvEncodeParamsBean.height;
            camera2ParamsBean.bitrate = sAvEncodeParamsBean.videoBitrate;
            camera2ParamsBean.fps = sAvEncodeParamsBean.fps;
            camera2ParamsBean.iFrameInterval = sAvEncodeParamsBean.iFrameInterval;
            camera2ParamsBean.repeatPreviousFrameAfter = sAvEncodeParamsBean.repeatPreviousFrameAfter;
            camera2ParamsBean.isSaveVideoData = sAvEncodeParamsBean.isSaveVideoData;
        }
        return camera2ParamsBean;
    }

    /**
     * Starts capture only when an open request is pending, meaning the flag, the parameters and an
     * IAVCallback are all present, so calling it after a close or before any request does nothing.
     */
    public static void openCamera() {
        if (sIsOpenCamera && sCamera2ParamsBean != null && sCameraIAVcallback != null && sCameraIAVcallback instanceof IAVCallback) {
            IAVCallback melainCash = (IAVCallback) sCameraIAVcallback;
            // Saves the local brightness and applies the cloud value before the camera starts.
            setBright();
            // Resets AVUtils' restart counter to 0 before each open.
            AVUtils.setReStartNum(0);
            AVUtils.openCamera(CommonUtils.sApplication,
                    (Camera2ParamsBean) sCamera2ParamsBean,
                    sPreviewTextureView, melainCash);
        }
    }

    public static void openMic() {
        if (sIsOpenAudio && sAudioParamsBean != null && sMicIAVcallback != null && sMicIAVcallback instanceof IAVCallback) {
            IAVCallback melainCash = (IAVCallback) sMicIAVcallback;
            AVUtils.startAudio((AudioParamsBean) sAudioParamsBean, melainCash);
        }
    }

    /**
     * sContext is used to read system brightness and serves as the fallback brightness target when
     * no Window is set.
     */
    public static void setContext(Context context) {
        sContext = context;
        AVUtils.clearState();
    }

    public static void setWindow(Window window) {
        sWindow = window;
    }

    /**
     * 得到系统屏幕的亮度
     */
    public static float getScreenBrightness(Context context) {
        // Falls back to 125 when the setting cannot be found; the result is on the 0 to 255 scale.
        return Settings.System.getFloat(context.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS,
                125);
    }

    public static void setCloudBright(float bright) {
        // Stored for reuse by openCamera, then applied immediately if above BRIGHT_MIN, even when
        // the camera is not open.
        sCloudBright = bright;
        setBright(sCloudBright);
    }

    private static void setBright(float bright) {
        // A Window takes precedence over the Context, so once setWindow has been called the
        // brightness goes through the window.
        if (bright > BRIGHT_MIN) {
            if (sWindow != null) {
                CommonUtils.setAppScreenBrightness(sWindow, bright);
            } else {
                CommonUtils.setAppScreenBrightness(sContext, bright);
            }
        }
    }

    private static void setBright() {
        // Acts only when a cloud value is set and the camera is flagged open. For example, a
        // system brightness of 125 is saved as 125 / 255 ≈ 0.49 before the cloud value is applied,
        // and that saved value is restored when the camera closes.
        if (sCloudBright > BRIGHT_MIN && sIsOpenCamera) {
            if (sContext != null) {
                sLocalBright = getScreenBrightness(sContext) / BRIGHT_MAX;
            }
            setBright(sCloudBright);
        }
    }

    public static boolean handlerOutput(int chantype, int opertype, String data, Object melainCash) {
        // Parses the raw request string and delegates; if parsing yields null, only close requests
        // can succeed.
        AVResponseBean avResponseBean = AVResponseBean.parse(data);
        return handlerOutput(chantype, opertype, avResponseBean, melainCash);
    }

    /**
     * Returns true when the request was handled, including when it only triggered a permission
     * request; returns false when SDK capture is off for the channel, when an open request has no
     * response bean, or when chantype matches no case.
     */
    public static boolean handlerOutput(int chantype, int opertype, AVResponseBean avResponseBean, Object melainCash) {
        //扫码登陆时既不需要麦克风又不需要摄像头，可通过isSdkCollectAudio和isSdkCollectVideo做区分
        boolean sdkCollectVideo = isSdkCollectVideo();
        boolean sdkCollectAudio = isSdkCollectAudio();
        boolean value = false;
        switch (chantype) {
            //声音
            case SENSOR_TYPE_AUDIO:
                // Checked before any state changes, so with SDK audio capture off even a close
                // request leaves the mic untouched.
                if (!sdkCollectAudio) return false;
                //关闭
                if (opertype == 0) {
                    // opertype 0 closes the channel: parameters and callback are dropped first so
                    // openMic cannot restart capture, then audio is stopped.
                    sAudioParamsBean = null;
                    sMicIAVcallback = null;
                    AVUtils.stopAudio();
                    sIsOpenAudio = false;
                    return true;
                }
                if (avResponseBean == null) {
                    return false;
                }
                // Any nonzero opertype is treated as an open request.
                sIsOpenAudio = true;
                sMicIAVcallback = melainCash;
                AudioParamsBean audioParamsBean = (AudioParamsBean) getAudioParamsBean();
                // A positive sample count from the request overrides the configured sample rate; 0
                // or a negative count keeps the default.
                if (avResponseBean.getSamples() > 0)
                    audioParamsBean.sampleRate = avResponseBean.getSamples();

                if (sSaveEAV) {
                    audioParamsBean.isSaveAudioData = true;
                }

                sAudioParamsBean = audioParamsBean;
                // Parameters are stored before the permission check so they remain available until
                // RECORD_AUDIO is granted and openMic is called.
                if (CommonUtils.sApplication.checkSelfPermission(Manifest.permission.RECORD_AUDIO) !=
                        PackageManager.PERMISSION_GRANTED) {
                    if (sMicIAVcallback != null && sMicIAVcallback instanceof IAVCallback) {
                        IAVCallback melain = (IAVCallback) sMicIAVcallback;
                        melain.onRequestPermission(Manifest.permission.RECORD_AUDIO);
                    }
                    // Returns true although capture has not started.
                    return true;
                }

                openMic();
                return true;
            case SENSOR_TYPE_BACK_VIDEO:
            case SENSOR_TYPE_FRONT_VIDEO:
                // Same gate as the audio branch, applied to both camera channels.
                if (!sdkCollectVideo) return false;
                //关闭
                if (opertype == 0) {
                    // Closing also resets the restart counter and restores the brightness saved at
                    // open; if none was saved, sLocalBright is -1 and the screen is left
                    // unchanged.
                    sCamera2ParamsBean = null;
                    sCameraIAVcallback = null;
                    AVUtils.setReStartNum(0);
                    AVUtils.stopCamera();
                    setBright(sLocalBright);
                    sIsOpenCamera = false;
                    return true;
                }

                if (avResponseBean == null) {
                    return false;
                }

                // The flag must be set before openCamera runs, because openCamera and setBright()
                // both check it.
                sCameraIAVcallback = melainCash;
                sIsOpenCamera = true;
                Camera2ParamsBean camera2ParamsBean = (Camera2ParamsBean) getCamera2ParamsBean();
                // Request dimensions replace the configured size only when both are positive; for
                // example, 1280 x 0 keeps the configured size.
                if (avResponseBean.getWidth() > 0 && avResponseBean.getHeight() > 0) {
                    camera2ParamsBean.width = avResponseBean.getWidth();
                    camera2ParamsBean.height = avResponseBean.getHeight();
                }
                //后置
                if (chantype == SENSOR_TYPE_FRONT_VIDEO) {
                    // Channel 199 sets isFacingFront to false; channel 212 keeps whatever facing a
                    // new Camera2ParamsBean starts with.
                    camera2ParamsBean.isFacingFront = false;
                }

                if (sSaveEAV) {
                    camera2ParamsBean.isSaveVideoData = true;
                }

                sCamera2ParamsBean = camera2ParamsBean;
                // Same deferred-start flow as the mic branch, here for the CAMERA permission.
                if (CommonUtils.sApplication.checkSelfPermission(Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    if (sCameraIAVcallback != null && sCameraIAVcallback instanceof IAVCallback) {
                        IAVCallback melain = (IAVCallback) sCameraIAVcallback;
                        melain.onRequestPermission(Manifest.permission.CAMERA);
                    }
                    return true;
                }

                openCamera();
                return true;
        }

        // Reached only for an unrecognised chantype, returning false.
        return value;
    }


    /**
     * Stops capture in AVUtils but leaves the stored parameters, callbacks and open flags
     * unchanged, so openMic or openCamera can start capture again afterwards.
     */
    public static void stop() {
        AVUtils.setReStartNum(0);
        AVUtils.stopAudio();
        AVUtils.stopCamera();
        AVUtils.stopAudio();
    }

    /**
     * Full teardown: stops capture, releases AVUtils and resets every static field except sSaveEAV
     * and the two SDK-capture switches, so those settings carry over to the next session.
     */
    public static void release() {
        stop();
        AVUtils.releaseAV();
        sCameraIAVcallback = null;
        sMicIAVcallback = null;
        sAvEncodeParamsBean = null;
        sLocalBright = -1;
        sCloudBright = -1;
        sIsOpenCamera = false;
        sIsOpenAudio = false;
        sContext = null;
        sWindow = null;
        sCamera2ParamsBean = null;
        sAudioParamsBean = null;
        sPreviewTextureView = null;
    }
}
