/*
 * Process-wide settings kept in public static fields with no synchronisation, read and written
 * directly by other classes; fields without an initializer start as null, 0 or false.
 * AppHostUtil.setManualHost overwrites hostAddress, sjHost, merchantId and statisticsHost
 * together.
 */
package com.baidu.bcpoem.basic;

import com.baidu.bcpoem.basic.bean.StreamEncodingConfigBean;

public class AppBuildConfig {
    public static int versionCode;
    public static boolean debug;
    public static String customerQQ;
    public static String clientId = "";

    /**
     * 接口认证方式是否可以创建实例 0 不可以 1 可以
     */
    public static int instanceAuthorizeEnabled = 0;

    /**
     * 客户端转移
     */
    public static int instanceTransferEnabledStatus = 0;

    /**
     * 客户端替换
     */
    public static int clientInstanceReplaceEnabled = 1;

    public static int homeTitleMode = 0;

    public static int sSwitchHostAddress = 0;

    /**
     * 是否允许匿名登录
     */
    public static boolean allowNotLogin = false;

    /**
     * Empty until assigned; AppHostUtil.setHost passes whatever this holds to NetworkInitor as the
     * base URL.
     */
    public static String hostAddress = "";

    public static String appName = "\u4e91\u624b\u673a";
    public static String appVersionName = "3.9.0";
    public static String applicationId = "com.example.cloudphone";
    public static String authority;

    public static String versionName = "";
    /**
     * Starts empty, but every setManualHost call sets it to null, so anything reading it after a
     * host switch must allow null.
     */
    public static String merchantId = "";
    /**
     * setManualHost leaves this null except on its fallback test preset.
     */
    public static String sjHost = "";
    public static String payHost = "";
    public static String statisticsHost = "";
    /**
     * Null until assigned; no default instance is made here.
     */
    public static StreamEncodingConfigBean streamEncodingConfigBean;
    public static String utdId="";
    public static boolean supportAccountManage = false;


    /**
     * 支持退出登录按钮
     */
    public static boolean supportLogout;
    public static boolean supportPurchase = false;
    public static boolean supportAbout = false;
    public static boolean exitApp = true;

    /**
     * 网站
     */
    public static String officialWebsite;
    /**
     * 用户协议
     */
    public static String userAgreementUrl;
    /**
     * 隐私政策
     */
    public static String privacyPolicyUrl;
    /**
     * 资质证
     */
    public static String licenseUrl;
    /**
     * vip服务隐私协议
     */
    public static String vipServicePrivacyUrl;
    /**
     * 授权协议
     */
    public static String authorizationUrl;
    /**
     * 免责声明
     */
    public static String disclaimerUrl;
    /**
     * 授权转移协议
     */
    public static String transferAgreementUrl;
    /**
     * 检查版本url
     */
    public static String checkVersionUrl;

    /**
     * 支持个人中心
     */
    public static boolean supportPersonalCenter;

    /**
     * 是否加载过so库
     */
    public static boolean soLoaded = false;

}
