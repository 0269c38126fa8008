/*
 * Takes raw byte counts from a response body and turns them into absolute progress on the shared
 * DownloadInfo. When the body is done, it saves that progress to the download database. Each
 * update is then passed to a strategy that calls the app listener. The constructor picks the
 * strategy once from isBackgroundProgress: the background strategy calls the listener on the
 * reporting thread, and the other posts the call to the main thread.
 */
package com.baidu.bcpoem.libnetwork.okhttp.download.listener;

import com.baidu.bcpoem.libnetwork.NetworkManager;
import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.db.dao.DownloadDao;
import com.baidu.bcpoem.libnetwork.okhttp.download.db.dao.DownloadDaoImpl;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.AbstractProgressStrategy;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.impl.BackgroundProgress;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.progstrategy.impl.MainThreadProgress;
import com.baidu.bcpoem.libnetwork.util.NLog;

public class DownProgressListenerWrapper implements ResponseBodyProgressListener {
    private AbstractProgressStrategy progressStrategy;
    private DownloadInfo downloadInfo;
    private boolean isDone;

    public DownProgressListenerWrapper(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        if (downloadInfo.isBackgroundProgress()) {
            progressStrategy = new BackgroundProgress(downloadInfo);
        } else {
            progressStrategy = new MainThreadProgress(downloadInfo);
        }
    }

    /**
     * With a known total, a finished download's row is deleted and an unfinished one is inserted
     * or updated. With a total of 0 nothing is written.
     */
    private void updateDbProgress() {
        DownloadDao downloadDao = DownloadDaoImpl.getInstance(NetworkManager.getInstance().getContext());
        if (downloadInfo.getTotalLength() != 0) {
            if (downloadInfo.getTotalLength() == downloadInfo.getAlreadyLength()) {
                downloadDao.delete(downloadInfo);
            } else {
                downloadDao.updateOrInsert(downloadInfo);
            }
        }
    }

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
        // After the first update with done true, every later call returns here, so the final state
        // is saved and reported only once.
        if (isDone) {
            return;
        }
        isDone = done;
        if (downloadInfo == null) {
            return;
        }
        // A resumed request's contentLength counts only the remaining bytes, so the bytes already
        // held are added. For example, a stored total of 1000, contentLength 600 and bytesRead 100
        // give 100 + 400 = 500. On a fresh download the stored total is not larger, so
        // contentLength becomes the total.
        if (downloadInfo.getTotalLength() > contentLength) {
            bytesRead += downloadInfo.getTotalLength() - contentLength;
        } else {
            //初始化固定长度
            downloadInfo.setTotalLength(contentLength);
        }


        //绝对长度
        downloadInfo.setAlreadyLength(bytesRead);

        // Only the final update touches the database; intermediate updates change the in-memory
        // DownloadInfo alone.
        if (done) {
            updateDbProgress();
            NLog.e("update", "download done");
        }
        progressStrategy.updateProgress();
    }
}
