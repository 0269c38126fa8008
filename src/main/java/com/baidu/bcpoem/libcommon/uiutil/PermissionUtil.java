/*
 * Answers whether the app holds both shared-storage read and write permissions, and whether every
 * permission in a list is granted and not ignored by its app-op check.
 */
package com.baidu.bcpoem.libcommon.uiutil;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.AppOpsManagerCompat;

import java.util.List;

import androidx.core.content.ContextCompat;

public class PermissionUtil
{

    /**
     * 检查sdcard的读写
     */
    public static boolean canReadWriteSDCard(Context context) {
        int sreadPer = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int swritePer = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both permissions must be granted; either one missing gives false.
        if (PackageManager.PERMISSION_GRANTED == sreadPer
                && PackageManager.PERMISSION_GRANTED == swritePer) {
            return true;
        }
        return false;
    }

    public static boolean hasPermission(Context context, List<String> permissions)
    {
        // An empty list yields true; a null list throws.
        for (String p : permissions)
        {
            //determine the true permission
            final String op = AppOpsManagerCompat.permissionToOp(p);
            // A permission with no app-op is skipped entirely, without even the runtime grant
            // check below.
            if (TextUtils.isEmpty(op))
            {
                continue;
            }
            // noteProxyOp records the operation for this package; only MODE_IGNORED fails here,
            // other modes go on to the grant check.
            int result = AppOpsManagerCompat.noteProxyOp(context, op,
                    context.getPackageName());
            if (result == AppOpsManagerCompat.MODE_IGNORED)
            {
                return false;
            }
            // 再次检查权限是否已授予
            result = ContextCompat.checkSelfPermission(context, p);
            if (result != PackageManager.PERMISSION_GRANTED)
            {
                return false;
            }
        }
        return true;
    }
}
