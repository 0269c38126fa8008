/*
 * Starts and stops the phone's camera and microphone capture and pushes the data into a
 * PlayMCISdkManagerV2 player through sendAVData. A checkPermission method asks for the runtime
 * permission through RxPermissions, pushing a timestamp onto the shared requestingPermActions
 * stack and popping one when the answer arrives. If the permission is granted, startActionCamera
 * or startAudioRecord configures the VideoRecordManager or RecordManager singleton and starts a
 * recorder thread. If it is denied, a tip dialog opens. Both outcomes send a statistics event.
 * onPlayActivityFocusChanged and isRequestingPermission use the stack's timestamps to tell whether
 * a loss of window focus came from a permission prompt. stopVideoRecord and stopAudioRecord tear
 * capture down and restore the managers' defaults; all of this state is static and unlocked.
 */
package com.baidu.bcpoem.core.device.helper;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;


import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.facebook.imagepipeline.cache.AudioLog;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.play.PlaySdkManager;
import com.redfinger.libvideorecord.CameraManager;
import com.redfinger.libvideorecord.RecordCallbacks.CameraInitCallback;
import com.redfinger.libvideorecord.VRLog;
import com.redfinger.libvideorecord.VideoRecordManager;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.IOException;
import java.util.Iterator;
import java.util.Stack;

import io.reactivex.functions.Consumer;

import app.audio.RecordManager;
import app.audio.AudioRecorder;
import app.audio.RecordCallback;

import app.video.PermissionChecker;
import app.video.VideoRecorderThread;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class MediaHelper {
    /**
     * Set when the play activity loses focus to whether a permission request began within the last
     * 300 ms; cleared by resetStatus and read by isRequestingPermission.
     */
    private static boolean isPlayActivityShowingPermissionDialog = false;
    /**
     * Holds one start time per permission request still waiting for its answer; each answer pops
     * the top entry, whichever request it belongs to.
     */
    private static Stack<Long> requestingPermActions = new Stack<>();

    public static void checkPermissionAndTakePhoto(final Activity activity, final BaseMvpFragment2 fragment, final PlayMCISdkManagerV2 fingerPlayer, final SurfaceView sfvCamera, final String padCode, int cameraFacing, final int previewWidth, final int previewHeight) {
        // Returns silently if the activity is gone, the player or surface is null, or padCode is
        // empty.
        if (LifeCycleChecker.isActivitySurvival(activity) && fingerPlayer != null && sfvCamera != null && !TextUtils.isEmpty(padCode)) {
            try {
                // Pushed before the request, so a focus loss caused by the system prompt finds a
                // fresh timestamp.
                requestingPermActions.push(Long.valueOf(System.currentTimeMillis()));
                // The cast needs a FragmentActivity; a ClassCastException lands in the catch below
                // and is only printed.
                new RxPermissions((FragmentActivity) activity).request("android.permission.CAMERA").subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean result) {
                        // Guarded because resetStatus may have emptied the stack while the prompt
                        // was open.
                        if (!MediaHelper.requestingPermActions.empty()) {
                            MediaHelper.requestingPermActions.pop();
                        }
                        if (result.booleanValue()) {
                            MediaHelper.startActionCamera(activity, fragment, sfvCamera, fingerPlayer, cameraFacing, previewWidth, previewHeight);
                        } else {
                            MediaHelper.tipNoPermissionDialog(activity, fragment, "拍照");
                        }
                        // Reported for both outcomes, with the permission result and the camera
                        // facing.
                        MediaHelper.reportCameraStart(result.booleanValue(), padCode, cameraFacing);
                    }
                });
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            } catch (Error e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public static void checkPermissionThenRecord(Activity activity, BaseMvpFragment2 fragment, PlayMCISdkManagerV2 fingerPlayer, String padCode) {
        if (LifeCycleChecker.isActivitySurvival(activity)) {
            // Returns silently if the player is null or padCode is empty.
            if (fingerPlayer != null && !TextUtils.isEmpty(padCode)) {
                try {
                    requestingPermActions.push(Long.valueOf(System.currentTimeMillis()));
                    Consumer<Permission> consumer = new Consumer<Permission>() {
                        public void accept(Permission permission) throws Exception {
                            if (!MediaHelper.getRequestingPermActions().empty()) {
                                MediaHelper.getRequestingPermActions().pop();
                            }
                            // A denial reports false right away; a grant reports true later, from
                            // the recorder's start callback.
                            if (permission == null || !permission.granted) {
                                MediaHelper.showNoPermissionDialog(activity, fragment, "录音");
                                MediaHelper.reportAudioStart2(padCode, false);
                                return;
                            }
                            MediaHelper.startAudioRecord(activity, fragment, fingerPlayer, padCode);
                        }
                    };
                    // requestEach emits one Permission per name; only one name is asked for here,
                    // so the consumer runs once.
                    new RxPermissions((FragmentActivity) activity).requestEach("android.permission.RECORD_AUDIO").subscribe(consumer);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                } catch (NoSuchMethodError e) {
                    SystemPrintUtil.out(e.getMessage());
                    Rlog.e("RxPermission", "你装个了个假的系统");
                } catch (Error e) {
                    SystemPrintUtil.out(e.getMessage());
                }
            }
        }
    }

    /**
     * True if any pending request started less than 300 ms ago. For example, with a push at
     * t=1000, a check at t=1200 gives 200 < 300 and returns true, while a check at t=1400 returns
     * false. An empty stack returns false.
     */
    private static boolean isRequestingPermissionJustNow() {
        long now = System.currentTimeMillis();
        if (requestingPermActions.empty()) {
            return false;
        }
        Iterator<Long> iterator = requestingPermActions.iterator();
        while (iterator.hasNext()) {
            if (now - iterator.next().longValue() < 300) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wires the microphone into the player: each recorded buffer is forwarded as
     * PlaySdkManager.SENSOR_TYPE_AUDIO with the given length. Only one recorder exists per
     * RecordManager, so a call made while one is started changes nothing.
     */
    private static void onAudioPermissionGranted(Activity activity, BaseMvpFragment2 dataFragment, PlayMCISdkManagerV2 fingerPlayer, String padCode) {
        RecordManager manager = RecordManager.InstanceHolder.instance;
        AudioLog.debug = true;
        RecordCallback callback = new RecordCallback() {
            public void onRecordData(byte[] byteBuf, int length) {
                // Logs the buffer's full size, which may differ from the length that is sent.
                Rlog.d("AudioRecord", new StringBuilder("onRecordData, length=").append(byteBuf.length).toString());
                if (fingerPlayer != null) {
                    fingerPlayer.sendAVData(PlaySdkManager.SENSOR_TYPE_AUDIO, length, byteBuf);
                }
            }

            public void onStartRecordCallback(boolean success) {
                Rlog.d("AudioRecord", "onStartRecordCallback: " + success);
                // Reports hasPerm true whatever the success argument is.
                MediaHelper.reportAudioStart2(padCode, true);
            }
        };
        // settings are only taken over while no recording is running
        AudioRecorder recorder = manager.recorder;
        if (recorder == null || !recorder.isStarted()) {
            manager.callback = callback;
        }
        // Without the permission, nothing starts, but the callback set above stays on the manager.
        if (manager.hasPermissions(activity, "android.permission.RECORD_AUDIO")) {
            AudioRecorder current = manager.recorder;
            if (current == null || !current.isStarted()) {
                try {
                    (manager.recorder = new AudioRecorder(manager.callback, null, manager.timeoutMillis)).start();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gaining focus clears all request tracking; losing it records whether a permission prompt is
     * the likely cause.
     */
    public static void onPlayActivityFocusChanged(boolean isFocused) {
        if (isFocused) {
            resetStatus();
        } else {
            isPlayActivityShowingPermissionDialog = isRequestingPermissionJustNow();
        }
    }

    /**
     * Retry dialog for audio: its OK button runs the whole permission check again; it opens only
     * for a live activity, a non-null player and a non-empty padCode.
     */
    private static void openNoPermissionDialog(Activity activity, BaseMvpFragment2 fragment, PlayMCISdkManagerV2 fingerPlayer, String padCode) {
        if (LifeCycleChecker.isActivitySurvival(activity)) {
            if (fingerPlayer != null && !TextUtils.isEmpty(padCode)) {
                final BasicDialog videoResolutionDialog = new BasicDialog();
                videoResolutionDialog.setOkClickListener(new BasicDialog.OkClickListener() {
                    public void onOkClicked() {
                        MediaHelper.checkPermissionThenRecord(activity, fragment, fingerPlayer, padCode);
                    }
                });
                Bundle arguments = videoResolutionDialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE, "录音必须要录音权限，否则无法为您录音", null, null, null, "获取权限", "不用了");
                FragmentUtil.openDialog(fragment, videoResolutionDialog, arguments);
            }
        }
    }

    /**
     * Sends a "start" event under "AudioRecord" with the permission flag, the current time in ms
     * and padCode.
     */
    private static void reportAudioStart(String padCode, boolean hasPerm) {
        JSONObject object = new JSONObject();
        object.put("type", "start");
        object.put("permission", Boolean.valueOf(hasPerm));
        object.put("time", Long.valueOf(System.currentTimeMillis()));
        object.put("padCode", padCode);
        StatisticsHelper.statisticsStatInfo("AudioRecord", object);
    }

    public static void reportAudioStart2(String padCode, boolean hasPerm) {
        reportAudioStart(padCode, hasPerm);
    }

    /**
     * Same shape as the audio event plus cameraFacing, sent under "cameraRecord".
     */
    private static void reportCameraStart(boolean permission, String padCode, int cameraFacing) {
        JSONObject object = new JSONObject();
        object.put("type", "start");
        object.put("permission", Boolean.valueOf(permission));
        object.put("time", Long.valueOf(System.currentTimeMillis()));
        object.put("padCode", padCode);
        object.put("cameraFacing", Integer.valueOf(cameraFacing));
        StatisticsHelper.statisticsStatInfo("cameraRecord", object);
    }

    public static void resetStatus() {
        requestingPermActions.clear();
        isPlayActivityShowingPermissionDialog = false;
    }

    /**
     * Uses a fixed 1280x720 output; afterCameraInit calls it after flag 3 as the fallback size.
     */
    public static void restartActionCamera(Activity activity, BaseMvpFragment2 fragment, SurfaceView sfvCamera, PlayMCISdkManagerV2 fingerPlayer, int cameraFacing) {
        startActionCamera(activity, fragment, sfvCamera, fingerPlayer, cameraFacing, 1280, 720);
    }

    /**
     * Sizes of zero or less fall back to 1280x720. While a recording is running, a second call
     * keeps the running settings and starts nothing. The preview size the camera opens with comes
     * from the manager's own fields; the width and height passed in only set the output video
     * size.
     */
    private static void startActionCamera(Activity activity, BaseMvpFragment2 fragment, SurfaceView sfvCamera, PlayMCISdkManagerV2 fingerPlayer, int cameraFacing, int oriOutVideoWidth, int oriOutVideoHeight) {
        SurfaceView surfaceView = sfvCamera;
        if (LifeCycleChecker.isActivitySurvival(activity) && surfaceView != null && fingerPlayer != null) {
            boolean cameraStarted = false;
            // The camera preview needs a visible surface.
            surfaceView.setVisibility(View.VISIBLE);
            int outVideoWidth = oriOutVideoWidth;
            if (outVideoWidth <= 0) {
                outVideoWidth = 1280;
            }
            int outVideoHeight = oriOutVideoHeight;
            if (outVideoHeight <= 0) {
                outVideoHeight = 720;
            }
            VideoRecordManager manager = VideoRecordManager.InstanceHolder.INSTANCE;
            // Built on every call but stored only when idle; the recorder thread later receives it
            // as its encoded-data receiver.
            androidx.room.ClickDispatcher encodeDataRecv = new androidx.room.ClickDispatcher(fingerPlayer, 13);
            // settings are only taken over while no recording is running
            VideoRecorderThread recorder = manager.recorder;
            if (recorder == null || !recorder.isRecording()) {
                manager.encodeDataRecv = encodeDataRecv;
            }
            recorder = manager.recorder;
            if (recorder == null || !recorder.isRecording()) {
                manager.outVideoWidth = outVideoWidth;
                manager.outVideoHeight = outVideoHeight;
            }
            VRLog.isLogging = true;
            recorder = manager.recorder;
            if (recorder == null || !recorder.isRecording()) {
                manager.cameraFacing = cameraFacing;
            }
            final int finalVideoWidth = outVideoWidth;
            final int finalVideoHeight = outVideoHeight;
            CameraInitCallback cameraInitCallback = new CameraInitCallback() {
                public void beforeCameraInit() {
                }

                // Flag 0 starts autofocus if supported, flag 2 shows the camera tip dialog, and
                // flag 3 restarts at 1280x720. For example, a 1920x1080 start that returns 3 is
                // stopped and retried at 1280x720; if that retry also returns 3, the size check
                // returns, so the retry cannot loop. Any other flag is ignored.
                public void afterCameraInit(int flag) {
                    if (flag == 0) {
                        CameraManager cameraManager = VideoRecordManager.InstanceHolder.INSTANCE.cameraManager;
                        if (cameraManager != null) {
                            Camera camera = cameraManager.camera;
                            if (camera != null && CameraManager.supportAutoFocus) {
                                try {
                                    // Autofocus failures are swallowed, so the preview keeps
                                    // running without focus.
                                    camera.autoFocus(cameraManager.autoFocusCallback);
                                    VRLog.d("CameraManager", "setCameraAutoFocus");
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                        }
                    } else if (flag == 2) {
                        MediaHelper.showNoPermissionDialog(activity, fragment, "拍照");
                    } else if (flag == 3) {
                        if (finalVideoWidth == 1280 && finalVideoHeight == 720) {
                            return;
                        }
                        MediaHelper.stopVideoRecord();
                        MediaHelper.restartActionCamera(activity, fragment, surfaceView, fingerPlayer, cameraFacing);
                    }
                }
            };
            recorder = manager.recorder;
            if (recorder == null || !recorder.isRecording()) {
                manager.cameraInitCallback = cameraInitCallback;
            }
            // Without the camera permission, nothing starts, though the settings above stay on the
            // manager.
            if (PermissionChecker.hasPermissions(activity, "android.permission.CAMERA")) {
                recorder = manager.recorder;
                if (recorder == null || !recorder.isRecording()) {
                    CameraInitCallback callback = manager.cameraInitCallback;
                    if (callback != null) {
                        callback.beforeCameraInit();
                    }
                    try {
                        // An existing CameraManager is reused; stopVideoRecord nulls it, so the
                        // next start builds one with the current settings.
                        if (manager.cameraManager == null) {
                            manager.cameraManager = new CameraManager(surfaceView, manager.previewWidth, manager.previewHeight, manager.cameraInitCallback, manager.outVideoWidth, manager.outVideoHeight, manager.cameraFacing);
                        }
                        manager.cameraManager.start();
                        // Stays false if the camera threw, and the recorder thread then never
                        // starts.
                        cameraStarted = true;
                    } catch (Exception e) {
                        VRLog.e("VideoRecord", "initCamera exception:", e);
                    } catch (Error e) {
                        VRLog.e("VideoRecord", "initCamera error:", e);
                    }
                    if (cameraStarted) {
                        try {
                            (manager.recorder = new VideoRecorderThread(manager.encodeDataRecv, null, manager.outVideoWidth, manager.outVideoHeight, manager.frameRate)).start();
                        } catch (Exception e) {
                            VRLog.e("VideoRecord", "startRecorder exception:", e);
                        } catch (Error e) {
                            VRLog.e("VideoRecord", "initCamera error:", e);
                        }
                    }
                }
            }
            Rlog.d("mediacode_log", "拉起摄像头");
        }
    }

    /**
     * Sets the stop flag, waits up to 2 s for the recording thread to end, then stops the recorder
     * and encoder. The manager's recorder and callback are cleared and the timeout is reset to 500
     * ms even when nothing was running.
     */
    public static void stopAudioRecord() {
        RecordManager manager = RecordManager.InstanceHolder.instance;
        AudioLog.info("AudioRecord", "enter stop audio record");
        AudioRecorder recorder = manager.recorder;
        if (recorder != null && recorder.isStarted()) {
            AudioRecorder current = manager.recorder;
            AudioLog.info("AudioRecorder", "begin stop audio record");
            if (current.audioRecord != null) {
                // compareAndSet sets the stop flag only if it is still false.
                current.stopped.compareAndSet(false, true);
                AudioLog.info("AudioRecorder", "resetState done");
                try {
                    current.join(2000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                current.stopRecorder();
                current.stopEncoder();
                current.callback = null;
                current.started.set(false);
                AudioLog.info("AudioRecorder", "finish stop audio record");
            }
        }
        manager.recorder = null;
        manager.callback = null;
        manager.timeoutMillis = 500L;
        AudioLog.info("AudioRecord", "finish stop audio record");
    }

    /**
     * Stops the camera first and drops the CameraManager even if stop() threw. It then asks a
     * running recorder thread to stop, detaches its frame callback and releases the codec. Finally
     * it restores defaults of 1280x720 at 20 fps, so the next start begins clean.
     */
    public static void stopVideoRecord() {
        VideoRecordManager manager = VideoRecordManager.InstanceHolder.INSTANCE;
        CameraManager cameraManager = manager.cameraManager;
        if (cameraManager != null) {
            try {
                cameraManager.stop();
            } catch (Exception e) {
                VRLog.e("VideoRecord", "stopCamera exception", e);
            }
        }
        manager.cameraManager = null;
        VideoRecorderThread recorder = manager.recorder;
        if (recorder != null && recorder.isRecording()) {
            try {
                VideoRecorderThread current = manager.recorder;
                current.stopRequested = true;
                current.encoder.frameCallback = null;
                current.encoder.releaseCodec();
                // notifyAll must run while holding the lock; it wakes a thread waiting on it so
                // that thread sees stopRequested.
                synchronized (current.lock) {
                    current.lock.notifyAll();
                }
                current.encoder = null;
            } catch (Exception e) {
                VRLog.e("VideoRecord", "stopRecorder exception", e);
            }
        }
        manager.cameraInitCallback = null;
        manager.recorder = null;
        manager.encodeDataRecv = null;
        manager.outVideoWidth = 1280;
        manager.outVideoHeight = 720;
        manager.frameRate = 20;
    }

    /**
     * The action text chooses the message, one for the microphone and one for the camera; any
     * other action returns without a dialog.
     */
    private static void tipNoPermissionDialog(Activity activity, BaseMvpFragment2 fragment, String action) {
        String tip;
        if (LifeCycleChecker.isActivitySurvival(activity)) {
            if ("录音".equals(action)) {
                tip = "您没有开启语音权限，无法在云手机内发送语音。\n请到系统设置-应用程序-权限下授权。";
            } else if ("拍照".equals(action)) {
                tip = "您没有开启摄像头权限，无法在云手机内使用摄像头。\n请到系统设置-应用程序-权限下授权。";
            } else {
                return;
            }
            BasicDialog dialog = new BasicDialog();
            FragmentUtil.openDialog(fragment, dialog, dialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE, tip, null, null, null, "我知道了", null));
        }
    }

    /**
     * Retry dialog for the camera: its OK button reruns checkPermissionAndTakePhoto with facing 0
     * and the given sizes as the output size. Unlike the audio variant, it opens without checking
     * the activity first; the rerun checks it.
     */
    private static void openNoPermissionDialog(Activity activity, BaseMvpFragment2 dataFragment, PlayMCISdkManagerV2 fingerPlayer, SurfaceView sfvCamera, String padCode, int previewWidth, int previewHeight) {
        final BasicDialog videoResolutionDialog = new BasicDialog();
        videoResolutionDialog.setOkClickListener(new BasicDialog.OkClickListener() {
            public void onOkClicked() {
                MediaHelper.checkPermissionAndTakePhoto(activity, dataFragment, fingerPlayer, sfvCamera, padCode, 0, previewWidth, previewHeight);
            }
        });
        Bundle arguments = videoResolutionDialog.getArgumentsBundle(BasicDialog.REQUEST_TYPE, "拍照必需要相机权限，否则无法为您拍摄", null, null, null, "获取权限", "不用了");
        FragmentUtil.openDialog(dataFragment, videoResolutionDialog, arguments);
    }

    /**
     * Logs the array's full size and sends the given length with sensor type 212; a null player
     * only skips the send.
     */
    public static void sendCameraData(PlayMCISdkManagerV2 fingerPlayer, byte[] data, int length) {
        Rlog.d("mediacode_log", new StringBuilder("onRecordData, length = ").append(data.length).toString());
        if (fingerPlayer != null) {
            fingerPlayer.sendAVData(212, length, data);
        }
    }

    /**
     * Returns the live shared stack, so any pop or push by a caller changes the 300 ms focus test.
     */
    public static Stack getRequestingPermActions() {
        return requestingPermActions;
    }

    public static void startAudioRecord(Activity activity, BaseMvpFragment2 fragment, PlayMCISdkManagerV2 fingerPlayer, String padCode) {
        onAudioPermissionGranted(activity, fragment, fingerPlayer, padCode);
    }

    public static void showNoPermissionDialog(Activity activity, BaseMvpFragment2 fragment, String action) {
        tipNoPermissionDialog(activity, fragment, action);
    }

    public static boolean isRequestingPermission(Activity playActivity) {
        // True only when the activity exists, currently lacks window focus, and its last focus
        // loss was marked as caused by a permission prompt.
        if (playActivity == null || playActivity.hasWindowFocus() || !isPlayActivityShowingPermissionDialog) {
            return false;
        }
        return true;
    }
}
