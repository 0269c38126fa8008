package com.baidu.bcpoem.libnetwork.okhttp.interceptor;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Follows redirects itself (the client's own redirect following is off), between http and https
 * too, up to MAX_FOLLOW_UPS times. 307/308 are followed for GET and HEAD only; other redirects
 * become GET without a body (HEAD stays HEAD).
 */
public class RfRetryAndFollowUpInterceptor implements Interceptor {

    private static final int MAX_FOLLOW_UPS = 20;
    private static final int HTTP_TEMP_REDIRECT = 307;
    private static final int HTTP_PERM_REDIRECT = 308;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int followUpCount = 0;
        while (true) {
            Request followUp = followUpRequest(response);
            if (followUp == null) {
                return response;
            }
            // The body is closed before the next request so the connection can be reused.
            if (response.body() != null) {
                response.body().close();
            }
            // Counted after closing, so a rejected redirect's body is closed too. The 21st
            // follow-up throws.
            if (++followUpCount > MAX_FOLLOW_UPS) {
                throw new ProtocolException("Too many follow-up requests: " + followUpCount);
            }
            request = followUp;
            response = chain.proceed(request);
        }
    }

    private Request followUpRequest(Response response) {
        int code = response.code();
        String method = response.request().method();
        switch (code) {
            case HTTP_PERM_REDIRECT:
            case HTTP_TEMP_REDIRECT:
                // Other methods get the 307/308 response back as it is, because their body would
                // have to be sent again.
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    return null;
                }
                // fall through
            case HttpURLConnection.HTTP_MULT_CHOICE:
            case HttpURLConnection.HTTP_MOVED_PERM:
            case HttpURLConnection.HTTP_MOVED_TEMP:
            case HttpURLConnection.HTTP_SEE_OTHER:
                String location = response.header("Location");
                if (location == null) {
                    return null;
                }
                // Relative locations are resolved against the request url; null means the location
                // is not a usable http or https url.
                HttpUrl url = response.request().url().resolve(location);
                if (url == null) {
                    return null;
                }
                Request.Builder builder = response.request().newBuilder();
                if (!method.equals("GET") && !method.equals("HEAD")) {
                    // Turning the request into a GET drops its body, so the headers that describe
                    // it go as well.
                    builder.method("GET", null);
                    builder.removeHeader("Transfer-Encoding");
                    builder.removeHeader("Content-Length");
                    builder.removeHeader("Content-Type");
                }
                // Credentials are not passed on to another host.
                if (!url.host().equals(response.request().url().host())) {
                    builder.removeHeader("Authorization");
                }
                return builder.url(url).build();
            default:
                return null;
        }
    }
}
