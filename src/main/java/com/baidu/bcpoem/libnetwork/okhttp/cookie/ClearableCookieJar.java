/*
 * Extends OkHttp's CookieJar with calls that drop either all cookies or only session cookies.
 */
package com.baidu.bcpoem.libnetwork.okhttp.cookie;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    /**
     * 释放完所有的cookie，包括持久的和会话的cookie
     */
    void clear();

    /**
     * 释放会话的cookies
     */
    void clearSession();
}
