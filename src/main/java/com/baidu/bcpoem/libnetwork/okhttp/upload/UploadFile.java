/*
 * Holds what the upload code knows about one file: its path, optional MD5 and SHA digests, its
 * total length and how many bytes have already gone up, so an interrupted upload can resume from
 * that offset. The block progress listener reads alreadyLength as the base of each progress figure
 * and moves it forward when a block reports done.
 */
package com.baidu.bcpoem.libnetwork.okhttp.upload;

public class UploadFile {

    /* 文件路径 */
    private String filePath;
    /* 文件MD5 */
    private String md5;

    /* 文件总长度 */
    private long totalLength;
    /* 失败续传 已上传长度 */
    private long alreadyLength;

    /* 文件SHA */
    private String SHA;
    public UploadFile(){

    }
    public UploadFile(String filePath) {
        this.filePath = filePath;
    }
    public UploadFile(String filePath, String md5) {
        this.filePath = filePath;
        this.md5 = md5;
    }
    public UploadFile(String filePath, String md5, String sha) {
        this.filePath = filePath;
        this.md5 = md5;
        SHA = sha;
    }

    public long getAlreadyLength() {
        return alreadyLength;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMd5() {
        return md5;
    }

    public String getSHA() {
        return SHA;
    }

    public long getTotalLength() {
        return totalLength;
    }

    /**
     * Seeded by the builder from startPosition and advanced by BlockUpProgressListener at the end
     * of each block.
     */
    public void setAlreadyLength(long alreadyLength) {
        this.alreadyLength = alreadyLength;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setSHA(String SHA) {
        this.SHA = SHA;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }


}
