package com.baidu.bcpoem.base.utils;

import android.content.Context;

import java.io.File;

/**
 * Paths of the app's log and report files, in the app's external files folder ("log"), or its
 * internal files folder when no external storage is mounted.
 */
public class LocationUtils {

    /**
     * volatile lets the double-checked creation in getInstance hand out only a fully built
     * instance.
     */
    private static volatile LocationUtils instance;
    private final File logDir;

    private LocationUtils(Context context) {
        // This is null when external storage is unavailable, hence the internal fallback.
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        // The result is ignored. If the folder cannot be made, writes to these paths fail later,
        // not this constructor.
        dir.mkdirs();
        logDir = dir;
    }

    public static LocationUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationUtils.class) {
                if (instance == null) {
                    // The application context is kept so no activity is held. The first caller
                    // fixes the folder for the whole process.
                    instance = new LocationUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Line switch delay tests.
     */
    public String getThreeLineSwitchPath() {
        return new File(logDir, "three_line_switch.txt").getAbsolutePath();
    }

    /**
     * The user's trail of pages.
     */
    public String getBuriedPointPath() {
        return new File(logDir, "buried_point.txt").getAbsolutePath();
    }

    /**
     * Network delay reports that could not be sent yet.
     */
    public String getNetworkDelayReportPath() {
        return new File(logDir, "network_delay_report.txt").getAbsolutePath();
    }
}
