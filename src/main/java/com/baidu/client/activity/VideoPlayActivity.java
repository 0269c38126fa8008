/*
 * Full-screen player that starts a streaming SDK session in an SdkView and keeps it in step with
 * the activity lifecycle. onCreate works out a device id, starts a dedicated HandlerThread and
 * posts message 1, so connectDevices runs off the main thread. The SDK reports back through the
 * inner SdkCallback: a successful onInit records the pad code and starts playback, while init
 * failures and disconnects show an error dialog on the UI thread. onDestroy stops the SDK and
 * posts message 2, whose handler tears down that same handler and thread. Every lifecycle call
 * checks sdkManager for null, because it stays null until connectDevices creates it.
 */
package com.baidu.client.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.baidu.armvm.api.SdkView;
import com.botian.ftyun.R;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.commonplaysdk.PlaySdkCallbackInterfaceV2;

import java.util.HashMap;

import play.PlayErrorRunnable;

public class VideoPlayActivity extends AppCompatActivity {
    /**
     * Success code compared against errCode in SdkCallback.onInit.
     */
    public static final int NO_ERROR = 0;
    public SdkView sdkView;
    public PlayMCISdkManagerV2 sdkManager;
    public HandlerThread networkThread;
    public Handler messageHandler;
    public String uuid;
    public String padCode;
    /**
     * Created with the activity, so it is already bound to this instance before connectDevices
     * passes it into the SDK init map.
     */
    public SdkCallback sdkCallback = new SdkCallback();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        sdkView = findViewById(R.id.sdk_view);
        String androidId = null;
        // The lookup is wrapped so any failure leaves androidId null and falls through to the
        // default below.
        try {
            androidId = Settings.System.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or null id is replaced with a fixed string, so uuid is never empty when it goes
        // into the init map.
        if(TextUtils.isEmpty(androidId)){
            androidId = "mciDemoDefaultUuid";
        }
        uuid = androidId;
        // SDK setup and teardown both run on this thread's looper, not the main thread.
        networkThread = new HandlerThread("NetworkRequestThread");
        networkThread.start();
        messageHandler = new Handler(networkThread.getLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Message 1 connects and message 2 disconnects; any other value is ignored.
                switch (msg.what){
                    case 1:
                        connectDevices();
                        break;
                    case 2:
                        disconnectDevices();
                        break;
                    default:
                        break;
                }
            }
        };
        messageHandler.sendEmptyMessage(1);
    }
    @Override
    public final void onBackPressed() {
        // Returns without calling super, so the back key never closes this screen.
        return;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the session first; the thread teardown after it is posted as message 2 and runs
        // later on the network thread.
        if(sdkManager != null){
            sdkManager.stop();
        }
        sdkCallback = null;
        // disconnectDevices removes every pending message and quits the looper, so nothing can be
        // posted to messageHandler after this.
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with onStop: a session that exists is paused when the activity is hidden and
        // resumed when it returns.
        if (sdkManager != null){
            sdkManager.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if(sdkManager != null){
            sdkManager.pause();
        }
    }

    private void disconnectDevices(){
        if(!TextUtils.isEmpty(padCode)){
            HashMap<String, String> params = new HashMap<>();
            params.put("padCode", padCode);
            params.put("uuid", uuid);
        }
        // Runs on the handler's own thread; removing callbacks first keeps queued messages from
        // running, and quitSafely lets messages already due finish before the looper exits.
        if (messageHandler != null){
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        if (networkThread != null){
            networkThread.quitSafely();
            networkThread = null;
        }
        Log.d("VideoPlayActivity","disconnectDevices end, mPadCode: " + padCode);
    }
    // The SDK is only set up when device info is available; it is empty here.
    private void connectDevices() {
        String deviceInfo = "";
        if (!TextUtils.isEmpty(deviceInfo)) {
            sdkManager = new PlayMCISdkManagerV2(this);
            // The SDK receives every setting in one untyped map, so the keys and value types here
            // must match what init reads.
            HashMap<String, Object> mapAll = new HashMap<>();
            mapAll.put("deviceInfo", deviceInfo);
            mapAll.put("sdkView", sdkView);
            mapAll.put("uuid", uuid);
            mapAll.put("sdkCallback", sdkCallback);
            // Portrait 720 by 1280 stream; the bitrate below is 1024 * 4 = 4096 at 20 frames per
            // second.
            mapAll.put("width", 720);    //720*1280
            mapAll.put("height", 1280);
            mapAll.put("bitrate",1024 * 4);
            mapAll.put("fps", 20);
            mapAll.put("apiLevel", 1);
            mapAll.put("businessType",1);

            // init reports its result asynchronously through sdkCallback.onInit, where playback
            // actually starts.
            sdkManager.init(mapAll);
        }
    }
    /**
     * Receives SDK events for this activity; most only log, and the two that signal failure show a
     * dialog through PlayErrorRunnable.
     */
    public final class SdkCallback extends PlaySdkCallbackInterfaceV2{
        public VideoPlayActivity activity;
        public SdkCallback() {
            activity = VideoPlayActivity.this;
        }
        @Override
        public final void onConnected() {
            Log.d("MyPlaySdkCallback", "onConnected");
        }

        @Override
        public final void onScreenRotation(int i) {
            Log.d("MyPlaySdkCallback", "onScreenRotation i = " + i);
        }

        @Override
        public final void onDisconnected(int i) {
            Log.d("MyPlaySdkCallback", "onDisconnected i = " + i);

            // A null activity skips the dialog entirely; the disconnect is still logged above.
            Activity myActivity=this.activity;
            if (myActivity != null) {
                // PlayErrorRunnable is posted with runOnUiThread, which runs it at once when
                // already on the main thread and otherwise queues it there.
                com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerDialogClickListener listener = new com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerDialogClickListener(myActivity, 1);
                myActivity.runOnUiThread(new PlayErrorRunnable(myActivity, i, "onDisconnected", listener));
            }
        }
        @Override
        public final void onPlayInfo(String s) {
            Log.d("MyPlaySdkCallback", "onPlayInfo s = " + s);
        }

        @Override
        public final void onInit(int errCode, String errMsg) {
            if (this.activity != null) {
                // Playback starts only when errCode is NO_ERROR and the manager exists; if either
                // fails, control falls through to the error dialog below.
                if (errCode == NO_ERROR) {
                    if (sdkManager != null) {
                        // The pad code is captured here and later shows up in the
                        // disconnectDevices log.
                        padCode = sdkManager.getPadCode();
                        sdkManager.play();
                        return;
                    }
                }
                // 初始化失败
                com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerDialogConfirmListener listener = new com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerDialogConfirmListener(this.activity, 1);
                // The SDK's own errCode and errMsg are passed through to the dialog, so the user
                // sees the reported cause.
                this.activity.runOnUiThread(new PlayErrorRunnable(this.activity, errCode, errMsg, listener));
            }
        }

        @Override
        public final void onSensorInput(int i, int i1, String s) {
            Log.d("MyPlaySdkCallback", "onSensorInput i = " + i + ", i1 = " + i1 + ", s = " + s);
        }

        @Override
        public final void onRequestPermission(String s) {

        }

        @Override
        public final void onVideoSizeChanged(int i, int i1) {
            Log.d("MyPlaySdkCallback", "onVideoSizeChanged i = " + i + ", i1 = " + i1);

        }

        @Override
        public final void onRenderedFirstFrame(int i, int i1) {
            Log.d("MyPlaySdkCallback", "onRenderedFirstFrame i = " + i + ", i1 = " + i1);

        }
    }

}
