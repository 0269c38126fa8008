/*
 * Holds one record of eight string properties, each with a getter and setter. Nothing is validated
 * or derived, so every field starts null and each getter returns exactly what the last setter
 * stored.
 */
package com.baidu.bcpoem.basic.bean;

public class IdcDomainInfo {

    /**
     * The four line fields are independent values, and no code here falls back from one to
     * another, so a caller choosing among them has to handle null itself.
     */
    private String cmccLine;
    private String ctLine;
    private String cuLine;
    private String defaultLine;
    private String id;
    private String idcCode;
    private String idcDomainName;
    private String idcName;

    public String getCmccLine() {
        return cmccLine;
    }

    public String getCtLine() {
        return ctLine;
    }

    public String getCuLine() {
        return cuLine;
    }

    public String getDefaultLine() {
        return defaultLine;
    }

    public String getId() {
        return id;
    }

    public String getIdcCode() {
        return idcCode;
    }

    public String getIdcDomainName() {
        return idcDomainName;
    }

    public String getIdcName() {
        return idcName;
    }

    public void setCmccLine(String cmccLine) {
        this.cmccLine = cmccLine;
    }

    public void setCtLine(String ctLine) {
        this.ctLine = ctLine;
    }

    public void setCuLine(String cuLine) {
        this.cuLine = cuLine;
    }

    public void setDefaultLine(String defaultLine) {
        this.defaultLine = defaultLine;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdcCode(String idcCode) {
        this.idcCode = idcCode;
    }

    public void setIdcDomainName(String idcDomainName) {
        this.idcDomainName = idcDomainName;
    }

    public void setIdcName(String idcName) {
        this.idcName = idcName;
    }
}
