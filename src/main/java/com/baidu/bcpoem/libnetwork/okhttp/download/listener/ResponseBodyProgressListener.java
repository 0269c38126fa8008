package com.baidu.bcpoem.libnetwork.okhttp.download.listener;

/**
 * 支持断点的方式返回BODY，所以需要判断是否开始返回
 */
public interface ResponseBodyProgressListener {
    /**
     * 判断是否结束回调了
     *
     * @param bytesRead     已经有多长
     * @param contentLength 还有多长
     * @param done          是否完成
     */
    void update(long bytesRead, long contentLength, boolean done);
}
