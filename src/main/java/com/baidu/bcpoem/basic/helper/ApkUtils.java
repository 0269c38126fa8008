/*
 * Static helpers for the app's own APK and for other packages. They download an update APK with a
 * progress loop that can be cancelled, sort each launch into first install, normal start, update
 * or reinstall, build a device identifier, and list, install, uninstall and launch packages
 * through PackageManager and system intents. The launch sorting relies on markers:
 * saveUniqueIdentification writes an id to the system setting "BcpOem" and to BcpOem.log files,
 * and checkApkCondition reads them back. checkApkType then compares the installed APK's MD5 with
 * the "apkMd5" preference. stopFlag is shared by the download loop and the stop, reset and query
 * methods, and mApkMd5 caches the last digest computed.
 */
package com.baidu.bcpoem.basic.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONArray;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.db.room.entity.ApkDetailEntity;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.libcommon.commonutil.EncoderHandler;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class ApkUtils {
    private final static String TAG = "ApkUtils";
    /**
     * Folder name under external storage; FILE_PATH prefixes it with the external storage root,
     * and deleteApkFile and getPackageName resolve APK names against that folder.
     */
    public static final String DOWNLOAD_FOLDER_NAME = SDCardUtil.rootPath + "Download";
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getPath() + DOWNLOAD_FOLDER_NAME;
    /**
     * Static flag shared by getApkFromServer and the stop, query and reset methods; the download
     * loop polls it once per buffer read.
     */
    public static boolean stopFlag = false;
    /**
     * Last MD5 of the installed APK computed by checkApkMd5; it stays "" until a check succeeds,
     * and a null digest also sets it to "".
     */
    public static String mApkMd5 = "";

    /**
     * 安装包下载
     */
    public static File getApkFromServer(String apkUrl, ProgressBar progressBar) {
        // The literal equals Environment.MEDIA_MOUNTED, so the download only proceeds when
        // external storage is mounted read-write; otherwise null is returned at once.
        String path = "mounted";
        String state = Environment.getExternalStorageState();
        //如果挂载了SD卡的话
        if (path.equals(state)) {
            // Resetting here means a stopDownloading call made before this point is discarded, so
            // a stop only takes effect while the loop below is running.
            stopFlag = false;
            InputStream is = null;
            BufferedInputStream bis = null;
            FileOutputStream fos = null;
            File file = null;
            try {
                URL url = new URL(apkUrl);
                // openConnection and the reads below block, so this must run off the main thread;
                // Android throws NetworkOnMainThreadException for network I/O on the main thread.
                URLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(5 * 1000);
                // The bar's maximum is the Content-Length header, so progress runs from 0 to the
                // byte total when the server sends that header.
                progressBar.setMax(conn.getContentLength());
                is = conn.getInputStream();
                //文件保存位置
                file = new File(Environment.getExternalStorageDirectory(), "ChengBao_update.apk");
                fos = new FileOutputStream(file);
                bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    // A stop request leaves the loop early; the bytes written so far stay on disk
                    // and the file is still returned, unlike the IOException path, which deletes
                    // it.
                    if(stopFlag){
                        break;
                    }
                    fos.write(buffer, 0, len);
                    total += len;
                    //获取当前下载量
                    progressBar.setProgress(total);
                }
            } catch (IOException e) {
                SystemPrintUtil.out(e.getMessage());
                // On any read, write or connect failure the partial file is deleted and null is
                // returned, so a non-null result means the loop ended without an I/O error.
                if (file != null) {
                    file.delete();
                }
                file = null;
            } finally {
                // The closes are nested in finally blocks so each stream is still closed when an
                // earlier close throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    SystemPrintUtil.out(e.getMessage());
                } finally {
                    try {
                        if (bis != null) {
                            bis.close();
                        }
                    } catch (IOException e) {
                        SystemPrintUtil.out(e.getMessage());
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException e) {
                                SystemPrintUtil.out(e.getMessage());
                            }
                        }
                    }
                }

            }
            return file;
        } else {
            return null;
        }
    }

    /**
     * Chooses where the BcpOem.log marker lives: "<public Android dir>/cache" when storage is
     * mounted and that directory exists, otherwise "<internal files dir>/cache".
     * saveUniqueIdentification and checkApkCondition both call this, so they resolve the same
     * path.
     */
    private static String getFilePath() {
        String path = "mounted";
        String state = Environment.getExternalStorageState();
        File fo = Environment.getExternalStoragePublicDirectory("Android");
        if (path.equals(state) && fo.exists()) {
            return Environment.getExternalStoragePublicDirectory("Android") + "/cache";
        } else {
            return SingletonHolder.application.getFilesDir().getAbsolutePath() + "/cache";
        }
    }

    public static void stopDownloading() {
        stopFlag = true;
    }

    public static boolean isFileDownloadStopped() {
        return stopFlag;
    }

    public static void resetDownloadable() {
        stopFlag = false;
    }

    /**
     * Writes the device id to up to three places that checkApkCondition later reads: the "BcpOem"
     * system setting, when write permission is granted, and BcpOem.log under the internal files
     * dir and under getFilePath().
     */
    public static void saveUniqueIdentification(Context context) {

        String insta = context.getApplicationContext().getFilesDir().getAbsolutePath();
        String sdc = getFilePath();

        // The id is also kept in AppBuildConfig.utdId, so the rest of the app can read it after
        // this call.
        AppBuildConfig.utdId = PhoneMessageUtil.getUniqueCUID(context);

        Rlog.d("ApkCondition", "Build.VERSION.SDK_INT >= Build.VERSION_CODES.M:");
        // Settings.System.canWrite exists from API 23; without the WRITE_SETTINGS grant the
        // setting is skipped, and only the two files carry the marker.
        if (Settings.System.canWrite(context)) {
            //有写入系统设置的权限:
            try {
                // A failed write is logged and swallowed, so the file writes below still run.
                Settings.System.putString(context.getContentResolver(), "BcpOem", AppBuildConfig.utdId);
                Rlog.d("ApkCondition", "写入Settings:");
            } catch (Exception e) {
                e.printStackTrace();
                Rlog.d("ApkCondition", "写入Settings失败");
            }
        } else {
            Rlog.d("ApkCondition", "不可写Settings");
        }
        //无论有没有权限，写本地文件
        SDCardUtil.writeTxtToFile(AppBuildConfig.utdId, insta, "/BcpOem.log", "installation");
        SDCardUtil.writeTxtToFile(AppBuildConfig.utdId, sdc, "/BcpOem.log", "SDCard");
    }



    /**
     * 检查串号
     */
    public static boolean checkApkCondition(Context context) {
        // A null context or a missing files dir returns false, which makes checkApkType fall
        // through to the update or reinstall branches rather than report a first install.
        if (context == null || context.getApplicationContext().getFilesDir() == null) {
            return false;
        }
        String insta = context.getApplicationContext().getFilesDir().getAbsolutePath();
        String sdc = getFilePath();
        Rlog.d("ApkCondition", "获取当前程序安装路径:" + insta);
        Rlog.d("ApkCondition", "获取SDC缓存路径路径:" + sdc);
        // Any stored "BcpOem" value, even one written by an earlier install, means the app is not
        // new; this system setting is stored outside the app's own files.
        if (Settings.System.getString(context.getContentResolver(), "BcpOem") != null) {
            return false;

        } else {
            //bcpOem为NULL的情况，继续检查其他目录，是否存在，如安装目录
            Rlog.d("ApkCondition", "是否在SETTINGS里写:等于NULL");
        }

        //检查安装目录，如果不存在，继续检查sdc
        Rlog.d("ApkCondition", "insta读数据" + insta + "/BcpOem.log");
        // The trim() call assumes readFile returns a non-null string; an empty or blank file
        // content counts as "no marker".
        String strBcpOemInsta = SDCardUtil.readFile(insta + "/BcpOem.log");
        if (!"".equals(strBcpOemInsta.trim())) {
            Rlog.d("ApkCondition", "安装程序路径获取数据:" + strBcpOemInsta);
            return false;

        } else {
            //安装文件不存在，检查其他目录
            Rlog.d("ApkCondition", "安装目录文件不存在:");
            String strBcpOemSdc = SDCardUtil.readFile(sdc + "/BcpOem.log");
            Rlog.d("ApkCondition", "SDC读数据" + strBcpOemSdc);
            Rlog.d("ApkCondition", "SDC读数据路径" + sdc + "/BcpOem.log");

            // Returns true only when all three markers are absent: no setting, a blank install-dir
            // file and a blank SD file. For example, a fresh device with nothing written yields
            // true, while a reinstall whose SD file survived yields false.
            if (!"".equals(strBcpOemSdc.trim())) {
                Rlog.d("ApkCondition", "SDC目录路径获取数据:" + strBcpOemSdc);
                return false;

            } else {
                Rlog.d("ApkCondition", "SDC目录文件不存在:");
                return true;
            }
        }
    }


    /**
     * 检查本地安装包类型
     */
    public static String checkApkType(Context context) {
        // Codes returned: "1" first install, "0" normal start, "2" update, "3" reinstall. The
        // order matters: the marker check runs first, so the preference and MD5 checks only decide
        // among the non-first cases.
        String packageType;
        if (checkApkCondition(context)) {
            //第一次安装
            checkApkMd5(context);
            Rlog.d("ApkCondition", "第一次安装:");
            packageType = "1";
        } else if ((Boolean) CCSPUtil.get(context, "updateApk", false)) {
            //MD5 不同则是更新
            if (checkApkMd5(context)) {
                //一致是正常启动
                Rlog.d("ApkCondition", "正常进入APP:");
                packageType = "0";
            } else {
                Rlog.d("ApkCondition", "更新:");
                packageType = "2";
            }
        } else {
            Rlog.d("ApkCondition", "卸载后安装:");
            // Markers exist but "updateApk" is false or unset, which is read as a reinstall; the
            // MD5 call again only refreshes mApkMd5.
            checkApkMd5(context);
            packageType = "3";
        }
        return packageType;
    }

    /**
     * Hashes the installed APK file at sourceDir and compares it with the "apkMd5" preference.
     * This method only reads that preference; it never writes it. If the package lookup fails, the
     * result is false and mApkMd5 keeps its previous value.
     */
    private static boolean checkApkMd5(Context context) {
        String md5;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            String sAPPath = appInfo.sourceDir;
            md5 = EncoderHandler.digestForFile(new File(sAPPath), "MD5");
            mApkMd5 = "";
            if (md5 != null) {
                mApkMd5 = md5;
            }
            Rlog.d("ApkCondition", "md5" + ":" + md5);
            Rlog.d("ApkCondition", "SPmd5" + ":" + CCSPUtil.get(context, "apkMd5", ""));
            // The stored value is compared with toString(), so a null md5 never matches and yields
            // false.
            if (CCSPUtil.get(context, "apkMd5", "").toString().equals(md5)) {
                Rlog.d("ApkCondition", "true" + ":");
                return true;
            } else {
                Rlog.d("ApkCondition", "false" + ":");
                return false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            Rlog.d("ApkCondition", "NameNotFoundException:" + e.toString() + "");
            SystemPrintUtil.out(e.getMessage());
        }
        return false;
    }

    public static String getmApkMd5() {
        return mApkMd5;
    }


    /**
     * Hashes IMEI, ANDROID_ID and MAC, joined in that order, into one MD5 string. A null MAC
     * becomes "", so the result stays defined when the MAC is unavailable.
     */
    public static String getUniqueIdentification(Context context) {
        String imei = PhoneMessageUtil.getPhoneImei(SingletonHolder.application);

        String android_id = "";
        android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Rlog.d("getUniqueCUID", "apkutil android_id :" + android_id);

        //MAC
        String mac = PhoneMessageUtil.getPhoneMobileMAC(context);
        if (mac == null) {
            mac = "";
        }
        String uniqueIdentification = StringHelper.stringToMD5(imei + android_id + mac);

        Rlog.d("phoneInfo", "imei:" + imei);
        Rlog.d("phoneInfo", "android_id:" + android_id);
        Rlog.d("phoneInfo", "mac:" + mac);
        Rlog.d("phoneInfo", "uniqueIdentification:" + uniqueIdentification);
        return uniqueIdentification;
    }


    /**
     * 获取版本名称
     */
    public static String getVersionName(Context context) {
        PackageInfo pInfo;
        // Falls back to "" when the package lookup fails.
        String version = "";
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context context) {
        PackageInfo pInfo;
        // Falls back to 0 when the package lookup fails.
        int version = 0;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 根据apk文件和activity安装apk
     */
    public static void installApk(File file, Activity activity) {

        // The "first_guide" preference is set before the installer starts; the String/Activity
        // overload of installApk does not set it.
        CCSPUtil.put(activity, "first_guide", true);
        Intent intent = new Intent();
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //为intent添加flag
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //将file转化为Uri类型
            Uri apkUri = FileProvider.getUriForFile(activity,
                    AppBuildConfig.applicationId + ".fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // addFlags comes after setFlags because setFlags replaces all flags; in the other order
        // the read-URI grant would be lost.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent);
        // The calling activity is finished right after the installer is launched.
        activity.finish();
    }


    /**
     * 是否需要更新apk
     */
    public static boolean needUpdate(String apkName, String version, Context context) {
        if (apkName == null || "".equals(apkName) || context == null) {
            return false;
        }

        // Scans every installed package for a name match; a package that is not installed returns
        // false.
        List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfoList) {
            if (packageInfo != null && apkName.equals(packageInfo.packageName)) {
                // Dotted names compare part by part ("1.10" is newer than "1.9"); a missing part counts as 0.
                String[] installed = String.valueOf(packageInfo.versionName).split("\\.");
                String[] offered = String.valueOf(version).split("\\.");
                // Worked cases: installed "1.2.1" vs offered "1.3" differ at the second part (2 <
                // 3), so true; "2.0" vs "2" pad to equal parts and return false; "1.10" vs "1.9"
                // returns false.
                for (int i = 0; i < Math.max(installed.length, offered.length); i++) {
                    int installedPart = i < installed.length ? StringHelper.stringToInt(installed[i]) : 0;
                    int offeredPart = i < offered.length ? StringHelper.stringToInt(offered[i]) : 0;
                    if (installedPart != offeredPart) {
                        return installedPart < offeredPart;
                    }
                }
                return false;
            }

        }

        return false;
    }

    /**
     * 检查apk是否安装
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages uninstalled with their data kept, so
            // those count as existing here; apkIsInstalled uses flags 0 and does not match them.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 检查安装包是否已安装
     */
    public static boolean apkIsInstalled(ApkDetailEntity apkDetailEntity, Context context) {
        if (apkDetailEntity.getPackageName() == null || "".equals(apkDetailEntity.getPackageName()))
            return false;
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, so the catch is
            // the usual "not installed" path.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(apkDetailEntity.getPackageName(), 0);
            if (packageInfo != null)
                return true;
            else
                return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 检查安装包是否已安装
     */
    public static boolean apkIsInstalled(String packageName, Context context) {
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null)
                return true;
            else
                return false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除安装包文件
     */
    public static boolean deleteApkFile(String apkName, Context context) {
        // apkName is resolved inside FILE_PATH; the result is true whenever the file existed,
        // whether or not delete() succeeded.
        String pathStr = FILE_PATH + File.separator + apkName;
        File file = new File(pathStr);
        if (file.exists()) {
            file.delete();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取安装包文件的包名
     */
    public static String getPackageName(String apkName, Context context) {
        String pathStr = FILE_PATH + File.separator + apkName;
        // Parses the archive on disk without installing it; null comes back when the file is
        // missing or can't be parsed as an APK.
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(pathStr,
                PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            return packageInfo.applicationInfo.packageName;
        }
        return null;
    }

    /**
     * 卸载已安装的应用
     */
    public static boolean unInstallApk(ApkDetailEntity apkDetailEntity, Context context) {
        // Opens the system uninstall prompt; true means only that the prompt was started, not that
        // the user confirmed the removal.
        if (apkIsInstalled(apkDetailEntity, context)) {
            Uri packageUri = Uri.parse("package:" + apkDetailEntity.getPackageName());
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
            context.startActivity(uninstallIntent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 卸载已安装的应用
     */
    public static boolean unInstallApk(String pkg, Context context) {
        if (apkIsInstalled(pkg, context)) {
            Uri packageUri = Uri.parse("package:" + pkg);
            Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);
            context.startActivity(uninstallIntent);
            return true;
        }
        return false;
    }

    /**
     * 启动APK
     */
    public static void startApk(String packageName, Context context) {
        if (TextUtils.isEmpty(packageName)) {
            ToastHelper.show("应用包名不能为空");
            return;
        }
        // getLaunchIntentForPackage returns null both for packages that are not installed and for
        // packages without a launcher activity; both cases show the same toast.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            ToastHelper.show("未安装该应用");
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * 启动APK
     */
    public static void startApk(ApkDetailEntity apkDetailEntity, Context context) {
        if (apkDetailEntity == null || apkDetailEntity.getPackageName() == null || "".equals(apkDetailEntity.getPackageName())) {
            ToastHelper.show("未安装该应用");
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(apkDetailEntity.getPackageName());
        if (intent == null) {
            ToastHelper.show("未安装该应用");
        } else {
            context.startActivity(intent);
        }
    }

    //根据安装包路径安装apk
    public static void installApk(String apkPath, Context context) {
        if (TextUtils.isEmpty(apkPath)) {
            Log.d("install_web_apk", "指定的安装包不存在");
            return;
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            Log.d("install_web_apk", "指定的安装包不存在");
            return;
        }

        CCSPUtil.put(context, "first_guide", true);
        Intent intent = new Intent();
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //为intent添加flag
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //将file转化为Uri类型
            Uri apkUri = FileProvider.getUriForFile(context,
                    AppBuildConfig.applicationId + ".fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        context.startActivity(intent);
    }

    //根据安装包路径安装apk
    public static void installApk(String apkPath, Activity activity) {
        if (TextUtils.isEmpty(apkPath)) {
            ToastHelper.showLong("指定的安装包不存在");
            return;
        }
        File file = new File(apkPath);
        if (!file.exists()) {
            ToastHelper.showLong("指定的安装包不存在");
            return;
        }
        Intent intent = new Intent();
        //判断版本大于等于7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //为intent添加flag
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //将file转化为Uri类型
            Uri apkUri = FileProvider.getUriForFile(activity, AppBuildConfig.applicationId + ".fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent);
    }


    /**
     * Collects the package names of non-system apps into a JSON array; an exception stops the
     * scan, and the names gathered up to that point are still returned.
     */
    public static JSONArray scanLocalInstallAppList(PackageManager packageManager) {
        JSONArray appList = new JSONArray();
        try {
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo packageInfo = packageInfos.get(i);
                //只保留有图标的非系统应用
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && packageInfo.applicationInfo.
                        loadIcon(packageManager) != null) {
                    appList.add(packageInfo.applicationInfo.packageName);
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        Rlog.d(TAG, "jsonObject:" + appList.toString());
        return appList;
    }

}
