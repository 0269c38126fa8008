// Stand-in for the block monitor com.leonxtp.libblockmonitor.ANRManager, which no registry serves.
// Written from its caller (BcpOemSdk): a builder that takes the app context, logging switch, trace
// folder, timeouts and component lists, then start() watches the main thread with ANRWatchDog
// (com.github.anrwatchdog). A block longer than the normal timeout is written as a trace file
// into the trace folder and reported as kind 1 with its path; when no file can be written it is
// reported as kind 0 with the error. Service and receiver timeouts are kept but not watched apart.
package com.leonxtp.libblockmonitor;

import android.content.Context;
import android.util.Log;

import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import anrmonitor.AnrCallback;

public class ANRManager {
    private static final String TAG = "ANRManager";
    private static final ANRManager INSTANCE = new ANRManager();

    private Context appContext;
    private boolean loggingEnabled;
    private String tempANRLogSaveDir;
    private int normalANRTimeout = 5000;
    private int serviceANRTimeout = 20000;
    private int receiverANRTimeout = 10000;
    private String[] services = new String[0];
    private String[] receivers = new String[0];
    private AnrCallback callback;
    private ANRWatchDog watchDog;

    public static ANRManager instance() {
        return INSTANCE;
    }

    public ANRManager appContext(Context context) {
        this.appContext = context;
        return this;
    }

    public ANRManager loggingEnabled(boolean enabled) {
        this.loggingEnabled = enabled;
        return this;
    }

    public ANRManager tempANRLogSaveDir(String dir) {
        this.tempANRLogSaveDir = dir;
        return this;
    }

    public ANRManager normalANRTimeout(int timeout) {
        this.normalANRTimeout = timeout;
        return this;
    }

    public ANRManager serviceANRTimeout(int timeout) {
        this.serviceANRTimeout = timeout;
        return this;
    }

    public ANRManager services(String[] services) {
        this.services = services == null ? new String[0] : services;
        return this;
    }

    public ANRManager receiverANRTimeout(int timeout) {
        this.receiverANRTimeout = timeout;
        return this;
    }

    public ANRManager receivers(String[] receivers) {
        this.receivers = receivers == null ? new String[0] : receivers;
        return this;
    }

    public ANRManager callback(AnrCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Starts watching once; later calls keep the running watcher.
     */
    public synchronized void start() {
        if (watchDog != null) {
            return;
        }
        watchDog = new ANRWatchDog(normalANRTimeout)
                .setReportMainThreadOnly()
                .setANRListener(this::onBlocked);
        watchDog.start();
        if (loggingEnabled) {
            Log.d(TAG, "started, timeout=" + normalANRTimeout + "ms, services=" + services.length
                    + ", receivers=" + receivers.length);
        }
    }

    private void onBlocked(ANRError error) {
        if (loggingEnabled) {
            Log.e(TAG, "main thread blocked for " + error.duration + "ms", error);
        }
        if (callback == null) {
            return;
        }
        String path = writeTrace(error);
        if (path != null) {
            callback.onAppNotResponding(1, path, null);
        } else {
            callback.onAppNotResponding(0, null, error);
        }
    }

    /**
     * Writes the error with its thread stacks to "anr_<time>.txt" in the trace folder; null when
     * there is no folder or it cannot be written.
     */
    private String writeTrace(ANRError error) {
        if (tempANRLogSaveDir == null) {
            return null;
        }
        File dir = new File(tempANRLogSaveDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "anr_" + System.currentTimeMillis() + ".txt");
        try (PrintStream out = new PrintStream(new FileOutputStream(file))) {
            error.printStackTrace(out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
