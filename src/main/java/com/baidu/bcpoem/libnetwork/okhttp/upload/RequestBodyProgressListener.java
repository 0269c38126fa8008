package com.baidu.bcpoem.libnetwork.okhttp.upload;

/**
 * Receives progress for one request body, with bytesWritten counted out of contentLength and done
 * marking the final report.
 */
public interface RequestBodyProgressListener {
    /**
     *  上传进度更新回调
     * @param bytesWritten 已经上传的字节数
     * @param contentLength 要上传的总字节数
     */
    void update(UploadFile file,  long bytesWritten, long contentLength, boolean done);
}
