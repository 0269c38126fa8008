package com.baidu.bcpoem.basic.data.http.interceptor;

import h3.e_2;

/**
 * IndexHelper
 */
public final class IndexHelper {
    /**
     * Combines the three offsets and hands them with preloadSize to e_2.h; for 10, 20, 5 the first
     * argument is 35.
     */
    public static int computeIndex(int currentIndex, int onceResponseCount, int preloadPosition, int preloadSize) {
        return e_2.h(currentIndex + onceResponseCount + preloadPosition, preloadSize);
    }
}
