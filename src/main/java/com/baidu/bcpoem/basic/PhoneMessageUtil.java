package com.baidu.bcpoem.basic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.UUID;

/**
 * Reads the phone's identity and environment (IMEI, CUID, MAC, IP, network, operator, screen,
 * memory) for request parameters and statistics. Values that need a permission are read once
 * {@link #install(Context)} runs after the permission is granted, and cached.
 */
public class PhoneMessageUtil {

    private static final String SP_NAME = "phone_message";
    private static final String KEY_CUID = "unique_cuid";

    /**
     * Cached once read; an empty value is read again on the next call.
     */
    private static String phoneImei;
    private static String uniqueCuid;

    /**
     * Reads and caches the values that need READ_PHONE_STATE; called once the permission is granted.
     */
    public static void install(Context context) {
        phoneImei = readImei(context.getApplicationContext());
        getUniqueCUID(context);
    }

    public static String getPhoneImei(Context context) {
        // An empty cache is read again on each call, so a value appears once the permission is
        // granted.
        if (TextUtils.isEmpty(phoneImei) && context != null) {
            phoneImei = readImei(context);
        }
        // Never returns null.
        return phoneImei == null ? "" : phoneImei;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String readImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // getDeviceId may return null; getPhoneImei turns that into "".
                return tm.getDeviceId();
            }
        } catch (Exception e) {
            // no permission or no telephony: the IMEI stays unknown
        }
        return "";
    }

    /**
     * A stable id of this install: the MD5 of the ANDROID_ID (a random UUID where there is none),
     * kept in preferences so it never changes.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueCUID(Context context) {
        // A null context returns the cached value, or "", without touching preferences.
        if (!TextUtils.isEmpty(uniqueCuid) || context == null) {
            return uniqueCuid == null ? "" : uniqueCuid;
        }
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // The stored value wins, so the id stays the same even if ANDROID_ID changes, and a random
        // fallback is made only once.
        String cuid = sp.getString(KEY_CUID, "");
        if (TextUtils.isEmpty(cuid)) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) {
                androidId = UUID.randomUUID().toString();
            }
            // Brand and model are hashed together with the id; the result is 32 lowercase hex
            // characters.
            cuid = md5(androidId + Build.BRAND + Build.MODEL);
            // apply() writes in the background; the static cache below answers until it is done.
            sp.edit().putString(KEY_CUID, cuid).apply();
        }
        uniqueCuid = cuid;
        return cuid;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0..255, so -1 prints as "ff" and not
                // "ffffffff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // On failure the input comes back unhashed.
            return text;
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    @SuppressLint("HardwareIds")
    public static String getPhoneMobileMAC(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the wlan0 interface is read.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                // If wlan0 gives no address, the search stops and WifiManager is asked instead.
                if (mac == null) break;
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Uppercase hex bytes joined by colons; six bytes give "XX:XX:XX:XX:XX:XX".
                    sb.append(String.format("%02X", b & 0xff));
                }
                return sb.toString();
            }
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                WifiInfo info = wifi.getConnectionInfo();
                if (info != null) return info.getMacAddress();
            }
        } catch (Exception e) {
            // no interface or no permission: the MAC stays unknown
        }
        return "";
    }

    /**
     * The first non-loopback IPv4 address of the phone's interfaces, or "" when there is none.
     */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // Loopback and IPv6 addresses are skipped; which address comes first depends
                    // on the order of the interfaces.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces readable
        }
        return "";
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "MOBILE" or "NONE".
     */
    @SuppressLint("MissingPermission")
    public static String getCurrentNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            // No active network, or one that is not connected, reads "NONE".
            if (info == null || !info.isConnected()) return "NONE";
            if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
            // Any other transport, such as Ethernet, is also reported as "MOBILE".
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "MOBILE";
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                // Mobile subtypes not listed here also read "MOBILE".
                default:
                    return "MOBILE";
            }
        } catch (Exception e) {
            return "NONE";
        }
    }

    /**
     * The SIM operator's name, or "" when there is no SIM.
     */
    public static String getPhoneSimOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String name = tm == null ? null : tm.getSimOperatorName();
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The screen size in pixels as "width*height".
     */
    public static String getMetrics(Activity activity) {
        if (activity == null) return "";
        DisplayMetrics dm = new DisplayMetrics();
        // Width and height follow the current orientation, so they swap when the screen turns.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * The phone's available and total memory in MB as "avail/total".
     */
    public static String getMemoryInfo() {
        // Until SingletonHolder.application is set, the Runtime fallback below is used.
        Context context = SingletonHolder.application;
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(info);
                // >> 20 divides bytes by 1,048,576, so 4,294,967,296 bytes become 4096.
                return (info.availMem >> 20) + "/" + (info.totalMem >> 20);
            }
        }
        Runtime rt = Runtime.getRuntime();
        // The fallback gives this process's free and maximum heap, not the phone's memory.
        return (rt.freeMemory() >> 20) + "/" + (rt.maxMemory() >> 20);
    }
}
