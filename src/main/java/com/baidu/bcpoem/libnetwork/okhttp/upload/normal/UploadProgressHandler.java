/*
 * Turns per-file byte counts into job progress. update stores one file's bytes, sums the bytes of
 * every file in the UploadInfo into its alreadyLength, and posts the shared MainUpProgressRunnable
 * to a main-looper Handler.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.normal;

import android.os.Handler;
import android.os.Looper;

import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;

public class UploadProgressHandler {

    private MainUpProgressRunnable progressRunnable;
    private Handler handler;
    private UploadInfo uploadInfo;

    public UploadProgressHandler(UploadInfo uploadInfo) {
        this.progressRunnable = new MainUpProgressRunnable();

        this.uploadInfo = uploadInfo;

        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * update函数向UpProgressListener传递信息
     */
    public synchronized void update(UploadFile uploadFile, final long byteIndex, boolean isDone) {

        // The file's count is stored before the null check, so it is kept even when there is no
        // info.
        uploadFile.setAlreadyLength(byteIndex);
        if (uploadInfo == null) {
            return;
        }
        // 累加所有文件已经完成的数据
        long currentLenght = 0;
        for (UploadFile mfile : uploadInfo.getFileList()) {
            currentLenght += mfile.getAlreadyLength();
        }
        uploadInfo.setAlreadyLength(currentLenght);
        if (uploadInfo.getProgressListener() == null) {
            return;
        }
        //将进度更新包装成Runnable提交到主线程Handler上执行，
        // 如果上一个未处理完，就本次就丢弃
        if (!progressRunnable.isRunning()) {
            progressRunnable.setInfo(uploadInfo, byteIndex);
            handler.post(progressRunnable);
        }
    }
}
