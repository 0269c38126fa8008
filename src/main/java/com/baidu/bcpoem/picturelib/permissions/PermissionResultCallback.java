package com.baidu.bcpoem.picturelib.permissions;

/**
 * The answer to PermissionChecker.requestPermissions.
 */
public interface PermissionResultCallback {
    /**
     * Called at once, with no dialog, when every permission is already held.
     */
    void onGranted();

    void onDenied();
}
