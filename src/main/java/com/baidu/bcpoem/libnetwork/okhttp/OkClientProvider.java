/*
 * Builds and holds the OkHttp clients the library uses. The shared client lives in sClient:
 * initClient installs a copy of the caller's client with a persistent cookie jar added. If
 * initClient never ran, defaultClient builds a fallback with redirects turned off and a
 * retry-and-follow-up interceptor. Clones and the upload client are derived from the shared
 * client, while downloadClient builds a separate client for each listener.
 */
package com.baidu.bcpoem.libnetwork.okhttp;

import com.baidu.bcpoem.libnetwork.NetworkManager;
import com.baidu.bcpoem.libnetwork.okhttp.cookie.PersistentCookieJar;
import com.baidu.bcpoem.libnetwork.okhttp.cookie.cache.SetCookieCache;
import com.baidu.bcpoem.libnetwork.okhttp.cookie.persistence.SharedPrefsCookiePersistor;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.ResponseBodyProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.interceptor.DownloadInterceptor;
import com.baidu.bcpoem.libnetwork.okhttp.interceptor.RfRetryAndFollowUpInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class OkClientProvider {

    private static final int UPLOAD_CONNECTION_TIMEOUT = 10000;  // 10s
    private static final int UPLOAD_WRITE_TIMEOUT = 90000; // 90s
    private static final int UPLOAD_READ_TIMEOUT = 90000; // 90s

    private static final int DOWNLOAD_CONNECTION_TIMEOUT = 10000;  // 10s
    private static final int DOWNLOAD_WRITE_TIMEOUT = 90000; // 90s
    private static final int DOWNLOAD_READ_TIMEOUT = 90000; // 90s

    /**
     * In OkHttp, newBuilder copies the settings and shares the dispatcher and connection pool, so
     * a clone follows any per-host limit set on the shared client.
     */
    public static OkHttpClient cloneDefaultClient() {
        return defaultClient().newBuilder().build();
    }

    public static OkHttpClient defaultClient() {
        // Builds a fallback only when initClient has not run; once sClient is set, it is returned
        // as is.
        if (sClient == null) {
            sClient = getClientBuilder().build();
        }
        return sClient;
    }

    public static OkHttpClient downloadClient(final ResponseBodyProgressListener listener) {
        // 拦截器
        DownloadInterceptor downloadInterceptor = new DownloadInterceptor(listener);
        // This is a new builder, not one derived from sClient, so download clients get none of the
        // shared cookie jar, interceptors or dispatcher limit. The progress interceptor is added
        // at network level, where it runs on each network response.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DOWNLOAD_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DOWNLOAD_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(DOWNLOAD_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.addNetworkInterceptor(downloadInterceptor);
        return builder.build();
    }

    public static OkHttpClient.Builder getClientBuilder() {
        OkHttpClient.Builder builder;
        // With no shared client yet, redirects are off, so 3xx responses reach the
        // application-level RfRetryAndFollowUpInterceptor. Otherwise the builder starts from the
        // shared client's settings.
        if (sClient == null) {
            builder = new OkHttpClient.Builder();
            builder.followRedirects(false);
            builder.followSslRedirects(false);
            builder.addInterceptor(new RfRetryAndFollowUpInterceptor());
        } else {
            builder = sClient.newBuilder();
        }
        return builder;
    }

    public static void initClient(OkHttpClient client) {
        // Calls NetworkManager's getContext, so attachContext must run first or this throws. The
        // jar pairs an in-memory SetCookieCache with SharedPrefsCookiePersistor.
        PersistentCookieJar cookieJar =
                new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(NetworkManager.getInstance().getContext()));

        // The caller's client is left unchanged; the copy with the cookie jar becomes the shared
        // client and replaces any earlier one.
        OkHttpClient.Builder builder = client.newBuilder();
        builder.cookieJar(cookieJar);
        sClient = builder.build();

        // 设置线程池
        Dispatcher dispatcher = sClient.dispatcher();
        // The dispatcher changes its per-host limit under its own lock, then re-runs queued
        // calls under the new limit of 5.
        dispatcher.setMaxRequestsPerHost(5);
    }

    public static OkHttpClient uploadClient() {
        // Starts from a clone of the shared client, so it keeps the cookie jar and interceptors.
        // It only overrides the timeouts (10 s connect, 90 s write and read) and turns on retry
        // after connection failures.
        OkHttpClient.Builder builder = cloneDefaultClient().newBuilder();
        builder.connectTimeout(DOWNLOAD_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DOWNLOAD_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(DOWNLOAD_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        //设置重试
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Null until initClient or defaultClient sets it; getClientBuilder branches on whether it is
     * set.
     */
    private static OkHttpClient sClient;
}
