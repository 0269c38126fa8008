/*
 * Carries the state of one block upload: the target URL, form field name, the UploadFile with its
 * resume offset, block sizes, the Base64 and block-progress flags, the caller's callback and an Rx
 * Disposable. Builder checks the URL and file path, then copies the start position into both the
 * file's alreadyLength and realTimeUploadedBytes. Setting a callback also creates a
 * BlockUpProgressListener bound to this object, and that listener updates the byte counts as data
 * is sent.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.block;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class BlockUploadInfo {

    private UploadFile file;

    private String uploadUrl;

    private String inputName;
    private Disposable disposable;

    /**
     * Created only by setUploadCallback, so it stays null for an info built without a callback.
     */
    private BlockUpProgressListener blockUpProgressListener;
    private int blockSize;
    private long currentBlockSize;
    /**
     * Bytes of the whole file counted as sent so far, including the resume offset. This is the
     * figure callbacks read in onProgress.
     */
    private long realTimeUploadedBytes;

    private boolean isNeedBlockProgress;

    private boolean isEnableBase64 = false;

    private BlockUploadCallback uploadCallback;


    /**
     * Matches on URL, file path and MD5 only. Progress, flags and callback do not affect equality,
     * which keeps it in line with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlockUploadInfo) {
            BlockUploadInfo info = (BlockUploadInfo) obj;
            return info.getUploadUrl().equals(getUploadUrl()) &&
                    info.getFile().getFilePath().equals(getFile().getFilePath()) &&
                    info.getFile().getMd5().equals(getFile().getMd5());
        }
        return false;
    }

    /**
     * Sums a third of each of the same three hashes that equals compares, so equal infos hash
     * alike. Integer division truncates each term, e.g. a hash of 10 contributes 3.
     */
    @Override
    public int hashCode() {
        return uploadUrl.hashCode() / 3 + getFile().getFilePath().hashCode() / 3 + getFile().getMd5().hashCode() / 3;
    }

    public static class Builder {
        private String filePath;
        private String uploadUrl;

        private boolean isEnableBase64;
        private boolean isEnableBlockProgress;

        private BlockUploadCallback progressListener;

        private long realTimeUploadedBytes;

        private String inputName;
        private int blockSize;

        /**
         * Only the URL is checked here; the path is checked when file() is called.
         */
        public BlockUploadInfo build() {
            if (TextUtils.isEmpty(uploadUrl)) {
                throw new IllegalArgumentException("uploadUrl must not be null");
            }
            BlockUploadInfo uploadInfo = new BlockUploadInfo();
            BlockUploadInfo.applyUploadUrl(uploadInfo, uploadUrl);
            uploadInfo.setInputName(inputName);
            UploadFile file = new UploadFile(filePath);
            // The start position seeds both counters, so a resumed upload reports from that
            // offset. For example, startPosition(4096) makes the first progress 4096 plus the
            // bytes written.
            file.setAlreadyLength(realTimeUploadedBytes);
            uploadInfo.setFile(file);

            uploadInfo.setBlockSize(blockSize);
            uploadInfo.setEnableBase64(isEnableBase64);
            uploadInfo.setNeedBlockProgress(isEnableBlockProgress);
            uploadInfo.setRealTimeUploadedBytes(realTimeUploadedBytes);

            // Going through setUploadCallback also attaches a progress listener; with no callback,
            // none is created.
            if (progressListener != null) uploadInfo.setUploadCallback(progressListener);
            return uploadInfo;
        }

        public Builder file(String filePath) {
            // Fails at once on an empty path or on a file that does not exist at call time.
            if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
                throw new IllegalArgumentException("To upload: target file not exist!!!");
            }
            this.filePath = filePath;
            return this;
        }

        public Builder blockSize(int size) {
            this.blockSize = size;
            return this;
        }

        public Builder enableBase64() {
            this.isEnableBase64 = true;
            return this;
        }

        /**
         * This sets the block progress flag.
         */
        public Builder enableBlockProgress() {
            this.isEnableBlockProgress = true;
            return this;
        }

        public Builder inputName(String inputName) {
            this.inputName = inputName;
            return this;
        }

        public Builder progressListener(BlockUploadCallback progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public Builder startPosition(long bytes) {
            this.realTimeUploadedBytes = bytes;
            return this;
        }

        public Builder uploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }
    }

    public static void applyUploadUrl(BlockUploadInfo info, String uploadURL) {
        info.setUploadUrl(uploadURL);
    }


    private void setBlockUpProgressListener(BlockUpProgressListener progressListener) {
        this.blockUpProgressListener = progressListener;
    }

    /**
     * Replaces any earlier listener with a new one, so its valid flag and counter start over.
     */
    public void setUploadCallback(BlockUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
        setBlockUpProgressListener(new BlockUpProgressListener(this));
    }

    private void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public BlockUpProgressListener getBlockUpProgressListener() {
        return blockUpProgressListener;
    }

    public long getCurrentBlockSize() {
        return currentBlockSize;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    public UploadFile getFile() {
        return file;
    }

    public String getInputName() {
        return inputName;
    }

    public long getRealTimeUploadedBytes() {
        return realTimeUploadedBytes;
    }

    public BlockUploadCallback getUploadCallback() {
        return uploadCallback;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public boolean isEnableBase64() {
        return isEnableBase64;
    }

    public boolean isNeedBlockProgress() {
        return isNeedBlockProgress;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    /**
     * Must be set before each block is sent, because the listener reads it for Base64 scaling and
     * for the final total on done.
     */
    public void setCurrentBlockSize(long currentBlockSize) {
        this.currentBlockSize = currentBlockSize;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setEnableBase64(boolean enableBase64) {
        isEnableBase64 = enableBase64;
    }

    public void setFile(UploadFile file) {
        this.file = file;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    public void setNeedBlockProgress(boolean needBlockProgress) {
        isNeedBlockProgress = needBlockProgress;
    }

    public void setRealTimeUploadedBytes(long realTimeUploadedBytes) {
        this.realTimeUploadedBytes = realTimeUploadedBytes;
    }
}
