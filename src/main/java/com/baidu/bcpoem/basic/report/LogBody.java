/*
 * Plain holder for one log report. It carries identifying fields, a business type, a client
 * timestamp, a route field and a free-form data map. It has no logic: each field is read and
 * written only through its getter and setter, and unset fields stay null, while vcd and ct stay 0.
 */
package com.baidu.bcpoem.basic.report;

import java.util.Map;

public class LogBody {

    /**
     * 机器码
     */
    private String cuid;

    /**
     * 宿主应用ID
     */
    private String appId;

    /**
     * 应用版本号
     */
    private String ver;

    /**
     * 业务类型
     */
    private String btyp;

    /**
     * 日志数据
     */
    private Map<String, Object> data;

    /**
     * 应用版本码
     */
    private int vcd;

    /**
     * 渠道号
     */
    private String src;

    /**
     * 商户号
     */
    private String merchantId;

    /**
     * 用户UID
     */
    private String uid;

    /**
     * 客户端类型
     */
    private String ctyp;

    /**
     * 终端发起请求时间
     */
    private long ct;

    /** --------app内部--------------**/

    /**
     * 路由地址 == styp
     */
    private String styp;

    public String getAppId() {
        return appId;
    }

    public String getBtyp() {
        return btyp;
    }

    public long getCt() {
        return ct;
    }

    public String getCtyp() {
        return ctyp;
    }

    public String getCuid() {
        return cuid;
    }

    /**
     * Returns null until setData has been called.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSrc() {
        return src;
    }

    public String getStyp() {
        return styp;
    }

    public String getUid() {
        return uid;
    }

    public int getVcd() {
        return vcd;
    }

    public String getVer() {
        return ver;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBtyp(String btyp) {
        this.btyp = btyp;
    }

    public void setCt(long ct) {
        this.ct = ct;
    }

    public void setCtyp(String ctyp) {
        this.ctyp = ctyp;
    }

    public void setCuid(String cuid) {
        this.cuid = cuid;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map also change this report.
     */
    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStyp(String styp) {
        this.styp = styp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * vcd is an int while ver is a String, so the version code and the version number are stored
     * separately.
     */
    public void setVcd(int vcd) {
        this.vcd = vcd;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
