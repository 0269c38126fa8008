/*
 * Adds configured global parameters to every outgoing OkHttp request and signs it. intercept
 * copies the request, replaces or adds headers, extends a form-encoded POST body, and appends
 * query parameters picked by HTTP method. Every parameter that goes out, plus those already in the
 * body or URL, is collected in a pooled sorted map. getSignature hashes that map into the cliSign
 * query parameter. The Builder fills the shared maps and sets once, before the interceptor is
 * installed; URLs on the ignore lists keep their own parameters and get no global ones and no
 * signature.
 */
package com.baidu.bcpoem.basic.data.http.interceptor;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.data.http.helper.TreeMapPool;
import com.baidu.bcpoem.libcommon.commonutil.StringHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** 全局参数注入拦截器 */
public class GlobalApiParamInterceptor implements Interceptor {
    // module的API签名的密钥
    private static final String SIGN_KEY = "SIGN_KEY_PLACEHOLDER";

    /**
     * Keys here replace any same-named header on the request; the maps are concurrent, so entries
     * may change while a request is iterating them.
     */
    private Map<String, String> headerParamsMap = new ConcurrentHashMap<>();
    /**
     * Raw "Name: value" lines appended after the keyed headers, without removing existing ones.
     */
    private List<String> headerLinesList = new ArrayList<>();
    /**
     * Query parameters for non-POST requests; POST requests use postQueryParamsMap instead.
     */
    private Map<String, String> getQueryParamsMap = new ConcurrentHashMap<>();
    private Map<String, String> postQueryParamsMap = new ConcurrentHashMap<>();
    private Map<String, String> bodyParamsMap = new ConcurrentHashMap<>();

    /**
     * Matched against the full URL string, query included, so an entry must equal the request URL
     * exactly.
     */
    private Set<String> ignoredUrls = new HashSet<>();
    private Set<String> ignoredHosts = new HashSet<>();

    private GlobalApiParamInterceptor() {}

    /**
     * Walks the sorted map to build "k1=v1&k2=v2". For {b=2, a=1} the string is "a=1&b=2", which
     * is hashed with SIGN_KEY appended; the 16 characters at positions 8 to 23 are returned. An
     * empty map gives "".
     */
    private String getSignature(TreeMap<String, String> params) {
        String md5 = "";
        Set<Map.Entry<String, String>> paramsSet = params.entrySet();
        Iterator<Map.Entry<String, String>> paramsIt = paramsSet.iterator();

        while (paramsIt.hasNext()) {
            Map.Entry<String, String> param = paramsIt.next();
            if (param.getKey() == null) continue;

            // Replacing the value of an existing key is not a structural change, so the iteration
            // can continue; the entry already read still yields null, which String.valueOf turns
            // into "null".
            if (param.getValue() == null) params.put(param.getKey(), "");

            md5 =
                    md5.concat("&")
                            .concat(param.getKey())
                            .concat("=")
                            .concat(String.valueOf(param.getValue()));
        }

        if (md5.length() > 0) {
            // Drops the leading '&' added by the first loop step.
            md5 =
                    md5.substring(1, md5.length());
            final String seperator = StringHelper.stringToMD5(md5 + SIGN_KEY);
            return seperator.substring(8, 24);
        }
        return "";
    }

    private void injectBody(Request originalRequest, Request.Builder builder, TreeMap<String, String> signParams) {
        // Only POST bodies with the x-www-form-urlencoded subtype are rewritten; JSON, multipart
        // and GET requests keep their body.
        if (!"POST".equals(originalRequest.method())) return;

        RequestBody requestBody = originalRequest.body();
        if (requestBody == null) return;

        MediaType contentType = requestBody.contentType();
        if (contentType == null) return;

        String subtype = contentType.subtype();
        if (subtype == null) return;
        if (subtype.equals("x-www-form-urlencoded")) injectFormBody(originalRequest, builder, signParams);
    }

    private void injectFormBody(Request originalRequest, Request.Builder builder, TreeMap<String, String> signParams) {
        // The caller has checked the subtype but not the class, so this cast relies on form bodies
        // being built as FormBody.
        FormBody oldBody = (FormBody) originalRequest.body();

        if (oldBody == null && bodyParamsMap.size() == 0) return;

        FormBody.Builder formBuilder = new FormBody.Builder();

        if (oldBody != null) {
            for (int i = 0; i < oldBody.size(); i++) {
                // 参与签名的参数
                signParams.put(oldBody.encodedName(i), oldBody.encodedValue(i));

                // 需要新增的参数
                // The old body's pairs are already form-encoded, so they are kept as they are.
                formBuilder.addEncoded(oldBody.encodedName(i), oldBody.encodedValue(i));
            }
        }

        String url = originalRequest.url().toString();
        // Ignored URLs still get a rebuilt body, holding only their original pairs.
        if (isGlobalUrlIgnored(url)) {
            builder.post(formBuilder.build());
            return;
        }

        for (Map.Entry<String, String> bodyParamEntry : bodyParamsMap.entrySet()) {
            signParams.put(bodyParamEntry.getKey(), bodyParamEntry.getValue());

            // add() encodes the raw global value, unlike addEncoded above.
            formBuilder.add(bodyParamEntry.getKey(), bodyParamEntry.getValue());
        }
        builder.post(formBuilder.build());
    }

    private void injectHeaders(Request oldRequest, Request.Builder builder) {
        Headers headers = oldRequest.headers();
        // Starting from the request's own headers keeps every header that is not overridden.
        Headers.Builder headersBuilder = headers.newBuilder();
        for (Map.Entry<String, String> headerParam : headerParamsMap.entrySet()) {
            headersBuilder.removeAll(headerParam.getKey());
            headersBuilder.add(headerParam.getKey(), headerParam.getValue());
        }

        for (String headerLine : headerLinesList) {
            // Headers.Builder.add(String) needs a "Name: value" line and throws
            // IllegalArgumentException without a colon.
            headersBuilder.add(headerLine);
        }
        builder.headers(headersBuilder.build());

        builder.header("Connection", "close");
        builder.addHeader("Connection", "close");
    }

    private HttpUrl.Builder injectUrl(Request originalRequest, TreeMap<String, String> signParams) {
        // 收集url中自带的get参数
        int queryParamGroupCount = originalRequest.url().querySize();
        // Existing query values are stored decoded; a name repeated in the URL keeps only its last
        // value for signing.
        for (int i = 0; i < queryParamGroupCount; i++) signParams.put(originalRequest.url().queryParameterName(i), originalRequest.url().queryParameterValue(i));

        Map<String, String> streamMap = null;
        String url = originalRequest.url().toString();
        // Gateway endpoints are found by substring, so any URL containing one of these paths
        // counts.
        boolean isGatewayzMethod = url.contains(SPECIAL_URL1)  || url.contains(SPECIAL_URL2) ||
                url.contains(SPECIAL_URL3) || url.contains(SPECIAL_URL4) || url.contains(SPECIAL_URL5);

        if (!"POST".equals(originalRequest.method())) {
            streamMap = getQueryParamsMap;
        } else {
            streamMap = postQueryParamsMap;
        }

        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        if (isGlobalUrlIgnored(url)) {
            // Returned before any global query parameter is added, although the URL's own
            // parameters are already in signParams.
            return urlBuilder;
        }
        // 网关接口不追加 os=android_pro
        for (Map.Entry<String, String> queryParam : streamMap.entrySet()) {
            // Only the exact pair os=android_pro is skipped; an "os" entry with any other value is
            // still added.
            if (isGatewayzMethod && "os".equals(queryParam.getKey()) && "android_pro".equals(queryParam.getValue())) {
                continue;
            }
            urlBuilder.addQueryParameter(queryParam.getKey(), queryParam.getValue());
            // Put after the body parameters, so on a key clash the query value is the one signed.
            signParams.put(queryParam.getKey(), queryParam.getValue());
        }
        return urlBuilder;
    }

    private boolean isGlobalUrlIgnored(String url) {
        if (ignoredUrls.contains(url)) return true;

        return isContainIgnoreHost(url);
    }

    private boolean isContainIgnoreHost(String url) {
        for (String host : ignoredHosts) {
            if (url.startsWith(host)) return true;
        }
        return false;
    }

    public Map<String, String> getHeaderParamsMap() {
        // The field is never set to null in this class, so this branch only guards the getter; the
        // live map is returned and edits reach later requests.
        if (headerParamsMap == null) headerParamsMap = new ConcurrentHashMap<>();
        return headerParamsMap;
    }

    public Map<String, String> getPostQueryParamsMap() {
        return postQueryParamsMap;
    }

    public Map<String, String> getQueryParamsMap() {
        return getQueryParamsMap;
    }

    /**
     * Path fragments of gateway endpoints that must not receive os=android_pro.
     */
    private static final String SPECIAL_URL1 = "fingerpaydl/gateway.html";
    private static final String SPECIAL_URL2 = "fingerpay/gateway.html";
    private static final String SPECIAL_URL3 = "fingerpay/flow/gateway.html";
    private static final String SPECIAL_URL4 = "fingerpay/gatewayV2.html";
    private static final String SPECIAL_URL5 = "hsz/pay/post/gateway";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        injectHeaders(originalRequest, builder);

        // The map comes from a shared pool, so it must be reverted once the signature is computed,
        // and the request must not use it afterwards.
        TreeMap<String, String> signParams = TreeMapPool.instance().retrieveTreeMap();

        // 处理form的参数
        injectBody(originalRequest, builder, signParams);
        // 处理url参数
        HttpUrl.Builder urlBuilder = injectUrl(originalRequest, signParams);

        String url = originalRequest.url().toString();
        /* 全局参数是否对此URL生效*/
        if (!isGlobalUrlIgnored(url)) {
            // 真正生效
            urlBuilder.addQueryParameter("cliSign", getSignature(signParams));
        }
        builder.url(urlBuilder.build());
        // Reverted before build(); everything needed from the map is already copied into the
        // builders.
        TreeMapPool.instance().revertTreeMap(signParams);

        Request withGlobalParamsRequest = builder.build();
        return chain.proceed(withGlobalParamsRequest);
    }

    /**
     * Static accessors hand the Builder the live collections, not copies; callers can mutate the
     * interceptor's state through them.
     */
    public static Map peekBodyParams(GlobalApiParamInterceptor __this) {
        return __this.bodyParamsMap;
    }

    public static Map peekGetQueryParams(GlobalApiParamInterceptor __this) {
        return __this.getQueryParamsMap;
    }

    public static List peekHeaderLines(GlobalApiParamInterceptor __this) {
        return __this.headerLinesList;
    }

    public static Map peekHeaderParams(GlobalApiParamInterceptor __this) {
        return __this.headerParamsMap;
    }

    public static Set peekIgnoredHosts(GlobalApiParamInterceptor __this) {
        return __this.ignoredHosts;
    }

    public static Set peekIgnoredUrls(GlobalApiParamInterceptor __this) {
        return __this.ignoredUrls;
    }

    public static Map peekPostQueryParams(GlobalApiParamInterceptor __this) {
        return __this.postQueryParamsMap;
    }


    /**
     * Each add method ignores an empty key or line, and maps a null value to "" because
     * ConcurrentHashMap rejects null values.
     */
    public static class Builder {
        private GlobalApiParamInterceptor interceptor;

        /**
         * The interceptor exists from the start, and every add writes straight into it.
         */
        public Builder() {
            interceptor = new GlobalApiParamInterceptor();
        }

        public Builder addFormBodyParam(String key, String value) {
            if (TextUtils.isEmpty(key)) return this;

            peekBodyParams(this.interceptor).put(key, value == null ? "" : value);

            return this;
        }

        public Builder addGetQueryParam(String key, String value) {
            if (TextUtils.isEmpty(key)) return this;

            peekGetQueryParams(interceptor).put(key, value == null ? "" : value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            if (TextUtils.isEmpty(key)) return this;

            peekHeaderParams(interceptor).put(key, value == null ? "" : value);
            return this;
        }

        public Builder addHeaderLine(String line) {
            if (TextUtils.isEmpty(line)) return this;

            peekHeaderLines(interceptor).add(line);
            return this;
        }

        public Builder addIgnoreGlobalParamHost(String host) {
            if (TextUtils.isEmpty(host)) return this;

            peekIgnoredHosts(interceptor).add(host);
            return this;
        }

        public Builder addIgnoreGlobalParamUrl(String url) {
            if (TextUtils.isEmpty(url)) return this;

            peekIgnoredUrls(interceptor).add(url);
            return this;
        }

        public Builder addPostQueryParam(String key, String value) {
            if (TextUtils.isEmpty(key)) return this;

            peekPostQueryParams(interceptor).put(key, value == null ? "" : value);
            return this;
        }

        /**
         * Returns the same instance on every call, so adds made after build still change the
         * interceptor already handed out.
         */
        public GlobalApiParamInterceptor build() {
            return interceptor;
        }
    }
}
