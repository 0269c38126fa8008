/*
 * Builds and hands out Retrofit instances that all use the string converter and the RxJava2 call
 * adapter. Instances on the default client are cached by base URL and rebuilt once the shared
 * default client changes. Instances with their own client (downloads to another host, uploads,
 * caller-supplied clients) are built fresh on each call and never cached. An empty base URL falls
 * back to defaultBaseUrl, which must be set first.
 */
package com.baidu.bcpoem.libnetwork.retrofit;

import android.text.TextUtils;
import android.util.LruCache;

import com.baidu.bcpoem.libnetwork.okhttp.OkClientProvider;
import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.retrofit.converter.StringConverterFactory;
import com.baidu.bcpoem.libnetwork.util.NLog;
import com.baidu.bcpoem.libnetwork.util.URLUtil;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.Objects;

import okhttp3.OkHttpClient;

public class RetrofitProvider {
    private String defaultBaseUrl;
    /**
     * Keyed by base URL with capacity 3, so a fourth distinct URL evicts the least recently used
     * entry, which is rebuilt on its next request.
     */
    private LruCache<String, Retrofit> retrofitCache;

    public RetrofitProvider() {
        retrofitCache = new LruCache<>(3);
    }

    public Retrofit downloadRetrofit(DownloadInfo downloadInfo) {
        //download can use independent, because of progress listener
        String baseUrl = URLUtil.getBaseUrl(downloadInfo.getFileUrl());

        // A download on the default host, or with an empty base URL, reuses the cached default
        // Retrofit and so gets no progress listener; other hosts get a fresh instance whose client
        // reports progress.
        if (TextUtils.isEmpty(baseUrl) || baseUrl.equals(defaultBaseUrl)) {
            return getRetrofit(defaultBaseUrl);
        }


        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient client = OkClientProvider.downloadClient(downloadInfo.getProgressListenerWrapper());
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        StringConverterFactory strV = StringConverterFactory.create();
        Objects.requireNonNull(strV, "factory == null");
        builder.addConverterFactory(strV);
        RxJava2CallAdapterFactory rxJavaCall = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(rxJavaCall);
        builder.baseUrl(baseUrl);
        return builder.build();
    }

    public Retrofit getRetrofit() {
        return getRetrofit(null);
    }

    public Retrofit uploadRetrofit(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = defaultBaseUrl;
        }
        // Upload instances are never cached, so each call builds a new Retrofit on the upload
        // client.
        OkHttpClient okHttpClient = OkClientProvider.uploadClient();
        return customBaseUrlRetrofit(baseUrl, okHttpClient);
    }

    private static Retrofit customBaseUrlRetrofit(String baseUrl) {
        return customBaseUrlRetrofit(baseUrl, null);
    }

    private static Retrofit customBaseUrlRetrofit(String baseUrl, OkHttpClient client) {
        Retrofit.Builder builder = new Retrofit.Builder();
        //add default client when client == null
        if (client == null) {
            client = OkClientProvider.defaultClient();
        }
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        StringConverterFactory strV = StringConverterFactory.create();
        Objects.requireNonNull(strV, "factory == null");
        builder.addConverterFactory(strV);
        RxJava2CallAdapterFactory rxJavaCall = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(rxJavaCall);
        builder.baseUrl(baseUrl);
        return builder.build();
    }

    public Retrofit getRetrofit(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = defaultBaseUrl;
        }
        // Android's LruCache throws NullPointerException on a null key, so this fails when baseUrl
        // is empty and defaultBaseUrl was never set.
        Retrofit retrofit = retrofitCache.get(baseUrl);
        // A Retrofit built on a client that initClient has since replaced is built again, so
        // requests go through the current client's interceptors (and its token header).
        if (retrofit != null && retrofit.callFactory() == OkClientProvider.defaultClient()) {
            return retrofit;
        }
        retrofit = customBaseUrlRetrofit(baseUrl);
        // Replaces any stale entry for this URL with an instance built on the current default
        // client.
        retrofitCache.put(baseUrl, retrofit);
        return retrofit;
    }

    public Retrofit getRetrofit(String baseUrl, OkHttpClient client) {
        NLog.e("RetrofitProvider","custom client, baseUrl =" + baseUrl);
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = defaultBaseUrl;
        }
        // Never cached: each call builds a new Retrofit, and a null client falls back to the
        // default client.
        return customBaseUrlRetrofit(baseUrl, client);
    }

    public String getDefaultBaseUrl() {
        return defaultBaseUrl;
    }

    /**
     * Changing this does not clear the cache; entries for the old URL stay until they are evicted.
     */
    public void setDefaultBaseUrl(String defaultBaseUrl) {
        this.defaultBaseUrl = defaultBaseUrl;
    }


}
