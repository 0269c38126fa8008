/*
 * Base data source that holds the shared state for a playback session: video, audio and TCP
 * formats, tracking data, control address, listeners and flags, all filled by setters and read by
 * getters. Nearly every action method here does nothing or returns a fixed code (-1, -3, -5, 0 or
 * null), so a subclass has to override a method to give it real behaviour. release drops only the
 * states, the internal listener and the tracking references, and setSdkTrackingData also fills
 * baseInfo from the tracking data.
 */
package com.nortetec.play;

import com.baidu.armvm.videodecoder.TcpVideoDecoder;
import com.nortetec.base.InternalListener;
import com.nortetec.base.SWPlayInfo;

import java.util.ArrayList;
import java.util.List;

import state.CommonStates;
import tracking.BaseInfo;
import tracking.SdkTrackingData;

/**
 * 数据源基类
 *
 */

public class DataSource {
    /**
     * Callback that receives the source whose audio stream changed; this class only stores it
     * through setOnAudioStreamChangedListener and does not call it itself.
     */
    public interface OnAudioStreamChangedListener{
        void onAudioStreamChanged(DataSource source);
    }
    /**
     * Video callback: onVideoStreamChanged reports the new width, height and whether rotation is
     * supported, and onScreenRotation reports a rotation in degrees on its own.
     */
    public interface OnVideoStreamChangedListener{
        void onVideoStreamChanged(DataSource source, int width, int height, boolean isSupportRotation);
        void onScreenRotation(DataSource source, int degree);
    }

    public TcpVideoDecoder.VideoFormat tcpVideoFormat;
    public SdkTrackingData sdkTrackingData;
    public BaseInfo baseInfo;
    /**
     * Zero-length array used only as a monitor for synchronized blocks; its contents are never
     * read.
     */
    public byte[] lock = new byte[0];      // 同步锁
    public boolean started = false;              // 是否启动数据源
    public CommonStates commonStates;            // 存储常用的状态
    public String controlIp;
    public int controlPort;
    /**
     * Two type constants, background 1 and foreground 2; nothing in this class reads them.
     */
    public static final int TYPE_BACKGROUND = 1;
    public static final int TYPE_FOREGROUND = 2;
    /**
     * Identifier set through setId; it stays 0 until set.
     */
    public int mId = 0;
    public boolean mUseWs = false;
    /**
     * Starts true and changes only through setAutoTcp.
     */
    public boolean autoTcp = true;   //是否使用自动判断tcp连接
    public  boolean isChangeVideoDecodeType = false;
    public  int videoWidth;
    public  int videoHeight;
    public OnAudioStreamChangedListener mOnAudioStreamChangedListener = null;
    public void setOnAudioStreamChangedListener(OnAudioStreamChangedListener listener){
        mOnAudioStreamChangedListener=listener;
    }
    public OnVideoStreamChangedListener mOnVideoStreamChangedListener = null;
    public void setOnVideoStreamChangedListener(OnVideoStreamChangedListener listener){
        mOnVideoStreamChangedListener=listener;
    }
    public InternalListener internalListener;
    public TcpVideoDecoder.VideoFormat videoFormat;   // 视频格式
    /**
     * Private, unlike the other formats, and reached only through getAudioFormat and
     * setAudioFormat; it reuses the decoder's VideoFormat type for audio.
     */
    private TcpVideoDecoder.VideoFormat audioFormat;   // 音频格式
    public String mProtocolType;
    public void setId(int id) { mId = id; }
    /**
     * Does nothing and returns -1 here; a subclass has to override it to start any stream.
     */
    public int start() { return -1; }
    public void stop() {}
    /**
     * Clears only these four references; the listeners, the formats, the started flag and the
     * control address keep their values.
     */
    public void release() {
        commonStates = null;
        internalListener = null;
        sdkTrackingData = null;
        baseInfo = null;
    }

    public void setCommonStates(CommonStates states) { commonStates = states; }

    public int screenSharing(int screenShare) { return -1; }
    public int screenCast(int screenCast) { return -1; }
    public TcpVideoDecoder.VideoFormat getVideoFormat() {
        return videoFormat;
    }

    public TcpVideoDecoder.VideoFormat getAudioFormat() {
        return audioFormat;
    }

    public void setVideoFormat(TcpVideoDecoder.VideoFormat videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setAudioFormat(TcpVideoDecoder.VideoFormat audioFormat) {
        this.audioFormat = audioFormat;
    }

    /**
     * baseInfo is copied from the data only when the data is non-null, so passing null clears
     * sdkTrackingData but leaves the previous baseInfo in place.
     */
    public void setSdkTrackingData(SdkTrackingData data) {
            this.sdkTrackingData = data;
            if (this.sdkTrackingData != null) {
                this.baseInfo = data.baseInfo;
            }
    }
    public int requestMenu() { return -1; }
    public int requestHome() { return -1; }
    public int requestBack() { return -1; }
    public int requestReconnect() { return -1; }
    public int sendKeyEvent(int action, int keyCode) { return -1;  }
    public int copyToRemote(byte[] data, boolean isOri) { return -1;  }
    /**
     * Neither pop method touches the buffer here, and the frame counts below report 0, so the base
     * class never supplies frames.
     */
    public int popVideoFrame(DecoderInputBuffer buffer, int id) { return -1; }
    public int popAudioFrame(DecoderInputBuffer buffer, int id) { return -1; }
    public int getVideoFrameCount() { return 0; }
    public int getAudioFrameCount() { return 0; }
    public void pause() {}
    public void resume() {}
    public int sendAudio(int size, byte[] data) { return -1; }
    public int sendVideo(int size, byte[] data) { return -1; }
    public int aAVTransReq(int type) { return -1; }
    /**
     * Returns null here, so callers have to allow for a null handler.
     */
    public SWKeyEvent getKeyEventHandler() { return null; }
    public String getControlIp() {
        return controlIp;
    }
    public int getControlPort() { return  controlPort; }
    public void setGateWayControlInfo(String ip, int port) {}
    public void handleDisconnect(int id, String msg) {}
    public void onReconnecting(int id, int code) {}
    public void setReconnectable(boolean canReconnect) {}
    /**
     * The fixed return codes differ by method: -5 here, -3 for setNavBarState, sendKeyboardType
     * and the detailed setVideoLevel overload, and -1 for most of the others.
     */
    public int setSessionId(String sessionId) { return -5; }
    public int sendControlGrant(boolean isSuccess) { return -1; }
    public int currentControlMode() { return -1; }
    public int keepLive() { return -1; }
    public int setNavBarState(int visibility) { return -3; }
    public void saveVideo(String filePath) {}
    public int recordVideo(String filePath) { return -1; }
    public int sendKeyboardType(int keyboardType) { return -3; }
    public int reStart() { return -1; }
    public int getVideoLevel() { return -1; }
    /**
     * The full-parameter overload returns -3, while the single-level overload below returns -1.
     */
    public int setVideoLevel(int level, int width, int height, int fps, int bitRate, int SPSPPSBytes, int iFrameCycle) { return -3; }
    public int setVideoLevel(int videoLevel) { return -1; }
    public int setVideoLevels(SWPlayInfo.VideoLevel[] levels) { return -1; }
    public void setFixedResolution(boolean fixResolution) { }
    public void setUseWs(boolean useWs) {
        this.mUseWs = useWs;
    }

    /**
     * Returns 0 here; a subclass can return its own reference value.
     */
    public long getRef() {
        return 0;
    }

    public String getProtocolType() {
        return mProtocolType;
    }

    /**
     * The WebRTC hooks from here to onGetWebrtcState are empty in the base class.
     */
    public void onGetWebrtcPlayInfo(String videoType) {
    }
    public void onCreateWebrtcClient(int mode) {
    }

    public void onReCreateWebrtcClient() {
    }

    public void setInternalListener(InternalListener listener) {
        internalListener = listener;
    }

    public void sendWebrtcCandidate(String mid, int mLineIndex, String candidate) {
    }

    public void sendWebrtcSdp(String data) {
    }

    public void onWebrtcCandidate(String data) {
    }

    public void onWebrtcSdp(String data) {
    }

    public void onGetWebrtcState() {
    }

    public void collectDecodeTime(int curTime) {
    }

    public void requestTimeStamp(boolean auto, boolean change) {
    }

    public void resetTime(boolean reset) {
    }

    /**
     * The string input and transparent-message methods all return -3 here.
     */
    public int sendInputString(byte[] data) { return -3; }
    public int sendTransparentMsgReq(int subProtocol, String msgContext, String jsonMsgContext){ return -3;}
    public int sendTransparentMsgReq(int subProtocol, byte[] msgContext, String jsonMsgContext){ return -3;}
    public int sendTransparentMsgRes(int subProtocol, int resultCode, String jsonMsgContext){ return -3;}
    public void setSwPlayInfo(SWPlayInfo info) {}

    public void audioPauseOrResume(boolean isPause) {
    }
    public  void setDiscardVideoFrameNum(int udid) {

    }

    public void setExtraData(int key, String data) {

    }
    public void setAutoTcp(boolean autoTcp) {
        this.autoTcp = autoTcp;
    }

    /**
     * Empty here; the timeout and interval are ignored.
     */
    public void setNoOpsTimeOut(long timeOut, long interval) {
    }

    public void collectVideoRenderer() {
    }

    /**
     * Every sensor and location sender from here to sendInputLight returns -1 without using its
     * arguments.
     */
    public int sendInputLocation(float latitude, float longitude, float altitude, float speed,
                                 float accuracy, float verticalAccuracyMeters,
                                 float speedAccuracyMetersPerSecond, float bearing, String provider) {
        return -1;
    }

    public int sendInputCompass(float x, float y, float z) {
        return -1;
    }

    public int sendInputAccelerometer(float x, float y, float z) {
        return -1;
    }

    /**
     * The coordinate arguments of this call are used by HandlerEvent for cursor moves, scrolls and
     * button presses.
     */
    public int sendInputGameController(int type, int deviceId, int keyCode, int x, int y, int heightX, int heightY, int width, int height) {
        return -1;
    }

    public int sendInputGyro(float x, float y, float z) {
        return -1;
    }
    public int sendInputGravity(float x, float y, float z) {
        return -1;
    }
    public int sendInputStepCount(float value) {
        return -1;
    }
    public int sendInputStepDetector(float value) {
        return -1;
    }
    public int sendInputAltimeter(float value, float altitudeOfSeaLevel) {
        return -1;
    }
    public int sendInputPressure(float value) {
        return -1;
    }
    public int sendInputTemperature(float value) {
        return -1;
    }
    public int sendInputProximity(float value) {
        return -1;
    }
    public int sendInputMagnetometer(float x, float y, float z) {
        return -1;
    }
    public int sendInputLight(float value) {
        return -1;
    }

    public void setChangeVideoDecodeType(boolean changeVideoDecodeType) {
        isChangeVideoDecodeType = changeVideoDecodeType;
    }
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads.
     */
    public volatile boolean isErrCodeReport = false;
    /**
     * Starts empty; it is a plain ArrayList, so concurrent changes need outside locking.
     */
    public List<Integer> supportEncryptList = new ArrayList<>();
    public TcpVideoDecoder.VideoFormat getTcpVideoFormat() {
        return tcpVideoFormat;
    }

    public void setTcpVideoFormat(TcpVideoDecoder.VideoFormat tcpVideoFormat) {
        this.tcpVideoFormat = tcpVideoFormat;
    }
}
