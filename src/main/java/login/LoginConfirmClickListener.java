/*
 * Confirm button handler for a DialogBasic dialog: it ticks the login fragment's checkbox, starts
 * a login with the credentials already stored on that fragment, then closes the dialog.
 */
package login;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.client.fragment.LoginFragment;

/**
 * 弹窗确认按钮：勾选复选框后执行登录并关闭弹窗。
 */
public final class LoginConfirmClickListener implements DialogBasic.DialogButtonClickListener {
    public final LoginFragment fragment;

    public LoginConfirmClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The checkbox is set before performLogin runs, so any check of it during the login sees it
     * ticked; the username and password come from the fragment's fields, not from the dialog.
     */
    @Override
    public void click(BaseDialog dialog, View view) {
        // 先勾选复选框
        fragment.checkBox.setChecked(true);

        // 执行登录
        fragment.performLogin(fragment.loginUsername, fragment.loginPassword);

        // 隐藏弹窗
        dialog.dismiss();
    }
}
