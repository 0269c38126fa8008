package com.baidu.bcpoem.libnetwork.okhttp.interceptor;

import com.baidu.bcpoem.libnetwork.okhttp.download.listener.ResponseBodyProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Network interceptor that reports the bytes read from each response body to the listener.
 */
public class DownloadInterceptor implements Interceptor {

    private final ResponseBodyProgressListener listener;

    public DownloadInterceptor(ResponseBodyProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), listener))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ResponseBodyProgressListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ResponseBodyProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Wrapped once and cached, so every caller reads through the same counter and totals
            // don't reset.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // The -1 at the end of the stream is not counted; the total stays the number
                    // of bytes really read.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    if (listener != null) {
                        // Called on every read; the last call, at end of stream, has done set to
                        // true. The length can be -1 when the server didn't give one.
                        listener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    }
                    return bytesRead;
                }
            };
        }
    }
}
