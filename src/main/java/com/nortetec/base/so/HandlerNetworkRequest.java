/*
 * Downloads, verifies and loads native libraries for two protocols, MCI over TCP and WebRTC, with
 * each library fetched as a zip when the server reports a newer one. The public checkLib records
 * its inputs and starts a worker HandlerThread. The private checkLib then builds a signed,
 * encrypted request and posts it to that thread. The thread POSTs the request;
 * handlerCheckLibResult compares the server MD5 with the one saved in SharedPreferences and either
 * loads the local .so or downloads, verifies and unzips a new one before startInit calls
 * System.load. When both protocols are requested, MCI is loaded first and the same chain then
 * repeats for WebRTC, with every outcome reported through mListener.initCallBack, where 0 means
 * success.
 */
package com.nortetec.base.so;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.armvm.log.SWLog;
import com.nortetec.base.PlayInitListener;
import com.nortetec.base.http.SSRFCheckUtil;
import com.nortetec.base.log.CommonErrCode;
import com.nortetec.base.util.EncryDES;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance state such as mCurrentType, mDlUrl and mExpectedMd5 is set by one step and read by the
 * next step on the worker thread, so only one check chain should run on an instance at a time.
 */
public class HandlerNetworkRequest {
    private static final String TAG = "HandlerNetworkRequest";
    /**
     * These four values go, together with the encrypted bodyParams, into the sorted parameter map
     * that the private checkLib joins into the POST body.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";
    private static final String NONCE = "123";
    private static final String AUTH_VER = "2";
    private static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    private static final int CODE_DOWNLOAD_ERROR = 0;
    /**
     * Read buffer for the zip download: 20 * 1024 = 20480 bytes per read call.
     */
    private static final int BUFFER_SIZE = 20 * 1024;
    /**
     * In milliseconds; used for both the connect timeout and the read timeout of every request.
     */
    private static final int TIME_OUT = 20000;
    /**
     * Message codes handled by mHandlerDownload; both are run on mHanlerThrad, never on the
     * caller's thread.
     */
    private static final int HANDLER_CHECK_LIB = 1;
    private static final int HANDLER_DOWNLOAD_LIB = 2;
    /**
     * The loop in checkLib(String, String) counts down from this value, so a request is tried 3
     * times in a row with no pause between tries.
     */
    private static final int RETRY_COUNT = 3;
    /**
     * Pause in milliseconds before retrying with the 32-bit library after a 64-bit load fails.
     */
    private static final long LOAD_SO_SLEEP_TIME = 200;
    private PlayInitListener mListener;
    /**
     * Form-encoded body built by the private checkLib and read by the HANDLER_CHECK_LIB message.
     */
    private String mArgs;
    /**
     * Full check URL: the host plus CHECK_LIB_URL_PATH plus the dc and sc query values.
     */
    private String mHostUrl;

    /**
     * Sent as originType; which one is chosen depends on mCurrentType, mOnlySupportHD and
     * mUsing64BitLib, unless sOriginType overrides it.
     */
    private static final String ORIGIN_TYPE32 = "132";
    private static final String ORIGIN_TYPE64 = "164";
    private static final String ORIGIN_HD_TYPE32 = "232";
    private static final String ORIGIN_HD_TYPE64 = "264";
    public static final String ORIGIN_WEBRTC_TYPE32 = "332";
    public static final String ORIGIN_WEBRTC_TYPE64 = "364";
    private static final String CHECK_LIB_URL_PATH = "/command/control/checkControlSo.html";
    /**
     * The .so names must match what upZipFile writes (the prefix it searches for plus ".so"), or
     * startInit would load a path that was never extracted.
     */
    private static final String MCI_LIB_ZIP = "libmci.zip";
    private static final String MCI_LIB_SO = "libmci.so";
    private static final String WEBRTC_LIB_ZIP = "libwebrtc.zip";
    private static final String WEBRTC_LIB_SO = "libjingle_peerconnection_mci_so.so";

    /**
     * Passed to Context.getDir, so both zips and both .so files live in one app-private directory.
     */
    private static final String RED_FINGER_LIB_PATH = "mciSdk";
    /**
     * Stores the MD5 of the last zip that passed verification, one key per protocol;
     * handlerCheckLibResult compares it with the server's value.
     */
    private static final String RED_FINGER_SP_NAME = "com.nortetec.base.so.HandlerNetworkRequest.params";
    private static final String RED_FINGER_SP_LIB_MCI_MD5 = "libMD5";
    private static final String RED_FINGER_SP_LIB_WEBRTC_MD5 = "libWebrtcMD5";

    /**
     * Zip URL taken from the check response; null when the response has no zipAddress, which the
     * download message reports as -10.
     */
    private String mDlUrl;
    /**
     * MD5 that the server returned in resultInfo; the downloaded zip must match it, ignoring case,
     * before it is unzipped.
     */
    private String mExpectedMd5;
    // 保存so的对象
    private File mLibMCIZipFile;
    private File mLibMciSoFile;
    private File mLibWebrtcZipFile;
    private File mLibWebrtcSoFile;

    private Context mContext;

    /**
     * Created anew on each public checkLib call and stopped only by release.
     */
    private HandlerThread mHanlerThrad;
    private Handler mHandlerDownload;
    /**
     * Values accepted by the public checkLib; with PROTOCOL_TYPE_TCP_WEBRTC the MCI library is
     * handled first and WebRTC second.
     */
    public static final int PROTOCOL_TYPE_ONLY_TCP = 1;
    public static final int PROTOCOL_TYPE_ONLY_WEBRTC = 2;
    public static final int PROTOCOL_TYPE_TCP_WEBRTC = 3;
    private int mProtocolType;

    // 当前类型：1:MCI TCP协议  2:WEBRTC协议
    private int mCurrentType;
    // 是否使用64位的so库:true 使用 false不使用
    private Boolean mUsing64BitLib;
    // 当前上传的渠道包是否只支持高清视频
    private boolean mOnlySupportHD;

    /**
     * Static, so they are shared by every instance in the process: once set, later checkLib calls
     * for that protocol return "Already initialized!" without any network work.
     */
    private static boolean isMciLoadSoSuccesses = false;
    private static boolean isWebrtcLoadSoSuccesses = false;

    // 默认值：-1， 用户设置sdk传哪个originType
    private static int sOriginType = -1;

    /**
     * Runs on the worker thread. It POSTs args to uri and hands the body of a 200 response to
     * handlerCheckLibResult. Otherwise it keeps the message of the last failed try and reports it
     * once all tries are used, or at once if the URL fails SSRFCheckUtil.
     */
    private void checkLib(final String uri, final String args) {
        String result = null;
        if (!SSRFCheckUtil.checkValidUrl(uri)) {
            result = "check so lib hostUrl：" + uri + " is not allowed by SSRF.";
        } else {
            // A non-200 response does not end the loop, so it is retried just like an exception;
            // only a 200 returns early.
            for (int i = RETRY_COUNT; i > 0; i--) {
                HttpURLConnection conn = null;
                OutputStream outStream = null;
                try {
                    URL url = new URL(uri);
                    conn = (HttpURLConnection) url.openConnection();
                    // Redirects are not followed, so a 3xx response surfaces as its own code and
                    // reaches the non-200 branch.
                    conn.setInstanceFollowRedirects(false);
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(TIME_OUT);
                    conn.setReadTimeout(TIME_OUT);
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    outStream = conn.getOutputStream();
                    outStream.write(args.getBytes("UTF-8"));
                    outStream.flush();
                    outStream.close();
                    int errCode = conn.getResponseCode();
                    // HttpURLConnection.getInputStream throws for status codes of 400 and above,
                    // so those cases land in the catch as -4 rather than in the errCode branch.
                    InputStream is = conn.getInputStream();
                    String resultStr = stream2String(is);
                    if (errCode == 200) {
                        // The return skips the failure callback below; from here
                        // handlerCheckLibResult owns all reporting for this round.
                        handlerCheckLibResult(resultStr);
                        return;
                    } else {
                        result = "errCode：" + errCode + ", info: " + resultStr;
                    }
                } catch (Exception e) {
                    // 返回-4 网络相关异常
                    e.printStackTrace();
                    result = "errCode：-4, type: " + mCurrentType + ", info: " + e.getMessage();
                }
            }
        }

        // Reached only after all tries failed or the URL was rejected, so result always holds the
        // latest reason.
        if (mListener != null) {
            mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
        }
    }

    /**
     * Returns null when the key is missing or is not readable as a string.
     */
    private String getZipUrl(JSONObject obj) {
        String url = null;
        try {
            if (obj.has("zipAddress")) {
                url = obj.getString("zipAddress");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * Decides whether the local .so can be reused. It reuses it only when the MD5 saved for the
     * current protocol equals the server's resultInfo and the .so file exists. In every other case
     * it records the zip URL and expected MD5 and posts a download.
     */
    private void handlerCheckLibResult(String resultStr) {
        String result;
        try {
            JSONObject obj = new JSONObject(resultStr);
            // A missing resultCode, or any value other than 0, is reported as -12 with the raw
            // response attached.
            if (obj.has("resultCode") && obj.getInt("resultCode") == 0) {
                String libMd5 = obj.getString("resultInfo");
                // 本地保存的MD5，用于判读so库是否是最新的
                SharedPreferences prefs = mContext.getSharedPreferences(RED_FINGER_SP_NAME, Context.MODE_PRIVATE);
                // Starts empty so that a protocol with no saved MD5, or an mCurrentType other than
                // 1 or 2, never matches and always leads to a download.
                String libMd5Local = "";
                boolean isLibExist = false;
                if (mCurrentType == 1) {
                    libMd5Local = prefs.getString(RED_FINGER_SP_LIB_MCI_MD5, libMd5Local);
                    if (mLibMciSoFile.exists() && mLibMciSoFile.isFile()) {
                        isLibExist = true;
                    }
                } else if (mCurrentType == 2){
                    libMd5Local = prefs.getString(RED_FINGER_SP_LIB_WEBRTC_MD5, libMd5Local);
                    if (mLibWebrtcSoFile.exists() && mLibWebrtcSoFile.isFile()) {
                        isLibExist = true;
                    }
                }

                // Both conditions are needed: a matching MD5 with a deleted .so (startInit deletes
                // it on load failure) still forces a new download.
                if (libMd5Local.equals(libMd5) && isLibExist) {
                    startInit();
                } else {
                    mDlUrl = getZipUrl(obj);
                    mExpectedMd5 = libMd5;
                    // The download is queued as a separate message rather than run inline, so it
                    // runs after the current message returns, on the same worker thread.
                    mHandlerDownload.sendEmptyMessage(HANDLER_DOWNLOAD_LIB);
                }
            } else {
                result = "errCode：-12" + ", type: " + mCurrentType + ", info: " + resultStr;
                if (mListener != null) {
                    mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
                }
            }
        } catch (JSONException e) {
            //返回-5 数据格式错误
            e.printStackTrace();
            result = "errCode：-5, type: " + mCurrentType + ", info: " + e.getMessage();
            if (mListener != null) {
                mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
            }
        }
    }

    /**
     * Called after the zip is written. It checks the zip's MD5 against mExpectedMd5, saves that
     * MD5, extracts the .so next to the target path and loads it. A failed check already reported
     * inside isExpectedMd5 returns without a second callback.
     */
    private void handlerDownload() {
        SharedPreferences preferences = mContext.getSharedPreferences(RED_FINGER_SP_NAME, Context.MODE_PRIVATE);
        if(mCurrentType == 1) {
            String libMd5New = EncryDES.getMd5(mLibMCIZipFile, "MD5");
            if (!isExpectedMd5(libMd5New, mLibMCIZipFile)) {
                return;
            }
            // The saved value is the zip's MD5, the same kind of value the server sends in
            // resultInfo, so the next check can compare them directly.
            preferences.edit().putString(RED_FINGER_SP_LIB_MCI_MD5, libMd5New).apply();

            // getParent is the mciSdk directory, and upZipFile names its output after the same
            // prefix, so the file lands at mLibMciSoFile.
            if (upZipFile(mLibMCIZipFile, mLibMciSoFile.getParent())) {
                startInit();
                return;
            }
        } else {
            String libMd5New = EncryDES.getMd5(mLibWebrtcZipFile, "MD5");
            if (!isExpectedMd5(libMd5New, mLibWebrtcZipFile)) {
                return;
            }
            preferences.edit().putString(RED_FINGER_SP_LIB_WEBRTC_MD5, libMd5New).apply();
            if (upZipFile(mLibWebrtcZipFile, mLibWebrtcSoFile.getParent())) {
                startInit();
                return;
            }
        }
        //这是解压失败了
        String result = "errCode：-9, type: " + mCurrentType + ", info: 解压更新包失败!";
        if (mListener != null) {
            mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
        }
    }

    /**
     * Returns true only for a non-null expected MD5 equal to md5 ignoring case; a null md5 from
     * EncryDES.getMd5 therefore counts as a mismatch.
     */
    private boolean isExpectedMd5(String md5, File zipFile) {
        if (mExpectedMd5 != null && mExpectedMd5.equalsIgnoreCase(md5)) {
            return true;
        }
        // The rejected zip is removed so a later attempt starts from a fresh download.
        zipFile.delete();
        String result = "type: " + mCurrentType + ", info: 更新包校验失败!";
        if (mListener != null) {
            mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
        }
        return false;
    }

    /**
     * Joins entries as key=value pairs separated by "&", in key order from the TreeMap. For the
     * request map this gives appkey, auth_ver, bodyParams, nonce, s, since uppercase P sorts after
     * the lowercase letters but the keys differ earlier. An empty map gives an empty string.
     */
    private String map2String(TreeMap<String, String> treeMap) {
        if (treeMap == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = treeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> entry = it.next();
            sb.append(entry.getKey()).append("=").append(entry.getValue());
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Joins all lines with their line breaks removed, which is enough for the JSON responses
     * parsed here; a read error returns whatever was read before it.
     */
    private static String stream2String(InputStream is) {
        if (is == null) {
            return null;
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Streams the zip at url into the file for mCurrentType, then calls handlerDownload on the
     * same thread. Only failures before that point are reported here, as -6 for a non-200 status,
     * -7 for a malformed URL, -8 for I/O errors, or the SSRF message.
     */
    private void startDownLoad(String url) {
        int errCode;
        String result = null;
        if (!SSRFCheckUtil.checkValidUrl(url)) {
            result = "Download so hostUrl：" + url + " is not allowed by SSRF.";
        } else {
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fs = null;
            try {
                URL u = new URL(url);
                conn = (HttpURLConnection) u.openConnection();
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(TIME_OUT);
                conn.setReadTimeout(TIME_OUT);
                errCode = conn.getResponseCode();
                if (200 == errCode) {
                    // 打开文件输出流
                    if (mCurrentType == 1) {
                        // Any earlier zip is removed so the new download never appends to or mixes
                        // with old bytes.
                        if (mLibMCIZipFile.exists()) {
                            mLibMCIZipFile.delete();
                        }
                        File parentFile = mLibMCIZipFile.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        fs = new FileOutputStream(mLibMCIZipFile);
                    } else {
                        if (mLibWebrtcZipFile.exists()) {
                            mLibWebrtcZipFile.delete();
                        }
                        File parentFile = mLibWebrtcZipFile.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        fs = new FileOutputStream(mLibWebrtcZipFile);
                    }

                    is = conn.getInputStream();
                    int length;
                    // Holds BUFFER_SIZE bytes; each read writes only the length actually returned.
                    byte tmp[] = new byte[BUFFER_SIZE]; // 缓冲区大小
                    // 循环读取文件内容，输出到目标文件中
                    while ((length = is.read(tmp, 0, BUFFER_SIZE)) != -1) {
                        fs.write(tmp, 0, length);
                    }
                    // The return keeps the failure callback at the end of the method from firing
                    // after handlerDownload has reported its own outcome.
                    handlerDownload();
                    return;
                } else {
                    result = "errCode：-6, type: " + mCurrentType + ", info: download error, responseCode: " + errCode;
                }
            } catch (MalformedURLException e) {
                //返回-7 下载流错误
                e.printStackTrace();
                result = "errCode：-7, type: " + mCurrentType + ", info: " + e.getMessage();
            } catch (IOException e) {
                //返回-8 下载流错误
                e.printStackTrace();
                result = "errCode：-8, type: " + mCurrentType + ", info: " + e.getMessage();
            } finally {
                if (conn != null) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fs != null) {
                        try {
                            fs.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        if (mListener != null) {
            mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
        }
    }

    /**
     * Loads the .so for mCurrentType. On success it sets the matching static flag and either moves
     * on to WebRTC or reports 0. On failure it deletes the files and either retries as 32-bit or
     * reports -11.
     */
    private void startInit() {
        // 数据完整性校验完成，加载so
        File soLib = mLibWebrtcSoFile;
        File zipLib = mLibWebrtcZipFile;
        if (mCurrentType == 1) {
            soLib = mLibMciSoFile;
            zipLib = mLibMCIZipFile;
        }
        try {
            // System.load needs an absolute path; a load failure is thrown as an Error such as
            // UnsatisfiedLinkError, which is why the catch takes Throwable.
            System.load(soLib.getAbsolutePath());
        } catch (Throwable e) {
            e.printStackTrace();
            // Deleting the .so makes isLibExist false on the next check, so that check downloads
            // again instead of reusing the file that failed.
            soLib.delete();
            zipLib.delete();
            // The 64-bit attempt falls back only once: after mUsing64BitLib is set to false, a
            // second failure reaches the -11 report below.
            if (mUsing64BitLib) {
                try {
                    Thread.sleep(LOAD_SO_SLEEP_TIME);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                mUsing64BitLib = false;
                // The new request asks for the 32-bit originType, and the flag stays false for the
                // rest of this chain, including a later WebRTC step.
                checkLib(mUsing64BitLib, mOnlySupportHD);
                return;
            }
            //返回-11 加载so库出错
            String result = "errCode：-11, type: " + mCurrentType + ", info: " + e.getMessage();
            SharedPreferences prefs = mContext.getSharedPreferences(RED_FINGER_SP_NAME, Context.MODE_PRIVATE);
            if (mCurrentType == 1) {
                // Overwrites the saved MD5 so it no longer equals the value last verified, keeping
                // the next check from treating the failed library as current.
                prefs.edit().putString(RED_FINGER_SP_LIB_MCI_MD5, "error md5").apply();
            } else {
                prefs.edit().putString(RED_FINGER_SP_LIB_WEBRTC_MD5, "error md5").apply();
            }
            if (mListener != null) {
                mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
            }
            return;
        }
        String result;
        if (mCurrentType == 1) {
            isMciLoadSoSuccesses = true;
            // The success callback is held back until WebRTC has also loaded: the chain restarts
            // with mCurrentType 2 and reports only through that second run.
            if (mProtocolType == PROTOCOL_TYPE_TCP_WEBRTC) {
                mCurrentType = 2;
                checkLib(mUsing64BitLib, mOnlySupportHD);
                return;
            }
        } else {
            isWebrtcLoadSoSuccesses = true;
        }
        result = "加载so动态库成功！";
        if (mListener != null) {
            mListener.initCallBack(0, result);
        }
    }

    /**
     * Extracts the first suitable entry whose name contains the protocol's library prefix and ends
     * in ".so", and writes it as prefix plus ".so" into folderPath. For example, an entry
     * "arm64-v8a/libmci.so" becomes folderPath/libmci.so. Returns FALSE when no entry matches or
     * any stream fails.
     */
    private Boolean upZipFile(File zipFile, String folderPath) {
        ZipFile zfile;
        try {
            zfile = new ZipFile(zipFile);
        } catch (IOException e) {
            e.printStackTrace();
            return Boolean.FALSE;
        }
        Enumeration<? extends ZipEntry> zList = zfile.entries();
        ZipEntry ze;
        byte[] buf = new byte[1024];
        while (zList.hasMoreElements()) {
            ze = zList.nextElement();
            if (ze.isDirectory()) {
                continue;
            }

            String soName;
            if (mCurrentType == 2) {
                soName = "libjingle_peerconnection_mci_so";
            } else {
                soName = "libmci";
            }

            // The match is by substring, so the entry's folder inside the zip does not matter, but
            // any name containing the prefix is considered.
            if (ze.getName().contains(soName)) {
                File outFile = new File(folderPath, soName + ".so");
                if (outFile.exists()) {
                    outFile.delete();
                }
                try {
                    outFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                BufferedInputStream bis;
                try {
                    String entryName = ze.getName();
                    // An entry that contains the prefix but does not end in ".so" is skipped, and
                    // the search continues with the next entry.
                    if (entryName == null || !entryName.endsWith(".so")) {
                        continue;
                    }
                    bis = new BufferedInputStream(zfile.getInputStream(ze));//获取ZipEntry的输入流
                } catch (IOException e) {
                    return Boolean.FALSE;
                }
                BufferedOutputStream bos; //缓冲输出流
                try {
                    FileOutputStream out = new FileOutputStream(outFile);
                    bos = new BufferedOutputStream(out);
                } catch (FileNotFoundException e) {
                    return Boolean.FALSE;
                }
                int len;
                try {
                    while ((len = bis.read(buf, 0, 1024)) != -1) {
                        bos.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    return Boolean.FALSE;
                } finally {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        bos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    zfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only the first matching .so is extracted; later entries are never read.
                return Boolean.TRUE;
            }
        }
        try {
            zfile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when no entry matched; handlerDownload turns this into the -9 callback.
        return Boolean.FALSE;
    }

    /**
     * Drops queued check or download messages, stops the worker looper and clears the listener, so
     * later steps of this chain report nothing.
     */
    public void release() {
        if (mHandlerDownload != null) {
            mHandlerDownload.removeCallbacksAndMessages(null);
            mHandlerDownload = null;
        }
        if (mHanlerThrad != null) {
            mHanlerThrad.quit();
            mHanlerThrad = null;
        }
        mListener = null;
    }

    /**
     * Builds the request for mCurrentType: a JSON body with originType and sdkVersion, encrypted
     * by EncryDES into bodyParams, then the whole map joined by map2String into mArgs. Sending is
     * queued on the worker thread. JSON or encryption failures are reported as -1 or -2 on the
     * calling thread.
     */
    private void checkLib(boolean using64BitLib, boolean onlySupportHD) {
        TreeMap<String, String> tmpArgs = new TreeMap<String, String>();
        tmpArgs.put("appkey",APP_KEY);
        tmpArgs.put("nonce", NONCE);
        tmpArgs.put("auth_ver", AUTH_VER);
        tmpArgs.put("s", SIGN_SECRET);
        JSONObject jsonObject = new JSONObject();
        try {
            // For MCI the originType depends on both onlySupportHD and using64BitLib; for WebRTC
            // only the bitness counts.
            if (mCurrentType == 1) {
                if (onlySupportHD) {
                    if (using64BitLib) {
                        jsonObject.put("originType", ORIGIN_HD_TYPE64);
                    } else {
                        jsonObject.put("originType", ORIGIN_HD_TYPE32);
                    }
                } else {
                    if (using64BitLib) {
                        jsonObject.put("originType", ORIGIN_TYPE64);
                    } else {
                        jsonObject.put("originType", ORIGIN_TYPE32);
                    }
                }
                // Each protocol sends its own fixed sdkVersion value in the body.
                jsonObject.put("sdkVersion", "3.0.19");
            } else if (mCurrentType == 2){
                if (using64BitLib) {
                    jsonObject.put("originType", ORIGIN_WEBRTC_TYPE64);
                } else {
                    jsonObject.put("originType", ORIGIN_WEBRTC_TYPE32);
                }
                jsonObject.put("sdkVersion", "3.0.12");
            } else {
                // An mCurrentType other than 1 or 2 ends the chain with no callback at all.
                return;
            }
            // A positive value set through setOriginType replaces the computed originType, and it
            // is stored as an int rather than a string; the default -1 or any value of 0 or below
            // leaves the computed one.
            if (sOriginType > 0) {
                jsonObject.put("originType", sOriginType);
                SWLog.f(TAG, "checkLib sOriginType: " + sOriginType);
            }
        } catch (JSONException e) {
            //返回-1 JSON异常
            e.printStackTrace();
            String result = "errCode：-1, type: " + mCurrentType + ", info: " + e.getMessage();
            if (mListener != null) {
                mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
            }
            return;
        }
        try {
            EncryDES encryGetSign = new EncryDES();
            String contentStr =  encryGetSign.encrypt(jsonObject.toString());
            tmpArgs.put("bodyParams", contentStr);
        } catch (Exception e) {
            //返回-2 加密异常
            e.printStackTrace();
            String result = "errCode：-2, type: " + mCurrentType + ", info: " + e.getMessage();
            if (mListener != null) {
                mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
            }
            return;
        }

        String argsStr = map2String(tmpArgs);
        mArgs = argsStr;
        // mHandlerDownload must already exist, which is why the public checkLib creates the thread
        // and handler before its first call to this method.
        mHandlerDownload.sendEmptyMessage(HANDLER_CHECK_LIB);
    }

    /**
     * Entry point. It picks which protocol to handle from the static load flags. It reports
     * "Already initialized!" when nothing is left to load and -3 for an empty hostUrl. Otherwise
     * it stores its inputs in fields, builds the file paths, starts the worker thread and sends
     * the first check.
     */
    public void checkLib(String hostUrl, String dc, String sc, boolean using64BitLib,
                         boolean onlySupportHD, int protocolType, Context context, PlayInitListener listener) {
        boolean isComplete = false;
        // An unknown protocolType returns here without any callback.
        switch (protocolType) {
            case PROTOCOL_TYPE_ONLY_TCP:
                isComplete = isMciLoadSoSuccesses;
                if (!isComplete) {
                    mCurrentType = 1;
                }
                break;
            case PROTOCOL_TYPE_ONLY_WEBRTC:
                isComplete = isWebrtcLoadSoSuccesses;
                if (!isComplete) {
                    mCurrentType = 2;
                }
                break;
            // MCI is chosen while it is not yet loaded; WebRTC is chosen only after MCI is loaded.
            // If both are loaded, mCurrentType keeps its old value and isComplete ends the call
            // below.
            case PROTOCOL_TYPE_TCP_WEBRTC:
                if (!isMciLoadSoSuccesses) {
                    mCurrentType = 1;
                } else if (!isWebrtcLoadSoSuccesses) {
                    mCurrentType = 2;
                }
                isComplete = isMciLoadSoSuccesses && isWebrtcLoadSoSuccesses;
                break;
            default:
                return;
        }
        if (isComplete) {
            if (null != listener) {
                listener.initCallBack(0, "Already initialized!");
            }
            return;
        }
        if (TextUtils.isEmpty(hostUrl)) {
            if (null != listener) {
                listener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, "errCode：-3, info: hostUrl is null");
            }
            return;
        }
        this.mContext = context;
        mUsing64BitLib = using64BitLib;
        mOnlySupportHD = onlySupportHD;
        mProtocolType = protocolType;
        // dc and sc are appended exactly as given, with no encoding.
        mHostUrl = hostUrl + CHECK_LIB_URL_PATH + "?dc=" + dc + "&sc=" + sc;
        mListener = listener;
        // Paths are set only for libraries still to be loaded; a library that has already loaded
        // keeps whatever File it had before, or null.
        if ((mProtocolType == PROTOCOL_TYPE_ONLY_TCP
                || mProtocolType == PROTOCOL_TYPE_TCP_WEBRTC)
                && !isMciLoadSoSuccesses) {
            mLibMCIZipFile = new File(mContext.getDir(RED_FINGER_LIB_PATH, Context.MODE_PRIVATE).getAbsoluteFile(), MCI_LIB_ZIP);
            mLibMciSoFile = new File(mContext.getDir(RED_FINGER_LIB_PATH, Context.MODE_PRIVATE).getAbsoluteFile(), MCI_LIB_SO);
        }

        if ((mProtocolType == PROTOCOL_TYPE_ONLY_WEBRTC
                || mProtocolType == PROTOCOL_TYPE_TCP_WEBRTC)
                && !isWebrtcLoadSoSuccesses) {
            mLibWebrtcZipFile = new File(mContext.getDir(RED_FINGER_LIB_PATH, Context.MODE_PRIVATE).getAbsoluteFile(), WEBRTC_LIB_ZIP);
            mLibWebrtcSoFile = new File(mContext.getDir(RED_FINGER_LIB_PATH, Context.MODE_PRIVATE).getAbsoluteFile(), WEBRTC_LIB_SO);
        }
        mHanlerThrad = new HandlerThread("load so thread");
        mHanlerThrad.start();
        // Bound to the worker looper, so the network I/O, file writes and System.load all run off
        // the caller's thread, and so do most listener callbacks.
        mHandlerDownload = new Handler(mHanlerThrad.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case HANDLER_CHECK_LIB:
                        checkLib(mHostUrl, mArgs);
                        break;
                    case HANDLER_DOWNLOAD_LIB:
                        // An empty or null zip URL ends the chain with -10 instead of attempting a
                        // download.
                        if (!TextUtils.isEmpty(mDlUrl)) {
                            startDownLoad(mDlUrl);
                        } else {
                            String result = "errCode：-10, type: " + mCurrentType + ", info: mDlUrl is null";
                            if (mListener != null) {
                                mListener.initCallBack(CommonErrCode.INIT_ERROR_LOAD_SO_FAILED, result);
                            }
                        }
                        break;
                }
            }
        };
        // Uses the stored fields, so a later 32-bit fallback or WebRTC step calls the same method
        // with the updated values.
        checkLib(mUsing64BitLib, mOnlySupportHD);
    }

    /**
     * 设置originType
     * @param  originType int
     */
    public static void setOriginType(int originType) {
        // Static, so the override applies to every instance and every later request until it is
        // set again; a value of 0 or below turns it off.
        sOriginType = originType;
    }
}
