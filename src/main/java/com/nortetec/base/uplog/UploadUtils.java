package com.nortetec.base.uplog;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Decides when the stream's video info is uploaded, and reads the net delay out of a play info.
 */
public class UploadUtils {
    private static volatile boolean isFirstStart = false;
    private static volatile boolean isAutoReconnect = false;
    private static volatile boolean isUserChangeVideoQuality = false;
    private static volatile int userVideoQuality = -1;
    private static volatile int lastUploadLevel = -1;

    public static void clearState() {
        isFirstStart = false;
        isAutoReconnect = false;
        isUserChangeVideoQuality = false;
        userVideoQuality = -1;
        lastUploadLevel = -1;
    }

    /** a restart keeps the level already uploaded but forgets why the last one was sent */
    public static void restartClear() {
        isAutoReconnect = false;
        isUserChangeVideoQuality = false;
        userVideoQuality = -1;
    }

    public static void setIsFirstStart(boolean first) {
        isFirstStart = first;
    }

    public static void setIsAutoReconnect(boolean auto) {
        isAutoReconnect = auto;
    }

    public static void setIsUserChangerVideoQuality(boolean changed, int quality) {
        isUserChangeVideoQuality = changed;
        userVideoQuality = quality;
    }

    /**
     * True for the first level of a start, of a reconnect, of a quality the user chose, and for
     * any level other than the one uploaded last.
     */
    public static synchronized boolean needUpload(int videoLevel) {
        // E.g. lastUploadLevel 2 and no flags: level 2 gives false, while level 3 gives true and
        // becomes the new lastUploadLevel.
        boolean need = isFirstStart || isAutoReconnect || videoLevel != lastUploadLevel
                || (isUserChangeVideoQuality && userVideoQuality == videoLevel);
        if (need) {
            isFirstStart = false;
            isAutoReconnect = false;
            // The user's flag stays set until the level they chose is seen, even across other
            // uploads.
            if (userVideoQuality == videoLevel) {
                isUserChangeVideoQuality = false;
            }
            lastUploadLevel = videoLevel;
        }
        return need;
    }

    /** the "delayTime" of a play info JSON, 0 when it has none */
    public static int getNetDelay(String playInfo) {
        if (TextUtils.isEmpty(playInfo)) {
            return 0;
        }
        try {
            // Text that is not JSON, or has no "delayTime", gives 0. optInt also reads a numeric
            // string, e.g. "35" as 35.
            return new JSONObject(playInfo).optInt("delayTime", 0);
        } catch (Exception e) {
            return 0;
        }
    }
}
