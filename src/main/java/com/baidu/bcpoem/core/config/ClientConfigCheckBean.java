/*
 * Holds one entry of the client config check response: a statement code plus a hasNew value, which
 * CustomConfig treats as a refresh request only when it equals exactly 1.
 */
package com.baidu.bcpoem.core.config;

public class ClientConfigCheckBean {

    private String statementCode;
    private long hasNew;

    public String getStatementCode() {
        return statementCode;
    }

    public void setStatementCode(String statementCode) {
        this.statementCode = statementCode;
    }

    public long getHasNew() {
        return hasNew;
    }

    public void setHasNew(long hasNew) {
        this.hasNew = hasNew;
    }

    @Override
    public String toString() {
        return "ClientConfigCheckBean{" +
                "statementCode='" + statementCode + '\'' +
                ", hasNew=" + hasNew +
                '}';
    }
}
