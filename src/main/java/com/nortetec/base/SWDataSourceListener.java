/*
 * Defines a listener base for a cloud-phone video session in which every callback has an empty
 * default body, so a subclass overrides only the events it needs. Several overloads forward to a
 * simpler one. The SWPlayer size callback drops the player argument, the two-argument reconnect
 * and three-argument sensor callbacks drop their extra values, and the deprecated string
 * transparent-message callback Base64-decodes into the byte-array form. The four-argument
 * screenshot callback does real work: it records the uuid for logging, fetches the image on a new
 * thread, and hands the bytes to the two-argument screenshot callback.
 */
package com.nortetec.base;

import android.util.Base64;

import com.nortetec.base.http.HttpUtils;
import com.nortetec.base.http.IHttp;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.uplog.LogBean;
import com.nortetec.base.uplog.StatisticsHelper;

import java.util.List;

public abstract class SWDataSourceListener implements SWPlayer.OnVideoSizeChangedListener, SWPlayer.OnPlayerErrorListener {
    private static final String TAG = "SWDataSourceListener";

    /**
     * Codes reported through onStreamingProtocol at the end of this class.
     */
    public static final int STREAMING_PROTOCOL_TCP = 1;
    public static final int STREAMING_PROTOCOL_WEBRTC = 2;

    public void onPlayInfo(String msg) {
    }

    /**
     * 当视频播放资源连接建立时触发
     */
    public void onConnected() {
    }

    /**
     * 当视频播放资源连接断开时触发
     *
     * @param code @see SWVPCode.PLAYER_VIDEO_DISCONNECT 主动断开连接, @see SWVPCode.PLAYER_VIDEO_NETWORK_DISCONNECT 网络原因导致的连接断开
     */
    public void onDisconnected(int code) {
    }

    /**
     * 当视频播放资源连接断开时触发
     *
     * @param hungUp false网络原因断开
     * @param code    @see SWVPCode
     */
    public void onDisconnected(boolean hungUp, int code) {
    }

    /**
     * 当视频播放资源连接断开时触发
     */
    public void onDisconnected(boolean hungUp, int code, String msg) {
    }

    /**
     * 云端通知, 参考com.mci.base.face.CloudNotifyType
     * 主要是一些服务器的节点或资源状态, 只做信息显示, 无需处理
     *
     * @param msg 参数
     */
    public void onCloudNotify(int type, String msg) {
    }

    /**
     * 云应用检测的一些事件
     *
     * @param eventType  1: 字符串ocr
     * @param resourceId 1: 文本id
     */
    public void onCloudAppEvent(int eventType, int resourceId) {
    }

    public void onCloudAppNotification(String text) {

    }

    /**
     * 当视频播放分辨率变化时触发
     *
     * @param width  视频的新宽度
     * @param height 视频的新高度
     */
    public void onVideoSizeChanged(int width, int height) {
    }

    @Override
    public void onVideoSizeChanged(SWPlayer player, int width, int height) {
        // Forwards to the size-only overload, so a subclass that overrides onVideoSizeChanged(int,
        // int) also receives player-driven size changes.
        onVideoSizeChanged(width, height);
    }

    @Override
    public void onScreenRotation(SWPlayer player, int rotation) {
    }

    public void onScreenRotation(int rotation) {
    }

    public void onReconnecting(int second, int total) {
        // Drops total and forwards only second, so subclasses overriding the one-argument version
        // still hear about reconnect attempts; for example (3, 5) arrives as onReconnecting(3).
        onReconnecting(second);
    }

    public void onReconnecting(int times) {

    }

    @Override
    public void onRenderedFirstFrame(SWPlayer player, int width, int height) {

    }

    public void onSensorInput(int type, int longTime) {

    }

    /**
     * @param type  0 陀螺仪, 1 触感屏, 2 触控笔, 3 麦克风
     * @param value
     */
    public void onSensorInput(int type, int value, String Msg) {
        // Msg is discarded here, so a subclass that overrides only the two-argument onSensorInput
        // still receives every sensor event routed through this overload.
        onSensorInput(type, value);
    }

    public void onTimeOut(int type, long longTime) {

    }

    public void onTelphoneCall(String number) {

    }

    public void onOutputBright(float bright) {

    }

    public void onKeyboardType(int type) {

    }

    public void onRequestPermission(String permission) {

    }

    public void onCopyToRemoteRes(int status) {

    }

    public void onCopyFromRemote(String content) {

    }

    public void onControlQueryAuthReq(int type) {

    }

    public void onControlAuthChangeNotify(int type) {

    }

    public void onControlVideo(int state, int mode) {

    }

    /**
     * 云手机和安卓本地软键盘的状态回调
     *
     * @param state 1运行中，0未运行
     */
    public void onRemoteKeyboardActive(int state) {
    }

    public void onRemoteEditModeActive(int state) {

    }

    public void onNavBarState(int state) {

    }

    public void onControlUserCount(int type) {

    }

    public void onControlTime(int type) {

    }

    public void onGameVideo(String uuid, String filename, int index) {
    }

    public void onGameScreenshots(String name, byte[] bytes) {
    }

    /**
     * Runs the fetch off the calling thread and reports the result through the two-argument
     * onGameScreenshots; controlType is used only to tag error logs.
     */
    public void onGameScreenshots(final String uuid, final String filename, final int index, final int controlType) {
        // The uuid is stored on LogBean before the fetch starts, so it is set even when the fetch
        // later fails.
        LogBean.setImgUrl(uuid);
        // Captured so the anonymous IHttp callback can reach the outer listener's two-argument
        // overload.
        final SWDataSourceListener listener = this;
        // A new thread is started on each call and nothing joins or cancels it; the callbacks
        // below run on whatever thread HttpUtils.download invokes them from.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpUtils.download(uuid, filename, index, new IHttp() {
                    @Override
                    public void onGameScreenshots(String uuid, byte[] bytes) {
                        try {
                            // Null or zero-length results are dropped without a log, so the
                            // two-argument onGameScreenshots only sees non-empty data.
                            if (bytes != null && bytes.length > 0 && listener != null) {
                                listener.onGameScreenshots(uuid, bytes);
                            }
                        } catch (Exception e) {
                            // An exception thrown by a subclass's onGameScreenshots is caught here
                            // and reported as a screenshot download failure, tagged with
                            // controlType.
                            StatisticsHelper.upErrLog(CommonErrCode.SCREENSHOT_DOWNLOAD_FAIL, e.getMessage(), controlType);
                        }
                    }

                    @Override
                    public void onGameScreenshotsFail(String msg) {
                        // The failure message is reported with the same error code and
                        // controlType, and no listener callback fires in this case.
                        StatisticsHelper.upErrLog(CommonErrCode.SCREENSHOT_DOWNLOAD_FAIL, msg, controlType);
                    }
                });
            }
        }).start();
    }


    /**
     * 透传消息
     *
     * @param server_type 服务类型
     * @param type        消息类型
     * @param msgType     消息加密类型 //0 不加密 1rsa 2aes 9监控 ，3 rc4
     * @param data        消息数据
     * @param desc        描述
     */
    @Deprecated
    public void onTransparentMsg(int server_type, int type, int msgType, byte[] data, String desc) {

    }

    @Deprecated
    public void onTransparentMsg(int server_type, int type, int msgType, String data, String desc) {
        try {

            // Decodes with Base64.DEFAULT and forwards to the byte-array overload; if decoding
            // throws, the exception is swallowed and the byte-array overload is not called.
            onTransparentMsg(server_type, type, msgType, Base64.decode(data, Base64.DEFAULT), desc);
        } catch (Exception e) {

        }
    }

    /**
     * 透传消息
     *
     * @param server_type
     * @param data
     * @param desc
     */
    public void onTransparentMsg(int server_type, String data, String desc) {

    }

    /**
     * 透传消息错误回调
     *
     * @param server_type
     * @param data
     * @param desc
     */
    public void onTransparentMsgFail(int server_type, String data, String desc) {

    }

    public void onDecodeVideoType(int type) {

    }

    public void onSupportMsgEncryptTypes(List<Integer> list) {

    }

    public void onScreenSharing(boolean sharing, boolean isOwner) {

    }

    /**
     * 将当前使用的推流协议回调给调用方
     * @param protocol {@link #STREAMING_PROTOCOL_TCP}: tcp推流, {@link #STREAMING_PROTOCOL_WEBRTC}: webrtc推流
     */
    public void onStreamingProtocol(int protocol) {}
}
