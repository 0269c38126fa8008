/*
 * Plain holder for one network-delay report: device and client fields, the request being timed and
 * its duration, with getters and setters and no other logic. Every String field starts as an empty
 * string and ct starts at 0. So a bean sent before its setters run carries empty values rather
 * than nulls.
 */
package com.baidu.bcpoem.basic.report;

public class LogNetDelayBean {
    /**
     * The example values in the trailing comments show the expected shape of each field; they are
     * not defaults.
     */
    private String md   = "";//"md":"A-E42-D4"                           // 机型
    private String sv   = "";//"sv":"5.1"                                // 系统版本
    private String src  = "";//"src":"black"                              // 渠道号
    private String ver  = "";//"ver":"30001"                              // 版本号
    private String nw   = "";//"nw":"4G"                                // 网络状态
    private String cop  = "";//"cop":"wifi"                               // 运营商
    private String uid  = "";// u盾id
    private String cuid = "";// 云机id
    /**
     * ct is the only numeric field. mxt holds the elapsed time as a String, so callers must format
     * the number before setting it.
     */
    private long   ct   = 0;//"ct":"123131342"                           // 发送时间
    private String icd  = "";// 云机code
    /**
     * ls is a single String even though its example shows an object with ip and host, so the
     * caller must serialize that object into it.
     */
    private String ls            = "";//"ls":{"ip": ,"host": }
    private String mt            = "";//"mt":"get/post/upload/down"       // 请求接口类型
    private String at            = "";//"at":"getTokenList"              // 请求cgi
    private String mxt           = "";//"mxt":"2178"                       // 请求耗时
    /**
     * imei and mac have no example and start empty like the other fields.
     */
    private String imei          = "";
    private String mac           = "";

    public String getAt() {
        return at;
    }

    public String getCop() {
        return cop;
    }

    public long getCt() {
        return ct;
    }

    public String getCuid() {
        return cuid;
    }

    public String getIcd() {
        return icd;
    }

    public String getImei() {
        return imei;
    }

    public String getLs() {
        return ls;
    }

    public String getMac() {
        return mac;
    }

    public String getMd() {
        return md;
    }

    public String getMt() {
        return mt;
    }

    public String getMxt() {
        return mxt;
    }

    public String getNw() {
        return nw;
    }

    public String getSrc() {
        return src;
    }

    public String getSv() {
        return sv;
    }

    public String getUid() {
        return uid;
    }

    public String getVer() {
        return ver;
    }

    /**
     * Each setter stores its argument as given, so passing null replaces the empty-string default
     * with null.
     */
    public void setAt(String at) {
        this.at = at;
    }

    public void setCop(String cop) {
        this.cop = cop;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    public void setIcd(String icd) {
        this.icd = icd;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setMxt(String mxt) {
        this.mxt = mxt;
    }

    public void setNw(String nw) {
        this.nw = nw;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
