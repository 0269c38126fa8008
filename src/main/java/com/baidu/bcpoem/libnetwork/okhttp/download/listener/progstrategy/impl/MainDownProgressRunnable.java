/*
 * Main-thread task that calls the listener's onStart once and then onProgress with the current
 * DownloadInfo. The download thread reads its two atomic flags to tell whether it is waiting on
 * the handler or executing, so MainThreadProgress can skip redundant posts.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.impl;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainDownProgressRunnable implements Runnable {
    private DownloadInfo downloadInfo;
    //是否已回调onStart
    private boolean isDownLoadStarted = false;
    private AtomicBoolean isRunning = new AtomicBoolean(false);
    private AtomicBoolean isInMsgQueue = new AtomicBoolean(false);

    private void updateProgress() {
        if (!isDownLoadStarted) {
            isDownLoadStarted = true;
            downloadInfo.getProgressListener().onStart(downloadInfo);
        }
        downloadInfo.getProgressListener().onProgress(downloadInfo);
    }

    @Override
    public void run() {
        // isInMsgQueue is cleared as soon as the run begins, so an update arriving after this
        // point may post the runnable again.
        isRunning.set(true);
        isInMsgQueue.set(false);
        // With no info or listener the run ends without any callback, but isRunning is still reset
        // so later updates are not blocked.
        if (downloadInfo == null || downloadInfo.getProgressListener() == null) {
            isRunning.set(false);
            return;
        }
        updateProgress();
        isRunning.set(false);
    }

    public void setInfo(DownloadInfo info) {
        this.downloadInfo = info;
        isRunning.set(false);
    }

    public boolean isInMsgQueue() {
        return isInMsgQueue.get();
    }

    public boolean isRunning() {
        return isRunning.get();
    }

    public void setInMsgQueue() {
        isInMsgQueue.set(true);
    }
}
