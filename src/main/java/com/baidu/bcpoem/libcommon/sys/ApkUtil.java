/*
 * Package helpers for installing an APK file, checking whether a package is installed and
 * uninstalling one. The install path picks the data URI by API level. On Android 8.0+ it may send
 * the user to the unknown-sources settings screen instead of installing. The installer and that
 * settings screen are started for a result, so the calling activity sees their outcome in
 * onActivityResult. Uninstalling checks installation first and starts the system uninstall screen
 * only for an installed package.
 */
package com.baidu.bcpoem.libcommon.sys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;

import java.io.File;
import java.io.IOException;

/**
 * 包操作工具类
 */
public class ApkUtil {
    /**
     * unknown source install apk dialog request code
     */
    public static final int UNKNOWN_APP_SOURCES_REQUEST_CODE = 0x44;

    private static void grantWRPermission(File file) {
        String[] command = {"chmod", "-R", "777", file.getPath()};
        ProcessBuilder builder = new ProcessBuilder(command);
        try {
            builder.start();
            Thread.sleep(500L);
            Rlog.d("grantWRPermission", "process builder start success");
        } catch (IOException ioe) {
            Rlog.e("grantWRPermission", "process builder start exception");
            ioe.printStackTrace();
        } catch (InterruptedException ine) {
            Rlog.e("grantWRPermission", "process builder start exception");
            ine.printStackTrace();
        }
    }

    /**
     * 安装apk，会跳转到系统安装界面进行安装；从android 7以后的系统需要granturi权限
     *
     * @param activity the activity
     * @param fileUri  the FileProvider authority, a default one is used when empty
     * @param apkFile  the apk file
     */
    public static void installApk(Activity activity, String fileUri, File apkFile) {
        if (activity == null) {
            Rlog.e("ApkUtil", "install failed as activity is null");
            return;
        }
        // This boolean preference is stored before any install step, even when the install is
        // later redirected to settings.
        SPUtils.put(activity.getApplicationContext(), "first_guide", true);
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // uri
            Uri apkUri = FileProvider.getUriForFile(activity,
                    TextUtils.isEmpty(fileUri) ? "com.baidu.app.fileProvider" : fileUri, apkFile);
            // file type
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // From Android 8.0 the app must be allowed to install unknown apps. If it isn't, the
            // user is sent to that settings page and the method returns without installing, so
            // installApk has to be called again afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean hasInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                if (!hasInstallPermission) {
                    Toast.makeText(activity, "\u8bf7\u5141\u8bb8\u672a\u77e5\u6765\u6e90\u5b89\u88c5", Toast.LENGTH_LONG).show();
                    startInstallPermissionSettingActivity(activity);
                    return;
                }
            }
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        // setFlags above replaced every flag, so NEW_TASK is added with addFlags to keep the
        // read-URI grant.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 根据应用包名判断是否已安装
     *
     * @param context the context
     * @param pkgName the package name
     * @return 是否安装
     */
    public static boolean isApkInstalled(Context context, String pkgName) {
        boolean isInstalled = false;
        // Null or empty names return false without asking the package manager.
        if (pkgName == null || "".equals(pkgName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // Flags 0 asks only for basic info. An unknown package throws NameNotFoundException,
            // which leaves packageInfo null and the result false.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException ignore) {
            //此处无需处理
        }
        if (packageInfo != null) {
            isInstalled = true;
        }
        return isInstalled;
    }

    /**
     * 开启安装未知来源权限
     */
    private static void startInstallPermissionSettingActivity(Activity activity) {
        // The package: URI opens the setting for this app directly; the result comes back under
        // UNKNOWN_APP_SOURCES_REQUEST_CODE.
        Uri packageURI = Uri.parse("package:" + activity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        activity.startActivityForResult(intent, UNKNOWN_APP_SOURCES_REQUEST_CODE);
    }

    /**
     * apk is exist and then uninstall
     */
    public static boolean unInstallApk(String pkg, Context context) {
        //判断是否安装了apk，如果安装，就卸载
        if (isApkInstalled(context, pkg)) {
            // 通过程序的包名创建URI
            Uri packageURI = Uri.parse("package:" + pkg);
            // 创建Intent意图
            Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
            // 执行卸载程序
            context.startActivity(intent);
            // true means only that the uninstall screen was started, not that the user confirmed
            // the removal.
            return true;
        }
        return false;
    }
}
