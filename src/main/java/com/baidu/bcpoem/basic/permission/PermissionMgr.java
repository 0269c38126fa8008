/*
 * Checks and requests Android permissions for install-packages, image reading, notifications and
 * read/write storage, and reports each outcome to the PermissionCallback given to getInstance. The
 * instance flows start with a check of the current grant state. If the permission is missing, they
 * show a PermissionRequestDialog explaining the use, and its callback starts a PermissionsMgr
 * request. The result handler then reports granted or refused. Along the way it may show a "no
 * permission" dialog first, or go on to an all-files-access request through RStoragePermission.
 * The static checks all go through checkPermission, and the static call* helpers give outside code
 * a way to run the private handlers of a given instance.
 */
package com.baidu.bcpoem.basic.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.basic.DialogPermissionUtil;
import com.baidu.bcpoem.basic.SdkVersionUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;

import com.baidu.bcpoem.basic.helper.permission.PermissionsMgr;

/**
 * 权限管理
 */
public class PermissionMgr {

    /**
     * This is the permission held when the user grants access to only selected photos. The read
     * checks accept it as an alternative to READ_MEDIA_IMAGES.
     */
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";


    //权限申请回调接口
    public interface PermissionCallback {

        //权限已申请
        void permissionGranted(String permission);

        //权限被拒绝
        void permissionRefuse(String permission);

    }

    /**
     * The constructor is private, so instances come only from getInstance, and each one keeps the
     * callback for all its results.
     */
    private PermissionMgr(@NonNull PermissionCallback callback) {
        this.permissionCallback = callback;
    }

    /**
     * 获取权限管理实例
     */
    public static PermissionMgr getInstance(@NonNull PermissionCallback callback) {
        // Every call builds a new instance. Two callers never share a callback or any state.
        return new PermissionMgr(callback);
    }

    // -----------------------------------------Scan权限---------------------------------------

    /**
     * 检查并获取权限:REQUEST_INSTALL_PACKAGES
     */
    public void checkScanInstalledPackagesPermission(FragmentActivity activity, final String message) {
        // The single permission is also the name reported to the callback, taken as
        // permissionsArray[0].
        final String[] permissionsArray = new String[]{
                Manifest.permission.REQUEST_INSTALL_PACKAGES
        };
        try {
            // If building or subscribing the request throws an Exception or Error, it is printed
            // and swallowed. In that case no callback fires for this request.
            new PermissionsMgr(activity)
                    .request(permissionsArray)
                    .subscribe(results -> onScanPackagesPermissionResult(activity, message, permissionsArray, results));

        } catch (Exception | Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 申请安装包权限结果
     */
    private void onScanPackagesPermissionResult(FragmentActivity activity, String permissionMessage, String[] permissionsArray, Boolean aBoolean) throws Exception {
        // A false result opens the explanation dialog with the caller's message, and the refusal
        // is reported only when that dialog's button is pressed. A true result reports
        // REQUEST_INSTALL_PACKAGES as granted right away.
        if (!aBoolean) {
            openNoPermissionDialog(activity, permissionMessage, permissionsArray[0]);
        } else {
            if (permissionCallback != null) {
                permissionCallback.permissionGranted(permissionsArray[0]);
            }
        }
    }

    public static boolean checkInstalledPackagesPermission(Context context) {
        // The result is logged under the "checkPermission" tag before it is returned, as the other
        // static checks also do.
        boolean isInstallPermission = checkPermission(context, Manifest.permission.REQUEST_INSTALL_PACKAGES);
        Rlog.d("checkPermission", "checkInstalledPackagesPermission:" + isInstallPermission);
        return isInstallPermission;
    }

    /**
     * 无权限提示dialog
     */
    private void openNoPermissionDialog(FragmentActivity activity, String permissionContent, String permission) {
        try {
            // With cancelable set to false, the button is how the dialog closes here. Its listener
            // runs onNoPermissionDismiss, which dismisses the dialog and reports the refusal.
            MessageDialogConfig messageDialogConfig = new MessageDialogConfig()
                    .setContent(permissionContent)
                    .setBtnText1("我知道了")
                    .setCancelable(false);
            new DialogHelper<>(DialogStyleUtils.getNoTitleSingleBtnStyleMessageDialog(activity, messageDialogConfig),
                    new MessageTemplate())
                    .setListener1((dialog, rootView) -> onNoPermissionDismiss(permission, dialog, rootView))
                    .show(activity);

        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    // -----------------------------------------Read图库权限---------------------------------------
    /**
     * 检测并获取存储读权限
     */
    public void checkImageReadPermission(FragmentActivity activity) {
        // The explanation dialog gets a one-entry list with "permissionName" and "permissionScene"
        // keys, packed into its arguments bundle. Its callback starts the actual request.
        PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
        ArrayList<HashMap<String, String>> permissionArray = new ArrayList<>();
        HashMap<String, String> storagePermission = new HashMap<>();
        storagePermission.put("permissionName", "存储权限");
        storagePermission.put("permissionScene", "用于图片下载、发送、保存到相册、文件上传等场景");
        permissionArray.add(storagePermission);
        Bundle args = permissionRequestDialog.getArgumentsBundle(permissionArray);
        permissionRequestDialog.setArguments(args);
        permissionRequestDialog.setCallback(() -> requestImageReadPermission(activity));
        // 检查readImage权限
        if (isCheckReadStorage(activity)) {
            if (permissionCallback != null) {
                // Here the granted callback receives an empty string rather than a permission
                // name, unlike the other paths.
                permissionCallback.permissionGranted("");
            }
        } else {
            permissionRequestDialog.show(activity.getSupportFragmentManager(), "PermissionRequestDialog");
        }
    }

    /**
     * 申请存储权限
     */
    private void requestImageReadPermission(FragmentActivity activity) {
        try {
            // The permissions asked for depend on the device and target SDK, the same way
            // isCheckReadStorage decides.
            final String[] permissionsArray = getReadPermissionArray(activity);
            new PermissionsMgr(activity)
                    .request(permissionsArray)
                    .subscribe(d -> onImageReadPermissionResult(activity, permissionsArray, d));
        } catch (Exception | Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 申请存储权限结果回调
     */
    private void onImageReadPermissionResult(FragmentActivity activity, String[] permissionsArray, Boolean aBoolean) throws Exception {
        // A false result from the request is still reported as granted if isCheckReadStorage now
        // passes. For example, the user may have allowed only selected photos, so
        // READ_MEDIA_VISUAL_USER_SELECTED is held. The name reported in either case is the first
        // requested permission.
        if (aBoolean || isCheckReadStorage(activity)) {
            if (permissionCallback != null) {
                permissionCallback.permissionGranted(permissionsArray[0]);
            }
        } else {
            if (permissionCallback != null) {
                permissionCallback.permissionRefuse(permissionsArray[0]);
            }
        }
    }

    /**
     * 是否开启了Read存储卡权限
     */
    public static boolean isCheckReadStorage(Context context) {
        if (SdkVersionUtils.isTIRAMISU()) { //适配Android13
            // On Android 13 or later, an app targeting 13 or higher passes with READ_MEDIA_IMAGES
            // or partial photo access. An app targeting lower needs both READ_MEDIA_IMAGES and
            // READ_EXTERNAL_STORAGE.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                return checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                        || checkPermission(context, READ_MEDIA_VISUAL_USER_SELECTED);
            } else {
                return checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                        && checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            // Below Android 13, either the write or the read storage grant is enough.
            return checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * The branches mirror isCheckReadStorage. For example, on a device below 13 this yields
     * {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, so callers report READ_EXTERNAL_STORAGE as
     * element 0.
     */
    public String[] getReadPermissionArray(Context context) {
        if (SdkVersionUtils.isTIRAMISU()) { //适配Android13
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE};
            }
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }


    // -----------------------------------------位置权限---------------------------------------
    /**
     * 检测权限：ACCESS_FINE_LOCATION,判断两个权限中任意一个权限即可
     * ACCESS_FINE_LOCATION：精准定位
     * ACCESS_COARSE_LOCATION ：模糊定位
     */
    public static boolean checkLocationPermission(Context c) {
        // Either precise or approximate location counts as granted.
        boolean isLocationCheck = checkPermission(c, Manifest.permission.ACCESS_FINE_LOCATION)
                || checkPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION);
        Rlog.d("checkPermission", "checkLocationPermission:" + isLocationCheck);
        return isLocationCheck;
    }

    // -----------------------------------------Notify通知权限---------------------------------------
    /**
     * 申请通知权限
     */
    public void checkAndGetNotifyPermission(FragmentActivity activity) {
        // The flow matches checkImageReadPermission, except the dialog text describes
        // notifications and its callback starts requestNotifyPermission.
        PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
        ArrayList<HashMap<String, String>> permissionArray = new ArrayList<>();
        HashMap<String, String> storagePermission = new HashMap<>();
        storagePermission.put("permissionName", "通知权限");
        storagePermission.put("permissionScene", "用于客服消息通知");
        permissionArray.add(storagePermission);
        Bundle args = permissionRequestDialog.getArgumentsBundle(permissionArray);
        permissionRequestDialog.setArguments(args);
        permissionRequestDialog.setCallback(() -> requestNotifyPermission(activity));

        // If notifications are already allowed, the callback hears POST_NOTIFICATIONS granted
        // without any dialog.
        if (checkNotifyPermission(activity)) {
            permissionCallback.permissionGranted(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            //判断是否弹窗
            permissionRequestDialog.show(activity.getSupportFragmentManager(), "PermissionRequestDialog");
        }
    }

    public static boolean checkNotifyPermission(Context context) {
        // From Android 13, notifications are a runtime permission checked like the others. Before
        // that, the check reads whether notifications are enabled for the app.
        boolean isAllowNotify = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? checkPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                : NotificationManagerCompat.from(context).areNotificationsEnabled();
        Rlog.d("checkPermission", "checkNotifyPermission:" + isAllowNotify);
        return isAllowNotify;
    }

    /**
     * 申请通知权限
     */
    private void requestNotifyPermission(FragmentActivity activity) {
        final String[] permissionsArray = new String[]{
                Manifest.permission.POST_NOTIFICATIONS
        };
        try {
            new PermissionsMgr(activity)
                    .request(permissionsArray)
                    .subscribe(d -> onNotifyPermissionResult(d));

        } catch (Exception | Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 申请通知权限结果回调
     */
    private void onNotifyPermissionResult(Boolean aBoolean) throws Exception {
        // The result maps directly to granted or refused for POST_NOTIFICATIONS. Nothing is
        // reported if the callback is null.
        if (permissionCallback != null) {
            if (aBoolean) {
                permissionCallback.permissionGranted(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                permissionCallback.permissionRefuse(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * 是否开启了读取手机状态权限
     */
    public static boolean checkReadPhoneStatePermission(Context context) {
        boolean isReadPhonePermission = checkPermission(context, Manifest.permission.READ_PHONE_STATE);
        Rlog.d("checkPermission", "checkReadPhoneStatePermission:" + isReadPhonePermission);
        return isReadPhonePermission;
    }


    /**
     * 检测并获取存储权限(写和读)
     */
    @SuppressLint("CheckResult")
    public void checkAndGetWRPermission(FragmentActivity activity, final String message) {
        final String[] permissionsArray;
        // The set of permissions depends on the device SDK level. On 33 or higher it is
        // {READ_MEDIA_IMAGES}, on 30 to 32 it is {READ_EXTERNAL_STORAGE}, and otherwise
        // {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}. Element 0 is the name later reported,
        // so below 30 the callback receives WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsArray = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionsArray = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            permissionsArray = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog();
        ArrayList<HashMap<String, String>> permissionArray = new ArrayList<>();
        HashMap<String, String> storagePermission = new HashMap<>();
        storagePermission.put("permissionName", "存储权限");
        storagePermission.put("permissionScene", "用于图片下载、发送、保存到相册、文件上传等场景");
        permissionArray.add(storagePermission);
        Bundle args = permissionRequestDialog.getArgumentsBundle(permissionArray);
        permissionRequestDialog.setArguments(args);
        permissionRequestDialog.setCallback(() -> requestWRPermission(activity, permissionsArray, message));
        // When the combined storage and all-files check passes, DialogPermissionUtil decides what
        // happens. It either shows the explanation dialog anyway, or runs its callback at once
        // without showing it. When the check fails, the dialog is always shown.
        if (checkWRPermission(activity)) {
            if (DialogPermissionUtil.isStorageUnderMAlreadyEmpower(activity)) {
                permissionRequestDialog.show(activity.getSupportFragmentManager(), "PermissionRequestDialog");
            } else {
                permissionRequestDialog.doCallbackImmediately();
            }
        } else {
            permissionRequestDialog.show(activity.getSupportFragmentManager(), "PermissionRequestDialog");
        }
    }


    /**
     * 申请存储权限
     */
    private void requestWRPermission(@NonNull FragmentActivity activity, final String[] permissionsArray, final String message) {
        // 适配Android13清空动画和截屏记录不需要存储权限
        if (checkTiramisuWRPer(activity)) {
            // On Android 13 or later, image or partial photo access skips the runtime request
            // entirely. permissionWRGranted still performs the all-files-access check.
            permissionWRGranted(activity, permissionsArray[0]);
            return;
        }
        try {
            new PermissionsMgr(activity)
                    .request(permissionsArray)
                    .subscribe(d -> onWRPermissionResult(activity, permissionsArray, message, d));
        } catch (Exception | Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 申请存储权限结果回调
     */
    private void onWRPermissionResult(@NonNull FragmentActivity activity,
                                      final String[] permissionsArray,
                                      final String message,
                                      Boolean aBoolean) throws Exception {
        // A false result is treated as granted if Android 13 image access is held. Otherwise the
        // refusal is reported, either directly or through the dialog.
        if (!aBoolean) {
            // Android13动画和截屏记录不需要存储权限
            if (checkTiramisuWRPer(activity)) {
                permissionWRGranted(activity, permissionsArray[0]);
            } else {
                // The explanation dialog shows only when a message is given and reports the
                // refusal on dismiss; otherwise the refuse callback fires immediately.
                if (!TextUtils.isEmpty(message)) {
                    openNoPermissionDialog(activity, message, permissionsArray[0]);
                } else if (permissionCallback != null) {
                    permissionCallback.permissionRefuse(permissionsArray[0]);
                }
            }
        } else {
            // The grant is recorded before the all-files step. That way it stays recorded even if
            // all-files access is then refused.
            DialogPermissionUtil.recordStorageGrantedPermission(activity);
            permissionWRGranted(activity, permissionsArray[0]);
        }
    }


    /**
     * 是否开启了读写存储卡权限
     */
    public static boolean checkWRPermission(Context context) {
        // All three grants are always evaluated, even when an earlier one is already true.
        boolean isWritePermission = checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isReadPermission = checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean isTiramisuWRPer = checkTiramisuWRPer(context);

        boolean isStorageCheck = isWritePermission || isReadPermission || isTiramisuWRPer;
        Rlog.d("checkPermission", "checkWRPermission:" + isStorageCheck);
        // R外部存储权限判断
        boolean isRExternalStorageManager = RStoragePermission.checkRExternalStorageManager();
        Rlog.d("checkPermission", "androidRFilePermission:" + isRExternalStorageManager);
        // Both parts must hold. For example, READ_EXTERNAL_STORAGE granted without all-files
        // access gives true and false, so the result is false.
        return isStorageCheck && isRExternalStorageManager;
    }

    /**
     * This is the same storage test as checkWRPermission but without the all-files-access
     * requirement. On Android 13 or later it also accepts READ_MEDIA_IMAGES, though not partial
     * photo access.
     */
    public static boolean checkWRPermissionWithoutCheckExternalStorage(Context context) {
        boolean isWritePermission = checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isReadPermission = checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean isReadImagePermission = false;
        //适配13,增加读取图片权限判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isReadImagePermission = checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
        }

        boolean isStorageCheck = isWritePermission || isReadPermission || isReadImagePermission;
        Rlog.d("checkPermission", "checkWRPermission:" + isStorageCheck);
        return isStorageCheck;
    }

    /**
     * 是否开启了Android13 写文件读写权限
     * 适配Android13清空动画和截屏记录不需要存储权限
     */
    public static boolean checkTiramisuWRPer(Context context) {
        // Below Android 13 this is always false, so the storage checks then rely on the classic
        // read and write grants.
        boolean isTiramisuWRPer = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            isTiramisuWRPer = checkPermission(context, Manifest.permission.READ_MEDIA_IMAGES) || checkPermission(context,READ_MEDIA_VISUAL_USER_SELECTED);
        }
        return isTiramisuWRPer;
    }

    private static boolean isMarshmallow() {
        // This always returns true, so checkPermission reduces to isGranted.
        return true;
    }

    public static boolean checkPermission(Context context, String permission) {
        // This is the single entry point all static checks use to test one permission.
        return !isMarshmallow() || isGranted(context, permission);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isGranted(Context context, String permission) {
        // A null context counts as not granted instead of throwing.
        if (context == null) {
            return false;
        }
        // The grant comes from the context's own checkSelfPermission for this app's process.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isRevoked(Context context, String permission) {
        if (context == null) {
            return false;
        }
        String appPackageName = context.getPackageName();
        return context.getPackageManager().isPermissionRevokedByPolicy(permission, appPackageName);
    }

    /**
     * This is set once by the constructor. Every result of this instance goes here, and most paths
     * skip reporting if it is null.
     */
    private PermissionCallback permissionCallback;

    /**
     * R版本权限管理
     */
    private void checkRStoragePermission(FragmentActivity activity, final String message) {
        try {
            // This requests all-files access. The answer is handed to onRStoragePermissionResult
            // with the permission name passed down as message.
            RStoragePermission rStoragePermission = new RStoragePermission(activity);
            rStoragePermission.requestRExternalStorageManager(granted -> {
                onRStoragePermissionResult(message, granted);
            });
        } catch (Exception | Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * The message argument carries a permission name here. It becomes the name reported to the
     * callback, and a refusal also shows a toast.
     */
    private void onRStoragePermissionResult(String message, boolean granted) {
        if (granted) {
            if (permissionCallback != null) {
                permissionCallback.permissionGranted(message);
            }
        } else {
            ToastHelper.show("请授予文件访问权限，否则无法使用该功能");
            if (permissionCallback != null) {
                permissionCallback.permissionRefuse(message);
            }
        }
    }

    /**
     * The dialog is dismissed before the refusal is reported. Any follow-up UI the callback opens
     * therefore starts with this dialog already closing.
     */
    private void onNoPermissionDismiss(final String permission, BaseDialog dialog, View view) {
        dialog.dismiss();
        if (permissionCallback != null) {
            permissionCallback.permissionRefuse(permission);
        }
    }

    /**
     * The message argument here is permissionsArray[0], so it ends up as the permission name the
     * callback receives. If all-files access is missing, the flow continues to
     * checkRStoragePermission instead of reporting a grant.
     */
    private void permissionWRGranted(FragmentActivity activity, final String message) {
        // R外部存储权限判断
        boolean isRExternalStorageManager = RStoragePermission.checkRExternalStorageManager();
        if (isRExternalStorageManager) {
            if (permissionCallback != null) {
                permissionCallback.permissionGranted(message);
            }
        } else {
            checkRStoragePermission(activity, message);
        }
    }

    /**
     * These static helpers run a given instance's private handlers. The result still goes to that
     * instance's callback.
     */
    public static void callRStorageResultLambda(PermissionMgr permissionMgr, String message, boolean granted) {
        permissionMgr.onRStoragePermissionResult(message, granted);
    }

    public static void callNoPermissionDismissLambda(PermissionMgr permissionMgr, String permission, BaseDialog dialog, View view) {
        permissionMgr.onNoPermissionDismiss(permission, dialog, view);
    }

    /**
     * The answer of the overlay (float window) permission request goes to the callback like the
     * runtime permissions do.
     */
    public static void onFloatWindowPermissionResult(PermissionMgr permissionMgr, Boolean granted) {
        // With no callback there is nobody to tell, so the result is dropped.
        if (permissionMgr.permissionCallback == null) {
            return;
        }
        // A null result counts as refused, the same as false.
        if (granted != null && granted) {
            permissionMgr.permissionCallback.permissionGranted(Manifest.permission.SYSTEM_ALERT_WINDOW);
        } else {
            permissionMgr.permissionCallback.permissionRefuse(Manifest.permission.SYSTEM_ALERT_WINDOW);
        }
    }

    public static void callStorageRequestLambda(PermissionMgr permissionMgr, FragmentActivity activity, String[] permissionsArray, String message) {
        permissionMgr.requestWRPermission(activity, permissionsArray, message);
    }

    public static void callImageReadRequestLambda(PermissionMgr permissionMgr, FragmentActivity activity) {
        permissionMgr.requestImageReadPermission(activity);
    }

    public static void callPermissionRequestLambda(PermissionMgr permissionMgr, FragmentActivity activity) {
        permissionMgr.requestNotifyPermission(activity);
    }

    /**
     * An exception from the handler is printed and swallowed here. The caller never sees it.
     */
    public static void callStorageResultLambda(PermissionMgr permissionMgr, FragmentActivity activity, String[] permissionsArray, String message, Boolean granted) {
        try {
            permissionMgr.onWRPermissionResult(activity, permissionsArray, message, granted);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * This runs the install-packages result handler. Its arguments are taken in a different order
     * from the handler's own parameters: message comes before permissionsArray.
     */
    public static void callPermissionResultLambda(PermissionMgr permissionMgr, FragmentActivity activity, String message, String[] permissionsArray, Boolean granted) {
        try {
            permissionMgr.onScanPackagesPermissionResult(activity, message, permissionsArray, granted);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }
}
