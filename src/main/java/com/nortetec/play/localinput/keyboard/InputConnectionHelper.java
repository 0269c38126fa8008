/*
 * Receives text and key events from the input method and forwards them to a ConnectionListener
 * instead of keeping them in a text buffer. Composing text is held in composingText until a
 * commit, a finish-composing call or a key-down flushes it through sendText, which clears it after
 * forwarding. Single-character backspaces and key-downs reach the listener as key codes. While no
 * listener is set, nothing is forwarded and composingText is kept.
 */
package com.nortetec.play.localinput.keyboard;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

import com.nortetec.play.localinput.DeviceInputEditText;

import logging.SdkLog;

/**
 * 输入法连接助手类
 */
public class InputConnectionHelper extends BaseInputConnection {

    private static final String TAG = "InputConnection";
    /**
     * 中文输入过程中,链接监听回调
     */
    private ConnectionListener mConnectionListener;
    private String composingText = null;

    public InputConnectionHelper(DeviceInputEditText deviceInputEditText, boolean partialEditor) {
        super(deviceInputEditText, partialEditor);
    }

    /**
     * 发送文本到虚拟机
     */
    private void sendText() {
        // Null or empty text is never sent; the buffer is cleared only after a listener received
        // it, so text composed with no listener waits for a later flush.
        if (!TextUtils.isEmpty(composingText)) {
            if (mConnectionListener != null) {
                mConnectionListener.commitText(composingText, 1);
                composingText = null;
            }
        }
    }

    /**
     * 提交文本
     */
    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        super.commitText(text, newCursorPosition);
        // Replaces any pending composing text and sends it at once, e.g. composing "ni" then
        // committing "你" forwards only "你".
        composingText = text.toString();
        SdkLog.debug(
                TAG,
                "newCursorPosition: text:" + composingText + " newCursorPosition"
                        + newCursorPosition);
        sendText();
        return true;
    }

    /**
     * 删除(发送删除事件)
     */
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        SdkLog.debug(TAG, "deleteSurroundingText beforeLength="
                + beforeLength + " afterLength=" + afterLength);
        // 删除光标前一个字符时转为退格键事件
        if (beforeLength == 1 && afterLength == 0) {
            if (mConnectionListener != null) {
                mConnectionListener.sendKeyEvent(KeyEvent.KEYCODE_DEL);
            }
        }
        return true;
    }

    /**
     * 拼写结束
     */
    @Override
    public boolean finishComposingText() {
        super.finishComposingText();
        SdkLog.debug(TAG, "finishComposingText:" + composingText);
        sendText();
        return false;
    }

    /**
     * 发送键盘Key事件
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        super.sendKeyEvent(event);
        SdkLog.debug(TAG, "sendKeyEvent:" + "action "
                + event.getAction() + " event code "
                + event.getKeyCode());
        // Key-ups go only to super; on key-down, pending text is flushed first so it arrives
        // before the key, e.g. pending "ab" then Enter forwards "ab" and then the Enter code.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            sendText();
            if (mConnectionListener != null) {
                mConnectionListener.sendKeyEvent(event.getKeyCode());
            }
        }
        return true;
    }

    /**
     * 九宫格拼写中
     */
    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        super.setComposingText(text, newCursorPosition);
        SdkLog.debug(TAG, "setComposingText:" + text.toString() + "  newCursorPosition:" + newCursorPosition);
        // Replaces rather than appends, since each call carries the whole composing string;
        // nothing is sent until commit, finish or a key-down.
        composingText = text.toString();
        return true;
    }

    /**
     * After removal, commits and keys are dropped by the null checks, while composing text is
     * still recorded.
     */
    public void removeConnectionListener() {
        mConnectionListener = null;
    }

    public ConnectionListener getConnectionListener() {
        return mConnectionListener;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        mConnectionListener = connectionListener;
    }
}
