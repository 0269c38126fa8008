package com.baidu.bcpoem.picturelib.interfaces;

/**
 * One answer of type T.
 */
public interface OnCallbackListener<T> {
    /**
     * OnPermissionDeniedListener uses it with Boolean: true once the permission is finally
     * granted.
     */
    void onCall(T data);
}
