/*
 * Fragment with no UI that opens the system all-files access settings page for this app. When that
 * page returns, it reports the current grant state to the callback that RStoragePermission set.
 */
package com.baidu.bcpoem.basic.permission;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;


/**
 * r外部存储权限
 */
public class RStoragePermissionFragment extends Fragment {

    /**
     * The same value must go to startActivityForResult and be checked in onActivityResult; results
     * with any other request code are ignored.
     */
    public static final int REQUEST_CODE_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION = 768;

    private RStoragePermission.RStorageCallback rStorageCallback;

    public void setStorageCallback(RStoragePermission.RStorageCallback storageCallback) {
        this.rStorageCallback = storageCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not used. The grant state is read again, so the callback gets
        // true only if access is actually on.
        if (requestCode == REQUEST_CODE_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) {
            if (rStorageCallback != null) {
                rStorageCallback.onResult(RStoragePermission.checkRExternalStorageManager());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the stored callback across configuration changes.
        setRetainInstance(true);
    }

    public void requestRExternalStorageManager() {
        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI points the settings page at this app.
        intent.setData(Uri.parse(new StringBuilder("package:").append(getContext().getPackageName()).toString()));
        startActivityForResult(intent, REQUEST_CODE_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
    }

}
