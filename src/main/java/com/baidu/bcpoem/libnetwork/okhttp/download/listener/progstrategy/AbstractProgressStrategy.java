/*
 * Base for the ways of delivering progress; it holds the DownloadInfo whose listener
 * updateProgress calls.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;

public abstract class AbstractProgressStrategy {

    public DownloadInfo downloadInfo;

    public AbstractProgressStrategy(DownloadInfo info) {
        this.downloadInfo = info;
    }

    public abstract void updateProgress();
}
