/*
 * Describes one payment option with text fields for its code, picture, name, description and
 * selection status. It is Serializable, so it can travel through Java serialization.
 */
package com.baidu.bcpoem.basic.bean;

import java.io.Serializable;

public class PayMode implements Serializable {

    /**
     * Two fixed code values are provided for comparison with payMode; nothing in this class checks
     * payMode against them.
     */
    public static final String MODE_CODE_ALI = "ALIPAY";
    public static final String MODE_CODE_WX = "WECHAT_PAY";
    /** 支付方式编码 **/
    private String payMode;

    private String payModePicture;

    private String payModeName;

    /** 是否选中 **/
    private String chooseStatus;

    private String payModeDesc;

    private String os;

    /**
     * The selection status is a String, not a boolean, so callers compare its text.
     */
    public String getChooseStatus() {
        return chooseStatus;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPayModeDesc() {
        return payModeDesc;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public String getPayModePicture() {
        return payModePicture;
    }

    public void setChooseStatus(String chooseStatus) {
        this.chooseStatus = chooseStatus;
    }

    /**
     * Accepts any string, including ones other than the two constants.
     */
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayModeDesc(String payModeDesc) {
        this.payModeDesc = payModeDesc;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setPayModePicture(String payModePicture) {
        this.payModePicture = payModePicture;
    }

}
