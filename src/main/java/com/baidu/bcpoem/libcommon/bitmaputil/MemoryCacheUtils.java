package com.baidu.bcpoem.libcommon.bitmaputil;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Bitmaps kept in memory by url, up to 1/8 of the app's heap (least recently used go first).
 */
public class MemoryCacheUtils {

    private final LruCache<String, Bitmap> mMemoryCache;

    public MemoryCacheUtils() {
        // The size is in bytes, to match sizeOf. For example, a 256 MB heap gives a 32 MB cache.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
        mMemoryCache = new LruCache<String, Bitmap>(maxMemory) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // An ARGB_8888 bitmap of 100 x 100 counts as 40 000.
                return value.getByteCount();
            }
        };
    }

    public Bitmap getBitmapFromMemory(String url) {
        return mMemoryCache.get(url);
    }

    public void setBitmapToMemory(String url, Bitmap bitmap) {
        // LruCache rejects null keys and values, so those are skipped.
        if (url != null && bitmap != null) {
            mMemoryCache.put(url, bitmap);
        }
    }
}
