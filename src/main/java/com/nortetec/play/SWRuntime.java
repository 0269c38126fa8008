/*
 * Process-wide singleton that initialises the native runtime once and issues ids from native code.
 * The public init starts a background thread, sleeps SLEEP_TIME (10 ms) and then sets
 * mIisStartInitThread. The thread's private init configures logging, calls nativeInit, sets inited
 * to 1 and wakes any thread waiting in genId. genId blocks only while initialisation has been
 * started but has not finished.
 */
package com.nortetec.play;

import android.app.Application;
import android.text.TextUtils;

import com.baidu.armvm.log.SWLog;
import com.nortetec.base.uplog.StatisticsHelper;
import com.nortetec.base.util.CommonUtils;

import java.io.File;

public class SWRuntime {
    private static final String TAG = "SWRuntime-j";
    private static final long SLEEP_TIME = 10;
    private static SWRuntime instance = new SWRuntime();
    private byte[] lock = new byte[0];
    /**
     * Becomes 1 once the private init has completed and is never reset.
     */
    private int inited = 0;
    public static String sLogDir;

    private volatile boolean mIisStartInitThread = false;

    private SWRuntime() {
    }

    public int genId() {
        synchronized (lock) {
            // Waits only when an init thread was started and has not finished. If init was never
            // requested, the native id is returned at once. An interrupt ends the wait early,
            // re-sets the interrupt flag and still calls nativeGenId.
            while (mIisStartInitThread && inited == 0) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return nativeGenId();
        }
    }

    public synchronized void init(final android.app.Application application, final String context, final int loglevel,
                     final boolean isWriteLog, final String filepath) {
        SWLog.logMciInfo("init inited: " + inited + ", mIisStartInitThread: " + mIisStartInitThread);
        // Later calls return without doing anything once init has completed or its thread has been
        // started.
        if(inited == 1 || mIisStartInitThread) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonUtils.setLogPath(filepath);
                init(application, loglevel, isWriteLog, filepath);
            }
        }).start();
        try {
            Thread.sleep(SLEEP_TIME);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mIisStartInitThread = true;
    }


    private void init(Application application, int loglevel, boolean isWriteLog, String filepath) {
        synchronized (lock) {
            if(inited == 1) {
                return;
            }
            // When StatisticsHelper.getSrc() is non-empty, logging is forced to level 1 and
            // written to a file. A non-empty caller path is then replaced by
            // StatisticsHelper.getFilePath(), and a null path is filled in below.
            if (!TextUtils.isEmpty(StatisticsHelper.getSrc())) {
                if (!TextUtils.isEmpty(filepath)) {
                    filepath = StatisticsHelper.getFilePath();
                }
                loglevel = 1;
                isWriteLog = true;
            }
            if(isWriteLog) {
                try {
                    if(filepath == null) {
                        filepath = StatisticsHelper.getFilePath();
                    }
                    // Trims one trailing slash, for example "a/logs/" becomes "a/logs".
                    if(filepath.endsWith("/")) {
                        filepath = filepath.substring(0, filepath.length()-1);
                    }
                    File file = new File(filepath);
                    if(!file.exists()) {
                        file.mkdirs();
                    }
                    StatisticsHelper.removeTimeoutFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With file logging off, native code receives a null directory and sLogDir stays
                // null.
                filepath = null;
            }
            sLogDir = filepath;
            nativeInit(loglevel, filepath);
            SWLog.logInfo(TAG, String.format("SWPlay SDK version:%s-%s, so:%s", "2.25.0",
                    "release", nativeVersion()));
            // Marks completion before notifyAll, so threads woken in genId see inited == 1 and
            // leave their wait loop.
            inited = 1;
            lock.notifyAll();
        }
    }

    public static SWRuntime getInstance() {
        return instance;
    }

    private static native int nativeGenId();
    private static native void nativeInit(int loglevel, String lCacheDir);

    private static native String nativeVersion();
    public String getSoVersion() {
        return nativeVersion();
    }

}
