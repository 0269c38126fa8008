package com.baidu.bcpoem.libcommon.bean;

import android.graphics.Bitmap;

/**
 * A loaded image with its outcome: error code 0 when the server gave the image (the bitmap is null
 * if it could not be decoded), -1 when the request failed.
 */
public class BitmapResult {
    /**
     * CODE_SUCCESS does not guarantee a bitmap, so check getBitmap for null too.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_REQUEST_FAILED = -1;

    /**
     * Both fields are final, so a result never changes after construction.
     */
    private final int errorCode;
    private final Bitmap bitmap;

    public BitmapResult(int errorCode, Bitmap bitmap) {
        this.errorCode = errorCode;
        this.bitmap = bitmap;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return "BitmapResult{errorCode=" + errorCode + ", bitmap=" + bitmap + "}";
    }
}
