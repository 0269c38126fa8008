/*
 * Short-circuits OkHttp calls: while the shared static flag is set, each request gets a locally
 * built empty 404 JSON response and is never passed on; otherwise it proceeds down the chain
 * unchanged.
 */
package com.baidu.bcpoem.basic.data.http.interceptor;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BlockingInterceptor implements Interceptor {
    /**
     * Static and initially true, so every instance blocks until some caller sets it false.
     */
    public static boolean shouldBlock = true;
    public BlockingInterceptor() {

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (shouldBlock) {
            Rlog.d("BlockingInterceptor", "intercept+shouldBlock"+shouldBlock);
            Request request=chain.request();
            // build() requires request, protocol, code and message to be set; the empty body means
            // a caller reading it gets zero bytes.
            return new Response.Builder()
                    .code(404)
                    .message("Not Found")
                    .protocol(Protocol.HTTP_1_1)
                    .request(request)
                    .body(ResponseBody.create(MediaType.parse("application/json"), ""))
                    .build();
        }
        Rlog.d("BlockingInterceptor", "intercept"+shouldBlock);
        Request request=chain.request();
        return chain.proceed(request);
    }
}
