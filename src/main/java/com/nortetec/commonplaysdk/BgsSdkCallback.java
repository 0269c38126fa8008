package com.nortetec.commonplaysdk;

import java.util.List;

/**
 * Only the init, connect and stop callbacks are abstract and must be implemented. Every other
 * callback has an empty default, so a subclass overrides just the events it needs.
 */
public abstract class BgsSdkCallback {

    /**
     * onSupportMsgEncryptTypes 支持的消息加密类型回调
     *
     * @param list 加密类型列表
     */
    public void onSupportMsgEncryptTypes(List<Integer> list){}

    /**
     * onGameVideo 录制事件回调
     */
    public void onGameVideo(String taskId, String videoPath, int code){}

    /**
     * onGameScreenshots 截图事件回调
     */
    public void onGameScreenshots(String url, byte[] path){}

    /**
     * onCloudAppEvent 应用事件回调
     *
     * @param actionType 事件类型
     * @param durationSeconds 事件持续时长，单位为秒。
     */
    public void onCloudAppEvent(int actionType, int durationSeconds) {}

    /**
     * onCloudNotify 云手机通知回调
     *
     * @param respNo 错误编号
     * @param message 错误信息
     */
    public void onCloudNotify(int respNo, String message) {
    }

    /**
     * onInitSuccess 初始化成功回调
     */
    public abstract void onInitSuccess();

    /**
     * onInitFail 初始化失败回调
     *
     * @param code 错误编号
     * @param err 错误信息
     */
    public abstract void onInitFail(int code, String err);

    /**
     * onConnectSuccess 连接成功回调
     */
    public abstract void onConnectSuccess();

    /**
     * onConnectFail 连接异常回调
     *
     * @param code 错误编号
     * @param err 错误信息
     */
    public abstract void onConnectFail(int code, String err);

    /**
     * onReconnecting 重连中回调
     */
    public void onReconnecting(int id) {
    }

    /**
     * onStopped 实例摧毁回调
     */
    public abstract void onStopped();

    /**
     * onScreenRotation 视频横竖屏回调
     *
     * @param screen 横竖屏状态
     */
    public void onScreenRotation(int screen) {
    }

    /**
     * onVideoSizeChanged 视频分辨率回调(横竖屏时长宽切换回调)
     *
     * @param w 宽度
     * @param h 高度
     */
    public void onVideoSizeChanged(int w, int h) {
    }

    /**
     * onRenderedFirstFrame 首帧渲染回调
     *
     * @param w 宽度
     * @param h 高度
     */
    public void onRenderedFirstFrame(int w, int h) {
    }

    /**
     * onRequestPermission 权限申请回调
     */
    public void onRequestPermission(String permissions) {
    }

    /**
     * onKeyboardType 切换软键盘回调
     */
    public void onKeyboardType(int type) {

    }

    /**
     * onRemoteKeyboardActive 切换硬键盘回调
     *
     * @param show 硬键盘输入是否显示
     */
    public void onRemoteKeyboardActive(boolean show) {

    }

    /**
     * onDisconnected 实例失连回调
     */
    public void onDisconnected(int code) {

    }

    /**
     * onDecodeVideoType 视频解码类型上报回调
     *
     * @param type 视频解码类型
     */
    public void onDecodeVideoType(int type) {

    }

    /**
     * onOutputClipper 字符串剪切板
     *
     * @param json 字符串
     */

    public void onOutputClipper(String json) {
    }

    /**
     * onTransparentMsg 透传数据回调接口
     */
    public void onTransparentMsg(int id, String msg, String message) {
    }

    /**
     * onTransparentMsgFail 透传数据失败回调接口
     */
    public void onTransparentMsgFail(int id, String name, String reason) {
    }

    /**
     * onNavBarState 手势交互
     */
    public void onNavBarState(int type) {
    }

    /**
     * onTelphoneCall 电话检测
     */
    public void onTelphoneCall(String state) {
    }

    /**
     * onControlVideo 缩放云手机
     */
    public void onControlVideo(int id, int scale) {
    }

    /**
     * onSensorInput 传感器输入回调
     */
    public void onSensorInput(int id, int type, String info) {
    }

    /**
     * 云端节点网络流量统计
     */
    public void onPlayInfo(String json) {

    }

    /**
     * 输出当前亮度等级
     */
    public void onOutputBright(float curBright) {

    }

    /**
     * 流媒体协议输出
     */
    public void onStreamingProtocol(int webrtcEnable) {

    }
}
