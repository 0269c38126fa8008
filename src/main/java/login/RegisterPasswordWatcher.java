/*
 * Text watcher for the register password field that shows the clear-password icon while the field
 * holds non-blank text and hides it otherwise.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


import com.baidu.client.fragment.RegisterFragment;

/**
 * 密码输入监听：有内容时显示清除图标。
 */
public final class RegisterPasswordWatcher  implements TextWatcher {
    public final RegisterFragment fragment;

    public RegisterPasswordWatcher(RegisterFragment fragment) {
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

    @Override
    public void afterTextChanged(Editable s) {
        // Text is read from fragment.mPassword rather than the Editable, and trimmed first, so a
        // value of only spaces counts as empty and hides the icon; INVISIBLE keeps its layout
        // space.
        if (fragment.mPassword.getText().toString().trim().length() > 0) {
            fragment.mDeletePsd.setVisibility(View.VISIBLE);
        } else {
            fragment.mDeletePsd.setVisibility(View.INVISIBLE);
        }
    }
}
