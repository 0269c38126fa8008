/*
 * Integer error codes for the SDK, grouped by number range: a reserved 65520–65535 block, 1000x
 * codes for native library loading and playback, 200xx codes for connection and init argument
 * checks, and 3301xx/3302xx codes for the SaaS init and start paths. The interface holds only
 * constants, so classes can implement it to use the names unqualified.
 */
package com.nortetec.base.log;

public interface CommonErrCode {
    //通用错误（65520到65535为保留值）
    int SDK_NO_SUPPORT_DECODE_TYPE = 0x0000FFF0;  //65520   不支持的解码方式
    //初始化SO错误：
    int INIT_ERROR_LOAD_SO_FAILED = 10005;  //无法加载so文件
    /**
     * These share the 1000x block with the library-load failure; the misspelled prefixes are part
     * of the constant names and must be kept as written.
     */
    int LOG_ACTIONG_PALY_FAILE_START_GAME_TIMEOUT = 10006; // 启动超时
    int LOG_ACTIONG_PALY_FAILE_PAUSE_ERROR = 10007; // 暂停失败
    int LOG_NET_CHECK_FAIL_ERROR = 10008; // 网络检测失败


    //解析连接信息失败
    int PARSE_CONNECT_INFO_FAILED = 20003;

    /**
     * 连接配置错误
     */
    //设备连接超时（前台）
    int FOREGROUND_TIMEOUT = 20004;
    //设备连接超时（后台）
    int BACKGROUND_TIMEOUT = 20005;
    //连接设备报错，原因：UUID为空
    int CONNECT_DEVICES_FAILED_UUID_NULL = 20006;
    /**
     * 20007 is for video width or height over the limit; 20008–20010 are unused before the
     * screenshot code at 20011.
     */
    int PLAY_SET_WIDTH_HEIGHT_OVERSIZE = 20007; // 视频宽高超出限制
    /**
     * 截屏错误
     */
    int SCREENSHOT_DOWNLOAD_FAIL = 20011; // 截屏下载图片失败

    /**
     * 初始化错误
     */
    int INIT_FAILED_DEVICES_INFO_EMPTY = 20101;
    /**
     * Each missing or null init argument has its own code, numbered one after another from 20101
     * to 20107.
     */
    int INIT_FAILED_UUID_NULL = 20102;
    int INIT_FAILED_SDK_VIEW_NULL = 20103;
    int INIT_FAILED_WIDTH_NULL = 20104;
    int INIT_FAILED_HEIGHT_NULL = 20105;
    int INIT_FAILED_BITRATE_NULL = 20106;
    int INIT_FAILED_FPS_NULL = 20107;


    //appId无效
    int SAAS_INIT_FAILED_APP_ID_INVALID = 330105;
    /**
     * 初始化错误
     */
    int SAAS_INIT_FAILED_SERVER_TOKEN_INVALID = 330101;
    /**
     * Declaration order does not follow value order: 330105 is declared above 330101, and 330110
     * sits with the start codes below. Check new codes for collisions by value, not by position.
     */
    int SAAS_INIT_FAILED_UUID_INVALID = 330102;
    int SAAS_INIT_FAILED_SDK_VIEW_INVALID = 330103;
    int SAAS_INIT_FAILED_ONLINE_TIME_INVALID = 330104;
    int SAAS_INIT_FAILED_WIDTH_NULL = 330106;
    int SAAS_INIT_FAILED_HEIGHT_NULL = 330107;
    int SAAS_INIT_FAILED_BITRATE_NULL = 330108;
    int SAAS_INIT_FAILED_FPS_NULL = 330109;
    /**
     * 330111 follows 330110, which is declared in the playback group.
     */
    int SAAS_INIT_FAILED_OPEN_API_HOST_INVALID = 330111;


    /**
     * 播放错误
     */
    //未初始化
    int SAAS_START_FAILED_NOT_INIT = 330202;
    //连接信息为空
    int SAAS_START_FAILED_CONNECT_INFO_EMPTY = 330206;
    //连接失败
    int SAAS_START_FAILED_CONNECT_FAIL = 330205;
    //接口服务端错误
    int SAAS_START_FAILED_CONNECT_FAIL_SERVER_ERR = 330204;
    //网络断开连接,请检查网络
    int SAAS_START_FAILED_CONNECT_FAIL_NETWORK = 330201;
    //连接参数错误
    int SAAS_START_FAILED_CONNECT_PARAMS_ERR = 330110;
}
