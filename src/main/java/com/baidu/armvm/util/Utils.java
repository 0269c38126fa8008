/*
 * Static helpers around video playback: random strings, window brightness, prefixing H.264 frame
 * data with a four-byte start code, converting between an int and four bytes in either byte order,
 * and pruning or naming files in a log directory. Each method stands alone and none reads
 * sApplication. The file helpers swallow exceptions and fall back to a default result instead of
 * throwing.
 */
package com.baidu.armvm.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * 工具类
 */
public class Utils {

    /**
     * Four-byte start code; hasH264Heads compares against these same values and addH264Heads
     * copies them in front of a frame.
     */
    public static final byte[] H264_HEADS = {0, 0, 0, 1};

    public static Application sApplication;

    /**
     * 获取随机字符串
     *
     * @param strSource 可选字符
     * @param length    字符串长度。length<=0 或 strSource 为空时返回 null
     */
    public static String getRandomString(String strSource, int length) {
        // Characters are drawn independently with replacement, so they can repeat; for example
        // source "ab" with length 3 can give "bab". An empty source, or a length of zero or less,
        // yields null rather than an empty string.
        StringBuffer sb = null;
        String codes = null;
        if (!TextUtils.isEmpty(strSource) && length > 0) {
            codes = strSource;
            Random ran = new Random();
            sb = new StringBuffer();
            for (int i = 0; i < length; i++) {
                int index = ran.nextInt(codes.length());
                sb.append(codes.charAt(index));
            }
            return sb.toString();
        } else {
            return null;
        }
    }

    public static String getRandomString(int length) {
        return getRandomString("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", length);
    }


    /**
     * 设置屏幕亮度
     */
    public static void setAppScreenBrightness(final Window window, final float brightness) {
        if (null != window) {
            try {
                WindowManager.LayoutParams localLayoutParams;
                localLayoutParams = window.getAttributes();
                localLayoutParams.screenBrightness = brightness;
                window.setAttributes(localLayoutParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * 设置屏幕亮度
     */
    public static void setAppScreenBrightness(Context context, final float brightness) {
        // Contexts that are not an Activity are ignored; the window change is posted to that
        // Activity's UI thread, so it may happen after this method returns.
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        setAppScreenBrightness(((Activity) context).getWindow(), brightness);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 获取系统屏幕亮度
     */
    public static float getScreenBrightness(Context context) {
        // Returns -1 when context is null; otherwise the system brightness setting, or 125 when
        // that setting is missing.
        float defVal = -1f;
        if (null != context) {
            defVal = Settings.System.getFloat(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
        }
        return defVal;
    }

    /**
     * add H264 heads before each frame data.
     */
    public static byte[] addH264Heads(byte[] data) {
        // H264码流的start code是0x00,0x00,0x00,0x01，或者0x00,0x00,0x01
        // 此处数组为4位的start code
        if (data != null && data.length > 0 && !hasH264Heads(data)) {
            // Only arrays not already starting with 00 00 00 01 are copied into a new array four
            // bytes longer; null, empty and already prefixed arrays come back as the same
            // reference. Data starting with the three-byte code 00 00 01 does not match, so
            // {0,0,1,0x65} becomes {0,0,0,1,0,0,1,0x65}.
            byte[] dataWithHeads = new byte[data.length + H264_HEADS.length];
            System.arraycopy(H264_HEADS, 0, dataWithHeads, 0, H264_HEADS.length);
            System.arraycopy(data, 0, dataWithHeads, H264_HEADS.length, data.length);
            data = dataWithHeads;
        }
        return data;
    }

    /**
     * check the data has H264 heads or not
     */
    public static boolean hasH264Heads(byte[] data) {
        // Needs at least four bytes, and only the four-byte form counts as a start code.
        if (data != null && data.length > 3
                && data[0] == 0 && data[1] == 0 && data[2] == 0 && data[3] == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * int转换成byte[],从高位开始
     */
    public static byte[] int2BytesA(int value){
        // Big-endian: the lowest byte lands in index 3, so 0x01020304 gives {1, 2, 3, 4}.
        byte[] byteArray = new byte[4];
        for(int i = 4; i > 0; i --){
            int offset = (4 - i) * 8;
            byteArray[i - 1] = (byte)((value >> offset) & 0xFF);
        }
        return byteArray;
    }

    /**
     * int转换成byte[],从低位开始
     * 往高位转换
     */
    public static byte[] int2BytesB(int value){
        // Little-endian: the lowest byte lands in index 0, so 0x01020304 gives {4, 3, 2, 1}.
        byte[] byteArray = new byte[4];
        for(int i = 0; i < 4; i ++){
            int offset = i * 8;
            byteArray[i] = (byte)((value >> offset) & 0xFF);
        }
        return byteArray;
    }

    /**
     * byte[]转换成int,从高位开始
     */
    public static int bytes2IntBE(byte[] bytes) {
        // Reads only the first four bytes as big-endian, masking each with 0xFF so negative bytes
        // are not sign-extended; {1,2,3,4} gives 0x01020304. Shorter arrays give -1, and a null
        // array throws NullPointerException.
        if (bytes.length < 4) {
            return -1;
        }
        int b0 = bytes[0] & 0xFF;
        int b1 = bytes[1] & 0xFF;
        int b2 = bytes[2] & 0xFF;
        int b3 = bytes[3] & 0xFF;
        return (b0 << 24) | (b1 << 16) | (b2 << 8) | b3;
    }

    /**
     * 从低位开始
     * 往高位转换
     */
    public static int bytes2IntLE(byte[] bytes) {
        // Same length check as bytes2IntBE but little-endian: {4,3,2,1} gives 0x01020304, the
        // inverse of int2BytesB.
        if (bytes.length < 4) {
            return -1;
        }
        int b0 = bytes[0] & 0xFF;
        int b1 = bytes[1] & 0xFF;
        int b2 = bytes[2] & 0xFF;
        int b3 = bytes[3] & 0xFF;
        return (b3 << 24) | (b2 << 16) | (b1 << 8) | b0;
    }

    /**
     * delete file
     */
    public static boolean deleteFile(String path) {
        // Returns true whenever a non-empty path was given and File.delete did not throw, whatever
        // delete itself reported.
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                file.delete();
                return true;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;
    }


    public static void removeTimeoutFile(String path, long tiemoutMills) {
        // Deletes each directory entry last modified at least tiemoutMills ago; with a timeout of
        // 60000 a file touched 90 seconds ago is removed. Non-positive timeouts and non-directory
        // paths do nothing, and any exception ends the scan silently.
        if (!TextUtils.isEmpty(path) && tiemoutMills > 0) {
            try {
                File dir = new File(path);
                if (dir.isDirectory()) {
                    File[] files = dir.listFiles();
                    long curTime = System.currentTimeMillis();
                    for (int i = 0; i < files.length; i++) {
                        File file = files[i];
                        if (file.exists() && (curTime - file.lastModified()) >= tiemoutMills) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * get file name
     * 返回目录下最近lastModify的文件名，
     * 没有则生成 sw_yyyy-MM-dd.log
     */
    public static String getFileName(String path) {
        String name = null;
        if (!TextUtils.isEmpty(path)) {
            try {
                File dir = new File(path);
                if (dir.isDirectory()) {
                    File[] files = dir.listFiles();
                    if (null != files && files.length > 0) {
                        // Keeps the entry with the newest lastModified; the strict comparison
                        // keeps the earliest listed on ties, and entries reporting 0 are never
                        // chosen.
                        int index = -1;
                        long recentValue = 0;
                        long tmp;
                        for (int i = 0; i < files.length; i++) {
                            File file = files[i];
                            if (file.exists() && (tmp = file.lastModified()) > recentValue) {
                                recentValue = tmp;
                                index = i;
                            }
                        }

                        if (recentValue > 0 && index >= 0) {
                            name = files[index].getName();
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }

        // Empty, unreadable or missing directories fall back to sw_ plus the current date as
        // yyyy-MM-dd plus .log.
        if (TextUtils.isEmpty(name)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            name = new StringBuilder().append("sw_").append(format.format(new Date())).append(".log").toString();
        }
        return name;
    }
}
