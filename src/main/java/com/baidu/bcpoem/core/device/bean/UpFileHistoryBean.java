/*
 * Carries one page of file-upload history: paging counters for current page, page size, total
 * items and total pages, plus the entries on that page. Each entry is a nested UploadListBean
 * holding per-file details and a local checked flag. The int constants name upload-status and
 * read-state codes; no method in this class reads them, so any comparison happens in callers.
 */
package com.baidu.bcpoem.core.device.bean;

import java.io.Serializable;
import java.util.List;

public class UpFileHistoryBean implements Serializable {

    /**
     * Three upload status codes, 0, 1 and 2.
     */
    public static final int UPLOAD_TO_AUDIT = 0;
    public static final int UPLOAD_SUCCESSFUL = 1;
    public static final int UPLOAD_FAILURE = 2;

    /**
     * Read-state codes share the int type of UploadListBean.readState; read is 1 and unread is 0,
     * the reverse of their declaration order.
     */
    public static final int HISTORY_READ = 1;
    public static final int HISTORY_UNREAD = 0;

    private int currentPage;
    private int pageSize;
    private int totalNumber;
    private int totalPage;
    /**
     * Holds only the current page's entries; it stays null until setUploadList runs, so callers
     * must check it before iterating.
     */
    private List<UploadListBean> uploadList;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<UploadListBean> getUploadList() {
        return uploadList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUploadList(List<UploadListBean> uploadList) {
        this.uploadList = uploadList;
    }

    /**
     * Static nested type, so entries can be created without an outer UpFileHistoryBean instance.
     */
    public static class UploadListBean{

        /**
         * Selection flag kept beside the record fields; starts false and changes only through
         * setChecked.
         */
        private boolean checked;

        private String createTimeStr;
        private String fileName;
        private int fileSize;
        private int readState;
        private int uploadId;
        /**
         * Two string forms of the status are kept side by side; the bean never derives one from
         * the other.
         */
        private String uploadStatus;
        private String uploadStatusStr;
        private String userPadName;

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public String getFileName() {
            return fileName;
        }

        public int getFileSize() {
            return fileSize;
        }

        public int getReadState() {
            return readState;
        }

        public int getUploadId() {
            return uploadId;
        }

        public String getUploadStatus() {
            return uploadStatus;
        }

        public String getUploadStatusStr() {
            return uploadStatusStr;
        }

        public String getUserPadName() {
            return userPadName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setReadState(int readState) {
            this.readState = readState;
        }

        public void setUploadId(int uploadId) {
            this.uploadId = uploadId;
        }

        public void setUploadStatus(String uploadStatus) {
            this.uploadStatus = uploadStatus;
        }

        public void setUploadStatusStr(String uploadStatusStr) {
            this.uploadStatusStr = uploadStatusStr;
        }

        public void setUserPadName(String userPadName) {
            this.userPadName = userPadName;
        }

    }
}
