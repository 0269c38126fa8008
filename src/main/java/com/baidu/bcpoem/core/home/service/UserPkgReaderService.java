/*
 * Started service that reads the user's installed packages through PkgHelper. A static isFinished
 * flag lets only one read start, because a later start returns early until onDestroy sets the flag
 * back to true. Binding is not supported.
 */
package com.baidu.bcpoem.core.home.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.core.home.helper.PkgHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

public class UserPkgReaderService extends Service {

    private static boolean isFinished = true;

    public UserPkgReaderService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isFinished = true;
        Rlog.d("UserPkgReader", "onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            Rlog.d("UserPkgReader", "onStartCommand " + isFinished);
            // A start while a read is running only returns the default start result and does not
            // launch a second read.
            if (!isFinished) {
                return super.onStartCommand(intent, flags, startId);
            }
            isFinished = false;
            // Fills SingletonHolder.application from this service's Application when it is not yet
            // set, before PkgHelper runs.
            if (null == SingletonHolder.application) {
                SingletonHolder.application = getApplication();
            }
            PkgHelper readerHelper = new PkgHelper();
            readerHelper.readUserInstalledPkgs(this);
        } catch (Exception | Error e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
