/*
 * Base class for receiving core SDK events. Every method has an empty default body, so a subclass
 * overrides only the events it needs. The one exception is the two-argument disconnect hook, which
 * forwards to the one-argument hook.
 */
package com.nortetec.coresdk;

import java.util.List;

public abstract class CoreSdkCallback {

    public void onReconnecting(int id){}

    public void onDisconnected(int code){}

    /**
     * Because this forwards, a subclass that overrides only onDisconnected(int) still receives
     * disconnects reported with error text. Overriding this overload replaces the forwarding
     * unless it calls super.
     */
    public void onDisconnected(int code, String err){
        onDisconnected(code);
    }

    public void onConnected(){}

    public void onRenderedFirstFrame(int w, int h){}

    public void onCloudNotify(int respNo, String message){}

    public void onInit(int code, String err){}

    public void onScreenSharing(boolean enable, boolean encrypt){}

    public void onControlQueryAuthReq(int timeout){}

    public void onControlTime(int time){}

    public void onControlAuthChangeNotify(int result){}

    public void onControlUserCount(int count){}

    public void onNavBarState(int state){}

    public void onScreenRotation(int screen){}

    public void onVideoSizeChanged(int w, int h){}

    public void onRequestPermission(String permissions){}

    public void onKeyboardType(int type){}

    public void onRemoteKeyboardActive(boolean show){}

    public void onOutputClipper(String clipper){}

    public void onControlVideo(int id, int scale){}

    public void onDecodeVideoType(int type){}

    public void onSensorInput(int id, int type, String info){}

    public void onOutputBright(float bright){}

    public void onStreamingProtocol(int id){}

    public void onTelphoneCall(String state){}

    public void onPlayInfo(String info){}

    public void onTransparentMsg(int seq, String name, String data){}

    public void onSupportMsgEncryptTypes(List<Integer> list){}

    public void onTransparentMsgFail(int seq, String name, String data){}

    public void onCopyToRemoteRes(int result){}

    public void onCloudAppEvent(int code, int param){}

    public void onGameVideo(String s1, String s2,int id){}

    public void onGameScreenshots(String s, byte[] bytes){}
}
