/*
 * Fluent builder that collects entries into a HashMap, silently skipping null or empty keys.
 */
package com.baidu.bcpoem.basic;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

    private Map<String, Object> params;

    public MapBuilder() {
        params = new HashMap<>(0);
    }

    public MapBuilder param(String key, Object value) {
        if (TextUtils.isEmpty(key)) return this;
        params.put(key, value);
        return this;
    }

    public Map<String, Object> build() {
        // Returns the live map, not a copy.
        return params;
    }

}
