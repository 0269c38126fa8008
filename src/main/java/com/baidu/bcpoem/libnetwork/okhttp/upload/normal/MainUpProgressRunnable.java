/*
 * Delivers upload progress to an UpProgressListener on the main thread. UploadProgressHandler
 * loads it with setInfo and posts it, and skips posting while its isRunning flag shows run is
 * executing.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.normal;

/**
 * 在主线程回调上传进度的Runnable
 */

public class MainUpProgressRunnable implements Runnable {
    private boolean isRunning = false;
    private long bytesWritten;
    private long readThisUpload;
    private UploadInfo mUploadInfo;
    
    @Override
    public void run() {
        isRunning = true;
        if (mUploadInfo == null || mUploadInfo.getProgressListener() == null) {
            isRunning = false;
            return;
        }
        // readThisUpload starts at 0, so the first run calls onStart once before onProgress. It
        // then holds the first bytesWritten, which keeps onStart from firing again unless that
        // value was 0.
        if (readThisUpload == 0) {
            readThisUpload = bytesWritten;
            mUploadInfo.getProgressListener().onStart(mUploadInfo);
        }
        mUploadInfo.getProgressListener().onProgress(mUploadInfo);
        isRunning = false;
    }
    
    public void setInfo(UploadInfo uploadInfo, long bytesWritten) {
        this.mUploadInfo = uploadInfo;
        this.bytesWritten = bytesWritten;
        this.isRunning = false;
    }
    
    public boolean isRunning() {
        return isRunning;
    }
}
