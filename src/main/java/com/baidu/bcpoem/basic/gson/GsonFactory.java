package com.baidu.bcpoem.basic.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson the app parses and writes JSON with; it is thread safe, so it is shared.
 */
public class GsonFactory {

    /**
     * Volatile, so the double-checked creation below never hands another thread a Gson that is
     * still being built.
     */
    private static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonFactory.class) {
                if (gson == null) {
                    gson = new GsonBuilder().disableHtmlEscaping().create();
                }
            }
        }
        return gson;
    }
}
