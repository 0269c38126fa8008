package com.nortetec.base.uplog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nortetec.base.util.CommonUtils;

/**
 * The device's current network type, as the SDK's logs name it.
 */
public class NetWorkState {

    public static String getCurrentNetworkType() {
        // Without the application there is no Context to ask, so the type is "unknown" rather than
        // "none".
        if (CommonUtils.sApplication == null) {
            return "unknown";
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) CommonUtils.sApplication
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            // No active network, or one that is not connected, reports "none".
            if (info == null || !info.isConnected()) {
                return "none";
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "wifi";
                case ConnectivityManager.TYPE_MOBILE:
                    return "mobile";
                case ConnectivityManager.TYPE_ETHERNET:
                    return "ethernet";
                default:
                    // Other types, e.g. Bluetooth or VPN, report the platform's own type name.
                    return info.getTypeName();
            }
        } catch (Exception e) {
            return "unknown";
        }
    }
}
