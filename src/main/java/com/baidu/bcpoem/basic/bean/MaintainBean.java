/*
 * Holds a system maintenance notice: a tips type, image and download URLs, button text and two
 * message fields. All strings start non-null, and btnText starts as "下载".
 */
package com.baidu.bcpoem.basic.bean;

public class MaintainBean {

    /**
     * 系统维护提示类型
     */
    private int tipsType = 0;
    private String imgUrl = "";
    private String downloadUrl = "";
    private String btnText = "下载";
    private String message = "";
    private String msg = "";

    /**
     * Prefers msg and falls back to message when msg is empty: msg="" with message="busy" gives
     * "busy". msg.isEmpty() throws NullPointerException if setMsg(null) was called.
     */
    public String getMsg() {
        if (msg.isEmpty()) {
            return message;
        } else {
            return msg;
        }
    }

    public String getBtnText() {
        return btnText;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMessage() {
        return message;
    }

    public int getTipsType() {
        return tipsType;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTipsType(int tipsType) {
        this.tipsType = tipsType;
    }
}
