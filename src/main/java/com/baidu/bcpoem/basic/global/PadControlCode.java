/*
 * String error codes for cloud-phone control failures: monitoring dropped on the client side or
 * the server side, and domain-name resolution errors.
 */
package com.baidu.bcpoem.basic.global;

public class PadControlCode {
    //客户端 监控掉线
    public static final String PAD_CONTROL_ERROR_CODE_CLIENT_MONNT_FAIL = "2106004";
    //服务器 监控掉线
    public static final String PAD_CONTROL_ERROR_CODE_SERVER_MONNT_FAIL = "2106005";
    //域名解析出错
    public static final String PAD_CONTROL_ERROR_CODE_DOMAIN_ERROR = "3101001";

}
