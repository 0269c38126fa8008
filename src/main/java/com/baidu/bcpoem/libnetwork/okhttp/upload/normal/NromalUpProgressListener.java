/*
 * Forwards each request-body write report to an UploadProgressHandler, and stops forwarding once a
 * report flagged done has passed through.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.normal;

import com.baidu.bcpoem.libnetwork.okhttp.upload.RequestBodyProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;

/**
 * 普通上传进度监听器
 */

public class NromalUpProgressListener implements RequestBodyProgressListener {

    private UploadProgressHandler progressHandler;
    private boolean isDone;

    public NromalUpProgressListener(UploadProgressHandler uploadProgressHandler) {
        progressHandler = uploadProgressHandler;
    }

    @Override
    public void update(UploadFile uploadFile, long bytesWritten, long contentLength, boolean isDone) {
        // The done report itself is still forwarded; only the updates after it are dropped.
        if (this.isDone) {
            return;
        }
        this.isDone = isDone;
        if (progressHandler != null) {
            progressHandler.update(uploadFile, bytesWritten, isDone);
        }
    }
}
