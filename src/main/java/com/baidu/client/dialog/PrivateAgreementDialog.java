package com.baidu.client.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.botian.ftyun.R;

/**
 * The privacy terms pop-up of the first start. "Agree" dismisses it and tells okClickListener;
 * "Disagree" only dismisses it, leaving the terms page under it.
 */
public class PrivateAgreementDialog extends BaseDialog {

    public interface OkClickListener {
        void onOkClicked();
    }

    public OkClickListener okClickListener;

    @Override
    public void initBefore() {
        // The window feature has to be set before the content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.app_dialog_private_agreement;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView content = mRootView.findViewById(R.id.tv_agreement_content);
        String text = getString(R.string.app_private_agreement_dialog_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        addLink(builder, text, "《用户使用协议》", "agreement");
        addLink(builder, text, "《隐私政策》", "private_policy");
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(Color.TRANSPARENT);
        content.setText(builder);
        mRootView.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                dismiss();
                if (okClickListener != null) {
                    okClickListener.onOkClicked();
                }
            }
        });
        mRootView.findViewById(R.id.tv_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.isFastDoubleClick()) {
                    return;
                }
                dismiss();
            }
        });
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    }

    public void addLink(SpannableStringBuilder builder, String text, String key, final String title) {
        int start = text.lastIndexOf(key);
        if (start < 0) {
            return;
        }
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ClickUtil.isFastDoubleClick() || getActivity() == null) {
                    return;
                }
                // the link is read when tapped: the server's answer may come after the page is built
                String url = "agreement".equals(title) ? AppBuildConfig.userAgreementUrl : AppBuildConfig.privacyPolicyUrl;
                GlobalJumpUtil.launchWeb(getActivity(), url, title);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.basic_color_557FB0));
                ds.setUnderlineText(false);
            }
        }, start, start + key.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
