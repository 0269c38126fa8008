/*
 * Holds one device authorization record as plain fields with getters and setters. One derived
 * getter turns the raw grant type into a display label. Times, codes, phone and status are stored
 * as given, and nothing here checks or converts them. Units and meanings depend on whoever fills
 * the object.
 */
package com.baidu.bcpoem.core.device.bean;

import android.text.TextUtils;

public class AuthorizationInfoBean {

    private long   instanceAuthorizationId;

    /**
     * expireTime, authorizeTime, authorizeExpireTime and authorizationCodeExpireTime are primitive
     * longs and read as 0 until set. No time unit is applied in this class.
     */
    private long expireTime;
    private long authorizeTime;
    private String instanceCode;
    private String grantControl;//授权类型 CONTROL可控制 WATCH仅观看
    private String grantControlString;
    private String authorizedPhone;
    private String authorizeMode;//验证方式
    private long authorizeExpireTime;
    private long authorizationCodeExpireTime;
    private String userInstanceName;//被授权者设备别名
    private String authorizationCode;
    /**
     * This field is a primitive int defaulting to 0, while validStatus below is a String that
     * stays null until set.
     */
    private int authorizationStatus;//授权状态
    private String validStatus;

    /**
     * Maps the grant type to a label. "CONTROL" and "WATCH" each return their own fixed string,
     * and null, empty or any other value returns an empty string. Matching is exact and
     * case-sensitive, so "control" returns an empty string.
     */
    public String getGrantControlString() {
        String strReturn = "";
        // TextUtils.isEmpty treats null and a zero-length string alike, so both take the
        // empty-label path.
        if (TextUtils.isEmpty(getGrantControl())) {
            strReturn = "";
        } else {
            // The constant is on the left of equals, so this comparison cannot throw even if
            // grantControl is null.
            if ("CONTROL".equals(getGrantControl())) {
                strReturn = "\u53ef\u63a7\u5236";
            } else if ("WATCH".equals(getGrantControl())) {
                strReturn = "\u4ec5\u89c2\u770b";
            } else {
                // Unknown grant types fall back to an empty label instead of showing the raw code.
                strReturn = "";
            }
        }
        return strReturn;
    }

        /**
         * Plain accessors follow. Each setter stores its argument as given, with no checks.
         */
        public long getInstanceAuthorizationId() {
            return instanceAuthorizationId;
        }

        public void setInstanceAuthorizationId(long instanceAuthorizationId) {
            this.instanceAuthorizationId = instanceAuthorizationId;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getInstanceCode() {
            return instanceCode;
        }

        public void setInstanceCode(String instanceCode) {
            this.instanceCode = instanceCode;
        }

        public long getAuthorizeTime() {
            return authorizeTime;
        }

        public void setAuthorizeTime(long authorizeTime) {
            this.authorizeTime = authorizeTime;
        }

        public String getGrantControl() {
            return grantControl;
        }

        public void setGrantControl(String grantControl) {
            this.grantControl = grantControl;
        }

        public String getAuthorizedPhone() {
            return authorizedPhone;
        }

        public void setAuthorizedPhone(String authorizedPhone) {
            this.authorizedPhone = authorizedPhone;
        }

        public String getAuthorizeMode() {
            return authorizeMode;
        }

        public void setAuthorizeMode(String authorizeMode) {
            this.authorizeMode = authorizeMode;
        }

        public long getAuthorizeExpireTime() {
            return authorizeExpireTime;
        }

        public void setAuthorizeExpireTime(long authorizeExpireTime) {
            this.authorizeExpireTime = authorizeExpireTime;
        }

        public long getAuthorizationCodeExpireTime() {
            return authorizationCodeExpireTime;
        }

        public void setAuthorizationCodeExpireTime(long authorizationCodeExpireTime) {
            this.authorizationCodeExpireTime = authorizationCodeExpireTime;
        }

        public String getUserInstanceName() {
            return userInstanceName;
        }

        public void setUserInstanceName(String userInstanceName) {
            this.userInstanceName = userInstanceName;
        }

        public String getAuthorizationCode() {
            return authorizationCode;
        }

        public void setAuthorizationCode(String authorizationCode) {
            this.authorizationCode = authorizationCode;
        }

        public int getAuthorizationStatus() {
            return authorizationStatus;
        }

        public void setAuthorizationStatus(int authorizationStatus) {
            this.authorizationStatus = authorizationStatus;
        }

        public String getValidStatus() {
            return validStatus;
        }

        public void setValidStatus(String validStatus) {
            this.validStatus = validStatus;
        }




}
