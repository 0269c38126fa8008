package com.nortetec.commonplaysdk;

/**
 * Result of CoreSdk.preLoad (code 0 = the stream library is ready).
 */
public interface PreLoadListener {
    /**
     * Code 0 means the stream library is ready; msg goes with the code.
     */
    void onLoad(int code, String msg);
}
