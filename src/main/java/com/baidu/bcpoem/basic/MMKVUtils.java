/*
 * Static facade over one MMKV store, opened with ID "hsz" in multi-process mode, offering typed
 * encode/decode calls and SharedPreferences-style put/get calls on that same store. init must run
 * first: it initializes MMKV, then copies everything from the old "share_data" SharedPreferences
 * file into the store and empties that file. Getters without a default fall back to an empty
 * string, false, zero or an empty set. put picks a typed setter from the runtime class of its
 * value, and saveBean stores a Java-serialized object as a Base64 string.
 */
package com.baidu.bcpoem.basic;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.bcpoem.libcommon.aesc.Base64;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.tencent.mmkv.MMKV;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

public class MMKVUtils {
    /**
     * Shared store instance, created on first use by getDefaultMMKV and reused by every call after
     * that.
     */
    static private MMKV mmkv;

    /**
     * Opens the store lazily; MMKV.initialize in init has to have run before the first call
     * reaches this.
     */
    static private MMKV getDefaultMMKV() {
        if (null == mmkv) {
            mmkv = MMKV.mmkvWithID("hsz", MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    public static void init(Context context) {
        MMKV.initialize(context);
        final String sp_name = "share_data";
        SharedPreferences sp = context.getSharedPreferences(sp_name, Context.MODE_PRIVATE);
        // Imports every entry of the old preferences file, then clears that file so a later init
        // has nothing left to import again.
        getDefaultMMKV().importFromSharedPreferences(sp);
        // The clear is skipped when the file was already empty, so repeat launches do no write.
        if (sp.getAll().size() > 0) {
            sp.edit().clear().apply();
        }
    }

    public static void encode(String key, String value) {
        // Null or empty keys are dropped without writing; the other encode overloads have no such
        // check.
        if (TextUtils.isEmpty(key)) return;
        getDefaultMMKV().encode(key, value);
    }

    public static void encode(String key, Parcelable value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void encode(String key, boolean value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void encode(String key, int value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void encode(String key, long value) {
        getDefaultMMKV().encode(key, value);
    }

    public static void encode(String key, float value) {
        getDefaultMMKV().encode(key, value);
    }

    public static String decodeString(String key, String defaultValue) {
        // An empty key returns "" rather than defaultValue, without touching the store.
        if (TextUtils.isEmpty(key)) return "";
        return getDefaultMMKV().decodeString(key, defaultValue);
    }

    /**
     * Reads back a value written by putParcelableBean or encode(String, Parcelable), rebuilt as
     * clazz, and returns defaultValue when the key is missing.
     */
    public static <T extends Parcelable> T getParcelableBean(String key, Class<T> clazz, T defaultValue) {
        return getDefaultMMKV().decodeParcelable(key, clazz, defaultValue);
    }

    public static <T extends Parcelable> T getParcelableBean(String key, Class<T> clazz) {
        return getDefaultMMKV().decodeParcelable(key, clazz);
    }

    /**
     * Same write as encode(String, Parcelable), kept as the counterpart of getParcelableBean.
     */
    public static void putParcelableBean(String key, Parcelable value) {
        getDefaultMMKV().encode(key, value);
    }

    public static boolean decodeBoolean(String key, boolean defaultValue) {
        return getDefaultMMKV().decodeBool(key, defaultValue);
    }

    public static int decodeInt(String key, int defaultValue) {
        return getDefaultMMKV().decodeInt(key, defaultValue);
    }

    public static long decodeLong(String key, long defaultValue) {
        return getDefaultMMKV().decodeLong(key, defaultValue);
    }

    public static float decodeFloat(String key, float defaultValue) {
        return getDefaultMMKV().decodeFloat(key, defaultValue);
    }

    /**
     * These overloads delegate with "", false, 0, 0L and 0f, so a missing key and a stored zero or
     * empty value look the same to the caller.
     */
    public static String decodeString(String key) {
        return decodeString(key, "");
    }

    public static boolean decodeBoolean(String key) {
        return decodeBoolean(key, false);
    }

    public static int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public static long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public static float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public static boolean contain(String key) {
        return getDefaultMMKV().contains(key);
    }

    public static void putString(String key, String value) {
        // Same empty-key guard as encode(String, String).
        if (TextUtils.isEmpty(key)) return;

        getDefaultMMKV().putString(key, value);
    }

    public static void putStringSet(String key, Set<String> values) {
        getDefaultMMKV().putStringSet(key, values);
    }

    public static void putBoolean(String key, boolean value) {
        getDefaultMMKV().putBoolean(key, value);
    }

    public static void putInt(String key, int value) {
        getDefaultMMKV().putInt(key, value);
    }

    public static void putLong(String key, long value) {
        getDefaultMMKV().putLong(key, value);
    }

    public static void putFloat(String key, float value) {
        getDefaultMMKV().putFloat(key, value);
    }



    public static String getString(String key) {
        return getString(key, "");
    }

    public static Set<String> getStringSet(String key) {
        // Each call passes a fresh empty HashSet as the default, so a caller that changes the
        // returned set for an absent key shares nothing with other callers.
        return getStringSet(key, new HashSet<>());
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static long getLong(String key) {
        // The int literal 0 widens to long, so this resolves to getLong(String, long) rather than
        // calling itself; getFloat below works the same way.
        return getLong(key, 0);
    }

    public static float getFloat(String key) {
        return getFloat(key, 0);
    }


    public static String getString(String key, String defaultValue) {
        // As in decodeString, an empty key gives "" and ignores defaultValue.
        if (TextUtils.isEmpty(key)) return "";

        return getDefaultMMKV().getString(key, defaultValue);
    }

    public static Set<String> getStringSet(String key, Set<String> defaultValue) {
        return getDefaultMMKV().getStringSet(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getDefaultMMKV().getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return getDefaultMMKV().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getDefaultMMKV().getLong(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        return getDefaultMMKV().getFloat(key, defaultValue);
    }

    public static void remove(String key) {
        if (TextUtils.isEmpty(key)) return;

        getDefaultMMKV().remove(key);
    }
    /**
     * Null key or null value writes nothing. Types not listed, such as a Double 2.5, fall through
     * to toString and are stored as the string "2.5", so they must be read back with getString.
     */
    public static void put(String key, Object obj) {
        if (key == null || obj == null) {
            return;
        }

        try {
            // Each branch returns after its write, so exactly one setter runs per call.
            if (obj instanceof String) {
                putString(key, (String) obj);
                return;
            }
            if (obj instanceof Integer) {
                putInt(key, (Integer) obj);
                return;
            }
            if (obj instanceof Boolean) {
                putBoolean(key, (Boolean) obj);
                return;
            }
            if (obj instanceof Float) {
                putFloat(key, (Float) obj);
                return;
            }
            if (obj instanceof Long) {
                putLong(key, (Long) obj);
                return;
            }

            putString(key, obj.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * save serializable object
     * 请禁用这个方法，使用Parcelable替代之
     */
    @Deprecated
    public static void saveBean(String key, Object obj) {
        // Java-serializes obj, Base64-encodes the bytes with encodeBean and stores the text under
        // key through putString; a null obj removes the key instead. If obj is not Serializable,
        // writeObject throws, the exception is logged and nothing is stored.
        String incode = null;
        if (obj != null) {
            ObjectOutputStream objectOut = null;
            ByteArrayOutputStream bytesOut = null;
            try {
                bytesOut = new ByteArrayOutputStream();
                objectOut = new ObjectOutputStream(bytesOut);
                objectOut.writeObject(obj);
                incode = Base64.encodeBean(bytesOut.toByteArray());
                putString(key, incode);
            } catch (Exception ex) {
                Rlog.e("MMKVUtils", ex.toString());
            } catch (OutOfMemoryError ex) {
                // An out-of-memory error while serializing is traced and followed by a garbage
                // collection request; the method still returns normally.
                ex.printStackTrace();
                System.gc();
            } finally {
                // The object stream is closed before the byte stream it wraps; either may still be
                // null if construction failed.
                closeQuietly(objectOut);
                closeQuietly(bytesOut);
            }
        } else {
            remove(key);
        }
    }


    /**
     * Closes a possibly null stream, logging an IOException instead of throwing it.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            Rlog.e("MMKVUtils", ioe.toString());
        }
    }
}
