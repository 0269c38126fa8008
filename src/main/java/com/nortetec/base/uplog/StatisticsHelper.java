package com.nortetec.base.uplog;

import android.text.TextUtils;

import com.nortetec.base.check265.CheckH265;
import com.nortetec.base.thread.MciThreadPool;
import com.nortetec.base.util.CommonUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Uploads the SDK's error and statistics reports (with the newest log file for errors) to the
 * collector URL, and keeps the log folder within its days.
 */
public class StatisticsHelper {
    private static final String FILE_KEY = "file";

    private static volatile String src;
    private static volatile String filePath;
    private static volatile String uploadUrl;
    private static volatile boolean allowLogUpload = true;
    private static volatile int logSaveMaxDay = 7;
    private static volatile String sdkTrackingData;

    public static void setSrc(String source) {
        src = source;
    }

    public static String getSrc() {
        return src;
    }

    public static void setFilePath(String path) {
        if (!TextUtils.isEmpty(path)) {
            // Kept ending in "/" so file names can be appended directly. An empty path leaves the
            // old value.
            filePath = path.endsWith("/") ? path : path + "/";
        }
    }

    /** the log folder (ends with "/"); by default "mciLog/" in the app's external files */
    public static String getFilePath() {
        // The default is cached once found. While the storage path is null, it stays unset and is
        // tried again next call.
        if (TextUtils.isEmpty(filePath)) {
            String dir = CommonUtils.getExternalStorageFilePath();
            if (dir != null) {
                filePath = dir + "mciLog/";
            }
        }
        return filePath;
    }

    public static void setUploadUrl(String url) {
        uploadUrl = url;
    }

    public static void setAllowLogUpload(boolean allow) {
        allowLogUpload = allow;
    }

    public static void setLogSaveMaxDay(int days) {
        if (days > 0) {
            logSaveMaxDay = days;
        }
    }

    public static void setSdkTrackingData(String data) {
        sdkTrackingData = data;
    }

    /** deletes the log files older than the days logs are kept */
    public static void removeTimeoutFile() {
        String path = getFilePath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        // Only plain files older than the cutoff go; subfolders stay, and a failed delete is
        // ignored.
        long oldest = System.currentTimeMillis() - logSaveMaxDay * CommonUtils.LOG_TIME_OUT;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    public static void upErrLog(int errCode) {
        upErrLog(errCode, null, -1);
    }

    public static void upErrLog(int errCode, int controlType) {
        upErrLog(errCode, null, controlType);
    }

    public static void upErrLog(int errCode, String errMsg) {
        upErrLog(errCode, errMsg, -1);
    }

    public static void upErrLog(int errCode, String errMsg, int controlType) {
        Map<String, String> params = baseParams();
        params.put("errCode", String.valueOf(errCode));
        if (errMsg != null) {
            params.put("errMsg", errMsg);
        }
        // -1 means no control type; any negative value leaves the field out.
        if (controlType >= 0) {
            params.put("controlType", String.valueOf(controlType));
        }
        params.put("type", "ERR_INFO");
        upload(params);
    }

    public static void upStatInfo(String statType) {
        Map<String, String> params = baseParams();
        // A null statType is sent as the text "null".
        params.put("statType", String.valueOf(statType));
        // Tracking data goes only with the play_control_report type.
        if ("play_control_report".equals(statType) && sdkTrackingData != null) {
            params.put("sdkTrackingData", sdkTrackingData);
        }
        params.put("type", "STAT_INFO");
        upload(params);
    }

    /** the decoder probe's result (CheckH265.getH265SupportInfo) */
    public static void upLogH265Info() {
        Map<String, String> params = baseParams();
        params.put("statType", "h265Info");
        params.put("h265Info", CheckH265.getResult().getJsonString().toString());
        params.put("type", "STAT_INFO");
        upload(params);
    }

    private static Map<String, String> baseParams() {
        Map<String, String> params = new HashMap<>();
        JSONObject info = LogBean.toJson();
        Iterator<String> keys = info.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = info.opt(key);
            // Null and JSONObject.NULL values are dropped; every other value is sent as its
            // string.
            if (value != null && value != JSONObject.NULL) {
                params.put(key, String.valueOf(value));
            }
        }
        // Put after the LogBean keys, so src and time win over any same-named key. The callers'
        // own puts then win over these.
        params.put("src", String.valueOf(src));
        params.put("time", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    private static void upload(final Map<String, String> params) {
        // Read once, so the queued task uses the URL as it was at this call.
        final String url = uploadUrl;
        String path = getFilePath();
        // With uploads off or no URL, nothing is queued and the params are dropped.
        if (!allowLogUpload || TextUtils.isEmpty(url)) {
            return;
        }
        // The log folder goes under FILE_KEY, or "" when there is none, and the same key is handed
        // to the uploader.
        params.put(FILE_KEY, path == null ? "" : path);
        // Runs on the pool, so the caller never waits on the network.
        MciThreadPool.runInPool(() -> HttpUploadUtil.uploadFormFile(url, params, FILE_KEY));
    }
}
