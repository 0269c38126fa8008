/*
 * Plain holder of nine String fields with getters and setters and no other logic. Every field
 * stays null until its setter runs. Six of its field names also appear in LogNetDelayBean, but
 * here no field defaults to an empty string.
 */
package com.baidu.bcpoem.basic.report;

public class LogFact {

    /**
     * btyp, ctyp and styp share their names with fields in LogBody, but nothing here links the two
     * classes.
     */
    private String btyp;

    private String src;

    private String ctyp;

    private String md;

    private String cop;

    private String nw;

    private String sv;

    private String styp;

    private String ver;


    public String getBtyp() {
        return btyp;
    }

    public String getCop() {
        return cop;
    }

    public String getCtyp() {
        return ctyp;
    }

    public String getMd() {
        return md;
    }

    public String getNw() {
        return nw;
    }

    public String getSrc() {
        return src;
    }

    public String getStyp() {
        return styp;
    }

    public String getSv() {
        return sv;
    }

    public String getVer() {
        return ver;
    }

    public void setBtyp(String btyp) {
        this.btyp = btyp;
    }

    public void setCop(String cop) {
        this.cop = cop;
    }

    public void setCtyp(String ctyp) {
        this.ctyp = ctyp;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setNw(String nw) {
        this.nw = nw;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStyp(String styp) {
        this.styp = styp;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
