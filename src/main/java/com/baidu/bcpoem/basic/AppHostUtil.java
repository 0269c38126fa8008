/*
 * Switches the app's server endpoints at runtime. setManualHost picks a preset for type 1 to 4,
 * writes it into AppBuildConfig and immediately pushes the API host to NetworkInitor. setHost
 * re-applies whatever hostAddress already holds.
 */
package com.baidu.bcpoem.basic;

import android.content.Context;

import com.baidu.bcpoem.basic.data.http.NetworkInitor;

/**
 * apk包的host切换
 */
public class AppHostUtil {
    public static void setManualHost(Context context, int type) {
        String host;
        String sjHost = null;
        String statisticsHost;
        // Any type other than 1 to 4, including 0, falls to the test preset, which is the only
        // branch that sets a non-null sjHost.
        switch (type) {
            case 1:
                host = "http://10.100.0.100";
                statisticsHost = "http://10.100.0.100";
                break;
            case 2:
                host = "https://api-standard.example";
                statisticsHost = "https://api-standard.example";
                break;
            case 3:
                host = "http://203.0.113.10:20080";
                statisticsHost = "http://203.0.113.10:20080";
                break;
            case 4:
                host = "https://play-host.example";
                sjHost = null;
                statisticsHost = "https://stats.example";
                break;
            default:
                host = "https://api-test.example";
                sjHost = "https://sj-test.example";
                statisticsHost = "https://stats-test.example";
                break;

        }

        AppBuildConfig.hostAddress = host;
        AppBuildConfig.sjHost = sjHost;
        // merchantId is cleared to null on every switch, whatever the type.
        AppBuildConfig.merchantId = null;
        AppBuildConfig.statisticsHost = statisticsHost;
        NetworkInitor.setBaseUrl(context, host);
    }

    public static void setHost(Context context) {
        NetworkInitor.setBaseUrl(context, AppBuildConfig.hostAddress);
    }
}
