package com.nortetec.base;

/**
 * Result of loading and initialising the stream library (code 0 = ready, else an error code).
 */
public interface PlayInitListener {
    /**
     * msg goes along with code. A non-zero code means the library is not usable.
     */
    void initCallBack(int code, String msg);
}
