package com.baidu.bcpoem.basic.data.sp;

import android.content.Context;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;

import java.util.Set;

/**
 * Class description: sp 读写封装
 */
public class CCSPUtil {
    /**
     * Gets value.
     *
     * @param context       the cxt
     * @param key           the key
     * @param defaultObject the default object
     * @return the value
     */
    public static Object get(Context context, String key, Object defaultObject) {
        if (null == context) {
            Rlog.d("sputil", "context=null");
            // The caller's default is returned unchanged when there is no context.
            return defaultObject;
        }
        return SPUtils.get(context, key, defaultObject);
    }

    /**
     * Put.
     *
     * @param context the cxt
     * @param key     the key
     * @param object  the object
     */
    public static void put(Context context, String key, Object object) {
        if (null == context) {
            return;
        }
        SPUtils.put(context, key, object);
    }

    /**
     * Put.
     *
     * @param context   the cxt
     * @param key       the key
     * @param arraylist the string set
     */
    public static void put(Context context, String key, Set<String> arraylist) {
        if (null == context) {
            return;
        }
        SPUtils.put(context, key, arraylist);
    }

    /**
     * Gets string set.
     *
     * @param context the cxt
     * @param key     the key
     * @return the string set
     */
    public static Set<String> get(Context context, String key) {
        if (null == context) {
            Rlog.d("sputil", "context=null");
            // A missing context gives null, not an empty set, so callers must check for null.
            return null;
        }
        return SPUtils.get(context, key);
    }

    /**
     * Gets bean from preferences.
     *
     * @param context the cxt
     * @param key     the key
     * @return the bean from preferences
     */
    public static Object getBeanFromPreferences(Context context, String key) {
        if (null == context) {
            return null;
        }
        return SPUtils.getBeanFromPrefences(context, key);
    }

    /**
     * Remove.
     *
     * @param context the cxt
     * @param key     the key
     */
    public static void remove(Context context, String key) {
        if (null == context) {
            return;
        }
        SPUtils.remove(context, key);
    }

    /**
     * Save bean to preference.
     *
     * @param context the cxt
     * @param key     the key
     * @param bean    the bean
     */
    public static void saveBeanToPreference(Context context, String key, Object bean) {
        if (null == context) {
            return;
        }
        SPUtils.saveBeanToPrefences(context, key, bean);
    }

}
