/*
 * Declares two public int constants, 128 and 8, for callers to share.
 */
package com.baidu.bcpoem.core.device.global;

public class MemCleanReqConfig {
    public static final int MAX_DISPOSABLE_COUNT = 128;
    public static final int RETAINED_REQUEST_COUNT = 8;
}
