/*
 * Process-wide entry point that turns RetrofitProvider's instances into RetrofitService proxies,
 * choosing the cached default, download, upload or custom-client instance. It owns the single
 * RetrofitProvider, so the default base URL set here applies to every later call.
 */
package com.baidu.bcpoem.libnetwork.retrofit.service;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.retrofit.RetrofitProvider;

import okhttp3.OkHttpClient;

public class ServiceProvider {
    private RetrofitProvider retrofitProvider;
    /**
     * volatile makes the double-checked lock in instance() publish a fully built object to other
     * threads.
     */
    private static volatile ServiceProvider sInstance;

    private ServiceProvider() {
        retrofitProvider = new RetrofitProvider();
    }

    private RetrofitService defaultService(){
        return retrofitProvider.getRetrofit().create(RetrofitService.class);
    }

    public static ServiceProvider instance() {
        if (sInstance == null) {
            // double-checked locking
            synchronized (RetrofitProvider.class) {
                if (sInstance == null) {
                    sInstance = new ServiceProvider();
                }
            }
        }
        return sInstance;
    }

    public RetrofitService downloadService(DownloadInfo downloadInfo){
        return retrofitProvider.downloadRetrofit(downloadInfo).create(RetrofitService.class);
    }

    /**
     * Both branches end in the cached lookup; an empty URL simply takes the defaultBaseUrl route.
     */
    public RetrofitService getRetroService(String baseUrl){
            if (TextUtils.isEmpty(baseUrl)) {
                return defaultService();
            } else {
                return retrofitProvider.getRetrofit(baseUrl).create(RetrofitService.class);
            }
    }

    public RetrofitService uploadService(String baseUrl){
        return retrofitProvider.uploadRetrofit(baseUrl).create(RetrofitService.class);
    }

    public RetrofitService getRetroService(String baseUrl,OkHttpClient client){
        // Only an empty URL together with a null client uses the cache; a URL with no client still
        // builds a fresh, uncached Retrofit on the default client.
        if (TextUtils.isEmpty(baseUrl) && client == null) {
            return defaultService();
        } else {
            return retrofitProvider.getRetrofit(baseUrl, client).create(RetrofitService.class);
        }
    }

    public String getDefaultBaseUrl(){
        return retrofitProvider.getDefaultBaseUrl();
    }

    public void setDefaultBaseUrl(String baseUrl){
        retrofitProvider.setDefaultBaseUrl(baseUrl);
    }
}
