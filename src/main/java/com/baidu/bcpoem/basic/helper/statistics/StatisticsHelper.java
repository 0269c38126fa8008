/*
 * Builds statistics reports, encrypts them and sends them through DataManager, then reacts to the
 * server's answer. Each public statistics method builds a data map and wraps it in a LogBody.
 * LogBody carries shared fields: app id, device id gated by agreePrivacy, version, time, and user
 * id when logged in. The body is serialized with fastjson and AES-encrypted with the key from
 * getEncryptCode. Plain reports go through gatherCollect; ANR reports upload a file through
 * generalDomesticDataCollect and track pending file paths in a shared-preferences set. Network
 * delay reports that fail are encrypted again and written to a local file. Every response handler
 * counts a JSON "code" of 0 as success, and any other code, missing field or parse error as
 * failure.
 */
package com.baidu.bcpoem.basic.helper.statistics;

import static com.baidu.bcpoem.basic.AppBuildConfig.merchantId;
import static com.baidu.bcpoem.basic.SingletonHolder.agreePrivacy;
import static com.baidu.bcpoem.basic.SingletonHolder.application;
import static com.baidu.bcpoem.basic.global.GlobalDataHolder.statAppKey;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.utils.AesUtils;
import com.baidu.bcpoem.base.utils.LocationUtils;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.global.HttpConfig;
import com.baidu.bcpoem.basic.helper.SettingUtil;
import com.baidu.bcpoem.basic.listener.StatisticsCallBack;
import com.baidu.bcpoem.basic.report.LogBody;
import com.baidu.bcpoem.basic.report.LogNetDelayBean;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.aesc.Md5Util;
import com.baidu.bcpoem.libcommon.commonutil.FileUtils;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;
import com.baidu.bcpoem.libnetwork.okhttp.upload.normal.UploadInfo;
import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.libcommon.uiutil.PermissionUtil;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import text.StringUtils;

import parse.SegmentParser;

/**
 * All members are static and the class holds no instance state; what persists between calls lives
 * in CCSPUtil preferences and in static holders such as GlobalDataHolder and SingletonHolder.
 */
public class StatisticsHelper {

    private static final String TAG = "StatisticsHelper";

    /**
     * The BTYP values go into LogBody's btyp and tell the collector which kind of report the body
     * is.
     */
    private static final String BTYP_STAT_INFO = "STAT_INFO";
    private static final String BTYP_APP_ERROR = "APP_ERROR";
    private static final String BTYP_CRASH_INFO = "CRASH_INFO";
    private static final String BTYP_ANR_ERROR = "ANR_ERROR";
    private static final String BTYP_APP_NET_DELAY = "APP_NET_DELAY";
    /**
     * The FTYPE values are written as "ftyp" inside APP_ERROR data maps to tell the error sources
     * apart.
     */
    private static final String FTYPE_CTL_NETWORK = "CTL_NETWORK";
    private static final String FTYPE_NET_REQ = "NET_REQ";
    private static final String FTYPE_DATA_PARSE = "DAT_PARSE";
    /**
     * Stands in for device identifiers and IP when the user has not agreed to the privacy terms;
     * getBodyJson uses an empty cuid instead.
     */
    private static final String CUID_UNKNOWN = "UNKNOWN";
    /**
     * Key under which the logged-in user's id is stored as a Long; it is read with a default of
     * 0L.
     */
    private static final String CCSP_USER_ID = "userId";
    /**
     * Preference key for a Set of ANR log file paths whose upload has not yet succeeded;
     * onReportFileFailed adds paths and onReportFileSuccess removes them.
     */
    private static final String ANR_RECENT_UNREPORTED_LOG_FILES = "anr_recent_unreported_log_files";

    /***
     * StatInfo 统计json数据。
     *
     * @param keyword 关键字
     * @param paramsMap 统计字段
     */
    public static void statisticsStatInfo(String keyword, JSONObject paramsMap) {
        // A null map is replaced so that getStartInfoLogData can iterate it; the report then
        // carries only the keyword.
        if (null == paramsMap) {
            paramsMap = new JSONObject();
        }
        // Example: keyword "login" with params {"a":1} gives data {"keyword":"login","a":1}, which
        // is then wrapped and encrypted.
        String bodyJson = getBodyJson(BTYP_STAT_INFO, getStartInfoLogData(keyword, paramsMap));
        statisticsInfo(bodyJson);
    }
    /***
     * StatInfo 统计json数据。有回调
     *
     * @param keyword 关键字
     * @param paramsMap 统计字段
     * @param statisticsCallBack 回调
     */
    public static void statisticsStatInfo(String keyword, JSONObject paramsMap, StatisticsCallBack statisticsCallBack) {
        // Same null handling as the variant without a callback.
        if (null == paramsMap) {
            paramsMap = new JSONObject();
        }
        String bodyJson = getBodyJson(BTYP_STAT_INFO, getStartInfoLogData(keyword, paramsMap));
        statisticsInfo(bodyJson, statisticsCallBack);
    }
    /***
     * sdk错误 统计json数据。
     *
     * @param code 错误码
     * @param einf 错误信息
     * @param pcode
     */
    public static void statisticsCTLNetworkError(String code, String einf, String pcode) {
        String bodyJson = getBodyJson(BTYP_APP_ERROR, getCTLNetworkErrorData(code, einf, pcode));
        statisticsInfo(bodyJson);
    }
    /***
     * crash 统计json数据。
     *
     * @param einf 错误信息
     */
    public static void statisticsCrashInfo(String einf) {
        String bodyJson = getBodyJson(BTYP_CRASH_INFO, getCrashInfoData(einf));
        statisticsInfo(bodyJson);
    }
    /***
     * 解析错误，statInfo 统计json数据。
     *
     * @param code 错误码
     * @param einf 错误信息
     * @param jsr 解析错误信息
     */
    public static void statisticsDataParseError(String code, String einf, String jsr) {
        String bodyJson = getBodyJson(BTYP_APP_ERROR, getDataParseErrorData(code, einf, jsr));
        statisticsInfo(bodyJson);
    }
    /***
     * 网络请求错误，app js错误，statInfo 统计json数据。
     *
     * @param type 错误类型
     * @param einf 错误信息
     * @param url 请求链接
     */
    public static void statisticsNetReqError(String type, String einf, String url) {
        String bodyJson = getBodyJson(BTYP_APP_ERROR, getNetReqErrorData(type, einf, url));
        statisticsInfo(bodyJson);
    }
    /***
     *  anr, statInfo 统计json数据。
     *
     * @param piscFilePath 上传文件路径
     * @param einf error信息
     */
    public static void statisticsAnrError(String piscFilePath, String einf) {
        // The path is used twice: its second parsed segment supplies the event time, and the file
        // itself is uploaded.
        String bodyJson = getANRBodyJson(BTYP_ANR_ERROR, piscFilePath, getAnrErrorData(einf));
        statisticsFileInfo(bodyJson, getUploadInfo(piscFilePath));
    }

    /***
     * 网络 ping值, statInfo 统计json数据。
     *
     * @param pingJsonInfo 统计信息
     */
    public static void statisticsAppNetDelayInfo(String pingJsonInfo) {
        // The raw ping JSON is kept as well, so that a failed send can store it locally.
        String bodyJson = getNetDelayBodyJson(BTYP_APP_NET_DELAY, pingJsonInfo);
        statisticsDelayInfo(bodyJson, pingJsonInfo);
    }


    /**
     * handleFileResponse and handleFileError receive the same UploadInfo, so they know which file
     * to delete or mark as unreported.
     */
    public static void statisticsFileInfo(String bodyJson, UploadInfo uploadInfo) {
        DataManager.instance()
                .generalDomesticDataCollect(bodyJson, uploadInfo)
                .subscribe(consumer ->
                                StatisticsHelper.handleFileResponse(uploadInfo, consumer)
                        , throwable ->
                                StatisticsHelper.handleFileError(uploadInfo, throwable), StatisticsHelper::onFileCompleted);
    }
    /**
     * Plain report failures are only logged, so they are not retried or stored.
     */
    private static void statisticsInfo(String bodyJson) {
        // Response contents are ignored, and errors are only logged.
        DataManager.instance()
                .gatherCollect(bodyJson)
                .subscribe(consumer -> {
                }, throwable -> Rlog.e(TAG, "throwable is: " + throwable.getMessage()));
    }
    /**
     * The callback may be null; handleInfoResponse returns early in that case and the error branch
     * checks it too.
     */
    private static void statisticsInfo(String bodyJson, StatisticsCallBack statisticsCallBack) {
        DataManager.instance()
                .gatherCollect(bodyJson)
                .subscribe(consumer ->
                        StatisticsHelper.handleInfoResponse(statisticsCallBack, consumer), throwable -> {
                    Rlog.e(TAG, "throwable is: " + throwable.getMessage());
                    if (null != statisticsCallBack) {
                        statisticsCallBack.onUpFail();
                    }
                });
    }
    /**
     * Success with a non-zero code and transport errors both end in onReportNetDelayFailed, which
     * saves the ping JSON.
     */
    private static void statisticsDelayInfo(String bodyJson, String pingJsonInfo) {
        DataManager.instance()
                .gatherCollect(bodyJson).subscribe(consumer ->
                        StatisticsHelper.handleDelayResponse(pingJsonInfo, consumer)
                , throwable ->
                        StatisticsHelper.handleDelayError(pingJsonInfo, throwable), StatisticsHelper::onDelayCompleted);
    }

    /***
     * 获取Body公共数据
     */
    private static String getBodyJson(String btyp, Map<String, Object> dataMap) {
        LogBody logBody = new LogBody();
        logBody.setBtyp(btyp);
        logBody.setAppId(GlobalDataHolder.statAppId);
        logBody.setMerchantId(AppBuildConfig.merchantId);
        // Without privacy consent the cuid is sent as an empty string.
        logBody.setCuid(agreePrivacy ? HttpConfig.getInstance().cuid : "");
        logBody.setVer(AppBuildConfig.versionName);
        logBody.setVcd(AppBuildConfig.versionCode);
        logBody.setCt(System.currentTimeMillis());
        // A user id is only attached for a logged-in user, and the stored value must be a Long for
        // the cast to hold.
        if (!DataManager.instance().getSpFetcher().isUserNotLogin()) {
            logBody.setUid(String.valueOf(((Long) CCSPUtil.get(application, CCSP_USER_ID, 0L)).longValue()));
        }
        logBody.setData(dataMap);
        String bodyJson = JSON.toJSONString(logBody);
        // The plain JSON is logged before encryption.
        Rlog.d("getBodyJson", "bodyJsonPlain:" + bodyJson);
        return AesUtils.encrypt(bodyJson, getEncryptCode());
    }

    /***
     * 获取ANR Body公共数据
     */
    private static String getANRBodyJson(String btyp, String piscFilePath, Map<String, Object> dataMap) {
        LogBody logBody = new LogBody();
        logBody.setBtyp(btyp);
        // The ANR body differs from getBodyJson: it sets ctyp "2" and styp "7", sends merchantId
        // as src, uses UNKNOWN for a missing cuid, and has no version code.
        logBody.setCtyp("2");
        logBody.setStyp("7");
        logBody.setAppId(GlobalDataHolder.statAppId);
        logBody.setCuid(agreePrivacy ? HttpConfig.getInstance().cuid : CUID_UNKNOWN);
        logBody.setVer(AppBuildConfig.versionName);
        logBody.setSrc(merchantId);
        if (!DataManager.instance().getSpFetcher().isUserNotLogin()) {
            logBody.setUid(String.valueOf(((Long) CCSPUtil.get(application, CCSP_USER_ID, 0L)).longValue()));
        }
        // Index 1 of the parsed path segments is taken as the event time; when parsing returns
        // null or that segment is empty, the current time is used.
        String[] segList = SegmentParser.parseSegments(piscFilePath);
        if (null != segList && !TextUtils.isEmpty(segList[1])) {
            logBody.setCt(StringUtils.toLong(segList[1]));
        } else {
            logBody.setCt(System.currentTimeMillis());
        }
        logBody.setData(dataMap);
        return AesUtils.encrypt(JSON.toJSONString(logBody), getEncryptCode());
    }
    /***
     * 获取网络延迟统计BodyJson数据
     */
    private static String getNetDelayBodyJson(String btyp, String dataJsonInfo) {
        // Apart from btyp, ctyp, styp and appId, every body field comes from the ping JSON, so ct
        // is when the measurement was made rather than when it is sent.
        LogNetDelayBean logNetDelayBean = new Gson().fromJson(dataJsonInfo, LogNetDelayBean.class);
        LogBody logBody = new LogBody();
        logBody.setBtyp(btyp);
        logBody.setCtyp("2");
        logBody.setStyp("7");
        logBody.setAppId(GlobalDataHolder.statAppId);
        logBody.setCuid(logNetDelayBean.getCuid());
        logBody.setVer(logNetDelayBean.getVer());
        logBody.setSrc(logNetDelayBean.getSrc());
        logBody.setCt(logNetDelayBean.getCt());
        logBody.setUid(logNetDelayBean.getUid());
        // Only these seven bean fields are copied into the data map; any other keys in the ping
        // JSON are dropped.
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("icd", logNetDelayBean.getIcd());
        dataMap.put("ls", logNetDelayBean.getLs());
        dataMap.put("mt", logNetDelayBean.getMt());
        dataMap.put("at", logNetDelayBean.getAt());
        dataMap.put("mxt", logNetDelayBean.getMxt());
        dataMap.put("imei", logNetDelayBean.getImei());
        dataMap.put("mac", logNetDelayBean.getMac());
        logBody.setData(dataMap);
        return AesUtils.encrypt(JSON.toJSONString(logBody), getEncryptCode());
    }


    /***
     * 获取startInfo log表data
     */
    private static Map<String, Object> getStartInfoLogData(String keyword, JSONObject paramsMap) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("keyword", keyword);
        // Entries are copied after "keyword", so a param also named "keyword" replaces the keyword
        // argument.
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            dataMap.put(entry.getKey(), entry.getValue());
        }
        return dataMap;
    }
    /***
     * sdk错误log数据
     */
    private static Map<String, Object> getCTLNetworkErrorData(String code, String einf, String pcode) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("ftyp", FTYPE_CTL_NETWORK);
        dataMap.put("code", code);//错误码
        dataMap.put("einf", einf);//错误信息
        dataMap.put("etyp", "1");//错误类型
        dataMap.put("pcode", pcode);
        // IMEI and MAC are read only with privacy consent; otherwise both are sent as UNKNOWN.
        dataMap.put("imei", agreePrivacy ? PhoneMessageUtil.getPhoneImei(application) : CUID_UNKNOWN);
        dataMap.put("mac", agreePrivacy ? PhoneMessageUtil.getPhoneMobileMAC(application) : CUID_UNKNOWN);
        return dataMap;
    }

    /***
     * 网络请求错误，app js错误log数据
     */
    private static Map<String, Object> getNetReqErrorData(String type, String einf, String url) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("ftyp", FTYPE_NET_REQ);
        dataMap.put("etyp", type);//错误类型
        dataMap.put("einf", einf);//错误信息
        dataMap.put("pip", agreePrivacy ? PhoneMessageUtil.getIPAddress(application) : CUID_UNKNOWN);//IP地址
        dataMap.put("url", url);//请求地址链接
        return dataMap;
    }

    /***
     * 解析错误log数据
     */
    private static Map<String, Object> getDataParseErrorData(String code, String einf, String jsr) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("ftyp", FTYPE_DATA_PARSE);
        dataMap.put("code", code);//错误码
        dataMap.put("einf", einf);//错误信息
        dataMap.put("pip", agreePrivacy ? PhoneMessageUtil.getIPAddress(application) : CUID_UNKNOWN);//IP地址
        dataMap.put("jsr", jsr);
        return dataMap;
    }

    /***
     * crash信息统计data数据
     */
    private static Map<String, Object> getCrashInfoData(String einf) {
        Map<String, Object> dataMap = new HashMap<>();
        // "et" is taken when the map is built, just before getBodyJson sets ct, so the two are
        // close but separate readings.
        dataMap.put("et", System.currentTimeMillis());
        dataMap.put("md", PhoneMessageUtil.getSystemModel());//手机型号
        dataMap.put("rv", PhoneMessageUtil.getSystemVersion());//android版本号
        dataMap.put("nw", PhoneMessageUtil.getCurrentNetworkType(application));//网络类型
        dataMap.put("cop", PhoneMessageUtil.getPhoneSimOperator(application));//运营商
        dataMap.put("imei", agreePrivacy ? PhoneMessageUtil.getPhoneImei(application) : CUID_UNKNOWN);
        dataMap.put("mac", agreePrivacy ? PhoneMessageUtil.getPhoneMobileMAC(application) : CUID_UNKNOWN);
        dataMap.put("ms", PhoneMessageUtil.getMemoryInfo());
        dataMap.put("einf", einf);
        return dataMap;
    }

    /***
     * anr信息统计data数据
     */
    private static Map<String, Object> getAnrErrorData(String einf) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("einf", einf);
        // Sends the current screenshot sample size setting together with the ANR message.
        dataMap.put("scrhotProSampSiz", SettingUtil.getReadScreenshotSampleSize());

        return dataMap;
    }


    /**
     * Wraps one file path into an upload to a fixed collector path, with "file" as the form field
     * name.
     */
    private static UploadInfo getUploadInfo(String filePaths) {
        UploadInfo uploadInfo = new UploadInfo.Builder()
                .file(filePaths)
                .inputName("file")
                .uploadUrl("/bd-collector/core/app/collect.html")
                .build();
        return uploadInfo;
    }

    private static void onReportNetDelayFailed(String info) {
        // Storing runs on a pool thread so that encryption and file writes stay off the caller's
        // thread.
        RFThreadPool.runInPool(new Runnable() {
            @Override
            public void run() {
                // Without SD card read/write permission nothing is stored and the failed record is
                // lost.
                if (!PermissionUtil.canReadWriteSDCard(application)) {
                    return;
                }
                Rlog.d("statisticsNetworkDelayInfo", "\u52a0\u5bc6  netInfo:" + info);
                // The raw ping JSON is encrypted with the same key as the report body.
                String netInfo = AesUtils.encrypt(info, getEncryptCode());
                Rlog.d("statisticsNetworkDelayInfo", "\u5199  netInfo:" + netInfo);
                String filePath = LocationUtils.getInstance(application).getNetworkDelayReportPath();
                FileUtils.writeTextToFile(netInfo, filePath);
                if (!PermissionUtil.canReadWriteSDCard(application)) {
                    return;
                }
                // A CRLF is written after the record in a second call, so that each stored record
                // ends its own line.
                FileUtils.writeTextToFile("\r\n", filePath);
            }
        });
    }

    private static void handleInfoResponse(StatisticsCallBack statisticsCallBack, HttpResult consumer) {
        // With no callback there is nobody to tell, so the response is not even parsed.
        if (null == statisticsCallBack) {
            return;
        }
        try {
            String response = (String) consumer.getResponse();
            Rlog.d(TAG, "response is: " + response);
            JSONObject jsonObject = JSON.parseObject(response);
            // getInteger returns null when "code" is missing, and the resulting exception is
            // caught below as a failure. Example: {"code":0} gives onUpSuccess, {"code":5} gives
            // onUpFail, and non-JSON text throws JSONException, which also gives onUpFail.
            int code = jsonObject.getInteger("code").intValue();
            if (code == 0) {
                statisticsCallBack.onUpSuccess();
            } else {
                statisticsCallBack.onUpFail();
            }
        } catch (JSONException e) {
            statisticsCallBack.onUpFail();
        } catch (Exception ex) {
            statisticsCallBack.onUpFail();
        }
    }

    /***
     * 上报失败时将延迟信息加密写入本地文件
     */
    private static void handleDelayResponse(String pingJsonInfo, HttpResult consumer) {
        try {
            String response = (String) consumer.getResponse();
            Rlog.d(TAG, "response is: " + response);
            JSONObject jsonObject = JSON.parseObject(response);
            int code = jsonObject.getInteger("code").intValue();
            // Only a failed answer stores the record; success needs no further work.
            if (code != 0) {
                onReportNetDelayFailed(pingJsonInfo);
            }
        } catch (JSONException e) {
            onReportNetDelayFailed(pingJsonInfo);
        } catch (Exception ex) {
            onReportNetDelayFailed(pingJsonInfo);
        }
    }

    private static void handleDelayError(String pingJsonInfo, Throwable throwable) {
        Rlog.e(TAG, "throwable is: " + throwable.getMessage());
        onReportNetDelayFailed(pingJsonInfo);
    }

    private static void onDelayCompleted() {
        Rlog.e(TAG, "onCompleted");
    }

    private static void handleFileResponse(UploadInfo uploadInfo, HttpResult consumer) {
        try {
            String response = (String) consumer.getResponse();
            Rlog.d(TAG, "response is: " + response);
            JSONObject jsonObject = JSON.parseObject(response);
            // Code 0 deletes the uploaded file and clears its pending entry; any other outcome
            // records the path as unreported.
            int code = jsonObject.getInteger("code").intValue();
            if (code == 0) {
                onReportFileSuccess(uploadInfo);
            } else {
                onReportFileFailed(uploadInfo);
            }
        } catch (JSONException e) {
            onReportFileFailed(uploadInfo);
        } catch (Exception ex) {
            onReportFileFailed(uploadInfo);
        }
    }

    private static void handleFileError(UploadInfo uploadInfo, Throwable throwable) {
        Rlog.e(TAG, "throwable is: " + throwable.getMessage());
        onReportFileFailed(uploadInfo);
    }

    private static void onFileCompleted() {
        Rlog.e(TAG, "onCompleted");
    }

    /**
     * Only the first file of the upload is handled, which matches getUploadInfo building a
     * single-file upload.
     */
    private static void onReportFileSuccess(UploadInfo uploadInfo) {
        Rlog.d(TAG, "onReportSuccess");
        if (null == uploadInfo) {
            return;
        }
        List<UploadFile> fileList = uploadInfo.getFileList();
        if (null != fileList && fileList.size() > 0) {
            String filePath = fileList.get(0).getFilePath();
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            // The updated set is written back with put so that the removal is stored in
            // preferences.
            Set<String> unreportedLogFiles = CCSPUtil.get(application, ANR_RECENT_UNREPORTED_LOG_FILES);
            if (null != unreportedLogFiles && unreportedLogFiles.size() > 0) {
                unreportedLogFiles.remove(filePath);
                CCSPUtil.put(application, ANR_RECENT_UNREPORTED_LOG_FILES, unreportedLogFiles);
            }

        }


    }

    private static void onReportFileFailed(UploadInfo uploadInfo) {
        Rlog.d(TAG, "onReportFailed");
        if (null == uploadInfo) {
            return;
        }
        List<UploadFile> fileList = uploadInfo.getFileList();
        if (null != fileList && fileList.size() > 0) {
            String filePath = fileList.get(0).getFilePath();

            // A missing set is created here, so the first failure starts the pending list; being a
            // Set, repeated failures of one path leave a single entry.
            Set<String> unreportedLogFiles = CCSPUtil.get(application, ANR_RECENT_UNREPORTED_LOG_FILES);
            if (null == unreportedLogFiles) {
                unreportedLogFiles = new HashSet<>();
            }
            unreportedLogFiles.add(filePath);
            CCSPUtil.put(application, ANR_RECENT_UNREPORTED_LOG_FILES, unreportedLogFiles);
        }
    }

    /**
     * Every encryption in this class uses this key: the MD5 of merchantId followed by statAppKey,
     * for example "m1" and "k1" hash the string "m1k1".
     */
    private static String getEncryptCode() {
        return Md5Util.encode(merchantId + statAppKey);
    }

    /**
     * A plain report's answer needs nothing done.
     */
    public static void onInfoResult(HttpResult result) {
    }

    /**
     * The public result and error entry points pass results handed in from outside to the same
     * private handlers used by the subscriptions above.
     */
    public static void onUploadBandWidthResult(UploadInfo uploadInfo, HttpResult result) {
        handleFileResponse(uploadInfo, result);
    }

    public static void onUploadBandWidthError(UploadInfo uploadInfo, Throwable throwable) {
        handleFileError(uploadInfo, throwable);
    }

    public static void onDownloadBandWidthResult(StatisticsCallBack statisticsCallBack, HttpResult result) {
        handleInfoResponse(statisticsCallBack, result);
    }

    public static void onGetUploadBandWidthResult(String pingJsonInfo, HttpResult result) {
        handleDelayResponse(pingJsonInfo, result);
    }

    public static void onGetUploadBandWidthError(String pingJsonInfo, Throwable throwable) {
        handleDelayError(pingJsonInfo, throwable);
    }
}
