/*
 * Username text watcher for the login screen: after each edit it calls the fragment's setBg, then
 * empties the password field unless the fragment marks the password as filled or the username is
 * exactly 11 characters long.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.client.fragment.LoginFragment;

/**
 * 用户名输入监听：更新背景，并在需要时清空密码。
 */
public final class LoginUsernameWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public LoginUsernameWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 更新背景
        fragment.setBg();

        // 只有当密码未被填充 且 用户名不是11位时，才清空密码
        if (!fragment.passwordFilled && fragment.mUsernameText.length() != 11) {
            // Example: with passwordFilled false, a 10-character mUsernameText clears the password
            // and logs it, while an 11-character one keeps it; a null password field skips both
            // the clear and the log.
            if (fragment.mPasswordText != null) {
                fragment.mPasswordText.setText("");
                Rlog.d("LoginFragment", "user password cleared afterTextChanged");
            }
        }
    }
}
