package com.baidu.bcpoem.libcommon.listener;

/**
 * Dialog dismiss listener.
 */
public interface OnDismissListener {
    /**
     * Invoke this method when popup window dismiss.
     */
    void onDismiss(Object o);
}
