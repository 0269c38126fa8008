package com.baidu.bcpoem.picturelib.permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

/**
 * Opens the app's page in the system settings, where the user can grant what was refused.
 */
public class PermissionUtil {

    /**
     * The settings page reports nothing about grants. When requestCode comes back to the fragment,
     * check the permissions again.
     */
    public static void goIntentSetting(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's name selects this app's page.
        intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivityForResult(intent, requestCode);
    }
}
