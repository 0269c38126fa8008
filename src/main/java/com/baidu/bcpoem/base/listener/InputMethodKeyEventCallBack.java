/*
 * Callback through which a KeyEvent from an input method is handed to a listener.
 */
package com.baidu.bcpoem.base.listener;

import android.view.KeyEvent;

public interface InputMethodKeyEventCallBack {

    /**
     * 键盘事件
     */
    void onKeyEventCallBack(KeyEvent event);

}
