/*
 * Click handler for option 1 of the SMS login screen's environment popup: it passes index 1 to the
 * fragment's switchHost and then dismisses the popup window.
 */
package login;

import android.view.View;
import android.widget.PopupWindow;

import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.client.fragment.LoginSMSFragment;

/**
 * 弹窗选项 1：切换环境后关闭弹窗。
 */
public final class LoginSmsPopupOption1Listener extends OnNotDoubleClickListener {
    public final LoginSMSFragment fragment;
    public final PopupWindow popupWindow;

    public LoginSmsPopupOption1Listener(LoginSMSFragment fragment, PopupWindow popupWindow) {
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    /**
     * Hook invoked by the OnNotDoubleClickListener base; the popup is dismissed only after
     * switchHost returns.
     */
    @Override
    public void onNotDoubleClick(View v) {
        fragment.switchHost(1);
        popupWindow.dismiss();
    }
}
