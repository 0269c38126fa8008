package com.baidu.bcpoem.basic.data.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the same query parameters (client, version, source ...) to every request of the client it
 * is added to; a parameter the request already carries is replaced.
 */
public class BasicParamsInterceptor implements Interceptor {

    private final Map<String, String> queryParams = new LinkedHashMap<>();

    private BasicParamsInterceptor() {
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // With no parameters the request goes on as is, without rebuilding its URL.
        if (queryParams.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl.Builder urlBuilder = request.url().newBuilder();
        for (Map.Entry<String, String> param : queryParams.entrySet()) {
            // setQueryParameter drops any existing values of that name first, so a parameter
            // already on the request is replaced, not repeated.
            urlBuilder.setQueryParameter(param.getKey(), param.getValue());
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }

    public static class Builder {
        /**
         * build() returns this same instance, so addQueryParam calls after build still change the
         * interceptor that was built.
         */
        private final BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        public Builder addQueryParam(String key, String value) {
            if (TextUtils.isEmpty(key)) return this;
            // An empty key is skipped. A null value is stored as empty, so the key still appears
            // in the URL.
            interceptor.queryParams.put(key, value == null ? "" : value);
            return this;
        }

        public BasicParamsInterceptor build() {
            return interceptor;
        }
    }
}
