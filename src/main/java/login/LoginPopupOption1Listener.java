/*
 * Click handler for option 1 of the login screen's environment popup: it passes index 1 to the
 * fragment's setHostEnvironment and then dismisses the popup window.
 */
package login;

import android.view.View;
import android.widget.PopupWindow;

import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.client.fragment.LoginFragment;

/**
 * 弹窗选项 1：切换环境后关闭弹窗。
 */
public final class LoginPopupOption1Listener extends OnNotDoubleClickListener {
    public final LoginFragment fragment;
    public final PopupWindow popupWindow;

    public LoginPopupOption1Listener(LoginFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    /**
     * Hook invoked by the OnNotDoubleClickListener base; the popup is dismissed only after
     * setHostEnvironment returns.
     */
    @Override
    public void onNotDoubleClick(View v) {
        fragment.setHostEnvironment(1);
        popupWindow.dismiss();
    }
}
