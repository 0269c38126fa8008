/*
 * Input connection that hands text committed by the soft keyboard to an RFInputMethodCallBack
 * instead of to an editor.
 */
package com.baidu.bcpoem.base.widget;

import android.view.View;
import android.view.inputmethod.BaseInputConnection;

/**
 *
 * 输入法文字回调
 */
public class RFInputMethodConnection extends BaseInputConnection {
    private RFInputMethodCallBack callBack;
    public RFInputMethodConnection(View targetView, boolean fullEditor) {
        super(targetView, fullEditor);
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        if (callBack != null) {
            callBack.textCallBack(text, newCursorPosition);
        }
        return true;
    }
    public void setCallBack(RFInputMethodCallBack callBack) {
        this.callBack = callBack;
    }
    public interface RFInputMethodCallBack{
        void textCallBack(CharSequence text, int newCursorPosition);
    }
}
