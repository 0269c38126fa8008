package com.baidu.bcpoem.picturelib.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Takes over the picker's permission check and request.
 */
public interface OnPermissionsInterceptListener {
    /**
     * The answer goes to call. hasPermissions is the synchronous check for the same array.
     */
    void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call);

    boolean hasPermissions(Fragment fragment, String[] permissionArray);
}
