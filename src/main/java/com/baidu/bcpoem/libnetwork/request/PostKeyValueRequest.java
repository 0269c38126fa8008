/*
 * Posts string key-value pairs, together with query parameters and headers, through a Retrofit
 * service obtained for baseUrl and an optional OkHttpClient. The raw string response is wrapped
 * into an HttpResult of the requested type. Errors are turned into strings and recorded on the
 * builder, so a failure still arrives as an HttpResult. Unlike the upload builder, it also hands
 * its parameter map to wrapResponse.
 */
package com.baidu.bcpoem.libnetwork.request;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.libnetwork.response.ResponseUtil;
import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

/**
 * 提交键值对的方式, map方式
 */
public class PostKeyValueRequest extends RetroRequest {

    public static class Builder extends RetroRequest.RetroBuilder<Builder> {
        /**
         * Raw-typed HashMap with initial capacity 0; it grows on the first put.
         */
        private Map<String, String> paramMap = new HashMap(0);
        private OkHttpClient okHttpClient;

        private void initBodyMap() {
            if (paramMap == null) {
                paramMap = new HashMap<>();
            }
        }

        /**
         * A null or empty key is ignored, a null value becomes an empty string, and a repeated key
         * overwrites the earlier value.
         */
        public Builder param(String key, String value) {
            if (TextUtils.isEmpty(key)) {
                return this;
            }
            initBodyMap();
            paramMap.put(key, value == null ? "" : value);
            return this;
        }

        /**
         * Copies entries under the same rules as param(); the argument map must not be null.
         */
        public Builder paramMap(Map<String, String> paramMap) {
            initBodyMap();
            for (Map.Entry<String, String> temp : paramMap.entrySet()) {
                if (TextUtils.isEmpty(temp.getKey())) {
                    continue;
                }
                this.paramMap.put(temp.getKey(), temp.getValue() == null ? "" : temp.getValue());
            }
            return this;
        }

        /**
         * Passed unchanged to getRetroService with baseUrl; it stays null unless set here.
         */
        public Builder okClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /**
         * The chain subscribes on an io thread and always delivers on the Android main thread,
         * ignoring observeOnMain. onErrorReturn records the throwable so that map can pass it,
         * with the parameter map, to wrapResponse.
         */
        public <T> Observable<HttpResult<T>> execute(Type responseType) {
            return ServiceProvider.instance()
                    .getRetroService(baseUrl, okHttpClient)
                    .postKeyValue(url, queryMap, headers, paramMap)
                    .onErrorReturn(new Function<Throwable, String>() {
                        @Override
                        public String apply(Throwable reqThrowable) throws Exception {
                            // A null throwable yields fixed text without being recorded.
                            if (reqThrowable == null) {
                                return "Unknown throwable onErrorReturn";
                            }
                            Builder.this.reqThrowable = reqThrowable;
                            return reqThrowable.toString();
                        }
                    }).map(new Function<String, HttpResult<T>>() {
                        @Override
                        public HttpResult<T> apply(String reqResponse) throws Exception {
                            // Base and path are concatenated as-is, with no separator inserted.
                            String url = Builder.this.baseUrl + Builder.this.url;
                            return ResponseUtil.wrapResponse(url, Builder.this.queryMap, Builder.this.headers,
                                    Builder.this.paramMap, Builder.this.reqThrowable, reqResponse, responseType);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<HttpResult<String>> execute() {
            return execute(String.class);
        }
    }
}
