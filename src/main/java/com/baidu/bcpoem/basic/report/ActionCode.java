/*
 * Groups the constant codes attached to reported log entries. Two string families name the
 * business type (BTYP_) and the function area (FTYP_). The int codes are grouped by their
 * thousands digit: 1xxx for crashes, 2xxx for request failures, 6xxx for download failures, 7xxx
 * for image loading and 8xxx for JSON parsing. The last code in each request, download and image
 * group (2004, 6006, 7005) covers errors that the others in that group do not. All members are
 * compile-time constants, so other classes inline their values, and changing one requires
 * recompiling those users.
 */
package com.baidu.bcpoem.basic.report;

/**
 * 日志上报类型
 */
public class ActionCode {

    /*---------------------------业务类型---------------------------*/

    public final static String BTYP_APP   = "APP_ERROR";//客户端异常
    /**
     * BTYP_CRASH is a separate value from FTYP_CRASH: the first is a business type, the second a
     * function type, and their strings differ.
     */
    public final static String BTYP_CRASH = "CRASH_INFO";//客户端崩溃

    /*---------------------------功能类型---------------------------*/

    public final static String FTYP_CRASH    = "APP_CRASH";//应用崩溃
    /**
     * Each function-type string carries a prefix in its value (APP_, DAT_, NET_ or ICO_) that does
     * not always match the constant name; FTYP_PARSE, for example, holds DAT_PARSE.
     */
    public final static String FTYP_INSTALL  = "APP_INSTALL";//安装应用失败
    public final static String FTYP_DOWNLOAD = "APP_DOWNLOAD";//下载应用失败
    public final static String FTYP_PARSE    = "DAT_PARSE";//JSON解析异常
    public final static String FTYP_REQUEST  = "NET_REQ";//请求异常
    public final static String FTYP_LOAD_IMAGE  = "ICO_LOAD";//加载图片异常
    public final static String FTYP_UNINSTALL  = "APP_UNINSTALL";//卸载应用失败

    /*---------------------------上报类型---------------------------*/
    /**
     * 应用内部上报类型
     */

    /**
     * 应用崩溃
     */
    public final static int ERROR_CRASH            = 1001;

    /**
     * IO异常
     */
    public final static int ERROR_REQUEST_IO       = 2001;
    /**
     * 无效URL
     */
    public final static int ERROR_REQUEST_URL      = 2002;
    /**
     * 请求响应异常
     */
    public final static int ERROR_REQUEST_RESPONSE = 2003;
    /**
     * 其他请求错误
     */
    public final static int ERROR_REQUEST_OTHER    = 2004;

    /**
     * 响应数据为空
     */
    public final static int ERROR_DOWNLOAD_EMPTY   = 6001;
    /**
     * 存储空间不足
     */
    public final static int ERROR_DOWNLOAD_SPACE   = 6002;
    /**
     * 创建文件失败
     */

    public final static int ERROR_DOWNLOAD_NOT_FILE   = 6003;

    /**
     * 网络请求异常
     */
    public final static int ERROR_DOWNLOAD_RESPONSE   = 6004;

    /**
     * 文件IO异常
     */
    public final static int ERROR_DOWNLOAD_IO   = 6005;

    /**
     * 其他下载错误
     */
    public final static int ERROR_DOWNLOAD_OTHER   = 6006;


    /**
     * IO异常
     */
    public final static int ERROR_LOADIMAGE_IO       = 7001;
    /**
     * 解码异常
     */
    public final static int ERROR_LOADIMAGE_DECODING      = 7002;
    /**
     * 网络异常
     */
    public final static int ERROR_LOADIMAGE_NETWORK = 7003;
    /**
     * OOM
     */
    public final static int ERROR_LOADIMAGE_OOM    = 7004;
    /**
     * 其他加载图片错误
     */
    public final static int ERROR_LOADIMAGE_OTHER    = 7005;

    /*---------------------------错误码---------------------------*/
    /**
     * JSON解析异常
     */
    public final static int ERROR_JSON         = 8001;


}
