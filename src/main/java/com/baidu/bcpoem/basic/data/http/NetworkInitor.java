/*
 * Builds the app's OkHttp client and hands it, with the base URL and log flag, to NetworkManager.
 * It also offers static setters that change the shared request parameters afterwards. initNetwork
 * must run first: it creates the GlobalApiParamInterceptor through getParamsInterceptor and keeps
 * it in a static field. The header, GET and POST setters and clearHeaderToken do nothing while
 * that field is null. Later edits go into the maps the interceptor exposes rather than into a
 * rebuilt client.
 */
package com.baidu.bcpoem.basic.data.http;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.data.http.interceptor.BlockingInterceptor;
import com.baidu.bcpoem.basic.data.http.interceptor.GlobalApiParamInterceptor;
import com.baidu.bcpoem.basic.data.http.interceptor.RefreshTokenInterceptor;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.HttpBusinessConfig;
import com.baidu.bcpoem.basic.global.HttpConfig;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libnetwork.NetworkManager;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkInitor {

    /**
     * Set only by getParamsInterceptor. All setters share it and change its maps in place.
     */
    private static GlobalApiParamInterceptor paramsInterceptor;

    /**
     * 初始化网络请求组件
     * @param context
     * @param isDebug
     */
    public static void initNetwork(Context context, boolean isDebug) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /**
         * 添加公共参数
         */
        GlobalApiParamInterceptor paramsInterceptor = getParamsInterceptor();
        // Added first, so the common parameters are applied before the token refresh interceptor
        // and the debug logger run. OkHttp calls application interceptors in the order they are
        // added.
        builder.addInterceptor(paramsInterceptor);
        //刷新token
        Interceptor refreshInterceptor = getRefreshInterceptor();
        builder.addInterceptor(refreshInterceptor);
        // A connect attempt gives up after 7 s, while each write or read may wait up to 10 s.
        builder.connectTimeout(7000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);

        /* 连接池 最大量: 5个连接（1分钟内没有新请求到来，连接被释放）*/
        ConnectionPool connectionPool = new ConnectionPool(5, 1, TimeUnit.MINUTES);
        builder.connectionPool(connectionPool);

        // Lets OkHttp retry a request after a connection failure, such as a stale pooled
        // connection.
        builder.retryOnConnectionFailure(true);
        // Release builds skip this interceptor, so request and response bodies are only logged
        // when isDebug is true.
        if (isDebug) { //打印日志,放在最后
            builder.addInterceptor(getLoggerInterceptor());
        }

        //init network request
        new NetworkManager.Config()
                .appContext(context)
                .baseUrl(AppBuildConfig.hostAddress)
                .logEnabled(isDebug)
                .okClient(builder.build())
                .build();
    }

    /**
     * 动态修改baseUrl
     *
     * @param mContext
     * @param baseUrl  baseUrl
     */
    public static void setBaseUrl(Context mContext, String baseUrl) {
        // Saves the URL under hostUrl in shared preferences and then switches the live default
        // base URL.
        CCSPUtil.put(mContext, "hostUrl", baseUrl);
        NetworkManager.getInstance().setDefaultBaseUrl(baseUrl);
    }

    /**
     * 清空Token
     */
    public static void clearHeaderToken(){
        // Clears every header entry, not only the token, and does nothing before initNetwork has
        // created the interceptor.
        if(paramsInterceptor != null && paramsInterceptor.getHeaderParamsMap() != null){
            paramsInterceptor.getHeaderParamsMap().clear();
        }
    }

    /**
     * 动态添加Token
     *
     * @param key
     * @param value
     */
    public static void setGetHeaderParamsInterceptor(String key, String value) {
        if (paramsInterceptor != null) {
            // Logs the map size before insertion and the key; the value is not logged.
            Rlog.d("NetworkInitor-->",paramsInterceptor.getHeaderParamsMap().size() + "-setGetHeaderParamsInterceptor--" + key);
            // Putting a key that is already present replaces its previous value.
            paramsInterceptor.getHeaderParamsMap().put(key, value);
        }
    }

    /**
     * 动态添加get公共的拦截
     *
     * @param key
     * @param value
     */
    public static void setGetParamsInterceptor(String key, String value) {
        if (paramsInterceptor != null) {
            // Adds or overwrites a key in the GET query map, with the same rule as the header
            // setter: nothing happens before initNetwork.
            paramsInterceptor.getQueryParamsMap().put(key, value);
        }
    }


    /**
     * 动态添加post公共的拦截
     *
     * @param key
     * @param value
     */
    public static void setPostParamsInterceptor(String key, String value) {
        if (paramsInterceptor != null) {
            // Adds or overwrites a key in the POST parameter map; nothing happens before
            // initNetwork.
            paramsInterceptor.getPostQueryParamsMap().put(key, value);
        }
    }

    /**
     * Creates a new interceptor on each call and overwrites the static field. Calling initNetwork
     * again therefore replaces the instance that the setters modify.
     */
    private static GlobalApiParamInterceptor getParamsInterceptor() {
        // When HttpConfig has no uuid yet, fills it from shared preferences (key uuid_code,
        // default empty), so both the POST and GET parameter sets carry it.
        if (TextUtils.isEmpty(HttpConfig.getInstance().uuid)) {
            HttpConfig.getInstance().uuid = (String) CCSPUtil.get(SingletonHolder.application, "uuid_code", "");
        }
        /**
         * 添加公共参数
         */
        paramsInterceptor = new GlobalApiParamInterceptor.Builder()
                .addPostQueryParam("clientId", HttpBusinessConfig.CLIENT_ID)
                .addPostQueryParam("version", String.valueOf(AppBuildConfig.versionCode))
                .addPostQueryParam("v", AppBuildConfig.versionName)
                .addPostQueryParam("os", HttpBusinessConfig.CLIENT)
                .addPostQueryParam("client", HttpBusinessConfig.CLIENT)
                .addPostQueryParam("source", AppBuildConfig.applicationId)
                .addPostQueryParam("channelCode", AppBuildConfig.applicationId)
                .addPostQueryParam("sysVersion", HttpConfig.getInstance().sysVersion)
                .addPostQueryParam("platform", HttpBusinessConfig.platform)
                .addPostQueryParam("device", HttpConfig.getInstance().device)
                .addPostQueryParam("mac", HttpConfig.getInstance().mac)
                .addPostQueryParam("times", HttpConfig.getInstance().timers)
                .addPostQueryParam("cuid", HttpConfig.getInstance().cuid)
                .addPostQueryParam("uuid", HttpConfig.getInstance().uuid)
                .addPostQueryParam("activityVersion", HttpBusinessConfig.ACTICITY_VERSION)
                .addPostQueryParam("supportKvip", "true")
                .addPostQueryParam("supportMac", "true")

                .addGetQueryParam("clientId", HttpBusinessConfig.CLIENT_ID)
                .addGetQueryParam("version", String.valueOf(AppBuildConfig.versionCode))
                .addGetQueryParam("platform", HttpBusinessConfig.platform)
                .addGetQueryParam("client", HttpBusinessConfig.CLIENT)
                .addGetQueryParam("source", AppBuildConfig.applicationId)
                .addGetQueryParam("channelCode", AppBuildConfig.applicationId)
                .addGetQueryParam("v", AppBuildConfig.versionName)
                .addGetQueryParam("os", HttpBusinessConfig.CLIENT)
                .addGetQueryParam("activityVersion", HttpBusinessConfig.ACTICITY_VERSION)
                .addGetQueryParam("uuid", HttpConfig.getInstance().uuid)
                .addGetQueryParam("supportKvip", "true")
                .addGetQueryParam("supportMac", "true")
                .addIgnoreGlobalParamUrl(AppBuildConfig.statisticsHost + "//bd-collector/core/app/collect.html")
                .addIgnoreGlobalParamHost(AppBuildConfig.hostAddress)
                .build();
        return paramsInterceptor;
    }


    /**
     * 打印请求日志的拦截器
     *
     * @return
     */
    public static HttpLoggingInterceptor getLoggerInterceptor() {
        // Sends each OkHttp log line to Rlog under the OkHttp_Logger tag.
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            private static final String TAG = "OkHttp_Logger";

            @Override
            public void log(String s) {
                Rlog.d(TAG, s);
            }
        });

        // BODY logs the headers and full bodies of requests and responses.
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logger;
    }

    private static Interceptor getRefreshInterceptor() {
        // Passes sjHost to addIgnoreRefreshHost on the token refresh interceptor.
        Interceptor interceptor = new RefreshTokenInterceptor.Builder()
                .addIgnoreRefreshHost(AppBuildConfig.sjHost)
                .build();
        return interceptor;
    }

    private static Interceptor getBlockingInterceptor() {
        return new BlockingInterceptor();
    }


}
