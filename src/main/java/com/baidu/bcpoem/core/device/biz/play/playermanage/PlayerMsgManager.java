/*
 * Routes callbacks from the cloud-phone player SDK to the host fragment and to four sub-handlers:
 * connection, video, audio and sensor. Most callbacks first check that the fragment is alive, then
 * post their work to the activity's UI thread through runOnUI. Sensor requests and the decode type
 * run on the calling thread instead. A shared isControl flag is changed by grant-change events and
 * setControl, and is passed to the audio, video and connection handlers so capture follows whether
 * this user controls the phone. setPlayer hands the SDK player to all handlers; onDestroy and
 * callFinished release them, and a Handler drives the delayed reconnect and retry messages.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.utils.NetworkUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler.AudioMsgHandler;
import com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler.ConnectionMsgHandler;
import com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler.SensorMsgHandler;
import com.baidu.bcpoem.core.device.biz.play.playermanage.sdkmsghandler.VideoMsgHandler;
import com.baidu.bcpoem.core.device.helper.MediaHelper;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;

/**
 * 消息回调处理器  收音收图子处理须在UI线程执行，调用时需加runOnUI
 */
public class PlayerMsgManager {
    /**
     * What codes for handler: MSG_RECONNECTING re-enters onReconnecting, MSG_RETRY_CONNECT asks
     * the connection handler for new connect info, and any other code is ignored.
     */
    private static final int MSG_RETRY_CONNECT = 2;
    private static final int MSG_RECONNECTING = 1;
    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the manager; the delayed messages from onReconnecting and tryGetNewConnectInfo
     * are delivered on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RECONNECTING:
                    onReconnecting();
                    break;
                case MSG_RETRY_CONNECT:
                    if (connectionCallbackHandler != null) {
                        connectionCallbackHandler.tryGetNewConnectInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    private ConnectionMsgHandler connectionCallbackHandler;
    private VideoMsgHandler videoCallbackHandler;
    private AudioMsgHandler audioMsgHandler;
    private SensorMsgHandler sensorMsgHandler;
    /**
     * SDK player set by setPlayer and cleared by onDestroy; forceGrant and cancelGrant do nothing
     * while it is null.
     */
    private PlayMCISdkManagerV2 player;
    /**
     * True while this user holds control of the cloud phone. It is set by applyGrantChange (type 1
     * true, type 2 false) or setControl, and is read when each audio, video or connect runnable
     * actually runs.
     */
    private boolean isControl;
    private SwPlayFragment mHostFragment;
    /**
     * Deadline timer for the remaining control time; it is replaced on each positive report, so
     * only the latest deadline can fire.
     */
    private Handler controlTimeH;

    private static final String TAG = "PlayerCallbackHandler";


    public PlayerMsgManager(SwPlayFragment swPlayFragment, PlayerManagePresenter managePresenter) {
        this.mHostFragment = swPlayFragment;
        // Only the connection handler receives this manager, so it can call back into it; the
        // other three get just the fragment and presenter.
        connectionCallbackHandler = new ConnectionMsgHandler(swPlayFragment, managePresenter, this);
        videoCallbackHandler = new VideoMsgHandler(swPlayFragment, managePresenter);
        audioMsgHandler = new AudioMsgHandler(swPlayFragment, managePresenter);
        sensorMsgHandler = new SensorMsgHandler(swPlayFragment, managePresenter);

    }

    /**
     * 【watch】提示控制权已被收回
     */
    private void alertEnterWatchMode() {
        // Skips the notice when the fragment is gone or the switch-line dialog is up, so it
        // doesn't stack on top of that dialog.
        if (mHostFragment == null || mHostFragment.isSwitchLineDialogShowing()) {
            return;
        }
        // Not cancelable, so the user has to tap the single button, which only dismisses.
        new AlertDialog.Builder(mHostFragment.getActivity()).setNegativeButton("确定",
                (dialogInterface, i) -> dialogInterface.dismiss()).setMessage("授权方已经收回控制权，您进入观看模式").setCancelable(false).create().show();
    }


    /**
     * 【watch】结束宿主页面
     */
    private void finishHost() {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Goes through runOnUI, which drops the finish if the fragment or its activity has already
        // gone.
        runOnUI(() -> mHostFragment.finish());
    }

    /**
     * 【watch】控制时间剩余为0
     */
    private void handleControlTimeExhausted() {
        // Re-checks survival because this runs from a delayed post, possibly after the page was
        // closed.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        ToastHelper.show("云手机的剩余控制时间不足", mHostFragment.getDirection());
        finishHost();
    }

    /**
     * 处理控制剩余时间 【watch】
     * @param remainData
     */
    private void handleControlTimeRemaining(int remainData) {
        // The value is used as a delay in milliseconds. For example, 5000 cancels any pending
        // timer and schedules handleControlTimeExhausted 5 s later; a following report of 3000
        // replaces it with a 3 s timer; 0 or less toasts and finishes at once.
        if (remainData <= 0) {
            //通知时间不足
            ToastHelper.show("云手机的剩余控制时间不足", mHostFragment.getDirection());
            finishHost();
        } else {
            if (controlTimeH != null) {
                // Clearing the old Handler before replacing it keeps a superseded deadline from
                // finishing the page.
                controlTimeH.removeCallbacksAndMessages(null);
            }
            // new Handler() binds to the current thread's Looper; when reached through runOnUI,
            // that is the main thread.
            controlTimeH = new Handler();
            controlTimeH.postDelayed(this::handleControlTimeExhausted, remainData);
        }
    }

    /**
     * 【live】应用调整视频信息
     *
     * @param videoBitRate
     * @param fps
     */
    private void applyControlVideo(int videoBitRate, int fps) {
        // Bitrate drives the quality-change toast and fps updates the info dialog.
        mHostFragment.toastQualityChanged(videoBitRate);
        mHostFragment.setDialogFps(fps);
    }

    /**
     * 【live】应用控制权变更回调
     *
     * @param controlType
     */
    private void applyGrantChange(int controlType) {

        LogHelper.logPrefixed("onGrantChange---", controlType, "onGrantChange");
        // Type 1 grants control and type 2 revokes it; any other value is only logged.
        if (controlType == 1) {
            isControl = true;
            // Only one capture source is started: if the video handler's handleGrantChange returns
            // true, audio is skipped; otherwise the audio handler gets its turn.
            Rlog.d("mediacode_log", "GRANT_CHANGE_EVENT");
            //收音收图只开启其中一个
            if (videoCallbackHandler.handleGrantChange()) {
                //如果视频已启动，将不再进行audio启动
            } else {
                //收图未开，尝试开启音频采集
                audioMsgHandler.handleGrantChange();
            }
            ToastHelper.show("控制权限变更,您进入控制模式", mHostFragment.getDirection());
        } else if (controlType == 2) {
            isControl = false;
            // Revoking stops both audio and video recording and hides the camera preview before
            // telling the user they are watching.
            MediaHelper.stopAudioRecord();
            MediaHelper.stopVideoRecord();
            if (mHostFragment.mCameraSurfaceView != null) {
                mHostFragment.mCameraSurfaceView.setVisibility(View.INVISIBLE);
            }
            alertEnterWatchMode();
        }

    }

    /**
     * 发送文本到云手机操作结果
     *
     * @param resultCode
     */
    private void handleSendTextResult(int resultCode) {
        String status;
        // 0 means success; any other code is shown in the failure toast.
        if (resultCode == 0) {
            status = "success";
            ToastHelper.show("文本已复制到云手机中", mHostFragment.getDirection());
        } else {
            status = "fail";
            ToastHelper.show("文本复制到云手机失败，错误码：" + resultCode, mHostFragment.getDirection());
        }
        // Statistics go out only while the fragment has an activity, tagged with the pad code; the
        // toast above is shown either way.
        if (mHostFragment.getActivity() != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("synchronousStatus", status);
            String padCode = mHostFragment.dataHolder().mPadCode;
            jsonObject.put("padCode", padCode);
            StatisticsHelper.statisticsStatInfo("clipboardResults", jsonObject);
        }

    }

    /**
     * Bound to the dialog's negative button labelled "确定"; replies true to request forced control.
     * The dialog arguments are unused.
     */
    private void forceGrant(DialogInterface dialogInterface, int i) {
        if (player != null) {
            player.sendControlGrant(true);
        }
    }

    /**
     * Bound to the positive button labelled "取消"; replies false to the control request.
     */
    private void cancelGrant(DialogInterface dialogInterface, int i) {
        if (player != null) {
            player.sendControlGrant(false);
        }
    }

    /**
     * Drops the runnable silently if the fragment is no longer alive or has no activity. Otherwise
     * Activity.runOnUiThread runs it at once when already on the main thread, or posts it.
     */
    private void runOnUI(Runnable runnable) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        if (mHostFragment.getActivity() == null) {
            return;
        }
        mHostFragment.getActivity().runOnUiThread(runnable);
    }

    /**
     * 显示请求强制控制对话框
     */
    private void showGrantDialog() {
        // Same guard as alertEnterWatchMode: no dialog without a fragment or while the switch-line
        // dialog shows.
        if (mHostFragment == null || mHostFragment.isSwitchLineDialogShowing()) {
            return;
        }
        new AlertDialog.Builder(mHostFragment.getActivity()).setNegativeButton("确定", this::forceGrant)
                .setPositiveButton("取消", this::cancelGrant)
                .setMessage("您的云手机正在受控，是否请求强制控制").setCancelable(false).create().show();
    }

    // Static bodies of this manager's callbacks, for the split-out runnables and dialog
    // listeners (PlayerMsgRunnable, PlayerMsgTaskRunnable, PlayerMsgIntRunnable,
    // PlayerMsgDispatchRunnable, PlayerMsgQuadRunnable, PlayerDialogClickListener,
    // PlayerDialogConfirmListener); each does what the matching lambda above does.

    public static void runPlayerTask(PlayerMsgManager manager) {
        // Matches the finish lambda in finishHost; the survival check and UI-thread hop are left
        // to whoever runs it.
        manager.mHostFragment.finish();
    }

    public static void runPlayerFollowUpTask(PlayerMsgManager manager) {
        manager.handleControlTimeExhausted();
    }

    public static void runUiTask(PlayerMsgManager manager) {
        // isControl is read when this runs, not when it was scheduled.
        manager.connectionCallbackHandler.onConnected(manager.isControl);
    }

    public static void runUiFollowUpTask(PlayerMsgManager manager) {
        manager.showGrantDialog();
    }

    public static void applyIntValue(PlayerMsgManager manager, int isAutioOn) {
        manager.audioMsgHandler.onAutioInput(isAutioOn, manager.isControl);
    }

    public static void postIntValue(PlayerMsgManager manager, int remainData) {
        manager.handleControlTimeRemaining(remainData);
    }

    public static void handleMsgCode(PlayerMsgManager manager, int userCount) {
        // Forwards a user count to the fragment's share number, as onControlUserCount does.
        manager.mHostFragment.updateShareNumber(userCount);
    }

    public static void handleStateCode(PlayerMsgManager manager, int errorCode) {
        // Forwards an error code to the connection handler's disconnect path, as
        // onDisConnected(int) does.
        manager.connectionCallbackHandler.onDisConnected(errorCode);
    }

    public static void handleEventCode(PlayerMsgManager manager, int controlType) {
        // Applies a grant-change type, as onGrantChange does.
        manager.applyGrantChange(controlType);
    }

    public static void handleErrorCode(PlayerMsgManager manager, int status) {
        // Passes a screen-sharing status to the fragment, as onScreenSharing does.
        manager.mHostFragment.setShareScreenState(status);
    }

    public static void handleResultCode(PlayerMsgManager manager, int resultCode) {
        manager.handleSendTextResult(resultCode);
    }

    public static void handleTripleValue(PlayerMsgManager manager, int outputType, int w, int h) {
        // Front-camera request, as onFrontCameraInput does.
        manager.videoCallbackHandler.onFrontCameraInput(outputType, w, h, manager.isControl);
    }

    public static void postTripleValue(PlayerMsgManager manager, int outputType, int w, int h) {
        // General video-input request, as onVideoInput does.
        manager.videoCallbackHandler.onVideoInput(outputType, w, h, manager.isControl);
    }

    public static void onDialogClick(PlayerMsgManager manager, DialogInterface dialogInterface, int i) {
        // Declining listener: sends false through cancelGrant.
        manager.cancelGrant(dialogInterface, i);
    }

    public static void onConfirmDialogClick(PlayerMsgManager manager, DialogInterface dialogInterface, int i) {
        // Confirming listener: sends true through forceGrant.
        manager.forceGrant(dialogInterface, i);
    }

    /**
     * Cancels a pending control-time deadline. The Handler object is kept, and a later
     * remaining-time report replaces it anyway.
     */
    public void clearControlTimeHandler() {
        if (controlTimeH != null) {
            controlTimeH.removeCallbacksAndMessages(null);
        }
    }

    public void closeAllSensor() {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.closeAllSensorController();
    }


    /**
     * 初始化各处理器的权限
     */
    public void initPadPermission(Context context) {
        // Permission setup covers the video, audio and sensor handlers; the connection handler
        // gets none here.
        videoCallbackHandler.initPermission(context);
        audioMsgHandler.initPermission(context);
        sensorMsgHandler.initPermission(context);
    }

    //麦克风输入
    public void onAutioInput(int isAutioOn) {
        // The survival check is repeated inside runOnUI; checking here avoids queuing anything for
        // a dead page.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> audioMsgHandler.onAutioInput(isAutioOn, isControl));
    }

    public void onConnected() {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> connectionCallbackHandler.onConnected(isControl));
    }

    public void onControlTimeRemaining(int data) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> handleControlTimeRemaining(data));
    }

    public void onControlUserCount(int data) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> mHostFragment.updateShareNumber(data));
    }

    /**
     * 码率调整 【watch】
     *
     * @param bitrate
     * @param fps
     */
    public void onControlVideo(int bitrate, int fps) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> applyControlVideo(bitrate, fps));
    }

    public void onDecodeVideoType(int videoType) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Runs on the caller's thread, not through runOnUI like most callbacks here.
        mHostFragment.onDecodeVideoType(videoType);
    }


    /**
     * 生命周期:  销毁
     */
    public void onDestroy() {
        // The sensor handler is not destroyed here but in callFinished, and the control-time timer
        // is cleared separately by clearControlTimeHandler. Nulling player turns later grant
        // replies into no-ops.
        connectionCallbackHandler.onDestroy();
        videoCallbackHandler.onDestroy();
        audioMsgHandler.onDestroy();
        player = null;
    }

    public void onDisConnected(int errorCode) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> connectionCallbackHandler.onDisConnected(errorCode));
    }

    public void onFrontCameraInput(int outputType, int w, int h) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> videoCallbackHandler.onFrontCameraInput(outputType, w, h, isControl));
    }

    public void onGrantChange(int controlType) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> applyGrantChange(controlType));
    }

    public void onOutputBright(float brightValue) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> {
            if (mHostFragment.getActivity() == null) {
                return;
            }
            // Android reads screenBrightness as a fraction of full brightness from 0 to 1, and a
            // negative value as no override; the SDK's value is applied unchanged.
            Window window = mHostFragment.getActivity().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            float newscreenBright = brightValue;
            params.screenBrightness = newscreenBright;
            window.setAttributes(params);
        });
    }

    public void onOutputClipper(String text) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> mHostFragment.onOutputClipper(text));
    }

    public void onPlayInfo(int fps, int networkSpeed) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> {

            // Both values come from one SDK report and are applied together in a single UI post.
            mHostFragment.setDialogFps(fps);
            //网络占用 流量信息
            mHostFragment.setNetworkSpeed(networkSpeed);

        });
    }

    public void onReconnecting() {
        // With no network this reschedules itself through MSG_RECONNECTING every 3000 ms, so it
        // polls until the network returns and then asks the connection handler for a session id.
        // Unlike most callbacks, it has no survival check.
        if (NetworkUtil.isNetworkAvailable(mHostFragment.getContext())) {
            connectionCallbackHandler.getSessionId();
        } else {
            handler.sendEmptyMessageDelayed(MSG_RECONNECTING, 3000);
        }
    }

    public void onRequestAcceleration(int isEnable) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Sensor requests go straight to the sensor handler on the calling thread, without
        // runOnUI. The same holds for each onRequest sensor method below.
        sensorMsgHandler.onRequestAcceleration(isEnable);
    }

    public void onRequestControlAuth() {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Building the dialog needs the UI thread, so showGrantDialog is posted rather than called
        // directly.
        runOnUI(this::showGrantDialog);
    }

    public void onRequestGravity(int isEnable) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestGravity(isEnable);
    }

    public void onRequestGyroscope(int isEnable) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestGyroscope(isEnable);
    }

    public void onRequestLight(int isEnable) {

        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestLight(isEnable);
    }

    public void onRequestMagneticField(int isEnable) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestMagneticField(isEnable);
    }

    public void onRequestOrientation(int isEnable) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestOrientation(isEnable);
    }

    public void onRequestPressure(int isEnable) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestPressure(isEnable);
    }

    public void onRequestProximity(int isEnable) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestProximity(isEnable);
    }

    public void onRequestStepCount(int isEnable) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestStepCount(isEnable);
    }

    public void onRequestStepDetector(int isEnable) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestStepDetector(isEnable);
    }

    public void onRequestTemperature(int i) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        sensorMsgHandler.onRequestTemperature(i);
    }

    /**
     * 屏幕共享状态回调 【live】
     *
     * @param status
     */
    public void onScreenSharing(int status) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // The status is passed to the fragment unchanged; its meaning is interpreted there.
        runOnUI(() -> mHostFragment.setShareScreenState(status));
    }

    /**
     * 文本到云手机操作结果 【web】
     *
     * @param resultCode
     */
    public void onSendText2RemoteResult(int resultCode) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> handleSendTextResult(resultCode));
    }

    /**
     * 通用命令回调
     *
     * @param cmd
     * @param subcmd
     * @param payload
     */
    public void onTransparentMsgReq(int cmd, String subcmd, String payload) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // cmd, subcmd and payload pass through untouched to the fragment, which decides how to
        // handle them.
        runOnUI(() -> mHostFragment.onTransparentMsgReq(cmd, subcmd, payload));

    }

    public void onVideoInput(int outputType, int w, int h) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        runOnUI(() -> videoCallbackHandler.onVideoInput(outputType, w, h, isControl));
    }

    /**
     * 重置权限 toast 开关。
     */
    public void resetMediaPermToast() {
        // Resets the permission-toast flags of the audio and video handlers only.
        audioMsgHandler.resetPermissionToasted();
        videoCallbackHandler.resetPermissionToasted();
    }

    public void setPlayer(PlayMCISdkManagerV2 player) {
        // Keeps a reference for the grant dialog replies and hands the same player to all four
        // sub-handlers; call it before the SDK starts sending callbacks that need it.
        this.player = player;
        connectionCallbackHandler.setPlayer(player);
        videoCallbackHandler.setPlayer(player);
        audioMsgHandler.setPlayer(player);
        sensorMsgHandler.setPlayer(player);
    }

    public void onDisConnected(int flag, String reason) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Overload carrying a flag and a reason string; both go unchanged to the connection
        // handler on the UI thread.
        runOnUI(() -> connectionCallbackHandler.onDisConnected(flag, reason));

    }

    public void callFinished() {
        // Only the sensor handler is destroyed here; the others are released in onDestroy.
        sensorMsgHandler.onDestroy();
    }

    public int getControlNodeIndex() {
        // The control node index lives in the connection handler; the manager keeps no copy.
        return connectionCallbackHandler.getControlNodeIndex();
    }

    public void setControl(boolean control) {
        // Sets the flag directly without starting or stopping capture, unlike applyGrantChange.
        isControl = control;
    }

    public void setControlNodeIndex(int controlNodeIndex) {
        connectionCallbackHandler.setControlNodeIndex(controlNodeIndex);
    }

    public void tryGetNewConnectInfo() {
        // Waits 700 ms before retrying. Messages are not deduplicated, so two calls queue two
        // retries on the connection handler.
        handler.sendEmptyMessageDelayed(MSG_RETRY_CONNECT, 700);
    }
}
