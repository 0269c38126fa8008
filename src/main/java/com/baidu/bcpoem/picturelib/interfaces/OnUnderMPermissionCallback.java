package com.baidu.bcpoem.picturelib.interfaces;

/**
 * Told once the app may go on (the user agreed to the explanation shown before a request).
 */
public interface OnUnderMPermissionCallback {
    /**
     * Call it once the user has agreed; the picker then makes the actual permission request.
     */
    void onPermissionGranted();
}
