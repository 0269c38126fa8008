/*
 * Delivers progress directly on whatever thread calls updateProgress, calling onStart once before
 * the first onProgress.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.impl;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.AbstractProgressStrategy;

public class BackgroundProgress extends AbstractProgressStrategy {

    private boolean isDownLoadStarted = false;

    public BackgroundProgress(DownloadInfo info) {
        super(info);
    }

    @Override
    public void updateProgress() {
        if (downloadInfo.getProgressListener() == null) {
            return;
        }
        // The flag belongs to this instance, so onStart fires once per strategy object. Nothing
        // happens while no listener is set.
        if (!isDownLoadStarted) {
            isDownLoadStarted = true;
            downloadInfo.getProgressListener().onStart(downloadInfo);
        }
        downloadInfo.getProgressListener().onProgress(downloadInfo);
    }
}
