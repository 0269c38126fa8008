package com.baidu.bcpoem.picturelib.interfaces;

import androidx.fragment.app.Fragment;

/**
 * Told when the user refused a permission; call answers true once it is granted after all.
 */
public interface OnPermissionDeniedListener {
    /**
     * The app answers through call, so it can wait for the user, for example on a settings page.
     */
    void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call);
}
