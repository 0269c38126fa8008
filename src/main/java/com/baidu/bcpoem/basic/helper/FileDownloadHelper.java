/*
 * Downloads a URL to a file under the shared download directory and reports the result through one
 * optional listener. Callers get the singleton, may register an OnDownloadDoneListener, then call
 * startDownload. startDownload resolves the target path, clears any file already there and hands
 * the work to a lazily created FileDownloader. Progress callbacks store the latest byte count in
 * shared state. The done callback passes start time, end time, that count, the success flag, the
 * error text and the path to the listener.
 */
package com.baidu.bcpoem.basic.helper;

import android.os.Environment;

import com.baidu.bcpoem.basic.listener.DownloadListener;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SDCardUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;

import java.io.File;

/**
 * @description 文件下载辅助类，封装文件下载方法
 */
public class FileDownloadHelper {

    private static final String TAG = FileDownloadHelper.class.getSimpleName();

    /**
     * 存放文件下载目录
     */
    public static final String DOWNLOAD_FILE_DIR = Environment.getExternalStorageDirectory() + SDCardUtil.rootPath + "Download" + File.separator;

    private FileDownloader fileDownloader = null;

    /**
     * 单例
     */
    private volatile static FileDownloadHelper instance = null;

    /**
     * 下载开始时间
     */
    private long downloadStartTime;

    /**
     * One-element array so the anonymous listener can update the latest progress value.
     * startDownload replaces it on each call, and the done callback reads whatever the field holds
     * when it fires.
     */
    private long[] downloadSize;

    private OnDownloadDoneListener onDownloadDoneListener;

    private FileDownloadHelper() {
    }

    /**
     * Double-checked locking: the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock on the first null check.
     */
    public static FileDownloadHelper getInstance() {
        if (null == instance) {
            synchronized (FileDownloadHelper.class) {
                if (null == instance) {
                    instance = new FileDownloadHelper();
                }
            }
        }
        return instance;
    }

    public void startDownload(String url, String filePath) {
        // The downloader is created on the first call and reused afterwards, so downloads share
        // its listener and disposable.
        if (null == fileDownloader) {
            fileDownloader = new FileDownloader();
        }
        Rlog.d(TAG, "startDownload: " + url);
        // 下载文件的存放地址
        final String path;
        if (null == filePath) {
            // 使用url地址的最后一段作为文件名
            String[] tokens = url.split("/");
            String fileNameWithSuffix = tokens[tokens.length - 1];
            path = DOWNLOAD_FILE_DIR + fileNameWithSuffix;
        } else {
            // 使用传来的filePath直接作为存放地址
            path = DOWNLOAD_FILE_DIR + filePath;
        }
        // 检查文件合法性
        try {
            File localFile = new File(path);
            // A directory at the path ends the call without any callback. An existing file is
            // deleted so the download starts fresh; otherwise the parent directories are created.
            // Exceptions here are only printed, and the download still starts.
            if (localFile.isDirectory()) {
                Rlog.d(TAG, "save path is directory, cancel download");
                return;
            } else {
                if (localFile.exists()) {
                    Rlog.d(TAG, "check file: file is already exists, delete it");
                    localFile.delete();
                } else {
                    if (null != localFile.getParentFile()) {
                        localFile.getParentFile().mkdirs();
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        // The start time and a fresh progress holder are stored before the download begins; the
        // callbacks read these fields only when they fire.
        downloadStartTime = System.currentTimeMillis();
        downloadSize = new long[1];
        // 下载文件回调
        fileDownloader.startDownload(url, path, new DownloadListener() {
            @Override
            public void onDownloadStart(long currentLenght) {
                Rlog.d(TAG, "file download start length = " + currentLenght);
            }

            @Override
            public void onDownloadProgress(long currentLenght, long totalLength) {
                Rlog.d(TAG, "file onDownloadProgress current length = " + currentLenght);
                downloadSize[0] = currentLenght;
            }

            @Override
            public void onDownloadDone(boolean success, Throwable error) {
                long downloadEndTime = System.currentTimeMillis();
                if (null != onDownloadDoneListener) {
                    // The message is an empty string when no error is given. totalDownloadSize is
                    // the last progress value, or 0 if no progress event arrived.
                    onDownloadDoneListener.onDownloadDone(downloadStartTime, downloadEndTime, downloadSize[0], success, (null != error ? error.getLocalizedMessage() : ""), path);
                }
                if (success) {
                    Rlog.d(TAG, "file download success...");
                } else {
                    if (null != error) {
                        Rlog.d(TAG, "file download failed..." + error.getLocalizedMessage());
                    }
                }
            }
        });
    }


    public void setOnDownloadDoneListener(OnDownloadDoneListener onDownloadDoneListener) {
        this.onDownloadDoneListener = onDownloadDoneListener;
    }

    public interface OnDownloadDoneListener {

        void onDownloadDone(long downloadStartTime, long downloadEndTime, long totalDownloadSize, boolean success, String msg, String filePath);

    }


}
