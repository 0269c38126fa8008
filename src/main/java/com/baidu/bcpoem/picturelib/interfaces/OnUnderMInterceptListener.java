package com.baidu.bcpoem.picturelib.interfaces;

/**
 * Lets the app explain a camera permission before the picker asks for it; the picker goes on when
 * the callback is told.
 */
public interface OnUnderMInterceptListener {
    /**
     * The picker waits until callback.onPermissionGranted is called. Not calling it leaves the
     * permission request unmade.
     */
    void disposePermission(OnUnderMPermissionCallback callback);
}
