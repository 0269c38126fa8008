/*
 * Background service that takes the crash text from the crash extra of each start intent and
 * passes it to StatisticsHelper.statisticsCrashInfo; it offers no binding.
 */
package com.baidu.bcpoem.basic.global;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * crash 上报
 */
public class CrashService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Rlog.e("CrashService", "开始上报crash日志");
        // A null intent or an empty extra skips the report, and the start result comes from the
        // Service default.
        if (intent != null) {
            String crash = intent.getStringExtra("crash");
            if (!TextUtils.isEmpty(crash)) {
                StatisticsHelper.statisticsCrashInfo(crash);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
