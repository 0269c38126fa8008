/*
 * Holds process-wide SDK settings in static fields with plain getters and setters, plus stateless
 * helpers: 4-byte int conversions in both byte orders, a per-item encode type cache, window
 * brightness and camera permission calls on an Activity, JSON field extraction for the uuid,
 * clipboard content and cloud phone events, and file cleanup. All state is static and shared by
 * every caller; only the encode type cache is a concurrent map, and the other fields are read and
 * written without synchronization. sApplication must be assigned before getExternalStorageFilePath
 * can return a path.
 */
package com.nortetec.base.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.nortetec.base.SWDataSourceListener;

import java.io.File;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, in a form that fits the timeout
     * argument of removeTimeoutFile.
     */
    public static final long LOG_TIME_OUT = 24 * 60 * 60 * 1000;
    public static boolean enableKeyBoardSwitch = true;
    public static int sTestSkipStreamMode = 0;// 测试跳帧接口

    /**
     * Must be assigned before getExternalStorageFilePath is used; while it is null that method
     * returns null.
     */
    public static Application sApplication;
    private static boolean sForcePortrait;
    private static String sLogPath;
    private static String sUuid;

    public static final String SHARED_SDK_PARAMS = "com.nortetec.play.SharedSdkParams";
    public static final String KEY_REQUEST_ENCODE_TYPE_TIME = "keyRequestEncodeTypeTime";
    public static final String KEY_AUTO_ENCODE_TYPE = "autoEncodeType";
    public static final String KEY_ENCODE_TYPE = "keyEncodeType";

    /**
     * Encode type per item id, written by saveEncodeType and read by getEncodeType; being
     * concurrent, puts and gets from different threads need no extra locking.
     */
    private static ConcurrentHashMap<String, Integer> encodeMap = new ConcurrentHashMap<>();

    /**
     * Stays 0 until setProtocolMode is called.
     */
    private static int sProtocolMode = 0;

    public static final int VIDEO_DECODE_TYPE_H264 = 2;
    public static final int VIDEO_DECODE_TYPE_H265 = 10;

    /**
     * Starts at 1 until setH265StreamMode replaces it.
     */
    private static int h265StreamMode = 1;
    public static int h264MaxWidth = 0;
    public static int h264MaxHeight = 0;
    public static int h265MaxWidth = 0;
    public static int h265MaxHeight = 0;

    private static boolean sAllowDefaultVideoLevels = true;

    /**
     * 4个字节 低位在前 高位在后
     *
     * @param b 字节数组
     * @return 整数值，长度不足时返回 -1
     */
    public static int bytes2IntLE(byte[] b) {
        // Only the first four bytes are read, and extra bytes are ignored; a shorter array yields
        // -1. Example: {0x01, 0x02, 0x00, 0x00} gives 0x0201 = 513.
        if (b.length < 4) {
            return -1;
        }
        // Each byte is masked with 0xff so a negative byte adds no sign-extended high bits: (byte)
        // 0x80 contributes 0x80, not 0xFFFFFF80.
        return (b[0] & 0xff) | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16)
                | ((b[3] & 0xff) << 24);
    }

    /**
     * 4个字节 高位在前 低位在后
     *
     * @param a 整数值
     * @return 字节数组
     */
    public static byte[] int2BytesA(int a) {
        byte[] result = new byte[4];
        // Walks index from 4 down to 1 and writes the value shifted right by 8 * (4 - index) into
        // slot index - 1, so the lowest byte lands last. Example: 0x01020304 gives {0x01, 0x02,
        // 0x03, 0x04}.
        for (int index = 4; index > 0; index--) {

            result[index - 1] = (byte) ((a >> 8 * (4 - index)) & 0xFF);
        }
        return result;
    }

    /**
     * Little-endian counterpart of int2BytesA and inverse of bytes2IntLE: slot index gets the
     * value shifted right by 8 * index. Example: 0x01020304 gives {0x04, 0x03, 0x02, 0x01}.
     */
    public static byte[] int2BytesB(int a) {
        byte[] result = new byte[4];
        for (int index = 0; index < 4; index++) {
            result[index] = (byte) ((a >> 8 * (index)) & 0xFF);
        }
        return result;
    }

    /**
     * 4个字节 高位在前 低位在后
     *
     * @param b 字节数组
     * @return 整数值，长度不足时返回 -1
     */
    public static int bytes2IntBE(byte[] b) {
        if (b.length < 4) {
            return -1;
        }
        // Inverse of int2BytesA; & and << bind tighter than |, so each masked byte is placed
        // before the OR. Example: {0x00, 0x00, 0x01, 0x00} gives 256.
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8
                | b[3] & 0xff;
    }

    public static void setProtocolMode(int protocolMode) {
        sProtocolMode = protocolMode;
    }

    public static int getProtocolMode() {
        return sProtocolMode;
    }

    public static void saveEncodeType(String itemId, int encodeType) {
        // Null or empty ids never enter the map; a repeated id overwrites the earlier type.
        if (!TextUtils.isEmpty(itemId)) {
            encodeMap.put(itemId, encodeType);
        }
    }

    public static int getEncodeType(String itemId) {
        // -1 marks an id that is empty or was never saved.
        if (!TextUtils.isEmpty(itemId) && encodeMap.containsKey(itemId)) {
            return encodeMap.get(itemId);
        } else {
            return -1;
        }
    }

    public static float getScreenBrightness(Context context) {
        if (context != null) {
            // Reads the system-wide brightness setting and falls back to 125 when it cannot be
            // read as a float; a null context gives -1 instead.
            return Settings.System.getFloat(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, 125);
        } else {
            return -1f;
        }
    }

    public static void setAppScreenBrightness(final Context context, final float birghtessValue) {
        // Non-Activity contexts are ignored because only an Activity supplies a window. The change
        // is posted with runOnUiThread, so this call returns before it takes effect.
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        setAppScreenBrightness(((Activity) context).getWindow(),
                                birghtessValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public static void setAppScreenBrightness(Window window, float birghtessValue) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The value is written unchanged; Android reads 0 to 1 as dark to full brightness
                // and a negative value as the user's preferred level, and setAttributes is what
                // applies the change to the window.
                lp.screenBrightness = birghtessValue;
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void requestPermission(Activity activity, int requestCode) {
        if (activity != null) {
            // The toast and the request happen only while the camera permission is not granted;
            // the outcome arrives in the activity's permission result callback carrying
            // requestCode.
            if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(activity, "申请权限", Toast.LENGTH_SHORT).show();
                activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
            }
        }
    }


    public static String getExternalStorageFilePath() {
        if (sApplication != null) {
            String result = null;
            try {
                // getExternalFilesDir can return null, for example when external storage is
                // unavailable; the resulting exception is caught so the fixed fallback path below
                // is used.
                result = sApplication.getExternalFilesDir(null).getPath();
            } catch (Exception e) {
            }
            if (result == null && sApplication != null) {
                result = "/sdcard/Android/data/" + sApplication.getPackageName() + "/files/";
            }
            // The returned path always ends in '/', so callers can append a file name directly:
            // '/a/files' becomes '/a/files/'.
            if (result != null && !result.endsWith("/")) {
                result += "/";
            }
            return result;
        } else {
            return null;
        }
    }

    public static void setLogPath(String logPath) {
        sLogPath = logPath;
    }

    public static String getLogPath() {
        return sLogPath;
    }

    public static String getUUID() {
        return sUuid;
    }

    public static void setUUID(String uuid, boolean raw) {
        // raw stores the argument as-is, null included. Otherwise it must be JSON object text
        // whose 'uuid' field is taken, e.g. {"uuid":"abc"} stores abc; empty input, invalid JSON
        // or a missing field leave the previous value unchanged.
        if (raw) {
            sUuid = uuid;
        } else {
            if (!TextUtils.isEmpty(uuid)) {
                try {
                    JSONObject jsonObject = new JSONObject(uuid);
                    if (jsonObject.has("uuid")) {
                        sUuid = jsonObject.getString("uuid");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setForcePortrait(boolean force) {
        sForcePortrait = force;
    }

    public static boolean getForcePortrait() {
        return sForcePortrait;
    }

    public static void setH265StreamMode(int streamMode) {
        h265StreamMode = streamMode;
    }

    public static int getH265StreamMode() {
        return h265StreamMode;
    }

    public static boolean isAllowDefaultVideoLevels() {
        return sAllowDefaultVideoLevels;
    }

    public static void setAllowDefaultVideoLevels(boolean allow) {
        CommonUtils.sAllowDefaultVideoLevels = allow;
    }

    public static String parseClipper(String jsonStr) {
        // Returns the 'content' field of JSON object text, or null when the input is empty, not
        // valid JSON, or lacks that field.
        String clipper = null;
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                if (jsonObject.has("content")) {
                    clipper = jsonObject.getString("content");
                }
            } catch (JSONException e){
                e.printStackTrace();
            }
        }
        return clipper;
    }

    public static void handleCloudPhoneEvent(SWDataSourceListener dataSourceListener, String msg) {
        if (dataSourceListener != null && !TextUtils.isEmpty(msg)) {
            try {
                JSONObject evtObject = new JSONObject(msg);
                // Accepts both a wrapped message with fields under 'opData' and a flat one:
                // {"opData":{"evType":"phoneCall","phoneNumber":"123"}} and
                // {"evType":"phoneCall","phoneNumber":"123"} both call onTelphoneCall("123").
                JSONObject dataObject = evtObject;
                if (evtObject.has("opData")) {
                    dataObject = evtObject.getJSONObject("opData");
                }
                if (dataObject != null && dataObject.has("evType")) {
                    String evType = dataObject.getString("evType");
                    // Only 'phoneCall' reaches the listener, and only with a non-empty
                    // phoneNumber; any other evType is ignored.
                    switch (evType) {
                        case "phoneCall":
                            if (dataObject.has("phoneNumber")) {
                                String phoneNumber = dataObject.getString("phoneNumber");
                                if (!TextUtils.isEmpty(phoneNumber)) {
                                    dataSourceListener.onTelphoneCall(phoneNumber);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void removeFile(String filePath) {
        // Deletes a single path if present; the result of delete and any exception are ignored, so
        // the caller cannot tell whether the file is gone.
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e){
            }
        }
    }

    public static void removeTimeoutFile(String filePath, long timeout) {
        // An empty path or a timeout of 0 or less does nothing.
        if (!TextUtils.isEmpty(filePath) && timeout > 0) {
            try {
                File dirFile = new File(filePath);
                if (dirFile.isDirectory()) {
                    // Only direct children are checked, not nested contents; a child directory
                    // goes only if empty, since File.delete cannot remove a non-empty directory.
                    // With LOG_TIME_OUT, a file modified 25 hours ago is deleted and one from 23
                    // hours ago kept.
                    File[] files = dirFile.listFiles();
                    long currentTime = System.currentTimeMillis();
                    for (int index = 0; index < files.length; index ++) {
                        File file = files[index];
                        if (file.exists()) {
                            if (currentTime - file.lastModified() >= timeout) {
                                file.delete();
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public static String getRandomString(int length){
        // Each of the length characters is drawn uniformly from these 62 letters and digits by a
        // fresh Random; a length of 0 or less gives an empty string.
        String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random=new Random();
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<length;i++){
            int number=random.nextInt(str.length());
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
}
