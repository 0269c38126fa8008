package com.nortetec.play.localinput;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.nortetec.play.localinput.keyboard.ConnectionListener;
import com.nortetec.play.localinput.keyboard.InputConnectionHelper;

/**
 * Shows this phone's input method over the cloud phone and hands what is typed on to the callback.
 */
public class LocalKeyboardHelper {

    public interface KeyboardInputCallback {
        void commitText(String text);

        void sendKeyEvent(int keyCode);
    }

    private final DeviceInputEditText editText;
    private final KeyboardInputCallback callback;

    public LocalKeyboardHelper(DeviceInputEditText editText, KeyboardInputCallback callback) {
        this.editText = editText;
        this.callback = callback;
        InputConnectionHelper helper = new InputConnectionHelper(editText, true);
        helper.setConnectionListener(new ConnectionListener() {
            @Override
            public void commitText(String text, int newCursorPosition) {
                // With no callback, typed text is dropped. newCursorPosition is never passed on.
                if (LocalKeyboardHelper.this.callback != null) {
                    LocalKeyboardHelper.this.callback.commitText(text);
                }
            }

            @Override
            public void sendKeyEvent(int keyCode) {
                if (LocalKeyboardHelper.this.callback != null) {
                    LocalKeyboardHelper.this.callback.sendKeyEvent(keyCode);
                }
            }
        });
        editText.setConnectionHelper(helper);
        // Focusable in touch mode, so requestFocus in showLocalKeyboard works on a touchscreen.
        // Without it the input method cannot attach.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
    }

    public void showLocalKeyboard() {
        // Focus comes first, because the input method is shown only for the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Any view of the window will do. A detached view has no token, and nothing is hidden.
     */
    public void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
