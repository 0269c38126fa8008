/*
 * Keeps a flag per permission, for devices at or below API 23, in MMKVUtils storage under the
 * permission name plus "_sign"; it covers camera and read-external-storage. The record methods set
 * the flag only on those versions and only with a non-null context. The two
 * ...UnderMAlreadyEmpower checks read the flag back, and on newer versions nothing is stored and
 * both checks return false.
 */
package com.baidu.bcpoem.basic;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * 权限相关
 *
 */
public class DialogPermissionUtil {
    private static final String TAG = "DialogPermissionUtil";
    private static final String PERMISSION_SIGN = "_sign";

    private static String getPermissionSign(String permissionStr) {
        Rlog.d(TAG, "getPermissionSign permissionStr " + permissionStr);
        return permissionStr + PERMISSION_SIGN;
    }

    /**
     * 判断6.0及以下手机是否已经授予权限
     */
    private static boolean isUnderMAlreadyEmpower(Context context, String permissionStr) {
        if (context == null) {
            return false;
        }
        // Outcome by case: a null context gives false; API ≤ 23 with the flag recorded gives
        // false; API ≤ 23 without the flag gives true; above API 23 the result is always false. So
        // the check is true only before the first record call on such a device.
        if (isSdkVersionUnderM() && MMKVUtils.getBoolean(DialogPermissionUtil.getPermissionSign(permissionStr), false)) {
            return false;
        }
        return isSdkVersionUnderM();
    }

    private static void recordGrantedPermission(Context context, String permissionStr) {
        Rlog.d(TAG, "getPermissionSign recordGrantedPermission " + permissionStr);
        if (isSdkVersionUnderM() && context != null) {
            MMKVUtils.putBoolean(DialogPermissionUtil.getPermissionSign(permissionStr), true);
        }
    }

    private static String getCameraPermissionStr() {
        return Manifest.permission.CAMERA;
    }

    private static String getReadPermissionStr() {
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    /**
     * 判断6.0及以下手机是否申请过相机权限
     */
    public static boolean isCameraUnderMAlreadyEmpower(Context context) {
        return isUnderMAlreadyEmpower(context, getCameraPermissionStr());
    }

    private static boolean isSdkVersionUnderM() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M;
    }

    /**
     * 判断6.0及以下手机是否申请过存储权限
     */
    public static boolean isStorageUnderMAlreadyEmpower(Context context) {
        return isUnderMAlreadyEmpower(context, getReadPermissionStr());
    }

    /**
     * 记录6.0及以下手机已授予相机权限
     */
    public static void recordCameraGrantedPermission(Context context) {
        recordGrantedPermission(context, getCameraPermissionStr());
    }

    /**
     * 记录6.0及以下手机已授予存储权限
     */
    public static void recordStorageGrantedPermission(Context context) {
        recordGrantedPermission(context, getReadPermissionStr());
    }

}
