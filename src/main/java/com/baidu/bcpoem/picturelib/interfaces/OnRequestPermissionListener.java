package com.baidu.bcpoem.picturelib.interfaces;

/**
 * The answer to a permission request.
 */
public interface OnRequestPermissionListener {
    /**
     * permissions is the array that was asked for, so the answer can be matched to it.
     */
    void onCall(String[] permissions, boolean isResult);
}
