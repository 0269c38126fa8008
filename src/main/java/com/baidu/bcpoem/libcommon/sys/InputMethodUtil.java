/*
 * Hides the soft keyboard for an activity; any exception, including one from a null activity, is
 * caught and printed.
 */
package com.baidu.bcpoem.libcommon.sys;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 输入法相关方法. 其它可自行添加
 */
public class InputMethodUtil {
    public static void hideActivitySoftInput(Activity act) {
        try {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The keyboard is hidden through the focused view's window token, so with nothing
                // focused the call does nothing. HIDE_NOT_ALWAYS leaves a keyboard the user
                // explicitly opened.
                View focusView = act.getCurrentFocus();
                if (focusView != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
