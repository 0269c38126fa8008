/*
 * Records a login by raising a global flag that a push alias must be bound; the userId argument is
 * not read.
 */
package com.baidu.bcpoem.basic.helper;

import com.baidu.bcpoem.base.utils.GlobalUtil;

/**
 * 用户登陆状态帮助类
 */
public class LoginStateUtil {
    private static final String TAG = LoginStateUtil.class.getSimpleName();

    public static void onLogin(long userId) {
        //登陆后标记需要绑定推送别名
        GlobalUtil.needBindHuiTuiAlias = true;
    }

    public static void onLogout() {

    }

}
