package com.baidu.bcpoem.basic.data.http.interceptor;

/**
 * IndexHelper
 */
public final class IndexHelper {
    /**
     * The index the next preload starts at: the three offsets added up, less preloadSize; for
     * 10, 20, 5 and a preloadSize of 5 that is 30.
     */
    public static int computeIndex(int currentIndex, int onceResponseCount, int preloadPosition, int preloadSize) {
        return currentIndex + onceResponseCount + preloadPosition - preloadSize;
    }
}
