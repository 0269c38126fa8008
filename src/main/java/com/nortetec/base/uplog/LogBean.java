package com.nortetec.base.uplog;

import android.os.Build;

import com.nortetec.base.SWPlayInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the SDK's error and statistics logs carry about the current session: the connection, the
 * stream, reconnects and this phone. All static: one play session at a time.
 */
public class LogBean {
    /**
     * The lock covers clearInfo, toJson and setConnectInfo only. The single setters below write
     * without it.
     */
    private static String sdkType;
    private static String sdkVersion1;
    private static String sdkVersion2;
    private static int sdkVersionCode1;
    private static int sdkVersionCode2;
    private static String appKey;
    private static String pckName;

    private static String padCode;
    private static String serverToken;
    private static String controlIp;
    private static int controlPort;
    private static int userId;
    private static int loginFlag;
    private static String protocolType;
    private static int isWebRtc;
    private static long startPlayTime;

    private static int width;
    private static int height;
    private static int fps;
    private static int bitrate;
    private static String responseResolution;
    private static String decodeType;
    private static String omxMode;
    private static int currentVideoLevel;
    private static SWPlayInfo.VideoLevel[] videoLevels;
    private static int netDelay;
    private static int pauseErrCode;
    private static String imgUrl;

    private static int reConnectCount;
    private static long reconnectStartTime;
    private static long reconnectSuccessTime;
    private static long reconnectFailTime;
    private static int reconnectResult;

    /** forgets the session (the SDK's own versions stay) */
    public static synchronized void clearInfo() {
        // sdkType, appKey and pckName are kept along with the versions. Everything describing the
        // session goes back to null or 0.
        padCode = null;
        serverToken = null;
        controlIp = null;
        controlPort = 0;
        userId = 0;
        loginFlag = 0;
        protocolType = null;
        isWebRtc = 0;
        startPlayTime = 0;
        width = 0;
        height = 0;
        fps = 0;
        bitrate = 0;
        responseResolution = null;
        decodeType = null;
        omxMode = null;
        currentVideoLevel = 0;
        videoLevels = null;
        netDelay = 0;
        pauseErrCode = 0;
        imgUrl = null;
        reConnectCount = 0;
        reconnectStartTime = 0;
        reconnectSuccessTime = 0;
        reconnectFailTime = 0;
        reconnectResult = 0;
    }

    /** this phone, as the logs and the cloud describe it */
    public static JSONObject getPhoneInfo() {
        // Built fresh on every call, so networkType is the current network, not the one at start.
        JSONObject object = new JSONObject();
        try {
            object.put("brand", Build.BRAND);
            object.put("model", Build.MODEL);
            object.put("manufacturer", Build.MANUFACTURER);
            object.put("osVersion", Build.VERSION.RELEASE);
            object.put("sdkInt", Build.VERSION.SDK_INT);
            object.put("networkType", NetWorkState.getCurrentNetworkType());
        } catch (JSONException e) {
            // Null makes toJson's put of "phoneInfo" drop that key, since JSONObject.put with null
            // removes a mapping.
            return null;
        }
        return object;
    }

    /** the session and stream, for an uploaded log line */
    public static synchronized JSONObject toJson() {
        JSONObject object = new JSONObject();
        // A null String field is left out of the object, because put with null removes the key.
        // baseParams then sends nothing for it.
        try {
            object.put("sdkType", sdkType);
            object.put("sdkVersion", sdkVersion1);
            object.put("sdkVersion2", sdkVersion2);
            object.put("sdkVersionCode", sdkVersionCode1);
            object.put("sdkVersionCode2", sdkVersionCode2);
            object.put("appKey", appKey);
            object.put("pckName", pckName);
            object.put("padCode", padCode);
            object.put("controlIp", controlIp);
            object.put("controlPort", controlPort);
            object.put("userId", userId);
            object.put("loginFlag", loginFlag);
            object.put("protocolType", protocolType);
            object.put("isWebRtc", isWebRtc);
            object.put("startPlayTime", startPlayTime);
            object.put("width", width);
            object.put("height", height);
            object.put("fps", fps);
            object.put("bitrate", bitrate);
            object.put("responseResolution", responseResolution);
            object.put("decodeType", decodeType);
            object.put("omxMode", omxMode);
            object.put("currentVideoLevel", currentVideoLevel);
            // Only the number of levels is logged, not the levels themselves. No key is written
            // when there are none.
            if (videoLevels != null) {
                object.put("videoLevels", videoLevels.length);
            }
            object.put("netDelay", netDelay);
            object.put("pauseErrCode", pauseErrCode);
            object.put("imgUrl", imgUrl);
            object.put("reConnectCount", reConnectCount);
            object.put("reconnectStartTime", reconnectStartTime);
            object.put("reconnectSuccessTime", reconnectSuccessTime);
            object.put("reconnectFailTime", reconnectFailTime);
            object.put("reconnectResult", reconnectResult);
            object.put("phoneInfo", getPhoneInfo());
        } catch (JSONException ignored) {
        }
        return object;
    }

    /**
     * All six connection fields change under the lock, so a toJson running meanwhile sees either
     * the old set or the new one.
     */
    public static synchronized void setConnectInfo(String padCode, String token, String controlIp, int controlPort, int userId, int loginFlag) {
        LogBean.padCode = padCode;
        LogBean.serverToken = token;
        LogBean.controlIp = controlIp;
        LogBean.controlPort = controlPort;
        LogBean.userId = userId;
        LogBean.loginFlag = loginFlag;
    }

    public static void setSdkType(String type) { sdkType = type; }

    public static void setSdkVersion1(String version) { sdkVersion1 = version; }

    public static String getSdkVersion1() { return sdkVersion1; }

    public static void setSdkVersion2(String version) { sdkVersion2 = version; }

    public static void setSdkVersionCode1(int code) { sdkVersionCode1 = code; }

    public static void setSdkVersionCode2(int code) { sdkVersionCode2 = code; }

    public static void setAppKey(String key) { appKey = key; }

    public static void setPckName(String name) { pckName = name; }

    public static void setServerToken(String token) { serverToken = token; }

    public static void setProtocolType(String type) { protocolType = type; }

    public static void setIsWebRtc(int webRtc) { isWebRtc = webRtc; }

    public static void setStartPlayTime(long time) { startPlayTime = time; }

    public static void setWidth(int w) { width = w; }

    public static void setHeight(int h) { height = h; }

    public static void setFps(int f) { fps = f; }

    public static void setBitrate(int b) { bitrate = b; }

    public static void setResponseResolution(String resolution) { responseResolution = resolution; }

    public static void setDecodeType(String type) { decodeType = type; }

    public static void setOmxMode(String mode) { omxMode = mode; }

    public static void setCurrentVideoLevel(int level) { currentVideoLevel = level; }

    public static void setVideoLevels(SWPlayInfo.VideoLevel[] levels) { videoLevels = levels; }

    public static void setNetDelay(int delay) { netDelay = delay; }

    public static void setPauseErrCode(int code) { pauseErrCode = code; }

    public static void setImgUrl(String url) { imgUrl = url; }

    public static int getReConnectCount() { return reConnectCount; }

    public static void setReConnectCount(int count) { reConnectCount = count; }

    public static long getReconnectStartTime() { return reconnectStartTime; }

    public static void setReconnectStartTime(long time) { reconnectStartTime = time; }

    public static void setReconnectSuccessTime(long time) { reconnectSuccessTime = time; }

    public static void setReconnectFailTime(long time) { reconnectFailTime = time; }

    public static void setReconnectResult(int result) { reconnectResult = result; }
}
