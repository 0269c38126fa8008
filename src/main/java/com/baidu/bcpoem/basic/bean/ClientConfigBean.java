/*
 * Describes one piece of client configuration: its type, version, optional download URL, statement
 * code, and its content together with a content digest string. The class only stores these values.
 * It never computes or checks the digest against the content.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing its fields changes the id the JVM
 * derives.
 */
public class ClientConfigBean implements Serializable {

    /**
     * Only stored here; nothing in this class recomputes it from content.
     */
    private String contentMd5;
    private String content;
    private String version;
    private String configType;
    /**
     * A URL string kept as given; the class does no parsing or validation.
     */
    private String fileUrl;
    private String statementCode;

    public String getConfigType() {
        return configType;
    }

    public String getContent() {
        return content;
    }

    public String getContentMd5() {
        return contentMd5;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getStatementCode() {
        return statementCode;
    }

    public String getVersion() {
        return version;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentMd5(String contentMd5) {
        this.contentMd5 = contentMd5;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setStatementCode(String statementCode) {
        this.statementCode = statementCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
