/*
 * Callbacks a download reports to the app: onProgress must be implemented, while onStart,
 * onDispose and onWaiting do nothing by default, so subclasses override only what they need.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.listener;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;

/**
 * 下载进度监听器
 */

public abstract class DownProgressListener {
    /**
     * 进度回调
     *
     * @param info 下载信息
     */
    public abstract void onProgress(final DownloadInfo info);

    public void onStart(DownloadInfo downloadInfo) {
    }

    public void onDispose(DownloadInfo downloadInfo) {
    }

    public void onWaiting(DownloadInfo downloadInfo) {
    }
}
