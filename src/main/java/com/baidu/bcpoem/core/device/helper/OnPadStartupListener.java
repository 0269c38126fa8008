/*
 * Declares two callbacks: one when a pad startup begins, one when it ends with a success flag.
 */
package com.baidu.bcpoem.core.device.helper;

public interface OnPadStartupListener {
    void padStartupBegin();

    void padStartupComplete(boolean success);
}
