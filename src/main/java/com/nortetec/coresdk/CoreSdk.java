/*
 * Wraps PlaySdkManager as the app-facing entry point for a remote streaming session. The static
 * preLoad reads a loosely typed map to set up logging, statistics upload and native library
 * loading, and reports its result later through playInitListener. init checks a second map, turns
 * it into player settings and calls setParams. After that, player events reach dataSourceListener,
 * which forwards them to the CoreSdkCallback taken from init. play and stop share an atomic
 * playing flag so one stop follows each start; stop also clears the callback and the static
 * preLoad listener, which every instance shares.
 */
package com.nortetec.coresdk;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.armvm.api.SdkView;
import com.baidu.armvm.log.SWLog;
import com.nortetec.base.PlayInitListener;
import com.nortetec.base.SWDataSourceListener;
import com.nortetec.base.SWPlayInfo;
import com.nortetec.base.SWPlayer;
import com.nortetec.base.http.SSRFCheckUtil;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.uplog.LogBean;
import com.nortetec.base.uplog.StatisticsHelper;
import com.nortetec.base.util.CommonUtils;
import com.nortetec.commonplaysdk.PreLoadListener;
import com.nortetec.commonplaysdk.VideoLevelParser;
import com.nortetec.play.PlaySdkManager;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import logging.SdkLog;

/**
 * Each setting arrives as a map entry and is type-checked with instanceof. A wrong type or value
 * is either recorded as a warning and replaced by a default, or treated as fatal, in which case
 * init returns an error code at once.
 */
public class CoreSdk extends PlaySdkManager {
    /**
     * Set by init from the "sdkCallback" entry and cleared by stop; every forwarding method checks
     * it for null, because events can still arrive after stop.
     */
    private CoreSdkCallback callback = null;
    /**preLoad结果回调*/
    private static PreLoadListener preLoadListener;
    /**preLoad结果详细信息*/
    private static String preLoadMessage;
    /**init结果详细信息*/
    private String initMessage;
    /**是否在播放*/
    private final AtomicBoolean playing = new AtomicBoolean(false);

    /**
     * Turns off the default video levels in CommonUtils, so levels come from init's parse step
     * when it runs. It also stamps the SDK version into LogBean for statistics records.
     */
    public CoreSdk(Activity activity) {
        super(activity);
        CommonUtils.setAllowDefaultVideoLevels(false);
        LogBean.setSdkVersion1("2.25.0");
        Integer versionCode = Integer.getInteger("83");
        if (versionCode != null) {
            LogBean.setSdkVersionCode1(versionCode);
        }
    }

    /**
     * 预初始化
     */
    public static void preLoad(Application application, HashMap<String, Object> params) {
        // Reads the debug flag before the parameter dump below, so that dump is printed only when
        // debug logging is on. A non-Boolean value turns logging off instead of being recorded as
        // a warning.
        if (params != null && params.containsKey("debug")) {
            if (params.get("debug") instanceof Boolean && (boolean) params.get("debug")) {
                SdkLog.enabled = true;
            } else {
                SdkLog.enabled = false;
            }
        }
        LogBean.setSdkVersion1("2.25.0");
        Integer versionCode = Integer.getInteger("83");
        if (versionCode != null) {
            LogBean.setSdkVersionCode1(versionCode);
        }

        // Shared static context; the PlaySdkManager.init call at the end of this method receives
        // it through CommonUtils.sApplication.
        CommonUtils.sApplication = application;
        // Resets the upload target to the built-in default on each preLoad, so a custom "upLogUrl"
        // from an earlier call does not carry over unless it is passed again.
        StatisticsHelper.setUploadUrl("https://upload.example/collector/collect.html");
        // Clears warnings left by a previous preLoad; recordPreLoadMessage keeps only the first
        // message, so a stale one would otherwise hide new ones.
        preLoadMessage = null;

        SdkLog.debug("CoreSdk", "----------- preload, params start ------------");
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                SdkLog.debug("CoreSdk", entry.getKey() + ":" + entry.getValue() + "; ");
            }
        }
        SdkLog.debug("CoreSdk", "----------- preload, params end ------------");
        // A custom log URL replaces the upload target. Its host, and its port when one is given,
        // are registered with SSRFCheckUtil so later uploads to it get past that check.
        if (params != null && params.containsKey("upLogUrl")) {
            if (params.get("upLogUrl") instanceof String) {
                try {
                    String upLogUrl = (String) params.get("upLogUrl");
                    // Parsing happens before setUploadUrl, so a malformed URL leaves the default
                    // target in place.
                    String host = new URL(upLogUrl).getHost();
                    StatisticsHelper.setUploadUrl(upLogUrl);
                    SSRFCheckUtil.addCustomHost(host);
                    int port = new URL(upLogUrl).getPort();
                    // java.net.URL returns -1 when the URL names no port. For example, a URL with
                    // ":8443" registers 8443, and one with no port adds nothing.
                    if(port != -1){
                        SSRFCheckUtil.addCustomPort(port);
                    }
                } catch (MalformedURLException e) {
                    // A malformed upLogUrl is not recorded as a warning; it aborts preLoad with an
                    // unchecked exception before any later parameter is read.
                    throw new RuntimeException(e);
                }
            } else {
                recordPreLoadMessage("upLogUrl param type is not String.");
            }
        }

        // The log source falls back to the package name only when the key is absent. A key with
        // the wrong type leaves the source unset and records a warning.
        if (params != null && params.containsKey("logSource")) {
            if (params.get("logSource") instanceof String) {
                StatisticsHelper.setSrc((String) params.get("logSource"));
            } else {
                recordPreLoadMessage("logSource param type is not String.");
            }
        } else if (application != null) {
            StatisticsHelper.setSrc(application.getPackageName());
        }

        // Starts from StatisticsHelper's own path, so a missing or mistyped "logFilePath" still
        // gives PlaySdkManager.init a usable path.
        String logFilePath = StatisticsHelper.getFilePath();
        if (params != null && params.containsKey("logFilePath")) {
            if (params.get("logFilePath") instanceof String) {
                logFilePath = (String) params.get("logFilePath");
            } else {
                recordPreLoadMessage("logFilepath param type is not String.");
            }
        }

        // Upload is on unless the caller passes a Boolean false; a mistyped value keeps the
        // default true.
        boolean isReport = true;
        if (params != null && params.containsKey("isReport")) {
            if (params.get("isReport") instanceof Boolean) {
                isReport = (boolean) params.get("isReport");
            } else {
                recordPreLoadMessage("isReport param type is not boolean.");
            }
        }
        StatisticsHelper.setAllowLogUpload(isReport);

        // Stored in a static field, so a listener from one preLoad stays set for later calls until
        // stop clears it.
        if (params != null && params.containsKey("preLoadListener")) {
            if (params.get("preLoadListener") instanceof PreLoadListener) {
                preLoadListener = (PreLoadListener) params.get("preLoadListener");
            } else {
                recordPreLoadMessage("preLoadListener param type is not PreLoadListener.");
            }
        }

        // Runs after the listener has been read, so the caller still hears about a null
        // application through onLoad. The earlier statistics settings have already been applied by
        // this point.
        if (application == null) {
            if (preLoadListener != null) {
                preLoadListener.onLoad(10005, "application param value is null");
            }
            Log.e("CoreSdk", "preLoad failed application param value is null");
            return;
        }

        // The flag is inverted before being passed on: cloudLoadSo true means the local library is
        // not used.
        boolean cloudLoadSo = false;
        if (params != null && params.containsKey("cloudLoadSo")) {
            if (params.get("cloudLoadSo") instanceof Boolean) {
                cloudLoadSo = (boolean) params.get("cloudLoadSo");
            } else {
                recordPreLoadMessage("cloudLoadSo param type is not Boolean.");
            }
        }
        setUseLocalSo(!cloudLoadSo);

        // An empty string is treated like an absent key: soFile stays null and a warning is
        // recorded.
        String soFile = null;
        if (params != null && params.containsKey("soFile")) {
            if (params.get("soFile") instanceof String) {
                if (!TextUtils.isEmpty((String) params.get("soFile"))) {
                    soFile = (String) params.get("soFile");
                } else {
                    recordPreLoadMessage("soFile param value is empty.");
                }
            } else {
                recordPreLoadMessage("soFile param type is not String.");
            }
        }

        // Accepted range is 1 to 6. For example, 9 records "logLevel param value 9 is out of
        // range." and falls back to 1.
        int logLevel = 1;
        if (params != null && params.containsKey("logLevel")) {
            if (params.get("logLevel") instanceof Integer) {
                logLevel = (int) params.get("logLevel");
                if (logLevel < 1 || logLevel > 6) {
                    recordPreLoadMessage("logLevel param value " + logLevel + " is out of range.");
                    logLevel = 1;
                }
            } else {
                recordPreLoadMessage("logLevel param type is not int.");
            }
        }

        // File logging stays on unless a Boolean false is given.
        boolean writeLogToFile = true;
        if (params != null && params.containsKey("writeLogToFile")) {
            if (params.get("writeLogToFile") instanceof Boolean) {
                writeLogToFile = (boolean) params.get("writeLogToFile");
            } else {
                recordPreLoadMessage("writeLogToFile param type is not Boolean.");
            }
        }

        // Passed straight to StatisticsHelper with no range check; a missing key keeps
        // StatisticsHelper's own setting.
        if (params != null && params.containsKey("logSaveMaxDay")) {
            if (params.get("logSaveMaxDay") instanceof Integer) {
                StatisticsHelper.setLogSaveMaxDay((int) params.get("logSaveMaxDay"));
            } else {
                recordPreLoadMessage("logSaveMaxDay param type is not int.");
            }
        }

        // Always set, so a preLoad without this key turns H.265 auto-checking off again.
        boolean autoCheckH265 = false;
        if (params != null && params.containsKey("autoCheckH265")) {
            if (params.get("autoCheckH265") instanceof Boolean) {
                autoCheckH265 = (boolean) params.get("autoCheckH265");
            } else {
                recordPreLoadMessage("autoCheckH265 param type is not Boolean.");
            }
        }
        setAutoCheckH265(autoCheckH265);

        // Hands the parsed settings to the superclass. The outcome is not returned here; it
        // arrives later in playInitListener.initCallBack.
        PlaySdkManager.init(CommonUtils.sApplication, soFile, logLevel, Boolean.valueOf(writeLogToFile), playInitListener,
                "https://check.example", "123", "789", Boolean.TRUE, logFilePath);
        SWLog.e("CoreSdk version:2.25.0");
    }

    /**
     * Bridges the superclass init result to the caller's PreLoadListener, reading the static
     * fields through their getters. With no listener set, the result is only logged.
     */
    private static PlayInitListener playInitListener = new PlayInitListener() {
        @Override
        public void initCallBack(int code, String message) {
            Log.d("CoreSdk", "preLoad result code : " + code + ", msg : " + message);
            if (getPreLoadListener() != null) {
                // On success, the first recorded warning takes the place of the success message,
                // so the caller learns that a parameter was ignored. A failure keeps the message
                // the superclass gave.
                if (code == 0 && !TextUtils.isEmpty(getPreLoadMessage())) {
                    message = getPreLoadMessage();
                }
                getPreLoadListener().onLoad(code, message);
            }
        }
    };

    public static String getPreLoadMessage() {
        return preLoadMessage;
    }

    public static PreLoadListener getPreLoadListener() {
        return preLoadListener;
    }

    /**
     * Only the first warning is kept for the listener; later ones are only logged. For example, a
     * mistyped upLogUrl followed by a mistyped logSource leaves the upLogUrl message.
     */
    private static void recordPreLoadMessage(String message) {
        if (TextUtils.isEmpty(preLoadMessage)) {
            preLoadMessage = message;
        }
        Log.w("CoreSdk", "preLoad " + message);
    }

    /**
     * Returns 0 on success or an error code. Settings read before setParams are applied first, and
     * the ones after it (instance type, timeouts, reconnect, audio, TCP) are applied only when
     * setParams returns 0. Most failures are also reported through callback.onInit, but only if
     * "sdkCallback" was read before the failure.
     */
    public int init(HashMap<String, Object> params) {
        String paramError = null;
        // Cleared so the warning kept by recordInitMessage belongs to this call only.
        initMessage = null;
        SdkLog.debug("CoreSdk", "----------- init, params start ------------");
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // 不在日志中输出token
                Object value = "token".equals(entry.getKey()) ? "***" : entry.getValue();
                SdkLog.debug("CoreSdk", entry.getKey() + ":" + value + "; ");
            }
        }
        SdkLog.debug("CoreSdk", "----------- init, params end ------------");

        // Read first, so every later failure in this method can reach the callback.
        if (params != null && params.containsKey("sdkCallback")) {
            if (params.get("sdkCallback") instanceof CoreSdkCallback) {
                callback = (CoreSdkCallback) params.get("sdkCallback");
            } else {
                recordInitMessage("sdkCallback param type is not PlaySdkCallbackInterfaceV2.");
            }
        }

        if (params != null && params.containsKey("cloudEncodeType")) {
            if (params.get("cloudEncodeType") instanceof Integer) {
                int cloudEncodeType = (int) params.get("cloudEncodeType");
                // Zero and negative values are ignored without a warning; only a positive type is
                // saved.
                if(cloudEncodeType > 0){
                    CommonUtils.saveEncodeType("keyEncodeType", cloudEncodeType);
                }
            } else {
                recordInitMessage("cloudEncodeType param type is not Integer.");
            }
        }

        String deviceInfo = null;
        // A deviceInfo of the wrong type is fatal right away. An empty or missing value is checked
        // later, and only when no playInfo is given.
        if (params != null && params.containsKey("deviceInfo")) {
            if (params.get("deviceInfo") instanceof String) {
                deviceInfo = (String) params.get("deviceInfo");
            } else {
                recordInitMessage("deviceInfo param type is not String.");
                if (callback != null) {
                    callback.onInit(CommonErrCode.INIT_FAILED_DEVICES_INFO_EMPTY, "deviceInfo param type is not String.");
                }
                return CommonErrCode.INIT_FAILED_DEVICES_INFO_EMPTY;
            }
        }

        String uuid = null;
        if (params != null && params.containsKey("uuid")) {
            if (params.get("uuid") instanceof String) {
                uuid = (String) params.get("uuid");
            } else {
                recordInitMessage("uuid param type is not String.");
                if (callback != null) {
                    callback.onInit(CommonErrCode.INIT_FAILED_UUID_NULL, "uuid param type is not String.");
                }
                return CommonErrCode.INIT_FAILED_UUID_NULL;
            }
        }
        // uuid is required: a missing key leaves it null and fails here. The limit is 64
        // characters, so a 65-character uuid returns INIT_FAILED_UUID_NULL.
        if (!TextUtils.isEmpty(uuid) && uuid.length() <= 64){
            CommonUtils.setUUID(uuid, true);
        } else {
            recordInitMessage("uuid param value is empty or length greater than 64.");
            if (callback != null) {
                callback.onInit(CommonErrCode.INIT_FAILED_UUID_NULL, "uuid param value is empty or length greater than 64.");
            }
            return CommonErrCode.INIT_FAILED_UUID_NULL;
        }

        // sdkView is required in the same way: a wrong type and an absent key both end init with
        // INIT_FAILED_SDK_VIEW_NULL.
        SdkView sdkView = null;
        if (params != null && params.containsKey("sdkView")) {
            if (params.get("sdkView") instanceof SdkView) {
                sdkView = (SdkView) params.get("sdkView");
            } else {
                recordInitMessage("sdkView param type is not SdkView.");
                if (callback != null) {
                    callback.onInit(CommonErrCode.INIT_FAILED_SDK_VIEW_NULL, "sdkView param type is not SdkView.");
                }
                return CommonErrCode.INIT_FAILED_SDK_VIEW_NULL;
            }
        }
        if (sdkView == null) {
            recordInitMessage("sdkView param value is null.");
            if (callback != null) {
                callback.onInit(CommonErrCode.INIT_FAILED_SDK_VIEW_NULL, "sdkView param value is null.");
            }
            return CommonErrCode.INIT_FAILED_SDK_VIEW_NULL;
        }

        String packageName = null;
        if (params != null && params.containsKey("packageName")) {
            if (params.get("packageName") instanceof String) {
                packageName = (String) params.get("packageName");
            } else {
                recordInitMessage("packageName param type is not String.");
            }
        }

        // Defaults to 2. A value of zero or below records a warning and is replaced by 2.
        int apiLevel = 2;
        if (params != null && params.containsKey("apiLevel")) {
            if (params.get("apiLevel") instanceof Integer) {
                apiLevel = (int) params.get("apiLevel");
                if(apiLevel <= 0) {
                    recordInitMessage("setParams apiLevel param value " + apiLevel + " is not greater 0.");
                    apiLevel = 2;
                }
            } else {
                recordInitMessage("apiLevel param type is not int.");
            }
        }

        // setParams takes SSL as an int flag, so the Boolean becomes 1 or 0.
        int useSSL = 0;
        if (params != null && params.containsKey("useSSL")) {
            if (params.get("useSSL") instanceof Boolean) {
                useSSL = (boolean) params.get("useSSL") ? 1 : 0;
            } else {
                recordInitMessage("useSSL param type is not Boolean.");
            }
        }

        boolean useSWDecode = false;
        if (params != null && params.containsKey("useSWDecode")) {
            if (params.get("useSWDecode") instanceof Boolean) {
                useSWDecode = (boolean) params.get("useSWDecode");
            } else {
                recordInitMessage("useSWDecode param type is not Boolean.");
            }
        }

        // A negative timeout is not clamped; it is skipped, and the superclass keeps whatever
        // value it had.
        if (params != null && params.containsKey("noVideoDataTimeout")) {
            if (params.get("noVideoDataTimeout") instanceof Integer) {
                if((int)params.get("noVideoDataTimeout") < 0){
                    recordInitMessage("noVideoDataTimeout param value is less than 0.");
                }else{
                    setNoVideoDataTimeout((int) params.get("noVideoDataTimeout"));
                }
            } else {
                recordInitMessage("noVideoDataTimeout param type is not int.");
            }
        }

        if (params != null && params.containsKey("gameScreenRotate")) {
            if (params.get("gameScreenRotate") instanceof Boolean) {
                setGameScreenRotate((Boolean) params.get("gameScreenRotate"));
            } else {
                recordInitMessage("gameScreenRotate param type is not Boolean.");
            }
        }

        if (params != null && params.containsKey("autoSwitchDecodeMode")) {
            if (params.get("autoSwitchDecodeMode") instanceof Boolean) {
                autoSwitchDecodeMode((Boolean) params.get("autoSwitchDecodeMode"));
            } else {
                recordInitMessage("autoSwitchDecodeMode param type is not Boolean.");
            }
        }

        if (params != null && params.containsKey("forcePortrait")) {
            if (params.get("forcePortrait") instanceof Boolean) {
                setForcePortrait((Boolean) params.get("forcePortrait"));
            } else {
                recordInitMessage("forcePortrait param type is not Boolean.");
            }
        }

        // Converted to 1 or 0 for setDefaultRotation.
        if (params != null && params.containsKey("defaultRotation")) {
            if (params.get("defaultRotation") instanceof Boolean) {
                setDefaultRotation((Boolean) params.get("defaultRotation") ? 1 : 0);
            } else {
                recordInitMessage("defaultRotation param type is not Boolean.");
            }
        }

        if (params != null && params.containsKey("useSdkCollectVideo")) {
            if (params.get("useSdkCollectVideo") instanceof Boolean) {
                setUseSdkCollectVideo((Boolean) params.get("useSdkCollectVideo"));
            } else {
                recordInitMessage("useSdkCollectVideo param type is not Boolean.");
            }
        }

        if (params != null && params.containsKey("useSdkCollectAudio")) {
            if (params.get("useSdkCollectAudio") instanceof Boolean) {
                setUseSdkCollectAudio((Boolean) params.get("useSdkCollectAudio"));
            } else {
                recordInitMessage("useSdkCollectAudio param type is not Boolean.");
            }
        }

        // Always applied, so leaving the key out turns evaluation data off.
        boolean evaData = false;
        if (params != null && params.containsKey("evaData")) {
            if (params.get("evaData") instanceof Boolean) {
                evaData = (boolean) params.get("evaData");
            } else {
                recordInitMessage("evaData param type is not Boolean.");
            }
        }
        setEvaData(evaData);

        String ip = null;
        if (params != null && params.containsKey("ip")) {
            ip = (String) params.get("ip");
        }

        Integer port = null;
        if (params != null && params.containsKey("port")) {
            port = (int) params.get("port");
        }

        String padCode = null;
        if (params != null && params.containsKey("padCode")) {
            padCode = (String) params.get("padCode");
        }

        String userId = null;
        if (params != null && params.containsKey("userId")) {
            userId = (String) params.get("userId");
        }

        String token = null;
        if (params != null && params.containsKey("token")) {
            token = (String) params.get("token");
        }

        // width, height, bitrate and fps are all required. A missing key, a wrong type or an
        // out-of-range value ends init with that field's error code. Unlike the earlier failures,
        // these return without calling callback.onInit.
        int width = 720;
        if (params != null && params.containsKey("width")) {
            if (params.get("width") instanceof Integer) {
                width = (int) params.get("width");
                // The default is restored, but paramError is already set, so init still fails. For
                // example, width -1 returns INIT_FAILED_WIDTH_NULL.
                if (width < 0) {
                    paramError = "width param value " + width + " is less than 0.";
                    width = 720;
                }
            } else {
                paramError = "width param type is not int.";
            }
        } else {
            paramError = "width param is null.";
        }
        // paramError is non-empty only when the width check failed, and the method then returns.
        // That leaves it null for the height check that follows.
        if (!TextUtils.isEmpty(paramError)) {
            recordInitMessage(paramError);
            return CommonErrCode.INIT_FAILED_WIDTH_NULL;
        }

        // Same pattern as width, with 1280 as the fallback and INIT_FAILED_HEIGHT_NULL as the
        // code.
        int height = 1280;
        if (params != null && params.containsKey("height")) {
            if (params.get("height") instanceof Integer) {
                height = (int) params.get("height");
                if (height < 0) {
                    paramError = "height param value " + height + " is less than 0.";
                    height = 1280;
                }
            } else {
                paramError = "height param type is not int.";
            }
        } else {
            paramError = "height param is null.";
        }
        if (!TextUtils.isEmpty(paramError)) {
            recordInitMessage(paramError);
            return CommonErrCode.INIT_FAILED_HEIGHT_NULL;
        }

        int bitrate = 4096;
        if (params != null && params.containsKey("bitrate")) {
            if (params.get("bitrate") instanceof Integer) {
                bitrate = (int) params.get("bitrate");
                if (bitrate < 0) {
                    paramError = "bitrate param value " + bitrate + " is less than 0.";
                    bitrate = 4096;
                }
            } else {
                paramError = "bitrate param type is not int.";
            }
        } else {
            paramError = "bitrate param is null.";
        }
        if (!TextUtils.isEmpty(paramError)) {
            recordInitMessage(paramError);
            return CommonErrCode.INIT_FAILED_BITRATE_NULL;
        }

        // fps must lie between 0 and 120 inclusive. 0 is accepted; 121 returns
        // INIT_FAILED_FPS_NULL.
        int fps = 30;
        if (params != null && params.containsKey("fps")) {
            if (params.get("fps") instanceof Integer) {
                fps = (int) params.get("fps");
                if (fps < 0 || fps > 120) {
                    paramError = "fps param value " + fps + " is less than 0 or greater than 120.";
                    fps = 30;
                }
            } else {
                paramError = "fps param type is not int.";
            }
        } else {
            paramError = "fps param is null.";
        }
        if (!TextUtils.isEmpty(paramError)) {
            recordInitMessage(paramError);
            return CommonErrCode.INIT_FAILED_FPS_NULL;
        }

        // Reached only when all four stream values passed their checks.
        setStreamConfig(width, height, bitrate, fps);

        SWPlayInfo playInfo = null;
        if (params != null && params.containsKey("playInfo")) {
            if (params.get("playInfo") instanceof SWPlayInfo) {
                playInfo = (SWPlayInfo) params.get("playInfo");
            } else {
                recordInitMessage("playInfo param type is not SWPlayInfo.");
            }
        }

        boolean autoControlQuality = false;
        if (params != null && params.containsKey("autoControlQuality")) {
            if (params.get("autoControlQuality") instanceof Boolean) {
                autoControlQuality = (boolean) params.get("autoControlQuality");
            } else {
                recordInitMessage("autoControlQuality param type is not Boolean.");
            }
        }
        setAutoControlVideoQuality(autoControlQuality);

        // Video levels are parsed only when quality control is on or a playInfo is given. The
        // parser gets the whole map and returns either an error string (empty means no error), a
        // VideoLevel array, or something else, which is recorded as a parse failure.
        if (autoControlQuality || playInfo != null) {
            Object ret = VideoLevelParser.parse(params);
            if (ret instanceof String) {
                if (!TextUtils.isEmpty((String) ret)) {
                    recordInitMessage((String) ret);
                }
            } else if (ret instanceof SWPlayInfo.VideoLevel[]) {
                setVideoLevels((SWPlayInfo.VideoLevel[]) ret);
            } else {
                recordInitMessage("parse videoLevels failed!");
            }
        }

        int onlineType = 0;
        if (params != null && params.containsKey("onlineType")) {
            if (params.get("onlineType") instanceof Integer) {
                onlineType = (int) params.get("onlineType");
            } else {
                recordInitMessage("onlineType param type is not int.");
            }
        }
        setOnlineType(onlineType);

        int businessType = 0;
        if (params != null && params.containsKey("businessType")) {
            if (params.get("businessType") instanceof Integer) {
                businessType = (int) params.get("businessType");
                if (businessType < 0) {
                    recordInitMessage("businessType param value " + businessType + " is less than 0.");
                    businessType = 0;
                }
            } else {
                recordInitMessage("businessType param type is not int.");
            }
        }
        setBusinessType(businessType);

        // A playInfo takes precedence over deviceInfo; in that case deviceInfo is ignored, even
        // when it is empty.
        int ret;
        if(playInfo != null){
            ret = super.setParams(playInfo, useSWDecode, packageName, apiLevel, useSSL, sdkView, dataSourceListener);
        }else{
            // Checked here rather than where deviceInfo is read, so an empty deviceInfo is fatal
            // only when there is no playInfo to fall back on.
            if (TextUtils.isEmpty(deviceInfo)) {
                recordInitMessage("deviceInfo param value is empty.");
                if (callback != null) {
                    callback.onInit(CommonErrCode.INIT_FAILED_DEVICES_INFO_EMPTY, "deviceInfo param value is empty.");
                }
                return CommonErrCode.INIT_FAILED_DEVICES_INFO_EMPTY;
            }
            ret = super.setParams(deviceInfo, useSWDecode, packageName, apiLevel, useSSL, sdkView, dataSourceListener);
        }
        // A nonzero result replaces any earlier warning with a fixed message, "sdk stopped." for
        // -4 and "init fail." otherwise. It is returned as it is, and no setting below is applied.
        if (ret != 0) {
            if (callback != null) {
                initMessage = "init fail.";
                if (ret == -4) {
                    initMessage = "sdk stopped.";
                }
                callback.onInit(ret, initMessage);
            }
            return ret;
        }
        // -1 is passed on only when the key is absent or mistyped; a negative value given by the
        // caller is clamped to 0.
        int instanceType = -1;
        if (params != null && params.containsKey("instanceType")) {
            if (params.get("instanceType") instanceof Integer) {
                instanceType = (int) params.get("instanceType");
                if (instanceType < 0) {
                    recordInitMessage("instanceType param value " + instanceType + " is less than 0.");
                    instanceType = 0;
                }
            } else {
                recordInitMessage("instanceType param type is not int.");
            }
        }
        setInstanceType(instanceType);

        boolean fixedResolution = false;
        if (params != null && params.containsKey("fixedResolution")) {
            if (params.get("fixedResolution") instanceof Boolean) {
                fixedResolution = (boolean) params.get("fixedResolution");
            } else {
                recordInitMessage("fixedResolution param type is not Boolean.");
            }
        }
        setFixedResolution(fixedResolution);

        int orientation = 0;
        if (params != null && params.containsKey("orientation")) {
            if (params.get("orientation") instanceof Integer) {
                orientation = (int) params.get("orientation");
            } else {
                recordInitMessage("orientation param type is not int.");
            }
        }
        setOrientation(orientation);

        int foregroundTimeOut = 0;
        if (params != null && params.containsKey("foregroundTimeOut")) {
            if (params.get("foregroundTimeOut") instanceof Integer) {
                foregroundTimeOut = (int) params.get("foregroundTimeOut");
                if (foregroundTimeOut < 0) {
                    recordInitMessage("foregroundTimeOut param value " + foregroundTimeOut + " is less than 0.");
                    foregroundTimeOut = 0;
                }
            } else {
                recordInitMessage("foregroundTimeOut param type is not int.");
            }
        }

        int backgroundTimeOut = 0;
        if (params != null && params.containsKey("backgroundTimeOut")) {
            if (params.get("backgroundTimeOut") instanceof Integer) {
                backgroundTimeOut = (int) params.get("backgroundTimeOut");
                if (backgroundTimeOut < 0) {
                    recordInitMessage("backgroundTimeOut param value " + backgroundTimeOut + " is less than 0.");
                    backgroundTimeOut = 0;
                }
            } else {
                recordInitMessage("backgroundTimeOut param type is not int.");
            }
        }
        // Both values are clamped at 0 and passed together.
        setNoOpsTimeOut(foregroundTimeOut, backgroundTimeOut);

        if (params != null && params.containsKey("checkYuvCut")) {
            if (params.get("checkYuvCut") instanceof Boolean) {
                setCheckYuvCut((Boolean) params.get("checkYuvCut"));
            } else {
                recordInitMessage("checkYuvCut param type is not Boolean.");
            }
        }

        if (params != null && params.containsKey("allowControlEvent")) {
            if (params.get("allowControlEvent") instanceof Boolean) {
                setControlEvent((Boolean) params.get("allowControlEvent"));
            } else {
                recordInitMessage("allowControlEvent param type is not Boolean.");
            }
        }

        // Reconnect, unsupported-video handling, audio playback and auto TCP all default to true
        // when the key is missing or mistyped.
        boolean reconnectable = true;
        if (params != null && params.containsKey("reconnectable")) {
            if (params.get("reconnectable") instanceof Boolean) {
                reconnectable = (boolean) params.get("reconnectable");
            } else {
                recordInitMessage("reconnectable param type is not Boolean.");
            }
        }
        setReconnectable(reconnectable);

        boolean sdkHandleNotSupportVideo = true;
        if (params != null && params.containsKey("sdkHandleNotSupportVideo")) {
            if (params.get("sdkHandleNotSupportVideo") instanceof Boolean) {
                sdkHandleNotSupportVideo = (boolean) params.get("sdkHandleNotSupportVideo");
            } else {
                recordInitMessage("sdkHandleNotSupportVideo param type is not Boolean.");
            }
        }
        setSdkHandleNotSupportVideo(sdkHandleNotSupportVideo);

        // An empty path is ignored without a warning.
        if (params != null && params.containsKey("saveVideo")) {
            if (params.get("saveVideo") instanceof String) {
                String saveVideo = (String) params.get("saveVideo");
                if (!TextUtils.isEmpty(saveVideo)) {
                    saveVideo(saveVideo);
                }
            } else {
                recordInitMessage("saveVideo param type is not String.");
            }
        }

        boolean isAudioPlay = true;
        if (params != null && params.containsKey("isAudioPlay")) {
            if (params.get("isAudioPlay") instanceof Boolean) {
                isAudioPlay = (boolean) params.get("isAudioPlay");
            } else {
                recordInitMessage("isAudioPlay param type is not Boolean.");
            }
        }
        // Always called, so audio is resumed unless the caller passes false.
        audioPauseOrResume(isAudioPlay);

        boolean autoTcp = true;
        if (params != null && params.containsKey("autoTcp")) {
            if (params.get("autoTcp") instanceof Boolean) {
                autoTcp = (boolean) params.get("autoTcp");
            } else {
                recordInitMessage("autoTcp param type is not Boolean.");
            }
        }
        setAutoTcp(autoTcp);

        // The success code comes with the first recorded warning, or "init success." when there
        // was none.
        if (callback != null) {
            if(TextUtils.isEmpty(initMessage)){
                initMessage = "init success.";
            }
            callback.onInit(0, initMessage);
        }
        return 0;
    }

    /**
     * Keeps only the first warning of this init call for the final onInit message; later ones are
     * only logged.
     */
    private void recordInitMessage(String message) {
        if (TextUtils.isEmpty(initMessage)) {
            initMessage = message;
        }
        Log.w("CoreSdk", "init " + message);
    }

    /**
     * Passed to setParams by init. Forwarding methods wrap the callback call in a try/catch that
     * logs through SWLog.d, so an exception thrown by the app callback is logged instead of
     * reaching the player code that raised the event.
     */
    private SWDataSourceListener dataSourceListener = new SWDataSourceListener() {


        @Override
        public void onCloudNotify(int code, String data) {
            try {
                if (callback != null) {
                    callback.onCloudNotify(code, data);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onDisconnected(int code) {
            // The net test is stopped before the callback, so it is stopped even when no callback
            // is set.
            removeNetTest();
            try {
                if (callback != null) {
                    callback.onDisconnected(code);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onDisconnected(boolean isWebRtc, int code) {
            removeNetTest();
            try {
                // Forwards only when the reporting transport matches the one in use. For example,
                // while WebRTC is in use, a disconnect with isWebRtc false is dropped.
                if (callback != null && ((isUseWebRtc() && isWebRtc) || (!isUseWebRtc() && !isWebRtc))) {
                    callback.onDisconnected(code);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onDisconnected(boolean webRtc, int code, String data) {
            // Unlike the two overloads above, this one forwards whichever transport reports it and
            // does not stop the net test.
            try {
                if (callback != null){
                    callback.onDisconnected(code, data);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onConnected() {
            if (!isRemoteKeyboardActive()) {
                setRemoteKeyboardActive(false);
            }

            try {
                if (callback != null) {
                    callback.onConnected();
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onReconnecting(int times) {
            try {
                if (callback != null) {
                    callback.onReconnecting(times);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onNavBarState(int navbar) {
            try {
                // The superclass field is updated before the callback, so it holds the latest
                // state even if the callback throws.
                navBarState = navbar;
                if (callback != null) {
                    callback.onNavBarState(navbar);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onPlayInfo(String json) {
            try {
                if (callback != null) {
                    callback.onPlayInfo(json);
                    // The delay sample is read only after a successful forward, so with no
                    // callback set, delayTime is not sampled. Malformed JSON is printed and
                    // otherwise ignored.
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        if(jsonObject.has("delayTime")){
                            int time = jsonObject.getInt("delayTime");
                            check2TestNetworkDelay(time);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onTransparentMsg(int mesType, String key, String value) {
            try {
                if (callback != null) {
                    callback.onTransparentMsg(mesType, key, value);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onTransparentMsgFail(int mesType, String key, String value) {
            try {
                if (callback != null) {
                    callback.onTransparentMsgFail(mesType, key, value);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onScreenSharing(boolean yuvData, boolean codeData) {
            try {
                if (callback != null) {
                    callback.onScreenSharing(yuvData, codeData);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onKeyboardType(final int type) {
            try {
                if (callback != null) {
                    callback.onKeyboardType(type);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onControlVideo(int videoId, int command) {
            try {
                if (callback != null) {
                    callback.onControlVideo(videoId, command);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onGameVideo(String videoPath, String videoMd5, int command) {
            try {
                if (callback != null) {
                    callback.onGameVideo(videoPath, videoMd5, command);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onGameScreenshots(String photoName, byte[] photoDatas) {
            try {
                if (callback != null) {
                    callback.onGameScreenshots(photoName, photoDatas);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onTelphoneCall(String num) {
            try {
                if (callback != null) {
                    callback.onTelphoneCall(num);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onRequestPermission(String permission) {
            try {
                if (callback != null) {
                    callback.onRequestPermission(permission);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onCloudAppEvent(int webrtcstate, int ping) {
            try {
                if (callback != null) {
                    callback.onCloudAppEvent(webrtcstate, ping);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onControlTime(int time) {
            try {
                if (callback != null) {
                    callback.onControlTime(time);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onCopyFromRemote(String text) {
            try {
                if (callback != null) {
                    // Text copied from the remote side is delivered through onOutputClipper.
                    callback.onOutputClipper(text);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onSensorInput(int type, int key, String jsonStr) {
            try {
                if (callback != null) {
                    callback.onSensorInput(type, key, jsonStr);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onDecodeVideoType(int videoCodecType) {
            try {
                if (callback != null) {
                    callback.onDecodeVideoType(videoCodecType);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onStreamingProtocol(int streamingProtocol) {
            try {
                if (callback != null) {
                    callback.onStreamingProtocol(streamingProtocol);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onTimeOut(int type, long time) {
            try {
                if (callback != null) {
                    // A timeout is reported as a disconnection with a code that depends on the
                    // type: TYPE_BACKGROUND maps to BACKGROUND_TIMEOUT and any other type to
                    // FOREGROUND_TIMEOUT. The elapsed time is not passed on.
                    int code = type == PlaySdkManager.TYPE_BACKGROUND ? PlaySdkManager.BACKGROUND_TIMEOUT : PlaySdkManager.FOREGROUND_TIMEOUT;
                    callback.onDisconnected(code);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onCopyToRemoteRes(int result) {
            try {
                if (callback != null) {
                    callback.onCopyToRemoteRes(result);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onControlUserCount(int count) {
            try {
                if (callback != null) {
                    callback.onControlUserCount(count);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onOutputBright(float bright) {
            try {
                if (callback != null) {
                    callback.onOutputBright(bright);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onControlAuthChangeNotify(int type) {
            try {
                if (callback != null) {
                    callback.onControlAuthChangeNotify(type);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onControlQueryAuthReq(int reqNum) {
            try {
                if (callback != null) {
                    callback.onControlQueryAuthReq(reqNum);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onSupportMsgEncryptTypes(List<Integer> encrypts) {
            try {
                if (callback != null) {
                    callback.onSupportMsgEncryptTypes(encrypts);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onRemoteKeyboardActive(int active) {
            SdkLog.debug("local_keyboard", "onRemoteKeyboardActive active:" + active);
            // Only 0 and 1 change the state; any other value keeps the previous state and forwards
            // it again.
            if (active == 0) {
                remoteKeyboardActive = false;
            } else if (active == 1) {
                remoteKeyboardActive = true;
            }

            try {
                if (callback != null) {
                    callback.onRemoteKeyboardActive(remoteKeyboardActive);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onRemoteEditModeActive(int activeStatus) {
            SdkLog.debug("local_keyboard", "onRemoteEditModeActive state:" + activeStatus);
            // The local keyboard is shown only when the remote keyboard is inactive and the status
            // equals 32767; in every other case it is hidden.
            if (remoteKeyboardActive || activeStatus != 32767) {
                hideLocalKeyboard();
            } else {
                //显示键盘
                try {
                    if (getMCISdkView() != null) {
                        // Posting to the view runs the change on the UI thread after the current
                        // message is handled.
                        getMCISdkView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Checked again inside the runnable, because the view can be
                                    // gone by the time the posted task runs.
                                    if (getMCISdkView() != null) {
                                        getMCISdkView().setLocalInputActive(true);
                                    }
                                } catch (Exception e) {
                                    SWLog.d("onRemoteEditModeActive inner", e);
                                }
                            }
                        }, 0);
                    }
                } catch (Exception e) {
                    SWLog.d("onRemoteEditModeActive", e);
                }

            }
        }

        //视频流是否出图
        @Override
        public void onRenderedFirstFrame(SWPlayer player, int width, int height) {
            // The first rendered frame also stops the net test, as a disconnect does.
            removeNetTest();
            try {
                if (callback != null) {
                    callback.onRenderedFirstFrame(width, height);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onScreenRotation(SWPlayer player, int orientation) {
            // 主要用来显示播放器实际的旋转角度，方便适配旋转
            try {
                if (callback != null) {
                    callback.onScreenRotation(orientation);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onScreenRotation(int direction) {
            try {
                if (callback != null) {
                    callback.onScreenRotation(direction);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onVideoSizeChanged(SWPlayer player, int width, int height) {
            // 视频大小变化，如果视频是各项异性的，可根据此方法的回调在这里给surface设置一个宽高比
            try {
                if (callback != null) {
                    callback.onVideoSizeChanged(width, height);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            try {
                if (callback != null) {
                    callback.onVideoSizeChanged(width, height);
                }
            } catch (Exception e) {
                SWLog.d("CoreSdk", e);
            }
        }

        @Override
        public void onPlayError(SWPlayer player, int errno, String message) {
            // A player error goes through the single-argument onDisconnected, so the net test
            // stops and the error number reaches the callback as the disconnect code.
            onDisconnected(errno);
        }

    };

    /**
     * Adds up to five delay samples, each capped at 500; the sixth call clears the count and the
     * total and starts again. For example, delays 200, 800 and 300 add 200 + 500 + 300 = 1000
     * after three calls.
     */
    public void check2TestNetworkDelay(int delayTime) {
        if (delayTestCount < 5) {
            delayTotal += Math.min(delayTime, 500);
            delayTestCount++;
        } else if (delayTestCount == 5) {
            delayTestCount = 0;
            delayTotal = 0;
        }
    }

    private int delayTestCount = 0;
    private int delayTotal = 0;

    /**
     * Returns -1 without starting when a session is already running; otherwise it returns the
     * result of start().
     */
    public int play() {
        Log.d("CoreSdk", "play");
        if (playing.get()) {
            SWLog.c("CoreSdk", "play is already started.");
            return -1;
        }
        // The flag is set before start(), so a second play call made while start runs is rejected.
        playing.set(true);
        int ret = start();
        // The START_PLAY statistic is uploaded after start() whatever start returned.
        StatisticsHelper.upStatInfo("START_PLAY");
        return ret;
    }

    /**
     * Does nothing unless play has run. Otherwise it stops and releases the superclass, then drops
     * the callback and listener references, and uploads tracking data.
     */
    @Override
    public void stop() {
        Log.d("CoreSdk", "stop");
        if (!playing.get()) {
            SWLog.c("CoreSdk", "play is already stopped.");
            return;
        }
        // After these two calls, events may still come in from the player; clearing the callback
        // makes the forwarding methods skip them.
        super.stop();
        release();
        callback = null;
        // The listener is static, so this also clears it for any other instance and for a preLoad
        // result that has not yet arrived.
        preLoadListener = null;
        if (playing.get()) {
            try {
                // An upload failure is logged and does not prevent the flag reset below.
                StatisticsHelper.setSdkTrackingData(getSdkTrackingData().toString());
                StatisticsHelper.upStatInfo("play_control_report");
            } catch (Exception e) {
                SWLog.d("statistics upLog error:", e);
            }
            // Cleared last, so play can start a new session only once stop has finished.
            playing.set(false);
        }
    }

    /**
     * 是否启用切换输入法的键盘
     */
    public void enableKeyBoardSwitch(boolean enable) {
        // Static flag in CommonUtils, so the setting applies to every instance, not just this one.
        CommonUtils.enableKeyBoardSwitch = enable;
    }

    /**
     * Only delegates to the superclass; init calls it with the int taken from
     * "noVideoDataTimeout", widened to long.
     */
    @Override
    public void setNoVideoDataTimeout(long timeout) {
        super.setNoVideoDataTimeout(timeout);
    }

    /**
     * Replaces the listener that init passes to setParams. A listener set before init receives
     * player events in place of the one that forwards to CoreSdkCallback.
     */
    @Override
    public void setSWDataSourceListener(SWDataSourceListener listener) {
        this.dataSourceListener = listener;
    }
}
