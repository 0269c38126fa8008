package com.baidu.bcpoem.libcommon.commonutil;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.bcpoem.libcommon.aesc.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

/**
 * Key/value store on the "sp_utils" SharedPreferences (not "share_data", which MMKVUtils.init
 * moves into MMKV and empties). Values keep their type (String, Integer,
 * Boolean, Float, Long, Set of String); beans are Java-serialized and stored as Base64 text.
 */
public class SPUtils {

    /**
     * Changing this name starts from an empty store; values saved under the old name are no longer
     * read.
     */
    public static final String FILE_NAME = "sp_utils";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A Set must hold only Strings; the cast is not checked here.
     */
    @SuppressWarnings("unchecked")
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            editor.putStringSet(key, (Set<String>) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            // Any other type, e.g. a Double, is kept as its toString text and comes back as a
            // String.
            editor.putString(key, object.toString());
        }
        // apply writes to disk in the background; a later get sees the new value at once.
        editor.apply();
    }

    /**
     * Chosen over put(Context, String, Object) when the argument's static type is Set<String>; the
     * result is the same.
     */
    public static void put(Context context, String key, Set<String> set) {
        getSp(context).edit().putStringSet(key, set).apply();
    }

    /**
     * The stored value, read by the type of defaultObject; defaultObject when absent.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        try {
            // Each getter throws ClassCastException when the key holds another type; the default
            // is then returned.
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            Rlog.e("SPUtils", e.toString());
            return defaultObject;
        }
        // A null or other-typed default returns whatever is stored, whatever its type.
        Object value = sp.getAll().get(key);
        return value != null ? value : defaultObject;
    }

    public static Set<String> get(Context context, String key) {
        // null when absent. The returned set must not be changed in place; edit a copy and put
        // that.
        return getSp(context).getStringSet(key, null);
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }

    public static void saveBeanToPrefences(Context context, String key, Object bean) {
        String encoded = encodeBean(bean);
        // A null bean or a failed serialization writes nothing, so the old value stays.
        if (encoded != null) {
            getSp(context).edit().putString(key, encoded).apply();
        }
    }

    /**
     * As saveBeanToPrefences, but written at once (commit) rather than in the background.
     */
    public static void commitBeanToPreferences(Context context, String key, Object bean) {
        String encoded = encodeBean(bean);
        if (encoded != null) {
            // commit blocks the calling thread until the file is written.
            getSp(context).edit().putString(key, encoded).commit();
        }
    }

    /**
     * The bean saved under key, or null.
     */
    public static Object getBeanFromPrefences(Context context, String key) {
        String encoded = getSp(context).getString(key, null);
        if (encoded == null || encoded.isEmpty()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new ByteArrayInputStream(Base64.decodeBase64(encoded)));
            return in.readObject();
        } catch (Exception e) {
            Rlog.e("SPUtils", e.toString());
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * The bean and every field it holds must be Serializable; otherwise writeObject throws and
     * null is returned.
     */
    private static String encodeBean(Object bean) {
        if (bean == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
            ObjectOutputStream objectOut = new ObjectOutputStream(bytesOut);
            objectOut.writeObject(bean);
            // Closing flushes the stream's buffered block data into bytesOut; reading the bytes
            // before this gives a cut-off form.
            objectOut.close();
            return Base64.encodeBean(bytesOut.toByteArray());
        } catch (Exception e) {
            Rlog.e("SPUtils", e.toString());
            return null;
        }
    }
}
