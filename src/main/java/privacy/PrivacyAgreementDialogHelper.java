package privacy;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.client.activity.SplashActivity;
import com.botian.ftyun.R;

/**
 * The privacy terms page shown over the splash on first start. Its two buttons report the choice
 * to the listener; the terms' names open the agreement pages.
 */
public class PrivacyAgreementDialogHelper {

    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Null until the owner sets it; taps on either button are ignored meanwhile.
     */
    public AgreementListener listener;
    public ViewGroup container;
    public boolean shown;
    public View contentView;
    public SplashActivity activity;

    public PrivacyAgreementDialogHelper(SplashActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
        // Inflated with the container's layout params but not added to it here.
        contentView = LayoutInflater.from(activity).inflate(R.layout.app_layout_privacy_agreement, container, false);
        TextView content = contentView.findViewById(R.id.tv_privacy_content);
        String text = activity.getString(R.string.app_privacy_agreement_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        addLink(builder, text, "《用户使用协议》", "agreement");
        addLink(builder, text, "《隐私政策》", "private_policy");
        // Without a link movement method the clickable spans never receive their taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps a tapped link from being painted over.
        content.setHighlightColor(Color.TRANSPARENT);
        content.setText(builder);
        contentView.findViewById(R.id.tv_privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fast double-click guard keeps one choice from being reported twice.
                if (ClickUtil.isFastDoubleClick() || listener == null) {
                    return;
                }
                listener.onAgree();
            }
        });
        contentView.findViewById(R.id.tv_privacy_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick() || listener == null) {
                    return;
                }
                listener.onDisagree();
            }
        });
    }

    /**
     * Removes the page from its container once a choice is made.
     */
    public void dismiss() {
        // Only a page that is marked shown is removed, so a second call does nothing.
        if (container != null && shown) {
            container.removeView(contentView);
            container.setVisibility(View.GONE);
            shown = false;
        }
    }

    public void addLink(SpannableStringBuilder builder, String text, String key, final String title) {
        // Only the last occurrence of the key becomes a link; if the text lacks the key, no link
        // is made.
        int start = text.lastIndexOf(key);
        if (start < 0) {
            return;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                // the link is read when tapped: the server's answer may come after the page is built
                String url = "agreement".equals(title) ? AppBuildConfig.userAgreementUrl : AppBuildConfig.privacyPolicyUrl;
                GlobalJumpUtil.launchWeb(activity, url, title);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.basic_color_557FB0));
                ds.setUnderlineText(false);
            }
        }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
