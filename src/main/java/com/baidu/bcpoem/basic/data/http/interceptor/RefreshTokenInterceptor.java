/*
 * Refreshes the access token when a reply says it needs refreshing, then replays the original
 * request with the new token. Each call is sent on first; unless its URL starts with an ignored
 * prefix, its body is read, and an HTTP 200 body whose code equals accessTokenRefresh starts
 * refreshTokenRetry. That method posts the stored token bean to the refresh endpoint, saves any
 * new token, and replays the request with a rebuilt MCI-ACCESS-TOKEN header. If the refresh reply
 * says invalid or expired but the stored token differs from the one the request used, it replays
 * with the stored token. Otherwise it returns the refresh reply.
 */
package com.baidu.bcpoem.basic.data.http.interceptor;

import android.text.TextUtils;

import com.baidu.bcpoem.base.network.BaseResponse;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libnetwork.NetworkManager;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * RefreshTokenInterceptor
 */
public class RefreshTokenInterceptor implements Interceptor {
    /**
     * URL prefixes that skip the refresh check; filled only through Builder.addIgnoreRefreshHost.
     */
    private Set<String> ignoredHosts;

    /**
     * Compared with BaseResponse.getCode() of the original body and of the refresh reply.
     */
    public final int accessTokenRefresh = 11100018;
    public final int accessTokenInvalid = 11100016;
    public final int accessTokenExpire = 11100017;

    /**
     * Private, so instances come only from Builder.
     */
    private RefreshTokenInterceptor() {
        this.ignoredHosts = new HashSet();
    }

    //判断是否包含忽略Refresh接口
    private boolean isContainIgnoreHost(String url) {
        Set<String> hosts = ignoredHosts;
        for (String host : hosts) {
            if (url.startsWith(host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any parse error or null result counts as not expired; only accessTokenRefresh triggers a
     * refresh, while the invalid and expire codes are checked only on the refresh reply.
     */
    private boolean isTokenExpired(String body){
        try {
            Type type = new TypeToken<BaseResponse<Object>>() {
            }.getType();
            BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, type);
            if(baseResponse != null && baseResponse.getCode() == accessTokenRefresh){
                return true;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return  false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request always goes out first; whether to refresh depends on its response.
        Response origResponse = chain.proceed(request);
        String httpUrl = request.url().toString();

        if(isContainIgnoreHost(httpUrl)){
            return origResponse;
        }
        // Kept to compare later with the stored token, in case another call refreshed it in the
        // meantime.
        String authTokenUsed = request.header("MCI-ACCESS-TOKEN");
        MediaType contentType = origResponse.body().contentType();
        // string() consumes the body stream, so the response must be rebuilt below with the same
        // text and content type before it is returned.
        String body = origResponse.body().string();
        // Only HTTP 200 bodies are checked; any other status is passed on rebuilt.
        if(origResponse.code() == 200 &&  isTokenExpired(body)){
            return refreshTokenRetry(chain,contentType,body,authTokenUsed);
        }
        Response reBuildResp = origResponse.newBuilder()
                .body(ResponseBody.create(contentType, body))
                .build();
        return reBuildResp;
    }

    /**
     * Returns the replayed response on success, the refresh reply otherwise; contentType and
     * oldBody come from the original response, and oldToken is the header value it was sent with,
     * or null.
     */
    public Response refreshTokenRetry(Chain chain,MediaType contentType,String oldBody,String oldToken) throws IOException {

        Response authResp = null;
        try {
            // The refresh request runs as its own client call, not through chain.proceed, so the
            // rest of this chain does not see it.
            OkHttpClient okHttpClient = NetworkManager.getInstance().cloneDefaultClient();
            //get refresh token
            AccessTokenBean tokenBean = (AccessTokenBean) SPUtils.getBeanFromPrefences(SingletonHolder.application, "mci_access_token");
            //convert json
            String jsonRequest = new Gson().toJson(tokenBean);
            // The whole stored token bean is serialized as the JSON body of the refresh request.
            RequestBody formBody = RequestBody.create(MediaType.parse("application/json"), jsonRequest);
            //new request
            Request.Builder builder = new Request.Builder();
            String url = AppBuildConfig.hostAddress+"/client-api/user/refresh-token";
            builder.url(url);
            builder.removeHeader("MCI-ACCESS-TOKEN");
            builder.method("POST", formBody);
            Call clientCall = okHttpClient.newCall(builder.build());
            authResp = clientCall.execute();
            // 之后的兜底返回使用刷新接口返回的内容
            oldBody = authResp.body().string();
            // A refresh reply with any status but 200 goes to the fallback.
            if(authResp.code() == 200){
                Type type = new TypeToken<BaseResponse<AccessTokenBean>>() {}.getType();
                BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(oldBody, type);
                // A reply with data is a successful refresh; with no data, its code decides
                // whether a stored token can be used instead.
                if (baseResponse != null && baseResponse.getData() != null) {
                    //重新赋值当前用户信息
                    DataManager.instance().setToken(SingletonHolder.application, (AccessTokenBean)baseResponse.getData());
                    //重新赋值请求Token
                    Request origRequest = chain.request();
                    Headers headers = origRequest.headers();
                    if(headers !=null) {
                        Headers.Builder newHeadersBuilder = headers.newBuilder();
                        newHeadersBuilder.removeAll("MCI-ACCESS-TOKEN");
                        // The header value is "Bearer " plus the token, the same form used for the
                        // comparison with oldToken below.
                        String newToken = "Bearer " + ((AccessTokenBean)baseResponse.getData()).getAccessToken();
                        newHeadersBuilder.add("MCI-ACCESS-TOKEN", newToken);
                        newHeadersBuilder.set("MCI-ACCESS-TOKEN", newToken);
                        Request.Builder newBuilder = origRequest.newBuilder();
                        newBuilder.headers(newHeadersBuilder.build());
                        Request newRequest = newBuilder.build();
                        // The replay response is returned as is and is not checked again for an
                        // expired token.
                        return chain.proceed(newRequest);
                    }
                }else if(baseResponse != null
                        && (baseResponse.getCode() == accessTokenInvalid || baseResponse.getCode() == accessTokenExpire)){
                    //重新赋值请求Token
                    AccessTokenBean currentTokenBean = (AccessTokenBean) SPUtils.getBeanFromPrefences(SingletonHolder.application, "mci_access_token");
                    String currentUseToken =  "Bearer " + currentTokenBean.getAccessToken();
                    // Example: the request used "Bearer a" and the store now holds "b"; "Bearer b"
                    // differs, so the request is replayed with it. If they are equal, no newer
                    // token exists and the fallback is returned.
                    if(!TextUtils.equals(oldToken,currentUseToken)){
                        Request origRequest = chain.request();
                        Headers headers = origRequest.headers();
                        if(headers !=null) {
                            Headers.Builder newHeadersBuilder = headers.newBuilder();
                            newHeadersBuilder.removeAll("MCI-ACCESS-TOKEN");
                            String newToken = "Bearer " + currentTokenBean.getAccessToken();
                            newHeadersBuilder.add("MCI-ACCESS-TOKEN", newToken);
                            newHeadersBuilder.set("MCI-ACCESS-TOKEN", newToken);
                            Request.Builder newBuilder = origRequest.newBuilder();
                            newBuilder.headers(newHeadersBuilder.build());
                            Request newRequest = newBuilder.build();
                            return chain.proceed(newRequest);
                        }
                    }
                }
            }
        }catch (IOException err){
            // A failed refresh call, or a failed replay of the original request, fails the call
            // with its I/O error, as any other network failure does.
            throw err;
        }catch (Exception err){
            // Parse errors and other runtime failures fall through to the fallback below.
            err.printStackTrace();
        }
        // If the refresh call failed in any other way before a reply arrived, the call fails
        // with an I/O error too.
        if (authResp == null) {
            throw new IOException("refresh token failed");
        }
        // Keeps the refresh reply's status and headers, with the original response's content type.
        Response reBuildResp = authResp.newBuilder()
                .body(ResponseBody.create(contentType, oldBody))
                .build();
        return reBuildResp;
    }


    /**
     * Builder
     */
    public static class Builder {
        /**
         * build returns this same instance each time, so prefixes added after build still apply to
         * it.
         */
        public RefreshTokenInterceptor interceptor = new RefreshTokenInterceptor();

        /**
         * @param host 不做Token刷新的host前缀
         * @return Builder
         */
        public Builder addIgnoreRefreshHost(String host) {
            // A null or empty prefix is skipped; an empty prefix would match every URL through
            // startsWith.
            if (TextUtils.isEmpty(host)) {
                return this;
            }
            interceptor.ignoredHosts.add(host);
            return this;
        }

        /**
         * @return RefreshTokenInterceptor
         */
        public RefreshTokenInterceptor build() {
            return interceptor;
        }
    }
}
