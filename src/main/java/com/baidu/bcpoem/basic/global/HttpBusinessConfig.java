/*
 * Static HTTP settings: connect, read and write timeouts in milliseconds (7 s, 10 s and 10 s),
 * plus client, version, platform and id strings that other code can reassign at run time.
 */
package com.baidu.bcpoem.basic.global;

public class HttpBusinessConfig {

    public static final int CONNECT_TIMEOUT = 7000; // 连接时间

    public static final int READ_TIMEOUT = 10000; // 读取时间
    public static final int WRITE_TIMEOUT = 10000;

    public static String CLIENT = "android_pro";
    public static String ACTICITY_VERSION = "1.0.1";
    public static String platform = "10";

    public static String CLIENT_ID = "100000001";

}
