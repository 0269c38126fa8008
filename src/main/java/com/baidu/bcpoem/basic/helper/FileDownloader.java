/*
 * Wraps the network library's download call so that one DownloadListener hears start, progress and
 * completion. startDownload stores the listener, checks that external storage is mounted, then
 * builds a DownloadInfo and subscribes to the download, keeping the returned Disposable.
 * cancelDownload and isDownloadCancelled both work on that Disposable. The two static helpers
 * forward a result or an error to a given instance's listener, as the subscription does.
 */
package com.baidu.bcpoem.basic.helper;

import android.os.Environment;

import com.baidu.bcpoem.basic.listener.DownloadListener;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libnetwork.NetworkManager;
import com.baidu.bcpoem.libnetwork.okhttp.download.DownloadInfo;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.DownProgressListener;

public class FileDownloader {

    private static final String TAG = FileDownloader.class.getSimpleName();

    //完成或取消事件
    private io.reactivex.disposables.Disposable disposable;
    /**
     * Replaced on every startDownload call. Each callback reads it when it fires and skips the
     * call if it is null.
     */
    private DownloadListener downloadListener;

    /**
     * Builds the request from the URL and the full local path, then subscribes. On success the
     * listener gets done with true and no error. On failure the exception type and message are
     * logged, and the listener gets done with false and the exception. The new disposable replaces
     * any earlier one.
     */
    private void okdownload(final String fileUrl, String localFilePath) {
        //下载信息
        DownloadInfo info = new DownloadInfo.Builder()
                //下载地址
                .fileUrl(fileUrl)
                //下载到文件路径，包括文件名
                .fileLocalPath(localFilePath)
                .build();

        //下载管理对象
        disposable = NetworkManager.getInstance().download()
                .info(info)
                .progressListener(new DownProgressListener() {
                    @Override
                    public void onProgress(DownloadInfo info) {
                        if (null != downloadListener) {
                            downloadListener.onDownloadProgress(info.getAlreadyLength(), info.getTotalLength());
                        }
                    }

                    // onStart passes the total length, not the bytes already read, to
                    // onDownloadStart.
                    @Override
                    public void onStart(DownloadInfo info) {
                        super.onStart(info);
                        if (null != downloadListener) {
                            downloadListener.onDownloadStart(info.getTotalLength());
                        }
                    }
                })
                .execute()
                //订阅下载结果
                .subscribe(o -> {
                    if (null != downloadListener) {
                        downloadListener.onDownloadDone(true, null);
                    }
                }, e -> {
                    Rlog.d("VerDownload", e.getClass().getSimpleName() + "_" + e.getMessage());
                    if (null != downloadListener) {
                        downloadListener.onDownloadDone(false, e);
                    }
                });

    }

    /**
     * Disposes only a live subscription, so repeated calls, or a call before any download, do
     * nothing.
     */
    public void cancelDownload() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void startDownload(final String url, final String downLoadFilePath, DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        // If storage is not mounted, the method returns after logging and the listener receives no
        // callback.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Rlog.e(TAG, "Unable to update app version for sdcard not mounted!");
            return;
        }
        okdownload(url, downLoadFilePath);
    }

    /**
     * Returns false before any download has started, because the disposable is still null then.
     */
    public boolean isDownloadCancelled() {
        if (null != disposable && disposable.isDisposed()) {
            return true;
        }
        return false;
    }

    /**
     * Reports success to the downloader's listener whatever the info argument holds, matching the
     * subscription's success branch.
     */
    public static void handleDownloadInfo(FileDownloader downloader, DownloadInfo info) {
        if (null != downloader.downloadListener) {
            downloader.downloadListener.onDownloadDone(true, null);
        }
    }

    /**
     * Logs and forwards the error in the same way as the subscription's error branch.
     */
    public static void handleDownloadError(FileDownloader downloader, Throwable e) {
        Rlog.d("VerDownload", e.getClass().getSimpleName() + "_" + e.getMessage());
        if (null != downloader.downloadListener) {
            downloader.downloadListener.onDownloadDone(false, e);
        }
    }
}
