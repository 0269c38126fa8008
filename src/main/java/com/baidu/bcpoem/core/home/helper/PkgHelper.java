/*
 * Builds the upload-APK table from two sources on a pool thread: user-installed packages and .apk
 * files found under external storage. A scan first snapshots the table into savedApkInfoList and
 * clears it, and the later steps read that snapshot. It then inserts installed apps with flag 0,
 * and, given storage permission, walks the storage tree and inserts archives that are not
 * installed with flag 1. Each archive path is written to the "remote_data" preferences before it
 * is parsed and cleared after, so a path left behind by a failed or killed parse moves into a
 * ';'-separated skip list on the next scan, which is broadcast. Icons are cached as PNG files
 * under appicons/ in the app's files directory.
 */
package com.baidu.bcpoem.core.home.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.db.room.entity.UploadApkEntity;
import com.baidu.bcpoem.basic.global.Constants;
import com.baidu.bcpoem.basic.helper.ApkUtils;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.core.home.service.UserPkgReaderService;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.bitmaputil.LocalImageHelper;
import com.baidu.bcpoem.libcommon.commonutil.FileSizeUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.File;
import java.util.List;

/**
 * 读取已安装应用及外部存储中未安装的apk信息，写入数据库
 */

public class PkgHelper {
    private final String appIconSaveDir; // app图标保存路径
    /**
     * Rows read from the table before it is cleared; filled by getAndDeleteUploadApkDB and null
     * until then, which is why the other steps check it for null.
     */
    private List<UploadApkEntity> savedApkInfoList;

    public PkgHelper() {
        // Installed apps and archives share this directory and the same package-name-based file
        // names, so an app found both ways reuses one icon file.
        appIconSaveDir = SingletonHolder.application.getFilesDir().getAbsolutePath() + "/appicons/";
    }

    /**
     * Must run before the other steps of a scan: it keeps the old rows in savedApkInfoList and
     * then empties the table, so the scan rebuilds the table from scratch.
     */
    private void getAndDeleteUploadApkDB(Context context) {
        savedApkInfoList = DataManager.instance().dbFetcher().getAllUpApkList(context);
        DataManager.instance().dbFetcher().deleteUploadApkTable(context);
    }

    /**
     * Returns -1 rather than 0 when the path is missing or is a directory, so a missing file can
     * be told apart from an empty one.
     */
    private long getFileSize(String sourceDir) {
        File file = new File(sourceDir);
        if (file.exists() && file.isFile()) {
            return file.length();
        } else {
            return -1;
        }
    }

    /**
     * Stores the path under the in-progress key before parsing and clears it only after
     * getPackageArchiveInfo returns; if the process dies or the call throws, the path stays stored
     * and recordReaderApkErrorPath adds it to the skip list on the next scan. Returns null when
     * parsing fails or throws.
     */
    private PackageInfo getPackageInfo(Context context, String path) {
        PackageInfo create = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            putString(context, "read_user_uninstall_apk_file_path_error", path);
            Rlog.d("ReaderUnInstallApk", "本次扫描的apkPath --- " + path);
            create = packageManager.getPackageArchiveInfo(path,
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            Rlog.d("ReaderUnInstallApk", "清空" + path);
            putString(context, "read_user_uninstall_apk_file_path_error", "");
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return create;
    }

    /**
     * Reads from the same "remote_data" preferences file that putString writes.
     */
    private String getString(Context context, String key, String def) {
        SharedPreferences remoteData = context.getSharedPreferences("remote_data", Context.MODE_PRIVATE);
        return remoteData.getString(key, def);
    }

    /**
     * Does nothing unless the root is a directory that lists at least one entry. It then, for each
     * saved archive row (flag 1) whose file no longer exists, calls the delete by package name, or
     * by file name when the package name is empty; it records any path left by a failed parse, and
     * walks the tree.
     */
    private void getUnInstalledApkList(Context context, File rootFiles) {
        if (rootFiles == null || !rootFiles.isDirectory()) {
            return;
        }
        File[] files = rootFiles.listFiles();
        if (files != null && files.length > 0) {
            if (this.savedApkInfoList != null && this.savedApkInfoList.size() > 0) {
                for (int i = 0; i < savedApkInfoList.size(); i++) {
                    UploadApkEntity model = savedApkInfoList.get(i);
                    if (1 == model.getIsInstall()) {
                        try {
                            File file = new File(model.getApkPath());
                            if (!file.exists()) {
                                if (!TextUtils.isEmpty(model.getApkPackageName())) {
                                    DataManager.instance().dbFetcher().deleteUpLoadingFile(context, model.getApkPackageName(), 1);
                                    Rlog.d("allApk", "deleteUpLoadingFile4:" + model.getApkPackageName());
                                    Rlog.d("allApk", "添加之前删除该packageName的数据:" + model.getApkPackageName());
                                } else {
                                    DataManager.instance().dbFetcher().deleteByFileName(context, model.getApkName(), 1);
                                    Rlog.d("allApk", "添加之前删除该packageName的数据:" + model.getApkName());
                                }
                            }
                        } catch (Exception e) {
                            SystemPrintUtil.out(e.getMessage());
                        }
                    }
                }
            }
            // Must come before traverseFiles so that a path left by the previous failed parse is
            // in the skip list before any file is parsed.
            recordReaderApkErrorPath(context);
            traverseFiles(context, files);
        }
    }

    /**
     * Calls deleteUpLoadingFile with flag 0 for each saved entry that has a package name. It then
     * inserts one row per installed non-system package that parsePackageInfo reads without error,
     * calling deleteUpLoadingFile with that package name and flag just before each insert.
     */
    private void getUserInstalledPackages(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            return;
        }
        List<PackageInfo> installed = pm.getInstalledPackages(0);
        if (this.savedApkInfoList != null && this.savedApkInfoList.size() > 0) {
            for (int i = 0; i < savedApkInfoList.size(); i++) {
                UploadApkEntity model = savedApkInfoList.get(i);
                if (model == null || TextUtils.isEmpty(model.getApkPackageName())) {
                    continue;
                }
                for (int j = 0; j < installed.size(); j++) {
                    model.getApkPackageName().equals(installed.get(j));
                }
                if (!TextUtils.isEmpty(model.getApkPackageName())) {
                    DataManager.instance().dbFetcher().deleteUpLoadingFile(
                            context, model.getApkPackageName(), 0);
                    Rlog.d("allApk", "deleteUpLoadingFile1:" + model.getApkPackageName());
                } else {
                    DataManager.instance().dbFetcher().deleteByFileName(
                            context, model.getApkName(), 0);
                }
            }
        }
        for (int index = 0; index < installed.size(); index++) {
            PackageInfo packageInfo = installed.get(index);
            //过滤系统app
            boolean isSystemApp = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
            if (isSystemApp) {
                continue;
            }
            UploadApkEntity info = new UploadApkEntity();
            boolean result = parsePackageInfo(pm, packageInfo, info);
            if (result) {
                if (!TextUtils.isEmpty(info.getApkPackageName())) {
                    if (!TextUtils.isEmpty(info.getApkPackageName())) {
                        DataManager.instance().dbFetcher().deleteUpLoadingFile(
                                context, info.getApkPackageName(), info.getIsInstall());
                        Rlog.d("allApk", "deleteUpLoadingFile2:" + info.getApkPackageName());
                    } else {
                        DataManager.instance().dbFetcher().deleteByFileName(
                                context, info.getApkName(), info.getIsInstall());
                    }
                    Rlog.d("allApk", "将安装包信息插入到数据库:" + info.getApkPackageName());
                    DataManager.instance().dbFetcher().insertUpApk(context, info);
                }
            } else {
                // A package that fails to parse is skipped, and later packages are still
                // inserted.
                continue;
            }
        }
    }

    /**
     * Matches the path exactly against each ';'-separated entry: for example, the list
     * "/sdcard/a.apk;/sdcard/b.apk" skips "/sdcard/b.apk" but not "/sdcard/b.apk.bak". An empty
     * path or an empty list never matches.
     */
    private boolean isErrorRecordContain(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String error = getString(context, "save_read_uninstall_apk_error_files", "");
        if (!TextUtils.isEmpty(error)) {
            String[] split = error.split(";");
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(path)) {
                    Rlog.d("ReaderUnInstallApk", "本次扫描过滤的apkPath --- " + path);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Steps run in order: snapshot and clear, installed packages, then storage archives only with
     * read/write permission. The completion broadcast is sent only if no step throws, but the
     * service is stopped either way; a null context returns before both.
     */
    private void readUserInstalledPkgsTask(Context context) {
        if (context == null) {
            return;
        }
        try {
            getAndDeleteUploadApkDB(context);
            getUserInstalledPackages(context);
            if (PermissionMgr.checkWRPermission(context)) {
                // The walk starts at the external storage root and recurses into every directory
                // that can be listed.
                File rootFiles = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
                getUnInstalledApkList(context, rootFiles);
            }
            //发送广播
            context.sendBroadcast(new Intent("com.baidu.oem.ACTION_READ_USER_PKG_COMPLETE"));
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        Rlog.d("UserPkgReaderService", "UserPkgReaderService onCreate");
        context.stopService(new Intent(context, UserPkgReaderService.class));
    }

    /**
     * Handles only names ending in ".apk" and skips any path in the skip list. The row's name is
     * the file name, not the app label used for installed packages, and its package name stays
     * unset when the archive cannot be parsed. A row is inserted, with flag 1, only when ApkUtils
     * does not report the package as installed.
     */
    private synchronized void parseFileInfo(Context context, File file) {
        if (file.getName().endsWith(".apk")) {
            UploadApkEntity apkInfo = new UploadApkEntity();
            long length = file.length();
            String formatSize = FileSizeUtil.getFormatSize(length);
            String path = file.getPath();
            if (isErrorRecordContain(context, path)) {
                return;
            }
            apkInfo.setSize(length);
            apkInfo.setApkSize(formatSize);
            apkInfo.setApkPath(path);//apk路径
            PackageInfo packageInfo = getPackageInfo(context, path);
            boolean isInstall = false;
            apkInfo.setChecked(false);
            if (packageInfo != null) {
                isInstall = ApkUtils.apkIsInstalled(packageInfo.packageName, context);
                String packageName = packageInfo.applicationInfo.packageName;
                Rlog.e("UserPkgReaderPresenter", "包名：" + packageName);
                Drawable icon = null;
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null && packageInfo.applicationInfo != null) {
                    // The archive's ApplicationInfo has no source path, so both fields are pointed
                    // at the file, which lets getApplicationIcon load the icon from the archive.
                    packageInfo.applicationInfo.sourceDir = file.getAbsolutePath();
                    packageInfo.applicationInfo.publicSourceDir = file.getAbsolutePath();
                    try {
                        icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
                    } catch (Exception e) {
                        SystemPrintUtil.out(e.getMessage());
                    }
                }
                if (icon != null) {
                    // Example: package "com.example.app" gives "comexampleapp.png"; an icon file
                    // that already exists is reused and not rewritten.
                    String iconName = packageName.replace(".", "");
                    iconName = iconName.replaceAll(" ", "").replaceAll("/", "") + ".png";
                    File fileParent = new File(appIconSaveDir);
                    if (!fileParent.exists()) {
                        fileParent.mkdirs();
                    }
                    File iconFile = new File(appIconSaveDir + iconName);
                    if (!iconFile.exists()) {
                        LocalImageHelper.saveApkIcon(iconFile.getAbsolutePath(), icon);
                    }
                    apkInfo.setIconDrawable(iconFile.getAbsolutePath());
                }
                String fileName = file.getName();
                apkInfo.setApkName(fileName);
                apkInfo.setApkPackageName(packageName);
            } else {
                String fileName = file.getName();
                apkInfo.setApkName(fileName);
            }
            //未安装
            if (!isInstall) {
                apkInfo.setIsInstall(1);
                Rlog.d("allApk", "将未安装包信息插入到数据库:" + apkInfo.getApkName() + "  packName: " + apkInfo.getApkPackageName());
                DataManager.instance().dbFetcher().insertUpApk(context, apkInfo);
            }
        }
    }

    /**
     * Fills info from the installed package and returns true. Any exception from the label, icon
     * or size lookup returns false, and the caller then skips the package. The name is the app
     * label plus ".apk", and the path is the package's sourceDir.
     */
    private boolean parsePackageInfo(PackageManager pm, PackageInfo packageInfo, UploadApkEntity info) {
        boolean addInfo = false;
        try {
            String appName = String.valueOf(pm.getApplicationLabel(packageInfo.applicationInfo));//获取应用名称
            Drawable icon = pm.getApplicationIcon(packageInfo.applicationInfo);//获取应用图标信息
            String packageName = packageInfo.applicationInfo.packageName;//获取应用包名
            String sourceDir = packageInfo.applicationInfo.sourceDir; // apk本地存储的路径
            long size = getFileSize(sourceDir);        //获取文件大小
            String apkSize = FileSizeUtil.getFormatSize(size);
            File iconFile;
            String iconPath = null;
            if (icon != null) {
                String iconName = packageName.replace(".", "");
                iconName = iconName.replaceAll(" ", "");
                iconName = iconName.replaceAll("/", "") + ".png";
                iconFile = new File(appIconSaveDir + iconName);
                File fileParent = iconFile.getParentFile();
                if (!fileParent.exists()) {
                    fileParent.mkdirs();
                }
                //如果图标不存在。保存图标
                if (!iconFile.exists()) {
                    LocalImageHelper.saveApkIcon(iconFile.getAbsolutePath(), icon);
                }
                iconPath = iconFile.getAbsolutePath();
            }

            info.setSize(size);
            info.setApkName(appName + ".apk");//APK名字
            info.setApkPackageName(packageName);
            info.setApkSize(apkSize);//apk大小
            info.setApkPath(sourceDir);
            info.setChecked(false);
            info.setIsInstall(0);//0是已安装  1是未安装
            info.setIconDrawable(iconPath);//应用icon
            addInfo = true;
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return addInfo;
    }

    /**
     * commit() writes synchronously, so the in-progress path is on disk before a parse that could
     * kill the process.
     */
    private void putString(Context context, String key, String value) {
        SharedPreferences remoteData = context.getSharedPreferences("remote_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = remoteData.edit();
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * Moves a leftover in-progress path into the skip list unless it is already there, then clears
     * the in-progress key. Example: the list "/a.apk" and the leftover "/b.apk" become
     * "/a.apk;/b.apk". The broadcast carries the whole list whenever it is non-empty, even if
     * nothing new was added.
     */
    private void recordReaderApkErrorPath(Context context) {
        String path = getString(context, "read_user_uninstall_apk_file_path_error", "");
        Rlog.d("ReaderUnInstallApk", "上次子进程扫描apk奔溃的path --- " + path);
        String error = getString(context, "save_read_uninstall_apk_error_files", "");
        if (!TextUtils.isEmpty(path)) {
            boolean result = isErrorRecordContain(context, path);
            if (!result) {
                if (!TextUtils.isEmpty(error)) {
                    error = error + ";" + path;
                } else {
                    error = path;
                }
                Rlog.d("ReaderUnInstallApk", "记录扫描apk奔溃的路径集 --- " + error);
                putString(context, "save_read_uninstall_apk_error_files", error);
            }
            putString(context, "read_user_uninstall_apk_file_path_error", "");

        }
        if (!TextUtils.isEmpty(error)) {
            Rlog.d("ReaderUnInstallApk", "发送广播 --- ");
            Intent intent = new Intent(Constants.ACTION_SCAN_UN_INSTALL_APK_STAT);
            intent.putExtra("recordApkPaths", error);
            context.sendBroadcast(intent);
        }

    }

    /**
     * Depth-first walk: listFiles returns null for a directory it cannot read, and the null check
     * turns that into a no-op.
     */
    private void traverseFiles(Context context, File[] files) {
        if (files != null) {
            if (files.length == 0) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    traverseFiles(context, file.listFiles());
                } else {
                    //解析安装包信息
                    parseFileInfo(context, file);
                }
            }
        }
    }

    /**
     * Public entry point: queues the whole scan on RFThreadPool and returns at once, so results
     * arrive through the table and the completion broadcast.
     */
    public void readUserInstalledPkgs(Context context) {
        RFThreadPool.runInPool(() -> {
            readUserInstalledPkgsTask(context);
        });
    }
}
