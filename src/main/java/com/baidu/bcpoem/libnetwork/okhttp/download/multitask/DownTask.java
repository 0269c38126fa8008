/*
 * Ties one queued or running download to the emitter of the subscriber waiting for it and, once
 * started, to the Disposable of its request. DownloadManager looks tasks up by DownloadInfo and
 * cancels them through this object.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.multitask;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

/**
 * 多线程下载时下载任务体封装
 */
public class DownTask {
    private DownloadInfo downloadInfo;
    private ObservableEmitter<DownloadInfo> emitter;
    /**
     * Null until the task moves to the running list; stopDownload and stopAll call dispose on it.
     */
    private Disposable disposable;

    public DownTask(DownloadInfo downloadInfo, ObservableEmitter<DownloadInfo> observer) {
        this.downloadInfo = downloadInfo;
        this.emitter = observer;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public ObservableEmitter<DownloadInfo> getEmitter() {
        return emitter;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void setEmitter(ObservableEmitter<DownloadInfo> emitter) {
        this.emitter = emitter;
    }
}
