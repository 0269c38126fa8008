package com.baidu.bcpoem.picturelib.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Checks permissions and asks for them from a fragment; the fragment hands the system's answer
 * on to onRequestPermissionsResult.
 */
public class PermissionChecker {

    public static final int PERMISSION_REQUEST_CODE = 10086;
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    /**
     * Keyed by the fragment's class: a fragment the system recreates while its request is shown
     * gets the answer, and finds the callback; the old instance is let go with it.
     */
    private final Map<Class<?>, PermissionResultCallback> pending = new HashMap<>();

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when every permission is held.
     */
    public static boolean checkSelfPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!checkSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isCheckSelfPermission(Context context, String[] permissions) {
        return checkSelfPermission(context, permissions);
    }

    /**
     * True when the storage permissions are still to be asked for.
     */
    public static boolean isCheckWriteExternalStorage(Context context) {
        return !checkSelfPermission(context, PermissionConfig.getReadPermissionArray());
    }

    /**
     * True when the camera permission is still to be asked for.
     */
    public static boolean isCheckCamera(Context context) {
        return !checkSelfPermission(context, PermissionConfig.CAMERA);
    }

    public void requestPermissions(Fragment fragment, String[] permissions, PermissionResultCallback callback) {
        if (checkSelfPermission(fragment.requireContext(), permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        pending.put(fragment.getClass(), callback);
        fragment.requestPermissions(permissions, PERMISSION_REQUEST_CODE);
    }

    /**
     * Called by the fragment with the system's answer.
     */
    public void onRequestPermissionsResult(Fragment fragment, int requestCode, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        PermissionResultCallback callback = pending.remove(fragment.getClass());
        if (callback == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }
}
