/*
 * Wraps an OkHttp RequestBody so that writing it reports progress. writeTo runs the inner body's
 * writeTo through a ForwardingSink, which counts the bytes of each chunk it passes on. After each
 * chunk it calls the RequestBodyProgressListener with the file, the running count, the total
 * length and a done flag. Length and media type come from the inner body unchanged.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.requestbody;

import com.baidu.bcpoem.libnetwork.okhttp.upload.RequestBodyProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 拦截处理RequestBody自定义返回进度的RequestBody
 */

public class ProgressRequestBody extends RequestBody {
    private final RequestBodyProgressListener progressListener;
    // 实际发起请求的RequestBody
    private final RequestBody requestBody;
    private final UploadFile uploadFile;

    public ProgressRequestBody(RequestBody requestBody, UploadFile uploadFile, RequestBodyProgressListener progressListener) {
        this.requestBody = requestBody;
        this.uploadFile = uploadFile;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Each writeTo call builds a new counting sink, so a retried write starts counting from
        // zero again.
        BufferedSink mSink = Okio.buffer(sink(sink));
        requestBody.writeTo(mSink);
        // 必须调用flush
        //这个是上传的关键，它会根据 RequestBody 的每次上传情况写入流中，
        // 比如上传100，它会先把上传的这 100 写入流中，那么它会回调我们 sink 方法，
        //这时候我们就可以在 sink 方法里面拿到当前写入了多少。
        mSink.flush();
    }

    /**
     * 写入，回调进度接口--OkHttp是分段传输的，我们要获取上传进度就可以重写这个方法
     *
     * @param sink Sink
     * @return Sink
     */
    private Sink sink(Sink sink) {
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            long contentLength = 0L;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // The chunk is forwarded first, so a failed write throws before any progress is
                // reported.
                super.write(source, byteCount);
                if (contentLength == 0) {
                    //获得 contentLength 的值，后续不再调用
                    contentLength = contentLength();
                }
                //增加当前写入的字节数
                bytesWritten += byteCount;
                //回调
                if (progressListener != null) {
                    // done is true only when the count reaches the length exactly, and with an
                    // unknown length of -1 it never becomes true. Example: 100 bytes sent in
                    // chunks of 64 and 36 report (64, false) and then (100, true).
                    progressListener.update(uploadFile, bytesWritten, contentLength, bytesWritten == contentLength);
                }
            }
        };
    }

    /**
     * These static accessors expose the listener and the file of a wrapped body.
     */
    public static RequestBodyProgressListener getProgressListener(ProgressRequestBody body) {
        return body.progressListener;
    }

    public static UploadFile getUploadFile(ProgressRequestBody body) {
        return body.uploadFile;
    }
}
