/*
 * Issues a GET with headers and query parameters and returns the raw OkHttp ResponseBody. The call
 * subscribes on an io thread and delivers on the Android main thread. No error conversion is
 * applied, so failures reach onError. The Builder extends RetroBuilder directly, not a GetRequest
 * builder.
 */
package com.baidu.bcpoem.libnetwork.request;

import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.ResponseBody;

import io.reactivex.schedulers.Schedulers;

/**
 * 输出返回的数据为ResponseBody对象
 */
public class ResponseBodyGetRequest extends GetRequest {

    public static class Builder extends RetroRequest.RetroBuilder<ResponseBodyGetRequest.Builder> {
        /**
         * The caller consumes the returned body, and OkHttp expects a ResponseBody to be closed
         * after reading.
         */
        public Observable<ResponseBody> execute() {
            return ServiceProvider.instance()
                    .getRetroService(baseUrl)
                    .getResponseBody(url, headers, queryMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
