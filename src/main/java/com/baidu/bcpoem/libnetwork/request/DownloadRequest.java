/*
 * Queues a download in the shared DownloadManager. The Builder takes a DownloadInfo and an
 * optional listener, and execute returns the manager's Observable.
 */
package com.baidu.bcpoem.libnetwork.request;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.DownProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.download.multitask.DownloadManager;

import io.reactivex.Observable;

/**
 * 下载请求，支持多任务下载
 */

public class DownloadRequest extends GetRequest {

    public static class Builder extends RetroRequest.RetroBuilder<Builder> {
        private DownloadInfo downloadInfo;
        private DownProgressListener progressListener;

        public Observable<DownloadInfo> execute() {
            // The builder's listener is used only when the info has none, so a listener already
            // set on the info takes priority. When a listener is given, info must be set first or
            // this check throws.
            if (progressListener != null && downloadInfo.getProgressListener() == null) {
                downloadInfo.setProgressListener(progressListener);
            }
            return DownloadManager.getInstance().enqueue(downloadInfo);
        }

        public Builder info(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
            return this;
        }

        public Builder progressListener(DownProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }
    }

}
