/*
 * Holds the shared request settings: base URL, path, query parameters, headers and the delivery
 * thread. They appear in two forms, a plain bean with getters and setters, and the generic
 * RetroBuilder that this package's request builders extend. RetroBuilder's self-type parameter
 * lets query, url, header and the other setters return the subclass, so subclass methods can be
 * chained after them. reqThrowable is builder state written by the error handlers in execute and
 * read when the response is wrapped.
 */
package com.baidu.bcpoem.libnetwork.request;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * 进行请求参数包装
 * 进行请求头的包装
 */
public class RetroRequest {
    public String baseUrl;
    public String  url;
    public Map<String, String> queryMap = new HashMap<>();
    public Map<String, String> headers = new HashMap<>();
    public Class<?> responseType;
    public boolean observeOnMain = true;//回调处理是否在主线程处理

    public RetroRequest() {

    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Map<String, String> getQueryMap() {
        return queryMap;
    }

    public void setQueryMap(Map<String, String> queryMap) {
        this.queryMap = queryMap;
    }

    public Class<?> getResponseType() {
        return responseType;
    }

    public void setResponseType(Class<?> responseType) {
        this.responseType = responseType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isObserveOnMain() {
        return observeOnMain;
    }

    public void setObserveOnMain(boolean observeOnMain) {
        this.observeOnMain = observeOnMain;
    }

    /**
     * Each setter casts this to B unchecked, which holds as long as a subclass passes itself as B.
     */
    public static abstract class RetroBuilder<B extends RetroBuilder> {
        public String url;
        public Map<String, String> queryMap = new HashMap<>();
        public String baseUrl;
        public Map<String, String> headers = new HashMap<>();
        public boolean observeOnMain = true;
        /**
         * Left null on success; set by onErrorReturn in the subclasses' execute and passed to
         * wrapResponse.
         */
        public Throwable reqThrowable;

        public void initQueryMap() {
            if (queryMap == null) {
                queryMap = new HashMap<>();
            }
        }

        /**
         * A null or empty key is ignored, a null value is stored as an empty string, and a
         * repeated key overwrites the earlier value.
         */
        public B query(String key, String value) {
            if (TextUtils.isEmpty(key)) {
                return (B) this;
            }
            initQueryMap();
            queryMap.put(key, value == null ? "" : value);
            return (B) this;
        }

        /**
         * Copies entries under the same rules as query(); the argument map must not be null.
         */
        public B queryMap(Map<String, String> paramMap) {
            initQueryMap();
            for (Map.Entry<String, String> temp : paramMap.entrySet()) {
                if (TextUtils.isEmpty(temp.getKey())) {
                    continue;
                }
                this.queryMap.put(temp.getKey(), temp.getValue() == null ? "" : temp.getValue());
            }
            return (B) this;
        }

        /**
         * Fills in the default base URL only if none has been set yet. So baseUrl(x) wins whether
         * it is called before or after url(), while url() alone falls back to the default.
         */
        public B url(String url) {
            this.url = url;
            if (baseUrl == null) {
                baseUrl = ServiceProvider.instance().getDefaultBaseUrl();
            }
            return (B) this;
        }

        public B baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return (B) this;
        }

        /**
         * Unlike query(), this applies no key or null checks, and a repeated name replaces the
         * earlier value.
         */
        public B header(String name, String value) {
            this.headers.put(name, value);
            return (B) this;
        }

        /**
         * Among the builders in this package, only the upload builder's execute reads this flag;
         * the others always deliver on the main thread.
         */
        public B observeOnMain(boolean main) {
            this.observeOnMain = main;
            return (B) this;
        }
    }
}
