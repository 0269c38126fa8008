/*
 * Holds process-wide playback settings as static fields with getters and setters, plus stateless
 * helpers for H.264 start codes, error-code checks, old log cleanup, hardware decoder lookup and
 * message encoding. SWViewDisplay reads getNoVideoDataTimeout and isFirstVideoReceive to schedule
 * its no-video check and decide when to stop it. Setters differ in units: setNoVideoDataTimeout
 * and setAdjustMouseCursorTime take seconds and store milliseconds, while the pause setters store
 * their arguments unchanged. Only videoChanged, isFirstVideoReceive and sTestHard2Test are
 * volatile, so writes to those are seen at once by other threads.
 */
package com.nortetec.play;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.baidu.armvm.log.SWLog;
import com.nortetec.base.SWPlayInfo;
import com.nortetec.base.util.CommonUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public final class Util extends CommonUtils {

    public static final String REQUEST_H264 = "requestH264";

    private static final String TAG = Util.class.getSimpleName();
    /**
     * Encode types understood by encodeMsg and decodeMsg; any other value makes both return null.
     */
    public static final int MSG_ENCODE_NON = 0;

    public static final int MSG_ENCODE_BASE64 = 1;

    /**
     * Lists both supported types in value order.
     */
    public static final Integer[] MSG_ENCODE_ARRAY = new Integer[]{MSG_ENCODE_NON, MSG_ENCODE_BASE64};

    /**
     * The four-byte H.264 Annex B start code, which hasH264Heads checks for and addH264Heads
     * prepends.
     */
    public static final byte[] H264_HEADS = new byte[]{0x00, 0x00, 0x00, 0x01};

    // adjust mouse step lens
    public static final int ADJUST_MOUSE_MIN = 3;

    // roller step
    private static int rollerStep = 50;

    // roller times
    private static int rollerNum = 3;

    // roller sleep times
    private static int rollerSleepTime = 25; // ms

    // adjust mouse time ms
    private static int adjustMouseCursorTime = 15000;

    // current video resolution
    private static int videoWidth = 0;
    /**
     * Like videoWidth, changed only through its setter, which raises videoChanged when the value
     * differs.
     */
    private static int videoHeight = 0;

    // video has changed
    private static volatile boolean videoChanged = false;

    // current video screen rotation
    private static int videoScreenRotation = 0;

    // adjust mouse time hover
    private static int adjustMouseHover = 0;

    // is first video receive
    private static volatile boolean isFirstVideoReceive = false;

    // no video data timeout
    public static long noVideoDataTimeout = 30 * 1000; // ms

    // ignore touch resolution
    public static boolean ignoreTouchResolution = false;

    // only for test
    public static volatile int sTestHard2Test = -1;

    //decode pause timeout ms,default is 50s
    private static long pauseTimeout = 50000;
    //channel pause start time
    private static long pauseTime = -1;
    //error report gap after pause timeout in cycles
    private static long pauseErrGap = 4000;
    //pro sdk handle not support video
    private static boolean sSdkHandleNotSupportVideo = true;

    /**
     * Rounds up for positive per: 10 items in groups of 3 gives (10 + 2) / 3 = 4. A per of 0
     * throws ArithmeticException, and a sum + per - 1 past Integer.MAX_VALUE wraps negative.
     */
    public static int ceilDivide(int sum, int per) {
        return (sum + per -1)/per;
    }

    /**
     * An interrupt ends the sleep early; the exception is printed, not thrown.
     */
    public static void sleep(long millisecond) {
        try {
            Thread.sleep(millisecond);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or empty input, and input already starting with the start code, come back as the same
     * array. Otherwise a new array is built: a 10-byte unit without the code becomes 14 bytes, the
     * first four being the start code.
     */
    public static byte[] addH264Heads(final byte[] data) {
        byte[] realData = data;
        if (null != realData && realData.length > 0 && !hasH264Heads(realData)) {
            SWLog.logMissingH264Heads();
            byte[] rtn = new byte[4 + realData.length];
            System.arraycopy(H264_HEADS, 0, rtn, 0, 4);
            System.arraycopy(realData, 0, rtn, 4, realData.length);
            realData = rtn;
        }
        return realData;
    }

    /**
     * Needs at least four bytes; the three-byte 00 00 01 form is not recognised, so addH264Heads
     * would prepend to it.
     */
    public static boolean hasH264Heads(final byte[] data) {
        return (null != data && data.length > 3 && data[0] == 0 && data[1] == 0 && data[2] == 0 && data[3] == 1);
    }

    /**
     * The flag is only raised here, never cleared; only setVideoChanged(false) clears it.
     */
    public static void setVideoWidth(int width) {
        if (videoWidth != width) {
            setVideoChanged(true);
        }
        videoWidth = width;
    }

    public static int getVideoWidth() {
        return videoWidth;
    }

    public static void setVideoHeight(int height) {
        if (videoHeight != height) {
            setVideoChanged(true);
        }
        videoHeight = height;
    }

    public static int getVideoHeight() {
        return videoHeight;
    }

    public static void setVideoChanged(boolean changed) {
        videoChanged = changed;
    }

    public static boolean isVideoChanged() {
        return videoChanged;
    }

    public static void setVideoScreenRotation(int screenRotation) {
        videoScreenRotation = screenRotation;
    }

    public static int getVideoScreenRotation() {
        return videoScreenRotation;
    }

    /**
     * Takes seconds and stores milliseconds: 15 gives 15000, the default.
     */
    public static void setAdjustMouseCursorTime(int secondTime) {
        adjustMouseCursorTime = secondTime * 1000; // convert s to ms
    }

    public static int getAdjustMouseCursorTime() {
        return adjustMouseCursorTime;
    }

    /**
     * Converts to decimal text first, so 2601 matches through the "26" prefix.
     */
    public static boolean checkIsNetworkError(int errCode) {
        return checkIsNetworkError(String.valueOf(errCode));
    }

    /**
     * Matches any code whose text starts with "26", plus three exact codes; a null string throws
     * NullPointerException.
     */
    public static boolean checkIsNetworkError(String errCode) {
        return errCode.startsWith("26") || errCode.equals("196628") ||
                errCode.equals("65539") || errCode.equals("65522");
    }

    /**
     * True only for a network error or 10014 when the first remote entry has a non-empty TCP
     * address and a port above 0; later entries are not checked. Example: 10014 with a first entry
     * holding an address and port 8000 returns true. Every false result is logged with the error
     * and the play info.
     */
    public static boolean checkSupportP2P2TcpP2P(int errCode, SWPlayInfo swInfo)  {
        String errCodeStr = String.valueOf(errCode);
        if (!TextUtils.isEmpty(errCodeStr) && null != swInfo) {
            // only for network errors or error code 10014
            if (checkIsNetworkError(errCode) || errCode == 10014) {
                try {
                    SWPlayInfo.WebrtcRemoteList[] remoteLists = swInfo.getWebrtcRemoteLists();
                    if (null != remoteLists && remoteLists.length > 0
                            && null != remoteLists[0] && !TextUtils.isEmpty(remoteLists[0].remoteTcpIp)
                            && remoteLists[0].remoteTcpPort > 0) {
                        return true;
                    }
                } catch (Exception e) {
                    SWLog.logException("checkSupportP2P2TcpP2P", e);
                }
            }
        }
        if (null != swInfo) {
            SWLog.logMciError("checkSupportP2P2TcpP2P: err=" + errCodeStr + "info=" + swInfo.toString());
        } else {
            SWLog.logMciError("checkSupportP2P2TcpP2P: err=" + errCodeStr + "info=null");
        }
        return false;
    }

    public static void setAdjustMouseHover(int hover) {
        adjustMouseHover = hover;
    }

    public static int getAdjustMouseHover() {
        return adjustMouseHover;
    }

    /**
     * Scans only files directly in the folder. Names must be a three-character prefix, then
     * year-month-day joined by dashes, then ".log"; other names are skipped. A non-numeric part
     * throws NumberFormatException out of the method, ending the scan.
     */
    public static void handlerFileOutOfDate(File inFile, int days) throws Exception {
        if (inFile == null || !inFile.isDirectory() || days <= 0) {
            return;
        }
        File[] files = inFile.listFiles();
        if (files == null || files.length <= 0) {
            return;
        }
        long nowMills = System.currentTimeMillis();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {// 只处理文件
                String name = files[i].getName();
                if (name != null && name.endsWith(".log")) {
                    String[] infos = name.substring(3).split("-");
                    if (infos != null && infos.length == 3) {
                        int year = Integer.valueOf(infos[0]);
                        int month = Integer.valueOf(infos[1]) - 1;
                        int day = Integer.valueOf(infos[2].substring(0, infos[2].length() - 4));
                        Calendar calendar = Calendar.getInstance();
                        // Calendar months start at 0, hence the minus one above; the day is taken
                        // from local midnight.
                        calendar.set(year, month, day, 0, 0, 0);

                        // 3600L keeps the product in long arithmetic: 7 days gives 604800000 ms,
                        // and a file dated more than that before now is deleted.
                        if (nowMills - calendar.getTimeInMillis() > days * 3600L * 24 * 1000) {
                            files[i].delete(); // delete the expired log file
                        }
                    }
                }
            }
        }
    }

    /**
     * Read by SWViewDisplay: while false, the no-video check keeps re-arming and can report a
     * timeout; once true, it stops.
     */
    public static boolean isFirstVideoReceive() {
        return isFirstVideoReceive;
    }

    public static void setIsFirstVideoReceive(boolean firstVideoReceive) {
        isFirstVideoReceive = firstVideoReceive;
    }

    /**
     * Takes seconds and stores milliseconds, the unit SWViewDisplay uses as a message delay: 30
     * gives 30000, the default.
     */
    public static void setNoVideoDataTimeout(long timeout) {
        noVideoDataTimeout = timeout * 1000; // convert seconds to ms
    }

    public static long getNoVideoDataTimeout() {
        return noVideoDataTimeout;
    }

    public static boolean isIgnoreTouchResolution() {
        return ignoreTouchResolution;
    }

    public static void setIgnoreTouchResolution(boolean ignore) {
        ignoreTouchResolution = ignore;
    }

    public static int getRollerStep() {
        return rollerStep;
    }

    public static void setRollerStep(int step) {
        rollerStep = step;
    }

    public static int getRollerNum() {
        return rollerNum;
    }

    public static void setRollerNum(int number) {
        rollerNum = number;
    }

    public static int getRollerSleepTime() {
        return rollerSleepTime;
    }

    public static void setRollerSleepTime(int sleepTime) {
        rollerSleepTime = sleepTime;
    }

    public static long getPauseTimeout() {
        return pauseTimeout;
    }

    /**
     * Unlike setNoVideoDataTimeout, the value is stored as given, in milliseconds.
     */
    public static void setPauseTimeout(long pauseTimeout) {
        Util.pauseTimeout = pauseTimeout;
    }

    public static long getPauseTime() {
        return pauseTime;
    }

    public static void setPauseTime(long pauseTime) {
        Util.pauseTime = pauseTime;
    }

    public static long getPauseErrGap() {
        return pauseErrGap;
    }

    public static void setPauseErrGap(long pauseErrGap) {
        Util.pauseErrGap = pauseErrGap;
    }

    /**
     * Returns true at the first decoder that lists the MIME type exactly, skipping encoders and
     * any codec whose name contains "google". Any exception while querying ends the search with
     * false.
     */
    private static boolean isSupportMediaCodecHardDecoder(final String mime) {
        try {
            // Get the number of codecs
            int numCodecs = MediaCodecList.getCodecCount();
            // Traverse each codec
            for (int i = 0; i < numCodecs; i++) {
                // Get the information of the i-th codec
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                if (codecInfo.isEncoder()) {
                    continue;
                }
                if (codecInfo.getName().contains("google")){//del sw codec
                    continue;
                }
                String[] types = codecInfo.getSupportedTypes();
                for (String type : types) {
                    if (type.equals(mime)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.d("checkomx", "isSupportMediaCodecHardDecoder error");
        }
        return false;
    }
    /**
     * "video/avc" is the MIME type for H.264.
     */
    public static boolean isUseHard() {
        return isSupportMediaCodecHardDecoder("video/avc");
    }

    public static boolean isSdkHandleNotSupportVideo() {
        return sSdkHandleNotSupportVideo;
    }

    public static void setSdkHandleNotSupportVideo(boolean handleMode) {
        Util.sSdkHandleNotSupportVideo = handleMode;
    }

    private static boolean useMouse = false;

    public static boolean isUseMouse() {
        return useMouse;
    }

    /**
     * Each call is logged.
     */
    public static void setUseMouse(boolean useMouse) {
        Util.useMouse = useMouse;
        Log.d(TAG, "setUseMouse useMouse = " + useMouse);
    }

    /**
     * Null or empty content, and any type other than the two supported ones, give null.
     * Base64.DEFAULT wraps long output into lines and ends it with a newline.
     */
    public static String encodeMsg(String content, int encodeType) {
        if (!TextUtils.isEmpty(content)) {
            if (encodeType == MSG_ENCODE_NON) {
                return content;
            } else if (encodeType == MSG_ENCODE_BASE64){
                try {
                    return Base64.encodeToString(content.getBytes("UTF-8"), Base64.DEFAULT);
                } catch (UnsupportedEncodingException e) {
                    SWLog.logException("encodeMsg", e);
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for null, non-String or empty content; an unknown type is also logged.
     * Base64.decode rejects bad input with IllegalArgumentException, which is caught and turned
     * into null; the decoded bytes are read with the platform default charset.
     */
    public static String decodeMsg(Object content, int encodeType) {
        if (null != content) {
            if (content instanceof String && !TextUtils.isEmpty((String) content)) {
                if (encodeType == MSG_ENCODE_NON) {
                    return (String) content;
                } else if (encodeType == MSG_ENCODE_BASE64) {
                    try {
                        return new String(Base64.decode((String) content, Base64.DEFAULT));
                    } catch (Exception e) {
                        SWLog.logException("decodeMsg", e);
                        return null;
                    }
                } else {
                    SWLog.logMciError("decodeMsg encryptType: " + encodeType + " is not support");
                }
            }
        }
        return null;
    }

    /**
     * Example: [1, 2, 3] gives "1,2,3"; an empty list gives "", and a null element appears as
     * "null".
     */
    public static String intList2String(List<Integer> lists) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < lists.size(); i++) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(lists.get(i));
        }
        return builder.toString();
    }

    /**
     * Accepts an optional sign followed by any mix of digits and dots: "-1.5" and ".5" match,
     * "1e3" does not. Order and count are not checked, so "1.2.3" and a bare sign also match; null
     * throws NullPointerException.
     */
    public static boolean isDoubleOrFloat(String str){
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }
}
