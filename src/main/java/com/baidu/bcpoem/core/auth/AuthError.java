/*
 * Integer error codes (610001 to 610007) for the third-party authorization login, each paired with
 * a user-facing description. AuthHelper sends both the code and its text to the statistics event
 * and to the host callback.
 */
package com.baidu.bcpoem.core.auth;

import java.util.HashMap;

public class AuthError {

    public static final int AUTH_ERROR_SYSTEM_NOT_SUPPORT = 610001;

    public static final int AUTH_ERROR_CONTEXT_NULL = 610002;

    public static final int AUTH_ERROR_AUTH_CODE_EMPTY = 610003;

    public static final int AUTH_ERROR_AUTH_LOGIN_FAIL = 610004;

    public static final int AUTH_ERROR_AUTH_DATA_EXCEPTION = 610005;

    public static final int AUTH_ERROR_USER_INFO_NULL = 610006;

    public static final int AUTH_ERROR_USER_INFO_EXCEPTION = 610007;



    /**
     * key:错误码 value:错误描述
     */
    public static final HashMap<Integer, String> ERROR_TIP = new HashMap<Integer, String>() {
        {
            put(AUTH_ERROR_SYSTEM_NOT_SUPPORT, "您当前设备系统低于Android6.0，暂不支持云手机功能！");
            put(AUTH_ERROR_CONTEXT_NULL, "context为null");
            put(AUTH_ERROR_AUTH_CODE_EMPTY, "授权码为空");
            put(AUTH_ERROR_AUTH_LOGIN_FAIL, "授权登录失败");
            put(AUTH_ERROR_AUTH_DATA_EXCEPTION, "授权登录数据解析异常");
            put(AUTH_ERROR_USER_INFO_NULL, "用户信息为空");
            put(AUTH_ERROR_USER_INFO_EXCEPTION, "用户信息解析异常");
        }
    };
}
