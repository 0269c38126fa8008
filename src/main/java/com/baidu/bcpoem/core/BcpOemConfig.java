/*
 * Holds the options a host app passes to the SDK at startup, built through a fluent builder whose
 * build step also writes selected values into shared static settings. Each setter stores one value
 * and returns the same builder for chaining. build copies the non-empty strings into
 * AppBuildConfig and WxConstants, then creates the immutable config object. Merchant and client id
 * reach AppBuildConfig here only in debug mode, while BcpOemSdk.init copies the config's
 * merchantId into AppBuildConfig itself. The class also defines string constants for intent
 * actions, extras and result tags.
 */
package com.baidu.bcpoem.core;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.pay.WxConstants;

public class BcpOemConfig {
    public static final int HOME_TITLE_MODE_SDK = 0;
    public static final int HOME_TITLE_MODE_OEM = 1;
    /**
     * Merchant id kept when the builder's merchantId setter is never called; init then copies it
     * into AppBuildConfig.merchantId.
     */
    public static final String DEFAULT_MERCHANT_ID = "5";
    public static final String ACTION_CHANGE_PASSWORD = "com.baidu.bcpoem.ACTION_CHANGE_PASSWORD";
    public static final String EXTRA_CHANGE_PASSWORD_REQUEST_CODE = "com.baidu.bcpoem.EXTRA_CHANGE_PASSWORD_REQUEST_CODE";
    public static final String EXTRA_CHANGE_PASSWORD_USERNAME = "com.baidu.bcpoem.EXTRA_CHANGE_PASSWORD_USERNAME";
    public static final String RESULT_LOGIN_SMS = "LOGIN_SMS";
    public static final String RESULT_REGISTER = "REGISTER";
    public static final String RESULT_FORGET_PASSWORD = "FORGET_PASSWORD";
    public static final String RESULT_LOGIN_OUT = "LOGIN_OUT";

    public static final String ACTION_LOGIN_RESULT = "com.baidu.bcpoem.ACTION_LOGIN_RESULT";
    public static final String DATA_LOGIN_RESULT = "com.baidu.bcpoem.DATA_LOGIN_RESULT";

    /**
     * All fields are final and set only by the private constructor from a Builder, so a built
     * config cannot change afterwards.
     */
    public final String merchantId;
    public final boolean agreePrivacy;
    public final String appName;
    public final String appVersionName;
    public final boolean debugMode;
    public final String authority;
    public final String wxAppId;
    public final String clientId;

    /**
     * Copies every builder field as is, null strings included; the static writes have already been
     * done by build before this runs.
     */
    private BcpOemConfig(Builder builder) {
        merchantId = builder.merchantId;
        agreePrivacy = builder.agreePrivacy;
        appName = builder.appName;
        appVersionName = builder.appVersionName;
        debugMode = builder.debugMode;
        authority = builder.authority;
        wxAppId = builder.wxAppId;
        clientId = builder.clientId;
    }

    public static class Builder {
        /**
         * Defaults: merchant id "5", privacy not agreed, debug off. The remaining strings start
         * null and reach static settings only if later set non-empty.
         */
        private String merchantId = DEFAULT_MERCHANT_ID;
        private boolean agreePrivacy = false;
        private String appName;
        private String appVersionName;
        private boolean debugMode = false;
        private String authority;
        private String wxAppId;
        private String clientId;

        public Builder merchantId(String merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        public Builder agreePrivacy(boolean agreePrivacy) {
            this.agreePrivacy = agreePrivacy;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
            return this;
        }

        public Builder debugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder authority(String authority) {
            this.authority = authority;
            return this;
        }

        public Builder wxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public Builder clientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        /**
         * Writes only non-empty values, so an empty or null string leaves the existing static
         * value in place instead of clearing it; for example appName("") keeps whatever
         * AppBuildConfig.appName already held.
         */
        public BcpOemConfig build() {
            if (!TextUtils.isEmpty(appName)) {
                AppBuildConfig.appName = appName;
            }
            // Outside debug mode the builder's merchantId and clientId are not written here.
            // BcpOemSdk.init still copies merchantId into AppBuildConfig, but it does not copy
            // clientId.
            if (debugMode) {
                if (!TextUtils.isEmpty(merchantId)) {
                    AppBuildConfig.merchantId = merchantId;
                }
                if (!TextUtils.isEmpty(clientId)) {
                    AppBuildConfig.clientId = clientId;
                }
            }
            if (!TextUtils.isEmpty(appVersionName)) {
                AppBuildConfig.appVersionName = appVersionName;
            }
            if (!TextUtils.isEmpty(authority)) {
                AppBuildConfig.authority = authority;
            }
            // wxAppId is stored in WxConstants.wxAppId rather than in AppBuildConfig.
            if (!TextUtils.isEmpty(wxAppId)) {
                WxConstants.wxAppId = wxAppId;
            }
            // Each call repeats the static writes, so a second build with different values
            // overrides what the first one set.
            return new BcpOemConfig(this);
        }

    }
}
