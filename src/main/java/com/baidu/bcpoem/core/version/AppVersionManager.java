/*
 * Runs the in-app upgrade flow. Given an UpdateInfo, it shows a new-version prompt. Once the user
 * confirms and storage access is available, it opens a progress dialog, downloads the APK through
 * a FileDownloader and starts the installer. One shared instance holds the host (an activity or a
 * fragment, chosen by whichever checkAppVersion overload ran last) and the current download's URL,
 * path and listener, so a pause and resume driven by VerNetworkHelper restarts the same download.
 * Each dialog or install step first checks that the host is still alive and does nothing if it is
 * not; cancelling a forced update ends in a dialog that exits the process.
 */
package com.baidu.bcpoem.core.version;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.base.utils.NetworkUtil;
import com.baidu.bcpoem.base.utils.ui.DialogUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.dialog.NewVersionDialog;
import com.baidu.bcpoem.basic.helper.FileDownloader;
import com.baidu.bcpoem.basic.listener.DownloadListener;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.version.bean.UpdateInfo;
import com.baidu.bcpoem.core.version.ui.VersionDownloadDialog;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.sys.ApkUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.ActivityStackMgr;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.bcpoem.libcommon.uiutil.PermissionUtil;

import java.io.File;

import retrofit2.HttpException;

public class AppVersionManager {

    private static final String TAG = AppVersionManager.class.getSimpleName();

    /**
     * 新版本apk名称
     */
    private static final String DOWNLOADED_APK_NAME = "ChengBao_update.apk";

    /**
     * 新版本apk下载目录
     */
    private static final String DOWNLOAD_APK_DIR =
            Environment.getExternalStorageDirectory() + SDCardUtil.rootPath
                    + Environment.DIRECTORY_DOWNLOADS + File.separator;

    /**
     * Host references. Only one of the two is consulted at a time, selected by
     * isUpdateFromActivity.
     */
    private Fragment mParentFragment = null;
    private FragmentActivity mFragmentActivity = null;

    /**
     * Set to true by the activity overload and false by the fragment overload; every dialog,
     * context lookup and install step branches on it.
     */
    private boolean isUpdateFromActivity = false;

    /**
     * Created lazily by the first startDownload and reused afterwards; its cancelled state is what
     * continueDownload checks before restarting.
     */
    private FileDownloader mApkDownloader = null;

    /**
     * 记录下载结束（完成、失败或取消）日志
     */
    private OnDownloadDoneListener onDownloadDoneListener;

    /**
     * 已下载大小
     */
    private long[] downloadSize;
    /**
     * 下载开始时间
     */
    private long downloadStartTime;

    /**
     * volatile is required by the double-checked locking in getInstance, so no thread sees a
     * partly built instance.
     */
    private static volatile AppVersionManager instance = null;

    /**
     * Set to true when a prompt is opened and reset to false on every path that leaves the flow:
     * cancel, validation failure, user cancel or successful download.
     */
    private boolean isShowingDownload = false;

    /**
     * saveApkPath, downloadUrl and downloadListener form the resume set. startDownload fills them,
     * resetContinueDownloadParams clears them, and continueDownload needs all three to be
     * non-null.
     */
    private String saveApkPath;
    private String downloadUrl;
    private DownloadListener downloadListener;
    private OnQuitDownloadListener onQuitDownloadListener;

    /**
     * 下载监听
     */
    public interface OnDownloadDoneListener {

        /**
         * fileLength is the byte count from the last progress callback, not the total size.
         * failReason is the error message, an empty string when there is no error, or "手动取消" when
         * the user cancels.
         */
        void downloadDone(long startTime, long endTime, long fileLength, boolean isSuccess, String failReason);
    }

    /**
     * 退出下载状态监听
     */
    public interface OnQuitDownloadListener {
        /**
         * Fired whenever the flow leaves the download state: prompt cancelled, invalid update
         * info, download cancelled, or download finished before install.
         */
        void quitDownload();
    }

    /**
     * 构造器
     */
    private AppVersionManager() {
    }

    /**
     * 单例
     */
    public static AppVersionManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from creating two instances.
        if (instance == null) {
            synchronized (AppVersionManager.class) {
                if (instance == null) {
                    instance = new AppVersionManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查更新
     *
     * @param context         Activity Context
     * @param mParentFragment 发起更新的Fragment
     */
    public void checkAppVersion(Context context, Fragment mParentFragment, UpdateInfo
            resBody) {
        // mFragmentActivity is not cleared here, so an activity from an earlier activity-mode
        // check stays set, and onNewVersionOkClicked tests it to pick its permission path.
        this.mParentFragment = mParentFragment;
        isUpdateFromActivity = false;
        checkAndParse(context, resBody);
    }

    /**
     * 检查更新
     */
    public void checkAppVersion(FragmentActivity mFragmentActivity, UpdateInfo resBody) {
        this.mFragmentActivity = mFragmentActivity;
        this.mParentFragment = null;
        isUpdateFromActivity = true;
        checkAndParse(mFragmentActivity, resBody);
    }


    /**
     * Any exception from checking or showing the prompt is only printed, so a bad UpdateInfo never
     * reaches the caller.
     */
    private void checkAndParse(Context context, UpdateInfo resBody) {
        try {
            if (parseUpdateInfo(resBody)) {
                showNewVersionDialog(context, resBody);
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 检查版本更新信息
     */
    private boolean parseUpdateInfo(UpdateInfo updateInfo) {
        // True only for a non-null info whose level is find-new-version or force-update; any other
        // level shows nothing.
        return updateInfo != null
                && (updateInfo.getUpdateLevel() == UpdateInfo.LEVEL_FIND_NEW_VERSION || updateInfo.getUpdateLevel() == UpdateInfo.LEVEL_FORCE_UPDATE);
    }

    /**
     * 显示新版本提示窗口
     */
    private void showNewVersionDialog(Context context, UpdateInfo resBody) {
        NewVersionDialog dialogNewVersion = new NewVersionDialog();
        dialogNewVersion.setSecondTitleGravityCenterOrNot(false);
        // The lambdas capture this context and UpdateInfo, so the OK and cancel handlers use them
        // even if a later check replaces the host fields.
        dialogNewVersion.setOkClickListener(() -> onNewVersionOkClicked(context, resBody,
                dialogNewVersion));
        dialogNewVersion.setCancelClickedListener(() ->
                onNewVersionCancelClicked(resBody));
        // Not cancelable, so the user must choose a button; for a forced update this leads to
        // either the download or the exit dialog.
        dialogNewVersion.setCancelable(false);

        String networkType = AbstractNetworkHelper.getCurrentNetworkType(context);
        // The flag is passed negated as the last argument, so an optional update passes true there
        // and a forced one passes false.
        boolean isForceUpd = resBody.getUpdateLevel() == UpdateInfo.LEVEL_FORCE_UPDATE; // 1为强制升级 0为非强制升级
        // If the host is no longer alive, no dialog opens and isShowingDownload stays unchanged.
        if (isUpdateFromActivity) {
            if (LifeCycleChecker.isActivitySurvival(mFragmentActivity)) {
                isShowingDownload = true;
                DialogUtil.openDialog(mFragmentActivity, dialogNewVersion,
                        dialogNewVersion.getArgumentsBundle("发现新版本",
                                networkType, resBody.getPackageSize(),
                                resBody.getUpdateContent(), null, "立即更新",
                                !isForceUpd));
            }
        } else {
            if (LifeCycleChecker.isFragmentSurvival(mParentFragment)) {
                isShowingDownload = true;
                DialogUtil.openDialog(mParentFragment, dialogNewVersion,
                        dialogNewVersion.getArgumentsBundle("发现新版本",
                                networkType, resBody.getPackageSize(),
                                resBody.getUpdateContent(), null, "立即更新",
                                !isForceUpd));
            }
        }
    }

    /**
     * new version ok click listener
     */
    private void onNewVersionOkClicked(Context context, UpdateInfo updateInfo,
                                       NewVersionDialog dialogNewVersion) {
        // 读写权限判断，授权后在回调中继续
        if (mFragmentActivity != null) {
            // With an activity present, permission is checked asynchronously and the flow
            // continues only in permissionGranted; a refusal does nothing further.
            PermissionMgr.getInstance(new PermissionMgr.PermissionCallback() {
                @Override
                public void permissionGranted(String permKey) {
                    clickOkBtn(context, updateInfo, dialogNewVersion);
                }

                @Override
                public void permissionRefuse(String permKey) {

                }
            }).checkAndGetWRPermission(mFragmentActivity,
                    "您没有开启文件读写权限，无法升级客户端。请到系统设置-应用程序-权限下授权。");
        } else {
            // Without an activity, only the current permission state is checked through the live
            // host. If access is missing, the update stops with a log line and the quit listener
            // is not notified.
            if (!checkSDPermission()) {
                Rlog.d(TAG, "cancel update version: no sdcard permission");
                return;
            }
            clickOkBtn(context, updateInfo, dialogNewVersion);
        }
    }

    private void clickOkBtn(Context context, UpdateInfo updateInfo, NewVersionDialog dialogNewVersion) {
        // The prompt is dismissed only while it is still attached.
        if (dialogNewVersion.isAdded()) {
            dialogNewVersion.dismiss();
        }
        // Each failure branch resets isShowingDownload and notifies the quit listener before
        // returning, so callers leave the download state the same way as on a cancel.
        if (null == context) {
            FileLogger.log2File("日志记录上下文为空");
            isShowingDownload = false;
            if (onQuitDownloadListener != null) {
                onQuitDownloadListener.quitDownload();
            }
            return;
        }
        if (null == updateInfo) {
            ToastHelper.show("安装包信息出错啦！");
            isShowingDownload = false;
            if (onQuitDownloadListener != null) {
                onQuitDownloadListener.quitDownload();
            }
            return;
        } else if (TextUtils.isEmpty(updateInfo.getDownloadUrl())) {
            ToastHelper.show("安装包的下载地址出错啦！");
            isShowingDownload = false;
            if (onQuitDownloadListener != null) {
                onQuitDownloadListener.quitDownload();
            }
            return;
        }
        showDownloadDialog(updateInfo);
    }

    private boolean checkSDPermission() {
        // Uses the host from getContext, which is null when the host is gone.
        return PermissionUtil.canReadWriteSDCard(getContext());
    }


    /**
     * cancel new version dialog
     */
    private void onNewVersionCancelClicked(UpdateInfo updateInfo) {
        // The state reset and notification come first. A forced update then moves on to the exit
        // dialog, while an optional update just ends the flow.
        isShowingDownload = false;
        if (onQuitDownloadListener != null) {
            onQuitDownloadListener.quitDownload();
        }
        if (updateInfo.getUpdateLevel() == UpdateInfo.LEVEL_FORCE_UPDATE) {
            //关闭APP
            showCloseAppDialog();
        }
    }


    /**
     * 展示程序关闭窗口
     */
    private void showCloseAppDialog() {
        BasicDialog dialogCloseApp = new BasicDialog();
        // The exit dialog is not cancelable, so its OK button is the only way out.
        dialogCloseApp.setOkClickListener(() -> {
            exitApplication();
        });
        dialogCloseApp.setTitleBold(true);
        dialogCloseApp.setCancelable(false);
        if (isUpdateFromActivity) {
            if (LifeCycleChecker.isActivitySurvival(mFragmentActivity)) {
                DialogUtil.openDialog(mFragmentActivity, dialogCloseApp,
                        dialogCloseApp.getArgumentsBundle(BasicDialog.REQUEST_TYPE, "提示", AppBuildConfig.appName + "即将退出！",
                                null, null, "确定", null));
            }
        } else {
            if (LifeCycleChecker.isFragmentSurvival(mParentFragment)) {
                DialogUtil.openDialog(mParentFragment, dialogCloseApp,
                        dialogCloseApp.getArgumentsBundle(BasicDialog.REQUEST_TYPE, "提示", AppBuildConfig.appName + "即将退出！",
                                null, null, "确定", null));
            }
        }
    }

    /**
     * 结束程序
     */
    private static void exitApplication() {
        // All tracked activities are finished before System.exit(0) ends the process.
        ActivityStackMgr.getInstance().finishAllActivities();
        System.exit(0);
    }

    /**
     * 显示下载进度对话框
     */
    private void showDownloadDialog(final UpdateInfo updateInfo) {
        // 下载相关参数重置
        resetContinueDownloadParams();

        final VersionDownloadDialog downloadNewVersion = new VersionDownloadDialog();
        // The helper is bound to this dialog. It starts in the dialog's onCreate and stops in
        // onDestroy, so network monitoring lasts exactly as long as the dialog.
        final VerNetworkHelper verNetworkHelper = new VerNetworkHelper(downloadNewVersion);
        downloadNewVersion.setDialogLifeCycleListener(new VersionDownloadDialog.DialogLifeCycleListener() {
            @Override
            public void onCreate() {
                FragmentActivity context = getContext();
                if (null == context) {
                    return;
                }
                verNetworkHelper.onStart(context);
            }

            @Override
            public void onDestroy() {
                verNetworkHelper.onStop();
            }
        });
        // stopDownload cancels the active download but keeps the resume set; startDownload goes
        // through continueDownload, which restarts only a cancelled download.
        verNetworkHelper.setDownloadActionCallback(new VerNetworkHelper.DownloadActionCallback() {
            @Override
            public void startDownload() {
                Rlog.d("VerNetworkHelper", "继续下载");
                continueDownload();
            }

            @Override
            public void stopDownload() {
                Rlog.d("VerNetworkHelper", "暂停下载");
                if (mApkDownloader != null) {
                    if (!mApkDownloader.isDownloadCancelled()) {
                        mApkDownloader.cancelDownload();
                    }
                }
            }
        });

        downloadNewVersion.setActionClickListener(new VersionDownloadDialog.ActionClickListener() {

            @Override
            public void onCancelClicked() {
                // The report uses downloadSize[0], the last progress value. The array is allocated
                // by startDownload, which runs right after this dialog opens.
                long downloadEndTime = System.currentTimeMillis();
                if (onDownloadDoneListener != null) {
                    onDownloadDoneListener.downloadDone(downloadStartTime, downloadEndTime, downloadSize[0], false, "手动取消");
                }
                isShowingDownload = false;
                if (onQuitDownloadListener != null) {
                    onQuitDownloadListener.quitDownload();
                }
                Context context = getContext();
                if (null != context) {
                    SPUtils.put(context, "Crash", " ");
                }
                if (mApkDownloader != null) {
                    mApkDownloader.cancelDownload();
                }
                // Order: report the outcome, reset the state, cancel the transfer, and show the
                // exit dialog only for a forced update.
                if (updateInfo.getUpdateLevel() == UpdateInfo.LEVEL_FORCE_UPDATE) { //强制升级
                    showCloseAppDialog();
                }
            }

            @Override
            public void onContinueClicked() {
                // Stops the helper's pending network-check countdown before the manual resume is
                // handled.
                verNetworkHelper.cancelNetCheckCountDownTime();
                Context context = getContext();
                if (mApkDownloader == null || context == null) {
                    return;
                }
                if (NetworkUtil.isNetworkAvailable(context.getApplicationContext())) {
                    String currentNetworkType =
                            AbstractNetworkHelper.getCurrentNetworkType(context.getApplicationContext());
                    Rlog.d("VerNetworkHelper", "上一次连接的网络类型为" + verNetworkHelper.getNetworkType());
                    // Example: previous type "Wi-Fi" and current type mobile, so the flow tip
                    // dialog asks the user to confirm. Wi-Fi to Wi-Fi, a non-Wi-Fi previous type
                    // or an unknown previous type all hide the continue button and resume through
                    // the helper.
                    if (verNetworkHelper.getNetworkType() != null
                            && "Wi-Fi".equals(verNetworkHelper.getNetworkType())
                            && !"Wi-Fi".equals(currentNetworkType)) {
                        verNetworkHelper.showFlowTipDialog(currentNetworkType);
                    } else {
                        downloadNewVersion.setBtnContinueVisible(false);
                        verNetworkHelper.handleNetWorkAvailable();
                    }
                } else {
                    ToastHelper.show("网络异常，请您检查网络后再重试。");
                }
            }
        });

        boolean isForceUpd = updateInfo.getUpdateLevel() == UpdateInfo.LEVEL_FORCE_UPDATE; // 1为强制升级 0为非强制升级
        // Stays false when the host is gone, in which case no download starts because no progress
        // dialog was opened.
        boolean isShow = false;


        if (isUpdateFromActivity) {
            if (LifeCycleChecker.isActivitySurvival(mFragmentActivity)) {
                isShow = true;
                String networkType = AbstractNetworkHelper.getCurrentNetworkType(mFragmentActivity.getApplicationContext());
                DialogUtil.openDialog(mFragmentActivity, downloadNewVersion,
                        downloadNewVersion.getArgumentsBundle(networkType,
                                updateInfo.getPackageSize(), !isForceUpd
                        ));
            }
        } else {
            if (LifeCycleChecker.isFragmentSurvival(mParentFragment)) {
                // A detached fragment has no context; an empty network type is passed to the
                // dialog then.
                String networkType = "";
                if (mParentFragment.getContext() != null) {
                    networkType = AbstractNetworkHelper.getCurrentNetworkType(mParentFragment.getContext().getApplicationContext());
                }
                isShow = true;
                DialogUtil.openDialog(mParentFragment, downloadNewVersion,
                        downloadNewVersion.getArgumentsBundle(networkType,
                                updateInfo.getPackageSize(), !isForceUpd
                        ));
            }
        }
        if (isShow) {
            startDownload(updateInfo.getDownloadUrl(), updateInfo.getSavePath(), downloadNewVersion);
        }
    }

    /**
     * 重置继续下载相关参数
     */
    private void resetContinueDownloadParams() {
        saveApkPath = null;
        downloadUrl = null;
        downloadListener = null;
    }

    /**
     * 开始下载更新
     */
    public void startDownload(String downloadUrl, String savePath, final VersionDownloadDialog downloadDialog) {

        if (mApkDownloader == null) {
            mApkDownloader = new FileDownloader();
        }
        this.downloadUrl = downloadUrl;
        Rlog.d(TAG, "startDownload: " + downloadUrl);

        // A null or empty savePath falls back to the fixed file name in the external downloads
        // directory.
        saveApkPath =
                TextUtils.isEmpty(savePath) ? DOWNLOAD_APK_DIR + DOWNLOADED_APK_NAME : savePath;
        try {
            File saveFile = new File(saveApkPath);
            // A directory path returns before the downloader starts; the dialog stays open and no
            // listener fires.
            if (saveFile.isDirectory()) {
                Rlog.d(TAG, "save path is directory, cancel download");
                return;
            }
            // An existing file is deleted so the download writes a new file; otherwise missing
            // parent directories are created. File errors are only printed, and the download still
            // goes ahead.
            if (saveFile.exists()) {
                Rlog.d(TAG, "check file: " + DOWNLOADED_APK_NAME + " already exists, delete it");
                saveFile.delete();
            } else {
                File dir = saveFile.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }

        downloadStartTime = System.currentTimeMillis();
        // A one-element array lets the anonymous listener update a value that the cancel handler
        // reads; a new array per download starts the count at 0.
        downloadSize = new long[1];
        downloadListener = new DownloadListener() {

            @Override
            public void onDownloadDone(boolean isSuccess, Throwable error) {
                long downloadEndTime = System.currentTimeMillis();
                if (onDownloadDoneListener != null) {
                    // The reason is the error's localized message, or an empty string when error
                    // is null.
                    onDownloadDoneListener.downloadDone(downloadStartTime, downloadEndTime, downloadSize[0], isSuccess, error != null ? error.getLocalizedMessage() : "");
                }
                if (isSuccess) {
                    Rlog.d(TAG, "apk download success...");
                    // On success the dialog is dismissed and the quit listener notified before the
                    // installer runs; saveApkPath is read at callback time.
                    dismissDownloadDialog(downloadDialog);
                    installApk(saveApkPath);
                } else {
                    // Only an HttpException whose message contains "404" or "502" shows a toast;
                    // other failures are only logged, and the dialog stays open for a resume.
                    if (error instanceof HttpException &&
                            (error.getMessage().contains("404") ||
                                    error.getMessage().contains("502"))) {
                        Context context = getContext();
                        if (context != null) {
                            ToastHelper.show(context.getResources().getString(R.string.version_download_client_failed_dialog));
                        }
                    }

                    if (error != null) {
                        Rlog.d(TAG, "apk download failed..." + error.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onDownloadProgress(long loadedSize, long totalSize) {
                Rlog.d(TAG, "apk onDownloadProgress current..." + loadedSize);
                // The size is recorded before the UI update, so the cancel report has the latest
                // value even while the dialog is hidden.
                downloadSize[0] = loadedSize;
                if (downloadDialog != null && downloadDialog.isAdded() && downloadDialog.isVisible()) {
                    // The progress bar counts raw bytes against the maximum set from totalSize in
                    // onDownloadStart.
                    downloadDialog.getProgressBar().setProgress((int) loadedSize);
                }
            }

            @Override
            public void onDownloadStart(long totalSize) {
                Rlog.d(TAG, "apk download start...");
                if (downloadDialog != null && downloadDialog.getProgressBar() != null) {
                    downloadDialog.getProgressBar().setMax((int) totalSize);
                }
            }
        };
        // The listener is kept in a field so continueDownload reuses the same callbacks, start
        // time and size array.
        mApkDownloader.startDownload(downloadUrl, saveApkPath,
                downloadListener);
    }

    /**
     * 继续下载
     */
    private void continueDownload() {
        // Three guards: a downloader must exist, it must have been cancelled (an active download
        // is never restarted), and the resume set must be complete.
        if (mApkDownloader == null) {
            return;
        }

        if (!mApkDownloader.isDownloadCancelled()) {
            return;
        }

        if (saveApkPath == null || downloadUrl == null || downloadListener == null) {
            return;
        }

        // Restarts with the stored URL, path and listener, so progress and completion still go to
        // the same dialog.
        mApkDownloader.startDownload(downloadUrl, saveApkPath, downloadListener);
    }

    /**
     * 安装
     */
    public void installApk() {
        // Public entry that reruns the installer for the last download path; it does nothing until
        // startDownload has set saveApkPath.
        if (!TextUtils.isEmpty(saveApkPath)) {
            installApk(saveApkPath);
        }
    }

    /**
     * 安装新应用
     */
    private void installApk(String filepath) {
        // The MD5 is logged before installing; failures there are only printed.
        printMD5(filepath);
        File apkfile = new File(filepath);
        try {
            // A missing file is ignored without notice. The installer starts only while the host
            // is alive, using AppBuildConfig.authority and the host's activity.
            if (apkfile.exists()) {
                if (isUpdateFromActivity) {
                    if (LifeCycleChecker.isActivitySurvival(mFragmentActivity)) {
                        ApkUtil.installApk(mFragmentActivity, AppBuildConfig.authority,
                                apkfile);
                    }
                } else {
                    if (LifeCycleChecker.isFragmentSurvival(mParentFragment)) {
                        ApkUtil.installApk(mParentFragment.getActivity(),
                                AppBuildConfig.authority, apkfile);
                        mParentFragment.getActivity();
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 输出apk的MD5
     */
    private void printMD5(String filepath) {
        try {
            File partFile = new File(filepath);
            String md5 = FileUtils.getFileMD5(partFile);
            Rlog.e(TAG, "apk md5: " + md5);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 安装下载成功的之前应该关闭下载更新的dialog
     */
    private void dismissDownloadDialog(VersionDownloadDialog downloadDialog) {
        // State is reset and the listener notified even when the host is gone and the dialog
        // cannot be dismissed.
        isShowingDownload = false;
        if (onQuitDownloadListener != null) {
            onQuitDownloadListener.quitDownload();
        }

        if (isUpdateFromActivity) {
            if (LifeCycleChecker.isActivitySurvival(mFragmentActivity)) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
            }
        } else {
            if (LifeCycleChecker.isFragmentSurvival(mParentFragment)) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
            }
        }
    }

    /**
     * 取消版本更新方法,置空所添加的引用
     */
    public void cancelVersionUpdate() {
        // Clears only the reference for the current mode; the other host reference is kept.
        if (isUpdateFromActivity) {
            mFragmentActivity = null;
        } else {
            mParentFragment = null;
        }
    }

    public void setOnDownloadDoneListener(OnDownloadDoneListener onDownloadDoneListener) {
        this.onDownloadDoneListener = onDownloadDoneListener;
    }

    public void setOnQuitDownloadListener(OnQuitDownloadListener onQuitDownloadListener) {
        this.onQuitDownloadListener = onQuitDownloadListener;
    }

    /**
     * Returns null when the host is not alive; in fragment mode it returns the fragment's
     * activity.
     */
    private FragmentActivity getContext() {
        if (isUpdateFromActivity) {
            if (LifeCycleChecker.isActivitySurvival(mFragmentActivity)) {
                return mFragmentActivity;
            }
        } else {
            if (LifeCycleChecker.isFragmentSurvival(mParentFragment)) {
                return mParentFragment.getActivity();
            }
        }
        return null;
    }

    /**
     * Static bridge that exits the application, the same action as the exit dialog's OK button.
     */
    public static void onUpdateOkClicked() {
        exitApplication();
    }

    /**
     * Static bridges that let outside code run the private OK and cancel handlers on a given
     * manager.
     */
    public static void onNewVersionOkClicked(AppVersionManager manager, Context context, UpdateInfo resBody, NewVersionDialog dialogNewVersion) {
        manager.onNewVersionOkClicked(context, resBody, dialogNewVersion);
    }

    public static void onNewVersionCancelClicked(AppVersionManager manager, UpdateInfo resBody) {
        manager.onNewVersionCancelClicked(resBody);
    }
}
