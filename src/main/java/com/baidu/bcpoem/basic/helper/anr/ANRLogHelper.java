/*
 * Reports application-not-responding errors and leftover log files to statistics. A lazily created
 * singleton holds the context set by init, which must run before the delayed startup report reads
 * preferences with it. That report waits on the main looper, moves to a thread pool, and loads the
 * stored set of unreported log paths. It then deletes other files in their directory and reports
 * each listed file that still exists.
 */
package com.baidu.bcpoem.basic.helper.anr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.PermissionUtil;
import com.github.anrwatchdog.ANRError;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import anrmonitor.AnrTraceFormatter;

public class ANRLogHelper {
    private static final String TAG = "ANRLogHelper";
    /**
     * Volatile so that the double-checked locking in instance hands other threads a fully
     * constructed object.
     */
    private static volatile ANRLogHelper sInstance;
    private Context appContext;

    public static ANRLogHelper instance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ANRLogHelper.class) {
            if (sInstance != null) {
                return sInstance;
            }
            sInstance = new ANRLogHelper();
        }
        return sInstance;
    }

    private ANRLogHelper() {
    }

    public ANRLogHelper init(Context context) {
        appContext = context;
        return this;
    }

    /**
     * The formatted trace goes in the second argument with the first left empty, the reverse of
     * reportLogFile, which passes the path first and leaves the message empty.
     */
    public void reportANRError(ANRError error) {
        String stackTraceString = "";
        String messageWithoutTitle = AnrTraceFormatter.format(error);
        StatisticsHelper.statisticsAnrError(stackTraceString, messageWithoutTitle);
    }

    public void reportLogsOnStartupDelayed(long delayMills) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RFThreadPool.runInPool(new Runnable() {
                    @Override
                    public void run() {
                        // The set may be null, and both helpers return early on null or empty.
                        // Cleanup runs before reporting, so only the listed files remain in the
                        // log directory.
                        Set<String> files = CCSPUtil.get(appContext, "anr_recent_unreported_log_files");
                        deleteUnusedFiles(checkUnusedFiles(files));
                        reportLogFiles(files);
                    }
                });
            }
        }, delayMills);
    }

    private void reportLogFiles(Set<String> logPaths) {
        if (logPaths == null || logPaths.size() == 0) {
            return;
        }
        for (String path : logPaths) {
            reportLogFile(path);
            try {
                // A 30 ms pause spaces out consecutive reports; an interrupt is only printed and
                // the loop continues.
                Thread.sleep(30);
            } catch (InterruptedException e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public void reportLogFile(String logPath) {
        File file = new File(logPath);
        if (!file.exists()) {
            return;
        }
        StatisticsHelper.statisticsAnrError(logPath, "");
    }

    /**
     * Returns null without storage permission or with no paths. The directory is taken from the
     * first listed path that exists, in set iteration order. Example: a set of {/logs/a.txt} with
     * a.txt and b.txt in that directory returns {/logs/b.txt}.
     */
    private Set<String> checkUnusedFiles(Set<String> logPath) {
        Set<String> unusedFiles = null;
        if (!PermissionUtil.canReadWriteSDCard(appContext)) {
            return unusedFiles;
        }
        if (logPath == null || logPath.size() == 0) {
            return unusedFiles;
        }
        File parentFile = null;
        for (String path : logPath) {
            File file = new File(path);
            if (file.exists()) {
                parentFile = file.getParentFile();
                break;
            }
        }
        if (parentFile == null || !parentFile.exists()) {
            return unusedFiles;
        }
        unusedFiles = new HashSet<>();
        File[] allFiles = parentFile.listFiles();
        boolean use;
        for (File file : allFiles) {
            String filePath = file.getAbsolutePath();
            use = false;
            for (String use2 : logPath) {
                // Matching is exact string equality with absolute paths, so a relative path in the
                // set never matches its file.
                if (!TextUtils.isEmpty(use2) && filePath.equals(use2)) {
                    use = true;
                    break;
                }
            }
            if (!use) {
                unusedFiles.add(filePath);
            }
        }
        return unusedFiles;
    }

    private void deleteUnusedFiles(Set<String> unusedFiles) {
        if (unusedFiles == null || unusedFiles.size() == 0) {
            return;
        }
        for (String path : unusedFiles) {
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
