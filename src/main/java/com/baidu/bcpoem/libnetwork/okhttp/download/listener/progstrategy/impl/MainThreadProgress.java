/*
 * Merges progress updates from the download thread into at most one pending post of a single
 * runnable on the main looper. The main thread therefore sees current values without receiving a
 * post for every chunk.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.impl;

import android.os.Handler;
import android.os.Looper;

import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.AbstractProgressStrategy;

/****
 * 现在处理主线程更新进度
 * 要求：
 * 1. 整体下载进度和单个下载进度都要回调到主线程
 * 2. 不能阻塞主线程
 */
public class MainThreadProgress extends AbstractProgressStrategy {
    private Handler handler;
    private MainDownProgressRunnable progressRunnable;

    public MainThreadProgress(DownloadInfo info) {
        super(info);
        handler = new Handler(Looper.getMainLooper());
        progressRunnable = new MainDownProgressRunnable();
    }

    @Override
    public void updateProgress() {
        if (downloadInfo.getProgressListener() == null) {
            return;
        }
        // While the runnable is executing, this update is dropped. Because the listener reads the
        // same DownloadInfo object, the next delivered update shows the latest lengths.
        if (progressRunnable.isRunning()) {
            //当前正在更新进度
            return;
        }
        progressRunnable.setInfo(downloadInfo);

        // If a post is already pending, that run will read the info just set, so a second post is
        // not needed.
        if (progressRunnable.isInMsgQueue()) {
            //已经在消息队列中
            return;
        }
        progressRunnable.setInMsgQueue();

        handler.post(progressRunnable);
    }
}
