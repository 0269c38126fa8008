/*
 * Runs a GET through a Retrofit service from ServiceProvider and wraps the response string in an
 * HttpResult. A connection error is turned into a string and the throwable is saved on the
 * builder, so the map step can pass it to ResponseUtil.wrapResponse instead of failing the stream.
 * The work runs on the io scheduler, and results arrive on the Android main thread.
 */
package com.baidu.bcpoem.libnetwork.request;

import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.libnetwork.response.ResponseUtil;
import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;

import io.reactivex.functions.Function;

import okhttp3.OkHttpClient;

/**
 * 普通网络get请求
 */

public class GetRequest extends RetroRequest {

    public static class Builder extends RetroRequest.RetroBuilder<Builder> {

        private OkHttpClient okHttpClient;

        public Builder okClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        /**
         * 执行网络请求,返回字符串
         */
        public Observable<HttpResult<String>> execute() {
            // The no-argument form parses the body as String.
            return execute(String.class);
        }


        public <T> Observable<HttpResult<T>> execute(final Type responseType) {
            return ServiceProvider.instance().getRetroService(baseUrl, okHttpClient)
                    .get(url, headers, queryMap)  //请求连接时(不是返回请求数据时)抛出异常走该方法
                    .onErrorReturn(new Function<Throwable, String>() {
                        @Override
                        public String apply(Throwable reqThrowable) throws Exception {
                            // The error text replaces the body, and the throwable is kept in the
                            // builder field, where the map step reads it.
                            if (reqThrowable != null) {
                                Builder.this.reqThrowable = reqThrowable;
                                return reqThrowable.toString();
                            } else {
                                return "Unknown throwable onErrorReturn";
                            }
                        }
                    })
                    .map(new Function<String, HttpResult<T>>() {// 包装响应结果
                        @Override
                        public HttpResult<T> apply(String s) throws Exception {
                            // requestUrl is the plain string concatenation of baseUrl and url.
                            String requestUrl = baseUrl + url;
                            return ResponseUtil.wrapResponse(requestUrl, queryMap, headers, null, reqThrowable,
                                    s, responseType);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
