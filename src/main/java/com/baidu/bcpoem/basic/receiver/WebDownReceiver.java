/*
 * Installs APKs when DownloadManager broadcasts arrive. It matches each broadcast's download id to
 * a file path that setDownInfo registered beforehand, in a static map shared by all receiver
 * instances.
 */
package com.baidu.bcpoem.basic.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.bcpoem.basic.helper.ApkUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * web下载广播监听
 */
public class WebDownReceiver extends BroadcastReceiver {

    /**
     * 等待安装列表
     */
    private static Map<Long, String> sDownApkIdList = new HashMap<>();

    /**
     * 设置下载对象信息
     */
    public static void setDownInfo(long downId, String filePath) {
        // Registering the same id again replaces its path.
        sDownApkIdList.put(downId, filePath);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // -1 is the fallback when the extra is missing, and it matches only if -1 itself was
            // registered.
            long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (sDownApkIdList.containsKey(downId)) {
                try {
                    ApkUtils.installApk(sDownApkIdList.get(downId), context);
                    Rlog.d("web_down", sDownApkIdList.get(downId));
                    // The entry is removed only after installApk returns. If the install throws,
                    // the id stays registered, and a later broadcast with that id tries the
                    // install again.
                    sDownApkIdList.remove(downId);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                // This check runs only for registered ids, after the install attempt, and it only
                // writes a log line.
                if ("android.intent.action.DOWNLOAD_NOTIFICATION_CLICKED".equals(intent.getAction())) {
                    Rlog.d("web_down", "取消");
                }
            }
        }
    }
}
