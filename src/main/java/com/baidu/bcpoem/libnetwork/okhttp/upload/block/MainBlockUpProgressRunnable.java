/*
 * Runs on the main thread to deliver upload callbacks from the shared BlockUploadInfo. It calls
 * onStart on each run until it sees a nonzero byte count, then calls onProgress on every run.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block;

public class MainBlockUpProgressRunnable implements Runnable {

    private BlockUploadInfo uploadInfo;
    private long bytesWritten;
    private long readThisUpload;
    /**
     * True only while run() executes; the listener checks it before posting again.
     */
    private boolean isRunning = false;

    @Override
    public void run() {
        isRunning = true;
        if (uploadInfo == null || uploadInfo.getUploadCallback() == null) {
            isRunning = false;
            return;
        }
        if (readThisUpload == 0) {
            // 本次上传第一个进度
            readThisUpload = bytesWritten;
            uploadInfo.getUploadCallback().onStart(uploadInfo);
        }

        uploadInfo.getUploadCallback().onProgress(uploadInfo);
        isRunning = false;
    }


    public void setInfo(BlockUploadInfo info, long bytesWritten){
        this.uploadInfo = info;
        this.bytesWritten = bytesWritten;
        isRunning = false;
    }

    public boolean isRunning(){
        return isRunning;
    }
}
