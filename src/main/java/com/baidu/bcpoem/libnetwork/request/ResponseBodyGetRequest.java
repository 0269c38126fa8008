package com.baidu.bcpoem.libnetwork.request;

import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import rx.ResultObservable;

import rxandroid.MainScheduler;

import okhttp3.ResponseBody;

import rxschedulers.SchedulerPool;

/**
 * 输出返回的数据为ResponseBody对象
 */
public class ResponseBodyGetRequest extends GetRequest {

    /**
     * Returns the raw ResponseBody with no wrapping and no error folding, so errors reach the
     * subscriber as onError.
     */
    public static class Builder extends RetroRequest.RetroBuilder<ResponseBodyGetRequest.Builder> {
        public ResultObservable<ResponseBody> execute() {
            return ServiceProvider.instance()
                    .getRetroService(baseUrl)
                    .getResponseBody(url, headers, queryMap)
                    .subscribeOn(SchedulerPool.io)
                    .observeOn(MainScheduler.mainThread());
        }
    }
}
