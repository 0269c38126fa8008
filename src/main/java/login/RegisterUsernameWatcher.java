/*
 * Username text watcher for the register screen: each edit refreshes the next button through the
 * fragment, then shows the clear-name icon for non-blank text, or for blank text hides both clear
 * icons and empties the password field.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;


import com.baidu.client.fragment.RegisterFragment;

/**
 * 用户名输入监听：更新按钮状态并控制清除图标；用户名为空时清空密码。
 */
public final class RegisterUsernameWatcher implements TextWatcher {
    public final RegisterFragment fragment;

    public RegisterUsernameWatcher(RegisterFragment fragment) {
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
        // Runs before the blank check, so the button state is refreshed on every edit, including
        // the one that empties the field.
        fragment.updateNextButtonState();
        // Trimmed first, so a name of only spaces takes the blank branch and also wipes the
        // password.
        if (fragment.mAtUserName.getText().toString().trim().length() > 0) {
            fragment.mDeleteName.setVisibility(View.VISIBLE);
        } else {
            fragment.mDeleteName.setVisibility(View.INVISIBLE);
            fragment.mDeletePsd.setVisibility(View.INVISIBLE);
            fragment.mPassword.setText("");
        }
    }
}
