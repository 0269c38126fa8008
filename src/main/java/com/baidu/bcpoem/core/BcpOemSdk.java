/*
 * Entry point that host apps use to start the SDK. init fills the shared static settings in
 * AppBuildConfig and SingletonHolder, stores the screen size and an install UUID in preferences,
 * loads custom config, and creates the singleton that getInstance returns. Network, image,
 * database, crash and ANR setup waits in initPrivacy until privacy consent is given, either
 * through the config at init or later through agreePrivacy, and runs at most once. preLoadSDK
 * loads the native play library on its own path, and bcpOemStart hands authentication to
 * AuthHelper. init must run before getInstance or any instance method, because
 * SingletonHolder.application is set there.
 */
package com.baidu.bcpoem.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.andview.refreshview.utils.LogUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.AppHostUtil;
import com.baidu.bcpoem.basic.LibModuleIniter;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.http.NetworkInitor;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.CrashHandler;
import com.baidu.bcpoem.basic.helper.anr.ANRLogHelper;
import com.baidu.bcpoem.basic.helper.anr.OemComponentInfo;
import com.baidu.bcpoem.core.auth.AuthHelper;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.core.device.biz.play.PlayUtil;
import com.baidu.bcpoem.core.device.service.ClipboardService;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.PermissionUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.common.internal.Suppliers;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.github.anrwatchdog.ANRError;
import com.leonxtp.libblockmonitor.ANRManager;
import com.nortetec.commonplaysdk.PlayMCISdkManagerV2;
import com.nortetec.commonplaysdk.PreLoadListener;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.UUID;

import anrmonitor.AnrCallback;
import anrmonitor.AnrTraceFormatter;


public final class BcpOemSdk {
    private static final String TAG = "BcpOemSdk";

    /**
     * Read and written both by preLoadSDK and by the preload listener, hence volatile. It stays
     * true after success and is reset to false on failure, so a later call can retry.
     */
    private static volatile boolean preLoad = false;
    private static BcpOemSdk instance;
    /**
     * Lets initPrivacy run its startup work once; it is set even when that work throws.
     */
    private static boolean isInitPrivacy;

    /**
     * Public field that setCustomPurchasePageCallback also assigns; it stays null until a caller
     * sets it.
     */
    public OpenCustomPurchasePageCallback customPurchasePageCallback;

    private BcpOemSdk() {
    }

    /**
     * Throws IllegalArgumentException when init has not run. instance is assigned only at the end
     * of init, so a call made while init is still running would also throw.
     */
    public static BcpOemSdk getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException("未初始化BaiduOemSdk，请先调用BaiduOemSdk.init()进行初始化操作");
        }
        return instance;
    }

    /**
     * Runs on the thread pool via initBackground. The network is set up again only when the hosts
     * in AppBuildConfig differ from the BuildConfig values init assigned. The two flags are read
     * from preferences keyed by merchant id, so merchant "5" reads "key_support_purchase5" with
     * default false and "key_replace_enabled5" with default 1.
     */
    private static void applyMerchantSettings(Application application) {
        if (!TextUtils.equals(BuildConfig.HOST_ADDRESS, AppBuildConfig.hostAddress)
                || !TextUtils.equals(BuildConfig.STATISTICS_HOST, AppBuildConfig.statisticsHost)) {
            NetworkInitor.initNetwork(application, AppBuildConfig.debug);
        }
        AppBuildConfig.supportPurchase = (Boolean) CCSPUtil.get(application,
                "key_support_purchase" + AppBuildConfig.merchantId, Boolean.FALSE);
        AppBuildConfig.clientInstanceReplaceEnabled = (Integer) CCSPUtil.get(application,
                "key_replace_enabled" + AppBuildConfig.merchantId, 1);
    }

    private static void initBuildConfigs(Context context) {
        AppHostUtil.setHost(context);
    }

    private static void initVersion() {
        AppBuildConfig.versionCode = BuildConfig.VERSION_CODE;
        AppBuildConfig.versionName = BuildConfig.VERSION_NAME;
    }

    /**
     * Only turns debug flags and logging on; passing false leaves an earlier true
     * AppBuildConfig.debug untouched. The version log runs in both cases and relies on initVersion
     * having run first.
     */
    private static void debug(boolean debugMode) {
        if (debugMode) {
            AppBuildConfig.debug = true;
            AppBuildConfig.sSwitchHostAddress = 0;
            Rlog.setLogSwitch(true);
        }
        Rlog.d("BaiduOemSdk", "当前SDK版本号" + AppBuildConfig.versionName);
    }

    /**
     * Order matters: versions are set before the debug log that prints them, the application
     * before anything that reads SingletonHolder.application, and the consent flag before the
     * custom-config and privacy steps. Calling init again reassigns the settings and replaces the
     * instance, but initPrivacy will not repeat.
     */
    public static void init(Context context, BcpOemConfig config) {
        Rlog.d(TAG, "init");
        initVersion();
        debug(config.debugMode);
        LogUtils.enableLog(false);

        // Stores the application context rather than the given one, so passing an Activity does
        // not keep it referenced here.
        SingletonHolder.application = (Application) context.getApplicationContext();

        AppBuildConfig.applicationId = context.getPackageName();
        // Overwrites any debug-only merchant id already written by BcpOemConfig.Builder.build;
        // both come from the same config field.
        AppBuildConfig.merchantId = config.merchantId;
        AppBuildConfig.statisticsHost = BuildConfig.STATISTICS_HOST;
        AppBuildConfig.hostAddress = BuildConfig.HOST_ADDRESS;
        AppBuildConfig.sjHost = BuildConfig.SJ_HOST_ADDRESS;
        AppBuildConfig.payHost = BuildConfig.PAY_HOST;

        initBuildConfigs(SingletonHolder.application);

        initGlobalData(SingletonHolder.application);

        SingletonHolder.agreePrivacy = config.agreePrivacy;
        CustomConfig.readLocalCustomConfig(SingletonHolder.application);
        CustomConfig.checkServerCustomConfig(SingletonHolder.application);

        // Without consent, initPrivacy is put off until agreePrivacy(true) is called.
        if (SingletonHolder.agreePrivacy) {
            initPrivacy(context);
        }
        instance = new BcpOemSdk();
        Rlog.d(TAG, "init success");
    }

    /**
     * Saves the shorter display side as width and the longer as height, so the values are the same
     * whichever orientation the app starts in; 2400x1080 in landscape saves width 1080 and height
     * 2400. Both are overwritten on each init.
     */
    private static void initGlobalData(Application application) {
        int widthPixels = application.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = application.getResources().getDisplayMetrics().heightPixels;
        CCSPUtil.put(application, "app_startup_screen_width", Math.min(widthPixels, heightPixels));
        CCSPUtil.put(application, "app_startup_screen_height", Math.max(widthPixels, heightPixels));
        // The UUID is generated once and kept across launches; an empty stored value is treated as
        // missing.
        String uuid = (String) CCSPUtil.get(SingletonHolder.application, "uuid_code", "");
        if (TextUtils.isEmpty(uuid)) {
            CCSPUtil.put(SingletonHolder.application, "uuid_code", UUID.randomUUID().toString());
        }
    }

    /**
     * Exceptions from startup, network or background setup are caught and printed, and the flag is
     * still set afterwards, so a failed attempt is not retried.
     */
    private static void initPrivacy(Context context) {
        if (isInitPrivacy) {
            return;
        }
        Rlog.d(TAG, "initPrivacy");
        try {
            onSdkStartup(SingletonHolder.application);

            NetworkInitor.initNetwork(context, AppBuildConfig.debug);
            initBackground(SingletonHolder.application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isInitPrivacy = true;
    }


    /**
     * Passing false only records the refusal; setup already done after an earlier consent is not
     * undone.
     */
    public void agreePrivacy(boolean agreePrivacy) {
        SingletonHolder.agreePrivacy = agreePrivacy;
        if (agreePrivacy) {
            initPrivacy(SingletonHolder.application);
        }
    }

    /**
     * All steps share one try block, so a failure in one skips the rest; a Fresco error, for
     * example, leaves the database and block monitor uninitialized. The message goes to
     * SystemPrintUtil and is not rethrown.
     */
    private static void onSdkStartup(Application application) {
        try {
            Rlog.d(TAG, "onSdkStartup");
            ToastHelper.init(application);
            CrashHandler.getInstance().init();
            initFresco(application);

            LibModuleIniter.initDataBase(application);
            closeAndroidPDialog();
            // The clipboard service is started only below Android 10 (API 29).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                initClipboard(application);
            }
            initBlockMonitor(application);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Also called from bcpOemStart, so images work even before consent; the hasBeenInitialized
     * check turns repeat calls into no-ops.
     */
    private static void initFresco(Application application) {
        if (Fresco.hasBeenInitialized()) {
            Rlog.d(TAG, "initFresco: hasBeenInitialized");
            return;
        }
        ImagePipelineConfig config;
        // With storage permission the disk cache sits in an "images" folder under external storage
        // plus SDCardUtil.rootPath; otherwise Fresco's default cache location is used. Both
        // configs downsample and use RGB_565 bitmaps, which take 2 bytes per pixel instead of 4.
        if (PermissionUtil.canReadWriteSDCard(SingletonHolder.application)) {
            DiskCacheConfig dc = DiskCacheConfig.newBuilder(application)
                    .setBaseDirectoryName("images")
                    .setBaseDirectoryPathSupplier(Suppliers.of(
                            new File(Environment.getExternalStorageDirectory(), SDCardUtil.rootPath)))
                    .build();

            config = ImagePipelineConfig.newBuilder(application)
                    .setDownsampleEnabled(true)
                    .setBitmapsConfig(Bitmap.Config.RGB_565)
                    .setMainDiskCacheConfig(dc)
                    .build();
        } else {
            config = ImagePipelineConfig.newBuilder(application)
                    .setDownsampleEnabled(true)
                    .setBitmapsConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        Fresco.initialize(application, config);
        Rlog.d(TAG, "initFresco: init");
    }

    private static void initClipboard(Context context) {
        context.startService(new Intent(context, ClipboardService.class));
    }

    // Suppresses the hidden API warning dialog shown on Android P.
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static void closeAndroidPDialog() {
        try {
            // The two reflective steps have separate try blocks, so a failure in the first does
            // not skip the second.
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so invoke takes null as its target.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Timeouts are in milliseconds: 5 s for normal ANRs and 20 s for services and receivers. The
     * log directory is built by plain string concatenation, so SDCardUtil.rootPath must supply any
     * separator between the storage root and "log/anr/".
     */
    private static void initBlockMonitor(Application application) {
        ANRManager
                .instance()
                .appContext(application.getApplicationContext())
                .loggingEnabled(AppBuildConfig.debug)
                .tempANRLogSaveDir(Environment.getExternalStorageDirectory().getAbsolutePath() + SDCardUtil.rootPath + "log/anr/")
                .normalANRTimeout(5000)
                .serviceANRTimeout(20000)
                .services(OemComponentInfo.SERVICES)
                .receiverANRTimeout(20000)
                .receivers(OemComponentInfo.RECEIVERS)
                .callback(new AnrCallback() {
                    @Override
                    public void onAppNotResponding(int type, String path, ANRError error) {
                        // Type 1 reports a saved trace file by its path; any other type logs the
                        // formatted ANRError and reports the error object.
                        if (type == 1) {
                            Rlog.e("ANRManager", "type=" + type + ", path=" + path);
                            ANRLogHelper.instance().reportLogFile(path);
                        } else {
                            Rlog.e("ANRManager", "type=" + type + ", error=" + AnrTraceFormatter.format(error));
                            ANRLogHelper.instance().reportANRError(error);
                        }
                    }
                })
                .start();
        // Log reporting at startup is delayed by 10000 ms.
        ANRLogHelper.instance()
                .init(application)
                .reportLogsOnStartupDelayed(10000L);
    }

    /**
     * Returns at once while a preload is running or after one has succeeded. The listener sets
     * AppBuildConfig.soLoaded on code 0 and otherwise clears preLoad, so the next call retries.
     */
    public static void preLoadSDK() {

        if (preLoad) {
            return;
        }
        HashMap<String, Object> preLoadParams = new HashMap<String, Object>();
        preLoadParams.put("preLoadListener", (PreLoadListener) (code, msg) -> {
            Rlog.d(TAG, "preload so code:" + code + ", msg:" + msg);

            if (code == 0) {
                AppBuildConfig.soLoaded = true;
            } else {
                preLoad = false;
            }

        });
        preLoadParams.put("logLevel", 1);
        preLoadParams.put("writeLogToFile", true);
        preLoadParams.put("logFilePath", PlayUtil.getSDKLogFilePath());
        // Set before preLoad is started, so a fast failure callback that clears it is not
        // overwritten back to true.
        preLoad = true;
        PlayMCISdkManagerV2.preLoad(SingletonHolder.application, preLoadParams);
    }

    /**
     * Depends on init having run, since it uses SingletonHolder.application. The callback is
     * passed on to AuthHelper.authOem together with the credentials.
     */
    public void bcpOemStart(Context activity, String clientId, String
            merchantId, String uuid, String token, String sign, BcpOemCallback
                                    callback) {
        Rlog.d(TAG, "bcpOemStart");
        initFresco(SingletonHolder.application);

        AuthHelper.getInstance()
                .authOem(activity, clientId, merchantId, uuid, token, sign, callback);

    }

    /**
     * Short form that takes client and merchant id from AppBuildConfig. In the shown code clientId
     * is written there only by the builder in debug mode, so it may be null.
     */
    public void bcpOemStart(Context activity, String uuid, String token, String
            sign, BcpOemCallback callback) {
        bcpOemStart(activity, AppBuildConfig.clientId, AppBuildConfig.merchantId, uuid, token, sign, callback);
    }

    /**
     * Runs applyMerchantSettings off the calling thread, so supportPurchase and
     * clientInstanceReplaceEnabled may not be updated yet when init returns.
     */
    private static void initBackground(Application application) {
        RFThreadPool.runInPool(() -> applyMerchantSettings(application));
    }

    public void backFromCustomPurchasePage(Context context) {
        GlobalJumpUtil.launchMainRefreshPad(context);
    }

    /**
     * Returns the SDK's own version, copied from BuildConfig by initVersion, not the host's
     * appVersionName.
     */
    public String getVersion() {
        return AppBuildConfig.versionName;
    }

    public void setCustomPurchasePageCallback(OpenCustomPurchasePageCallback callback) {
        customPurchasePageCallback = callback;
    }

    public interface BcpOemCallback {
        void onSuccess();

        void onError(int code, String message);
    }

    /**
     * Implemented by the host and stored in customPurchasePageCallback; it receives the merchant
     * page URL.
     */
    public interface OpenCustomPurchasePageCallback {
        void openCustomPurchasePage(String merchantPageUrl);
    }
}
