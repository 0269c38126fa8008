/*
 * Pairs an executor with the emitter of the subscription that queued it. UploadManager can then
 * start the upload with the right emitter and find the task again by its executor.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block.multitask;

import io.reactivex.ObservableEmitter;

/**
 * 描    述：每个上传任务
 */
public class UploadTask {
    private UploadExecutor executor;
    private ObservableEmitter<UploadExecutor> emitter;

    public UploadTask(UploadExecutor executor, ObservableEmitter<UploadExecutor> emitter) {
        this.executor = executor;
        this.emitter = emitter;
    }

    public UploadExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(UploadExecutor executor) {
        this.executor = executor;
    }

    public ObservableEmitter<UploadExecutor> getEmitter() {
        return emitter;
    }

    public void setEmitter(ObservableEmitter<UploadExecutor> emitter) {
        this.emitter = emitter;
    }
}
