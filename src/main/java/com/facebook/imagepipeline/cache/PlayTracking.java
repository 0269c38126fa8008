package com.facebook.imagepipeline.cache;

import android.text.TextUtils;

import java.lang.reflect.Method;

import tracking.BaseInfo;
import tracking.SdkTrackingData;
import tracking.TrackingConfig;

/**
 * Helpers that fill a play session's tracking data (not a fresco class), and a system-property
 * reader.
 */
public class PlayTracking {

    /** the system property of that name, "" when there is none */
    public static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : (String) value;
        } catch (Exception e) {
            return "";
        }
    }

    private static String append(String list, String item) {
        return TextUtils.isEmpty(list) ? item : list + ";" + item;
    }

    /** the session switches its decoder, from one decode type to another */
    public static void recordDecoderSwitch(String from, String to, BaseInfo baseInfo) {
        if (baseInfo == null) {
            return;
        }
        baseInfo.switchCount++;
        baseInfo.switchInfo = append(baseInfo.switchInfo, from + "->" + to);
    }

    /** the session starts a reconnect */
    public static void countReconnect(SdkTrackingData data, BaseInfo baseInfo) {
        BaseInfo info = baseInfo != null ? baseInfo : (data != null ? data.baseInfo : null);
        if (info != null) {
            info.reconnectCount++;
        }
    }

    /** packet loss the WebRTC stream reported */
    public static void setPacketLost(SdkTrackingData data, Float lost) {
        if (data != null && lost != null) {
            data.packetLost = lost;
        }
    }

    /** gap in ms between two received frames; gaps over the configured threshold are stutters */
    public static void recordFrameInterval(SdkTrackingData data, int interval) {
        if (data == null || interval < 0) {
            return;
        }
        data.frameIntervalCount++;
        data.frameIntervalTotal += interval;
        if (interval > data.maxFrameInterval) {
            data.maxFrameInterval = interval;
        }
        TrackingConfig config = data.config;
        if (config != null && config.threshold > 0 && interval > config.threshold) {
            data.stutterCount++;
        }
    }

    /** a reconnect succeeded after that many tries and ms */
    public static void recordReconnectSuccess(SdkTrackingData data, int count, long costMs) {
        if (data == null || data.baseInfo == null) {
            return;
        }
        data.baseInfo.reconnectInfo = append(data.baseInfo.reconnectInfo, count + ":" + costMs);
    }

    /** the stream's video quality changed */
    public static void setVideoQuality(SdkTrackingData data, String quality) {
        if (data == null) {
            return;
        }
        data.videoQuality = quality;
        data.videoLevelChanged = true;
    }

    /** the play info the stream reported last */
    public static void setPlayInfo(SdkTrackingData data, String playInfo) {
        if (data != null) {
            data.playInfo = playInfo;
        }
    }

    /** result of the last decoder switch */
    public static void recordSwitchResult(BaseInfo baseInfo, boolean success) {
        if (baseInfo == null) {
            return;
        }
        baseInfo.switchInfo = append(baseInfo.switchInfo, success ? "ok" : "fail");
    }
}
