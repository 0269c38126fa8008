package com.baidu.bcpoem.libnetwork.okhttp.download;

import com.baidu.bcpoem.libnetwork.okhttp.download.listener.DownProgressListener;
import com.baidu.bcpoem.libnetwork.okhttp.download.listener.DownProgressListenerWrapper;

/**
 * One download: where from, where to, the expected MD5, whose it is and how far it got. Two infos
 * are the same download when url, local path, MD5 and user match (the key of the download table).
 * MD5 and user default to "" so the table's "= ?" lookups always have a value to bind.
 */
public class DownloadInfo {
    /**
     * Part of equals/hashCode along with fileUrl, fileLocalPath and md5; changing any of them
     * after the info is used as a map or set key loses it there.
     */
    private String userId = "";
    private String fileUrl;
    private String fileLocalPath;
    private String md5 = "";
    /**
     * Neither length is set by the Builder; both start at 0 until the download fills them in.
     */
    private long totalLength;
    private long alreadyLength;
    private boolean backgroundProgress;
    private DownProgressListener progressListener;
    private DownProgressListenerWrapper progressListenerWrapper;

    public DownloadInfo() {
    }

    private DownloadInfo(Builder builder) {
        // Null becomes "", so an info built without user or MD5 equals one built with "".
        this.userId = builder.userId != null ? builder.userId : "";
        this.fileUrl = builder.fileUrl;
        this.fileLocalPath = builder.fileLocalPath;
        this.md5 = builder.md5 != null ? builder.md5 : "";
        this.backgroundProgress = builder.backgroundProgress;
        this.progressListener = builder.progressListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the value as given; only the Builder turns null into "".
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Stores the value as given; only the Builder turns null into "".
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getAlreadyLength() {
        return alreadyLength;
    }

    public void setAlreadyLength(long alreadyLength) {
        this.alreadyLength = alreadyLength;
    }

    /**
     * True: progress callbacks run on the download thread; false: they are posted to the main
     * thread.
     */
    public boolean isBackgroundProgress() {
        return backgroundProgress;
    }

    public void setBackgroundProgress(boolean backgroundProgress) {
        this.backgroundProgress = backgroundProgress;
    }

    public DownProgressListener getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(DownProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * The byte-count listener the download client reports to; made on first use.
     */
    public synchronized DownProgressListenerWrapper getProgressListenerWrapper() {
        if (progressListenerWrapper == null) {
            progressListenerWrapper = new DownProgressListenerWrapper(this);
        }
        return progressListenerWrapper;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadInfo)) return false;
        DownloadInfo that = (DownloadInfo) o;
        // Lengths, listeners and the background flag play no part, so infos at different progress
        // are the same download.
        return eq(fileUrl, that.fileUrl) && eq(fileLocalPath, that.fileLocalPath)
                && eq(md5, that.md5) && eq(userId, that.userId);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal infos hash alike.
        int result = fileUrl != null ? fileUrl.hashCode() : 0;
        result = 31 * result + (fileLocalPath != null ? fileLocalPath.hashCode() : 0);
        result = 31 * result + (md5 != null ? md5.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }

    public static class Builder {
        private String userId;
        private String fileUrl;
        private String fileLocalPath;
        private String md5;
        /**
         * Defaults to false: callbacks are posted to the main thread unless asked otherwise.
         */
        private boolean backgroundProgress;
        private DownProgressListener progressListener;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder fileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
            return this;
        }

        public Builder fileLocalPath(String fileLocalPath) {
            this.fileLocalPath = fileLocalPath;
            return this;
        }

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder backgroundProgress(boolean backgroundProgress) {
            this.backgroundProgress = backgroundProgress;
            return this;
        }

        public Builder progressListener(DownProgressListener progressListener) {
            this.progressListener = progressListener;
            return this;
        }

        public DownloadInfo build() {
            return new DownloadInfo(this);
        }
    }
}
