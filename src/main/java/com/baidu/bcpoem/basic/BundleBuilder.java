/*
 * Fluent builder that puts loosely typed values into one Bundle under their keys. build returns
 * that same Bundle instance, so param calls made after build still change it.
 */
package com.baidu.bcpoem.basic;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.io.Serializable;

public class BundleBuilder {
    private Bundle params = new Bundle();

    public BundleBuilder param(String key, Object value) {
        // A null or empty key drops the value without any logging.
        if (TextUtils.isEmpty(key))
            return this;

        if (value instanceof Integer) {
            params.putInt(key, (int) value);
        } else if (value instanceof String) {
            params.putString(key, (String) value);
        } else if (value instanceof Double) {
            params.putDouble(key, (double) value);
        } else if (value instanceof Float) {
            params.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            params.putLong(key, (long) value);
        } else if (value instanceof Boolean) {
            params.putBoolean(key, (boolean) value);
        } else if (value instanceof Byte) {
            params.putByte(key, (byte) value);
        } else if (value instanceof CharSequence) {
            // The order of checks matters. String is caught above, so only other CharSequence
            // types reach here, and Parcelable wins over Serializable for an object implementing
            // both. A Short or an array is Serializable, so it ends up in putSerializable.
            params.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Parcelable) {
            params.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            params.putSerializable(key, (Serializable) value);
        } else {
            // Null values are skipped silently; only non-null values of unsupported types are
            // logged.
            if (value != null)
                Rlog.e("BundleBuilder", "BundleBuilder No defined data types : " + value.toString());
        }

        return this;
    }

    public Bundle build() {
        return params;
    }
}
