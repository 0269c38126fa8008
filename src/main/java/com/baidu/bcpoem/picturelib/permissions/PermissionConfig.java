package com.baidu.bcpoem.picturelib.permissions;

import android.Manifest;
import android.os.Build;

/**
 * The permissions the picker asks for.
 */
public final class PermissionConfig {

    public static final String[] CAMERA = new String[]{Manifest.permission.CAMERA};

    public static final String[] WRITE_EXTERNAL_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] READ_MEDIA_IMAGES = new String[]{"android.permission.READ_MEDIA_IMAGES"};

    /**
     * Reading pictures: READ_MEDIA_IMAGES from Android 13, the storage permissions before.
     */
    public static String[] getReadPermissionArray() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? READ_MEDIA_IMAGES : WRITE_EXTERNAL_STORAGE;
    }
}
