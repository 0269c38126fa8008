/*
 * Clickable text span for the login screen that passes taps to a supplied View.OnClickListener and
 * draws its text in a fixed color resource with no underline or shadow.
 */
package login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.client.fragment.LoginFragment;
import com.botian.ftyun.R;

/**
 * 文本链接：防重复点击，无下划线，使用指定颜色。
 */
public final class LoginLinkSpan extends ClickableSpan {
    public final LoginFragment fragment;
    public final View.OnClickListener listener;
    /**
     * Resource id set once in the constructor and resolved through the fragment's resources each
     * time the span is drawn.
     */
    public final int colorRes;

    public LoginLinkSpan(LoginFragment fragment, View.OnClickListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        this.colorRes = R.color.basic_color_557FB0;
    }

    @Override
    public void onClick(View widget) {
        // A tap that ClickUtil flags as a fast repeat returns here, so the listener never sees it;
        // a null listener leaves the span inert.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first because ClickableSpan's default sets the link color and an underline,
        // which the next lines override.
        super.updateDrawState(ds);
        ds.setColor(fragment.getResources().getColor(colorRes));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
