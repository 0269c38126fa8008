/*
 * Carries the settings for a direct file upload to BOS: access key, secret access key, session
 * token, endpoint, bucket name and the target file path. It is Serializable, so every field, the
 * secret and session token included, is written out whenever an instance is serialized.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**直传文件视频配置信息*/
public class BosConfigBean implements Serializable {
    /**BOS信息获取的环境信息*/
    private String accessKey;
    private String secretAccessKey;
    /**
     * Kept alongside the access key pair; the bean does not check that all three values are
     * present together.
     */
    private String sessionToken;
    private String endpoint;
    private String bucketName;
    /**上传的文件的路径*/
    private String bosFilePath;

    public String getAccessKey() {
        return accessKey;
    }

    public String getBosFilePath() {
        return bosFilePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getSecretAccessKey() {
        return secretAccessKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setBosFilePath(String bosFilePath) {
        this.bosFilePath = bosFilePath;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setSecretAccessKey(String secretAccessKey) {
        this.secretAccessKey = secretAccessKey;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
