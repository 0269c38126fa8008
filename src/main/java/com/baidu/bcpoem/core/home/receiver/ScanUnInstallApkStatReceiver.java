/*
 * Broadcast receiver that reports a failed scan of uninstalled APK files. It reads the
 * "recordApkPaths" string extra and, when present, logs it and sends it under the key "filepath"
 * as an "uninstallScanError" statistics event.
 */
package com.baidu.bcpoem.core.home.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * desc   : 扫描未安装的apk   广播接收
 */
public class ScanUnInstallApkStatReceiver extends BroadcastReceiver {
    public ScanUnInstallApkStatReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent data) {
        if (data != null) {
            String recordApkPaths = data.getStringExtra("recordApkPaths");
            // A null intent or a missing or empty extra sends nothing.
            if (!TextUtils.isEmpty(recordApkPaths)) {
                Rlog.d("ReaderUnInstallApk", "对未安装APK扫描奔溃上报 -- " + recordApkPaths);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("filepath", recordApkPaths);
                StatisticsHelper.statisticsStatInfo("uninstallScanError", jsonObject);
            }
        }
    }
}
