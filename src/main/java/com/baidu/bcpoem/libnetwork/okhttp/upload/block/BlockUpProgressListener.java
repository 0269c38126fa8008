/*
 * Turns raw request-body write progress into a running byte count for the whole file and hands it
 * to the upload callback on the main thread. update() adds the bytes written for the current block
 * to the file's alreadyLength and stores the sum as realTimeUploadedBytes. When a block reports
 * done, it moves alreadyLength forward and ignores further updates until validProgressCallback()
 * re-arms it. Delivery goes through one reused MainBlockUpProgressRunnable posted to a main-looper
 * Handler.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block;

import android.os.Handler;
import android.os.Looper;

import com.baidu.bcpoem.libnetwork.okhttp.upload.RequestBodyProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;
import com.baidu.bcpoem.libnetwork.util.NLog;

public class BlockUpProgressListener implements RequestBodyProgressListener {
    private BlockUploadInfo blockUploadInfo;

    private Handler handler;

    private MainBlockUpProgressRunnable progressRunnable;
    private long bytesThisUpload = 0;
    /**
     * Cleared when a block finishes, so late updates for that block are dropped. It must be set
     * again through validProgressCallback() before the next block's progress counts.
     */
    private boolean isProgressValid = true;

    public BlockUpProgressListener(BlockUploadInfo blockUploadInfo) {
        this.blockUploadInfo = blockUploadInfo;

        this.progressRunnable = new MainBlockUpProgressRunnable();
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * 监听上传进度
     *
     * @param file         上传文件对象
     * @param bytesWritten 本次上传字节数
     * @param contentLength      上传总字节数
     * @param done         是否上传完成
     */
    @Override
    public void update(UploadFile file, long bytesWritten, long contentLength, boolean done) {
        NLog.e("update:", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>\n" + bytesWritten + ", this=" + this.toString());
        if (!isProgressValid) {
            return;
        }
        if (bytesThisUpload == 0) {
            // 本次上传第一个进度
            // 该文件已经上传的字节数
            blockUploadInfo.setRealTimeUploadedBytes(blockUploadInfo.getFile().getAlreadyLength());
            bytesThisUpload = bytesWritten;
        }
        if (blockUploadInfo == null) return;

        long convertedSize;
        // With Base64 the request body is larger than the raw block, so the written fraction is
        // scaled to the block size. For example, a 1000-byte block sent as a 1336-byte body with
        // 668 bytes written gives 1000 * 668 / 1336 = 500 raw bytes.
        if (blockUploadInfo.isEnableBase64()) {
            convertedSize = (long) (blockUploadInfo.getCurrentBlockSize() * 1.0f * bytesWritten / contentLength);
            NLog.e("Block Update", "\n" +
                    "bytesWritten:" + bytesWritten + "\n" +
                    ", contentLength:" + contentLength + "\n" +
                    ", currentBlockSize:" + blockUploadInfo.getCurrentBlockSize() + "\n" +
                    ", convertedSize:" + convertedSize);
            // On done, the full block size replaces the scaled value, so float rounding cannot
            // leave the total short of alreadyLength plus the block size.
            if (done) {
                // 每一个分块已经上传完成的字节数
                convertedSize = blockUploadInfo.getFile().getAlreadyLength() + blockUploadInfo.getCurrentBlockSize();
            } else {
                // 该文件已经上传的字节数
                convertedSize += blockUploadInfo.getFile().getAlreadyLength();
            }
        } else {
            // 该文件已经上传的字节数
            convertedSize = blockUploadInfo.getFile().getAlreadyLength() + bytesWritten;
        }
        blockUploadInfo.setRealTimeUploadedBytes(convertedSize);
        if (done) {
            isProgressValid = false;
            NLog.e(BlockUpProgressListener.class.getSimpleName(), "done: realTimeUploaded=" + convertedSize);

            bytesThisUpload = 0;
            blockUploadInfo.getFile().setAlreadyLength(convertedSize);
        }

        if (blockUploadInfo.getUploadCallback() == null) return;

        // Skips posting only while the runnable is running on the main thread. Otherwise each
        // update posts it again, and the runnable reads realTimeUploadedBytes from the shared info
        // when it runs.
        if (!this.progressRunnable.isRunning()) {
            this.progressRunnable.setInfo(blockUploadInfo, bytesWritten);
            handler.post(progressRunnable);
        }
    }

    public void validProgressCallback() {
        isProgressValid = true;
    }
}
