/*
 * Supplies Fresco's bitmap memory-cache limits, scaled from the app heap class that
 * ActivityManager reports.
 */
package com.baidu.bcpoem.photo.utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

import com.facebook.common.internal.Supplier;

public class LollipopBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {
    private static final int MB = 1024 * 1024;

    private ActivityManager activityManager;
    public LollipopBitmapMemoryCacheParamsSupplier(ActivityManager manager) {
        activityManager = manager;
    }

    @SuppressLint("ObsoleteSdkInt")
    private int getMaxCacheSize(){
        final int max_size = Integer.MAX_VALUE;
        int maxMemory = Math.min(activityManager.getMemoryClass() * MB, max_size);
        Rlog.e("Memory","maxMemory:"+maxMemory);
        if(maxMemory < 32 * MB){
            return 4 * MB;
        } else if(maxMemory < 64 * MB){
            return 6 * MB;
        } else if(maxMemory < 96 * MB){
            return 16 * MB;
        }else{
            return maxMemory / 4;
        }
    }

    @Override
    public MemoryCacheParams get() {
        int maxSize = getMaxCacheSize();
        // The arguments, in Fresco's order, are: total cache bytes, at most 56 entries, an
        // eviction queue of a third of the cache bytes, at most 128 queued entries, and 8 MB for
        // any single entry.
        return new MemoryCacheParams(
                maxSize,
                56,
                (maxSize/3),
                128,
                8*MB);
    }
}
