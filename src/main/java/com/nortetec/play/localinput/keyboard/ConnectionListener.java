package com.nortetec.play.localinput.keyboard;

/**
 * Where the text and keys typed on the local input method go.
 */
public interface ConnectionListener {
    /**
     * LocalKeyboardHelper passes the text on and drops newCursorPosition.
     */
    void commitText(String text, int newCursorPosition);

    void sendKeyEvent(int keyCode);
}
