/*
 * Checks for and requests the all-files access permission on Android R and later. The constructor
 * finds or adds a fragment with no UI, tagged "RStoragePermission", in the activity.
 * requestRExternalStorageManager hands the callback to that fragment, which opens the settings
 * screen and reports the result from onActivityResult.
 */
package com.baidu.bcpoem.basic.permission;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Environment;

/**
 * r外部存储权限
 */
public class RStoragePermission {

    private RStoragePermissionFragment rStoragePermissionFragment;

    public RStoragePermission(Activity activity) {
        rStoragePermissionFragment = getRStoragePermissionFragment(activity);
    }

    public interface RStorageCallback {
        void onResult(boolean granted);
    }

    /**
     * 检查R文件读取权限是否获取
     */
    public static boolean checkRExternalStorageManager() {
        // Below R this permission does not exist, so it counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true;
        }
        return Environment.isExternalStorageManager();
    }

    private RStoragePermissionFragment findRStoragePermissionFragment(Activity activity) {
        return (RStoragePermissionFragment) activity.getFragmentManager().findFragmentByTag("RStoragePermission");
    }

    private RStoragePermissionFragment getRStoragePermissionFragment(Activity activity) {
        RStoragePermissionFragment rStoragePermissionFragment = findRStoragePermissionFragment(activity);
        boolean isNewInstance = rStoragePermissionFragment == null;
        if (isNewInstance) {
            rStoragePermissionFragment = new RStoragePermissionFragment();
            FragmentManager fragmentManager = activity.getFragmentManager();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state. executePendingTransactions attaches the fragment at once, so a request
            // made right after construction finds it attached.
            fragmentManager.beginTransaction().add(rStoragePermissionFragment, "RStoragePermission").commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return rStoragePermissionFragment;
    }

    /**
     * A null callback returns without making any request. Below R, or when access is already
     * granted, onResult(true) runs synchronously; otherwise the answer comes later through the
     * fragment. Each call replaces the callback stored by the one before.
     */
    public void requestRExternalStorageManager(RStorageCallback storageCallback) {
        if (storageCallback == null) {
            return;
        }
        rStoragePermissionFragment.setStorageCallback(storageCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !checkRExternalStorageManager()) {
            rStoragePermissionFragment.requestRExternalStorageManager();
        } else {
            storageCallback.onResult(true);
        }
    }

}
