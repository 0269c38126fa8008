/*
 * Logs a failed parse of an HTTP result and sends a statistics report that bundles the URL,
 * interface name, request record and raw response as JSON.
 */
package com.baidu.bcpoem.basic.data.http.helper;

import com.baidu.bcpoem.basic.gson.GsonFactory;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 对象解析失败上报
 *
 */
public class JsonErrorReport {
    private static final String TAG_TAG = "JsonErrorReport";

    public static void reportJsonError(String interfaceName,HttpResult<String> result,Throwable e){
        // Nothing is reported unless both the result and the throwable are non-null. The result
        // must also carry a request record, because its URL is read directly.
        if (result != null) {
            if (e != null) {
                String errorType = e.getClass().toString();
                Map<String, Object> data = new HashMap<>();
                data.put("url", result.getRequestRecord().getUrl());
                data.put("interfaceName", interfaceName);
                data.put("request", result.getRequestRecord());
                data.put("response", result.getResponse());
                // Example: an IllegalStateException with message "x" yields errorType:class
                // java.lang.IllegalStateException,errorMsg:x.
                String errorMessage = "errorType:" + errorType + ",errorMsg:" + e.getMessage();
                Rlog.d(TAG_TAG, errorMessage);
                StatisticsHelper.statisticsDataParseError("", errorMessage, GsonFactory.getGson().toJson(data));
            }
        }
    }
}
