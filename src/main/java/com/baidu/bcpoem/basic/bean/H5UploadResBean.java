/*
 * Result of an H5 upload request: a type, a url, a key, a numeric randomKey and the H5UploadConfig
 * that describes the upload's limits. Each field is stored as given.
 */
package com.baidu.bcpoem.basic.bean;

public class H5UploadResBean {

    private String type;
    private String url;
    private String key;
    private long randomKey;

    /**
     * Null until set, so callers reading limits through it must handle its absence.
     */
    private H5UploadConfig config;

    public H5UploadConfig getConfig() {
        return config;
    }

    public String getKey() {
        return key;
    }

    public long getRandomKey() {
        return randomKey;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setConfig(H5UploadConfig config) {
        this.config = config;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRandomKey(long randomKey) {
        this.randomKey = randomKey;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
