/*
 * Focus listener for the register password field that shows the reveal-password icon while the
 * field has focus and, once focus leaves, keeps the icon shown only if the field holds text.
 */
package login;

import android.text.TextUtils;
import android.view.View;

import com.baidu.client.fragment.RegisterFragment;

/**
 * 密码框焦点变化时控制"显示密码"图标的可见性。
 */
public final class RegisterPasswordFocusListener implements View.OnFocusChangeListener {
    public final RegisterFragment fragment;

    public RegisterPasswordFocusListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // If either view is null, nothing changes. Unfocused with empty text yields INVISIBLE,
        // which keeps the icon's layout space.
        if (fragment.mPassword == null || fragment.mPasswordIsVisible == null) {
            return;
        }
        if (hasFocus) {
            fragment.mPasswordIsVisible.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(fragment.mPassword.getText().toString())) {
            fragment.mPasswordIsVisible.setVisibility(View.INVISIBLE);
        } else {
            fragment.mPasswordIsVisible.setVisibility(View.VISIBLE);
        }
    }
}
