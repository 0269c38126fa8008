package com.baidu.bcpoem.base.utils;

import android.app.Activity;

import com.baidu.bcpoem.base.uibase.activity.BaseActivity;

import java.lang.reflect.Method;

/**
 * Records each shown page in the user's trail (basic's BuriedPointUtils.putActivity), called by
 * reflection since base does not depend on basic.
 */
public class BaseActivityReflectUtil {

    private static final String BURIED_POINT_CLASS = "com.baidu.bcpoem.basic.helper.BuriedPointUtils";

    public static void reflectBuried(BaseActivity activity) {
        try {
            // Any failure, such as the class missing from the build or a renamed method, is only
            // logged, so the page still opens.
            Class<?> clazz = Class.forName(BURIED_POINT_CLASS);
            Object utils = clazz.getMethod("getInstance").invoke(null);
            Method put = clazz.getMethod("putActivity", Activity.class);
            put.invoke(utils, activity);
        } catch (Exception e) {
            FileLogger.log2File("reflectBuried failed: ", e);
        }
    }
}
