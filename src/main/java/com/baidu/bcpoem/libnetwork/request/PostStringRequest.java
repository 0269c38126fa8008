/*
 * Posts a JSON string body, with query parameters and headers, through the Retrofit service
 * obtained for baseUrl. The raw string response is wrapped into an HttpResult of the requested
 * type. Failures are converted into strings, with the throwable kept on the builder for
 * wrapResponse, so the caller receives a result rather than an error. Results are always delivered
 * on the Android main thread, whatever observeOnMain says.
 */
package com.baidu.bcpoem.libnetwork.request;

import com.baidu.bcpoem.libnetwork.response.HttpResult;
import com.baidu.bcpoem.libnetwork.response.ResponseUtil;
import com.baidu.bcpoem.libnetwork.retrofit.service.ServiceProvider;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringRequest extends RetroRequest {
    public static class Builder extends RetroRequest.RetroBuilder<Builder> {
        private RequestBody requestBody;

        /**
         * The string is sent unchanged as application/json, which OkHttp encodes as UTF-8 because
         * no charset is given. A second call replaces the earlier body.
         */
        public Builder stringBody(String bodyData) {
            requestBody = RequestBody.create(MediaType.parse("application/json"), bodyData);
            return this;
        }


        /**
         * Query parameters and headers go to postString, but wrapResponse gets null as the body
         * map. map reads reqThrowable after onErrorReturn has stored it.
         */
        public <T> Observable<HttpResult<T>> execute(Type responseType) {
            return ServiceProvider.instance()
                    .getRetroService(baseUrl)
                    .postString(url, queryMap, headers, requestBody)
                    .onErrorReturn(new Function<Throwable, String>() {
                        @Override
                        public String apply(Throwable reqThrowable) throws Exception {
                            // A null throwable yields fixed text and leaves reqThrowable
                            // unchanged.
                            if (reqThrowable == null) {
                                return "Unknown throwable onErrorReturn";
                            }
                            Builder.this.reqThrowable = reqThrowable;
                            return reqThrowable.toString();
                        }
                    }).map(new Function<String, HttpResult<T>>() {
                        @Override
                        public HttpResult<T> apply(String reqResponse) throws Exception {
                            String url = Builder.this.baseUrl + Builder.this.url;
                            return ResponseUtil.wrapResponse(url, Builder.this.queryMap, Builder.this.headers,
                                    null, Builder.this.reqThrowable,
                                    reqResponse, responseType);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        public Observable<HttpResult<String>> execute() {
            return execute(String.class);
        }
    }
}
