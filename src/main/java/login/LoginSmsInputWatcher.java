/*
 * Text watcher for the SMS login screen that calls the fragment's setBg after each edit and
 * ignores the before-change and during-change callbacks.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.client.fragment.LoginSMSFragment;

/**
 * 输入变化后更新背景。
 */
public final class LoginSmsInputWatcher implements TextWatcher {
    public final LoginSMSFragment fragment;

    public LoginSmsInputWatcher(LoginSMSFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignore
    }

    /**
     * Runs once per edit, after the text has changed; the Editable is not passed on, only the call
     * to setBg is made.
     */
    @Override
    public void afterTextChanged(Editable s) {
        fragment.setBg();
    }
}
