/*
 * Click handler that opens a web page with the url and title fixed at construction, through
 * GlobalJumpUtil.launchWeb.
 */
package login;

import android.view.View;

import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.client.fragment.RegisterFragment;

/**
 * 点击后打开网页。
 */
public final class RegisterWebLinkListener implements View.OnClickListener {
    public final RegisterFragment fragment;
    public final String url;
    public final String title;

    public RegisterWebLinkListener(RegisterFragment fragment, String url, String title) {
        this.fragment = fragment;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View v) {
        // fragment.mContext is read when the click happens, not when the listener is built.
        GlobalJumpUtil.launchWeb(fragment.mContext, url, title);
    }
}
