/*
 * Holds one plain upload job: the target URL, the form field name, the files to send, the listener
 * and the running byte counts. Builder.file keeps only paths of files that exist, and build turns
 * them into UploadFile entries in the order they were added. Setting a listener also creates the
 * UploadProgressHandler, which sums the per-file progress into alreadyLength and posts it to that
 * listener on the main thread.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload.normal;

import android.text.TextUtils;

import com.baidu.bcpoem.libnetwork.okhttp.upload.UploadFile;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadInfo {

    private String uploadUrl;
    private String inputName;
    private List<UploadFile> fileList = new ArrayList<>(1);
    /**
     * 进度监听器
     */
    private UpProgressListener progressListener;
    private long totalLength;
    private long alreadyLength;
    private UploadProgressHandler progressHandler;
    private Disposable disposable;

    /**
     * Two infos are equal when the URL, the first file and that file's MD5 all match; any other
     * files are ignored. Both sides need a URL and at least one file, or get(0) or equals throws.
     */
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj instanceof UploadInfo) {
            UploadInfo info = (UploadInfo) obj;
            result = info.getUploadUrl().equals(this.getUploadUrl()) &&
                    info.getFileList().get(0).equals(this.getFileList().get(0)) &&
                    info.getFileList().get(0).getMd5().equals(this.getFileList().get(0).getMd5());
        }
        return result;
    }

    /**
     * Adds a third of each of the same three hashes that equals compares, so equal infos get equal
     * hashes. Dividing before adding keeps the sum within int range. Example: hashes 9, 6 and 3
     * give 3 + 2 + 1 = 6.
     */
    @Override
    public int hashCode() {
        int result = uploadUrl.hashCode() / 3;
        result += fileList.get(0).hashCode() / 3;
        result += fileList.get(0).getMd5().hashCode() / 3;
        return result;
    }

    /**
     * Public route to the private URL setter; build uses it.
     */
    public static void assignUploadUrl(UploadInfo uploadInfo, String uploadUrl) {
        uploadInfo.setUploadUrl(uploadUrl);
    }

    private void setFileList(List<UploadFile> fileList) {
        this.fileList = fileList;
    }

    private void setProgressHandler(UploadProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
    }

    private void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public long getAlreadyLength() {
        return alreadyLength;
    }

    public List<UploadFile> getFileList() {
        return fileList;
    }

    public String getInputName() {
        return inputName;
    }

    public UploadProgressHandler getProgressHandler() {
        return progressHandler;
    }

    public UpProgressListener getProgressListener() {
        return progressListener;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setAlreadyLength(long alreadyLength) {
        this.alreadyLength = alreadyLength;
    }

    public void setInputName(String inputName) {
        this.inputName = inputName;
    }

    /**
     * Replacing the listener also replaces the progress handler with a new one bound to this info.
     * Passing null still leaves a handler, whose updates then stop after summing the lengths.
     */
    public void setProgressListener(UpProgressListener progressListener) {
        this.progressListener = progressListener;
        this.progressHandler = new UploadProgressHandler(this);
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public static class Builder {

        private String uploadUrl;
        private List<String> fileList = new ArrayList<>(1);
        private String inputName;
        private UpProgressListener progressListener;

        /**
         * Empty paths and files that do not exist at call time are skipped silently, so the built
         * info may hold no files.
         */
        public Builder file(String filePath) {
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    fileList.add(filePath);
                }
            }
            return this;
        }

        /**
         * A null list makes the loop throw.
         */
        public Builder fileList(List<String> fileList) {
            for (String filePath : fileList) {
                file(filePath);
            }
            return this;
        }

        public Builder inputName(String inputName) {
            this.inputName = inputName;
            return this;
        }

        public Builder progressListener(UpProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public Builder uploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
            return this;
        }

        /**
         * 构建
         */
        public UploadInfo build() {
            // Only a null or empty URL is rejected; an empty file list still builds.
            if (TextUtils.isEmpty(uploadUrl)) {
                throw new IllegalArgumentException("uploadUrl must not be null");
            }
            UploadInfo info = new UploadInfo();
            assignUploadUrl(info, uploadUrl);
            info.setInputName(inputName);
            for (String filePath : fileList) {
                UploadFile file = new UploadFile(filePath);
                info.getFileList().add(file);
            }
            // Without a listener no progress handler is created, so getProgressHandler returns
            // null.
            if (progressListener != null) {
                info.setProgressListener(progressListener);
            }
            return info;
        }
    }
}
