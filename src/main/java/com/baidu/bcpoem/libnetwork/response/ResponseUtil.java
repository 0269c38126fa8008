/*
 * Turns a finished call's inputs, error and raw response text into an HttpResult. It parses the
 * text with Gson into the requested type unless a String was asked for or the call failed.
 */
package com.baidu.bcpoem.libnetwork.response;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

public class ResponseUtil {

    private static Gson gson = new Gson();
    public static <T> HttpResult<T> wrapResponse(String baseUrl, Map<String, String> queryMap, Map<String, String> headerMap, Map<String, String> bodyMap, Throwable throwable, String responseJson, Type type) {
        RequestRecord record = new RequestRecord();
        record.setUrl(baseUrl);
        // Null maps are skipped so the record keeps its empty defaults.
        if (queryMap != null) {
            record.setQeuryParams(queryMap);
        }
        if (headerMap != null) {
            record.setHeaders(headerMap);
        }
        if (bodyMap != null) {
            record.setBodyParams(bodyMap);
        }
        HttpResult<T> httpResult = new HttpResult<T>();
        httpResult.setRequestRecord(record);
        if (throwable != null) {
            httpResult.setThrowable(throwable);
        }

        // The cast is unchecked, so on error the response is the raw text whatever T is; readers
        // should check getThrowable before treating it as T.
        if (String.class.equals(type) || throwable != null) {
            httpResult.setResponse((T) responseJson);
        } else {
            // Gson returns null for null or empty text and throws JsonSyntaxException for
            // malformed text, which is not caught here.
            T object = gson.fromJson(responseJson, type);
            httpResult.setResponse(object);
        }
        return httpResult;
    }
}
