/*
 * Runs the app-update check for the home screen. startCheckVersion detects the APK type on a
 * thread pool and posts it back through a handler; handleMessage stores that type and asks the
 * model for version data. The model then calls checkVersionSuccess or checkVersionFail. Both
 * callbacks set getVersionInfo and forceUpdate, which the getters expose, and both store a uuid in
 * shared preferences. On success the presenter may also give an UpdateInfo to AppVersionManager.
 * onActivityResult resumes installation after the unknown-sources permission screen, and
 * uploadUserLog sends logs at most once per day for each user.
 */
package com.baidu.bcpoem.core.home.biz.main.checkversion;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.VersionBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.NetworkInitor;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.helper.ApkUtils;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.version.AppVersionManager;
import com.baidu.bcpoem.core.version.bean.UpdateInfo;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.TimeUtil;
import com.baidu.bcpoem.libcommon.sys.ApkUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.text.DecimalFormat;
import java.util.UUID;

/**
 * <p>Description: 检查app版本信息 <p>
 */

public class CheckVersionPresenter extends BaseActBizPresenter<HomeActivity,CheckVersionModel> implements BaseOuterHandler.IMsgCallback {

    /**
     * Key prefix; the userId is appended so that each user keeps their own last-upload date.
     */
    private static final String LAST_UPLOAD_DATE_KEY = "last_upload_log_date";
    /**
     * Carries the APK type from the pool thread back to handleMessage; onDestroy sets it to null,
     * so code that posts to it checks for null first.
     */
    private BaseOuterHandler<CheckVersionPresenter> mHandler = new BaseOuterHandler<>(this);
    private final static int CHECK_VERSION = 1;

    /**
     * Set just before the request is made and read in checkVersionSuccess; the value "0" skips
     * storing the package identity.
     */
    private  String apkType;

    /**
     * Becomes true once either callback has run, whatever the outcome.
     */
    private boolean getVersionInfo = false;

    /**
     * Starts true and stays true until a response arrives; failure, null data, a new client or a
     * non-forced update clears it.
     */
    private boolean forceUpdate = true;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isGetVersionInfo() {
        return getVersionInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void startCheckVersion() {
        checkVersion();
    }

    private void checkForUpdate(String apkType){
        this.apkType = apkType;
        mModel.checkForUpdate();
    }
    /**
     * Lets the caller go on without a forced update. A fresh random uuid is both stored and
     * attached as the "uuid" parameter to every POST and GET through NetworkInitor; the success
     * path only stores its uuid.
     */
    public void checkVersionFail(){
        getVersionInfo = true;
        forceUpdate = false;
        String uuid = UUID.randomUUID().toString();
        CCSPUtil.put(mHostActivity,"uuid_code",uuid);
        NetworkInitor.setPostParamsInterceptor("uuid",uuid);
        NetworkInitor.setGetParamsInterceptor("uuid",uuid);
    }

    public void checkVersionSuccess(VersionBean data){
        getVersionInfo = true;
        // A missing body counts as a completed check with no forced update.
        if (data == null){
            forceUpdate = false;
            return;
        }
        String uuid = data.getUuid();
        // Runs first, so forceUpdate is already decided before the package identity and uuid are
        // stored.
        checkUpdate(data);
        // apkType 不为 "0" 时记录安装包标识和md5
        if (!"0".equals(apkType)){
            ApkUtils.saveUniqueIdentification(mHostActivity);
            CCSPUtil.put(mHostActivity,"apkMd5",ApkUtils.getmApkMd5());
            CCSPUtil.put(mHostActivity,"updateApk",true);
        }
        Rlog.d("upClient","checkVersionSuccess:"+ uuid);
        //空则生成随机码
        if (TextUtils.isEmpty(uuid)){
            uuid = UUID.randomUUID().toString();
        }
        CCSPUtil.put(mHostActivity,"uuid_code",uuid);
    }
    /**
     * 在线程池中检测安装包类型，再通过消息发起版本检查
     */
    private void checkVersion(){
        Rlog.d("ApkCondition", "time:" + SystemClock.currentThreadTimeMillis()+ "  checkVersion");
        // APK-type detection runs off the calling thread; its result comes back only through
        // mHandler.
        RFThreadPool.runInPool(() -> sendApkTypeMessage(this));
    }

    private void checkUpdate(VersionBean data) {
        // Reset on every successful response, before any early return.
        CCSPUtil.put(SingletonHolder.application, "validNewClient", "0");

        // Captured now, so the download log later reports the version that was running when the
        // check was made.
        String versionName = AppBuildConfig.versionName;
        if (data.getIsNewClient() == 1) {//是新客户，不升级
            forceUpdate = false;
            return;
        }

        if (data.getUpdateMust() == 0 && !GlobalDataHolder.instance().isFirstOpenNotForceUpdateDialog()) {
            forceUpdate = false;
            //老用户，最近弹出过更新框
            return;
        }

        long fileByteSize = Long.parseLong(data.getFileSize());
        DecimalFormat df = new DecimalFormat("0.00");
        String fileSize = df.format(fileByteSize / 1024.0) + "MB";

        UpdateInfo info = new UpdateInfo();
        info.setUpdateLevel(data.getUpdateMust());
        info.setDownloadUrl(data.getUpdateUrl());
        info.setPackageSize(fileSize);
        info.setUpdateContent(data.getVersionDesc());
        info.setVersionName(data.getVersionCode());
        // Only the force level keeps forceUpdate true; every other level clears it.
        forceUpdate = info.getUpdateLevel() == UpdateInfo.LEVEL_FORCE_UPDATE;
        AppVersionManager.getInstance().checkAppVersion(mHostActivity, info);
        // Listeners are replaced on every successful check; leaving the download needs no action
        // here.
        AppVersionManager.getInstance().setOnQuitDownloadListener(() -> {
        });
        AppVersionManager.getInstance().setOnDownloadDoneListener((startTime, endTime, size, isSuccess, failureCause) ->
                logDownloadDone(versionName, startTime, endTime, size, isSuccess, failureCause));
        if (data.getUpdateMust() == 0 ) {
            GlobalDataHolder.instance().setFirstOpenNotForceUpdateDialog(false);

        }
    }

    /**
     * Builds download statistics. For example, start 0, end 4000 ms and size 2048000 bytes give s
     * = 4.0, a speed of 2048000/1024/4 = 500 kb/s, and a downloadSize of 2000kb using integer
     * division.
     */
    private static void logDownloadDone(String currentVersion,long startTime, long endTime, long size, boolean isSuccess, String failureCause) {
        float s = (endTime - startTime) / 1000f;
        float netWorkSpeed = (float) size / 1024 / s;
        String downloadResult = isSuccess ? "成功" : "失败";
        JSONObject downloadLog = new JSONObject();
        downloadLog.put("downloadStartTime", TimeUtil.longToDateTime(startTime));
        downloadLog.put("timeConsuming", s + "s");
        downloadLog.put("currentVersion", currentVersion);
        downloadLog.put("netWorkSpeed", netWorkSpeed + "kb/s");
        downloadLog.put("downloadSize", size / 1024 + "kb");
        downloadLog.put("downloadResult", downloadResult);
        downloadLog.put("failureCause", failureCause);
        Rlog.d("AppVersionManager", "DownloadDone  downloadLog:" + downloadLog);
        StatisticsHelper.statisticsStatInfo("downloadInfo", downloadLog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the unknown-sources screen goes straight to installing the APK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ApkUtil.UNKNOWN_APP_SOURCES_REQUEST_CODE) {
                AppVersionManager.getInstance().installApk();
            }
        } else {
            // On Android O and later a non-OK result still installs if install permission is now
            // granted; otherwise a toast asks the user to allow it. Before O a non-OK result does
            // nothing.
            if (requestCode == ApkUtil.UNKNOWN_APP_SOURCES_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!mHostActivity.getPackageManager().canRequestPackageInstalls()){
                    ToastHelper.show("获取安装权限失败,请允许未知来源安装");
                }else {
                    AppVersionManager.getInstance().installApk();
                }
            }
        }

    }

    private static void sendApkTypeMessage(CheckVersionPresenter checkVersionPresenter) {
        // Runs on a pool thread, so it stops if the host has already gone.
        if ( !checkVersionPresenter.isHostSurvival()){
            return;
        }
        String apkType = ApkUtils.checkApkType(checkVersionPresenter.mHostActivity);
        BaseOuterHandler<CheckVersionPresenter> mHandler = checkVersionPresenter.mHandler;
        // onDestroy may already have cleared the handler, and then no message is sent.
        if (mHandler == null){
            return;
        }
        Message msg = mHandler.obtainMessage();
        msg.what = CHECK_VERSION;
        msg.obj = apkType;
        checkVersionPresenter.mHandler.sendMessage(msg);
    }

    @Override
    public CheckVersionModel getBizModel() {
        // Each call returns a new model instance.
        return new CheckVersionModel();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            // Drops a pending CHECK_VERSION message, so no request starts after destroy.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }


    public void uploadUserLog() {
        if (DataManager.instance().getSpFetcher().isUserNotLogin()) {
            return;
        }
        // With userId 42 the key is "last_upload_log_date42"; with no stored userId it ends in 0.
        String today = TimeUtil.LongToDate(System.currentTimeMillis());
        String keyLogDate = LAST_UPLOAD_DATE_KEY + CCSPUtil.get(mHostActivity, "userId", 0L);
        String lastUploadLogDate = (String) CCSPUtil.get(mHostActivity, keyLogDate, "");
        if (!today.equals(lastUploadLogDate)) {
            // The date is stored as soon as the request is sent, whatever its result, so at most
            // one attempt is made each day.
            mModel.uploadUserLog();
            CCSPUtil.put(mHostActivity, keyLogDate, today);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The message may be delivered after the host is gone; in that case no request is made.
        if ( !isHostSurvival()){
            return;
        }
        if (CHECK_VERSION == msg.what) {
            // msg.obj holds the string produced by ApkUtils.checkApkType in sendApkTypeMessage.
            String apkType = (String) msg.obj;
            Rlog.d("ApkCondition", "checkForUpdate  time:" + SystemClock.currentThreadTimeMillis()+ "  apkType:" + apkType);
            checkForUpdate(apkType);
        }
    }

    // Entry point for the merged listener class: leaving the download needs no action here.
    public static void onQuitDownload() {
    }
}
