package com.baidu.bcpoem.libcommon.listener;

/**
 * LoopView select listener
 * currentItem is selected
 */
public interface OnItemSelectedListener {
    /**
     * select item callback.
     */
    void onItemSelected(int index);
}
