/*
 * Reports a download's start and total size, its progress, and whether it finished successfully.
 */
package com.baidu.bcpoem.basic.listener;

public interface DownloadListener {

    void onDownloadStart(long fileSize);

    void onDownloadProgress(long downloadSize, long fileSize);

    /**
     * @param isSucc 下载成功
     */
    void onDownloadDone(boolean isSucc, Throwable e);
}
