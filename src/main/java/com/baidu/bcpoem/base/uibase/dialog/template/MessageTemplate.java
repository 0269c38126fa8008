/*
 * Builds a plain text dialog from a layout with a title, a scrollable message, two optional
 * buttons and two divider images. bindTemplateView looks up every widget and must run before
 * initTemplateListener or initTemplateView, because both read those fields. initTemplateView
 * applies a MessageDialogConfig in turn: size and background, title, message styling, the
 * dividers, and which buttons appear. A subclass can swap the layout by overriding
 * getTemplateLayoutId, provided the new layout uses the same view ids.
 */
package com.baidu.bcpoem.base.uibase.dialog.template;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.dialog.config.DialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

public class MessageTemplate implements Template {

    public LinearLayout llDialogContentView;
    public TextView tvTitle, tvContent, btn01, btn02;
    public ImageView border1, border2;
    public ScrollView svContent;

    @Override
    public int getTemplateLayoutId() {
        return R.layout.base_dialog_common_message;
    }

    @Override
    public void bindTemplateView(View view) {
        // findViewById returns null for an id the layout lacks, and the later calls would then
        // fail on that field.
        llDialogContentView = view.findViewById(R.id.dialog_content_view);
        tvTitle = view.findViewById(R.id.tv_title);
        border1 = view.findViewById(R.id.iv_border_1);
        border2 = view.findViewById(R.id.iv_border_2);
        tvContent = view.findViewById(R.id.tv_content);
        btn01 = view.findViewById(R.id.btn_01);
        btn02 = view.findViewById(R.id.btn_02);
        svContent = view.findViewById(R.id.sv_content);
    }

    @Override
    public void initTemplateListener(DialogBasic dialog,
                                     final DialogBasic.DialogButtonClickListener listener01,
                                     final DialogBasic.DialogButtonClickListener listener02) {
        // A listener is installed only for a non-null argument; each click is first checked with
        // ClickUtil.isFastDoubleClick and dropped when that returns true, otherwise passed on with
        // the dialog.
        if (listener01 != null) {
            btn01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    listener01.click(dialog, v);
                }
            });
        }
        if (listener02 != null) {
            btn02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastDoubleClick()) {
                        return;
                    }
                    listener02.click(dialog, v);
                }
            });
        }
    }

    @Override
    public void initTemplateView(View view, DialogConfig config) {
        if (view == null) {
            return;
        }
        // Any other config subtype, or a missing root view, leaves every widget as the layout
        // defines it.
        if (!(config instanceof MessageDialogConfig)) {
            return;
        }
        MessageDialogConfig messageConfig = (MessageDialogConfig) config;
        //dialog background
        if (messageConfig.dialogBackground != 0) {
            llDialogContentView.setBackground(view.getResources().getDrawable(messageConfig.dialogBackground));
        }
        // Sizes are used as given, e.g. a width of ViewGroup.LayoutParams.MATCH_PARENT (-1) fills
        // the parent.
        ViewGroup.LayoutParams params = llDialogContentView.getLayoutParams();
        params.width = messageConfig.dialogWidth;
        params.height = messageConfig.dialogHeight;
        llDialogContentView.setLayoutParams(params);
        //title
        if (!TextUtils.isEmpty(messageConfig.title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(messageConfig.title);
            tvTitle.setTextColor(messageConfig.titleColor);
            tvTitle.setTextSize(messageConfig.titleSize);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        //title border
        border1.setVisibility(messageConfig.titleBorder ? View.VISIBLE : View.GONE);
        //message
        tvContent.setText(messageConfig.content);
        tvContent.setTextColor(messageConfig.contentColor);
        tvContent.setTextSize(messageConfig.contentSize);
        tvContent.setLineSpacing(messageConfig.contentLineSpacingAdd, messageConfig.contentLineSpacingMul);
        // contentGravity is a Gravity flag value such as Gravity.CENTER, and it positions the text
        // inside the TextView.
        tvContent.setGravity(messageConfig.contentGravity);
        //content bg
        svContent.setBackgroundColor(messageConfig.contentBg);
        //button border
        border2.setVisibility(messageConfig.buttonBorder ? View.VISIBLE : View.GONE);
        //button text && color && bg
        if (!TextUtils.isEmpty(messageConfig.btnText1)) {
            btn01.setVisibility(View.VISIBLE);
            btn01.setText(messageConfig.btnText1);
            btn01.setTextSize(messageConfig.btnTextSize1);
            btn01.setTextColor(messageConfig.btnTextColor1);
            btn01.setBackground(view.getResources().getDrawable(messageConfig.btnBg1));
        } else {
            btn01.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messageConfig.btnText2)) {
            btn02.setVisibility(View.VISIBLE);
            btn02.setText(messageConfig.btnText2);
            btn02.setTextSize(messageConfig.btnTextSize2);
            btn02.setTextColor(messageConfig.btnTextColor2);
            btn02.setBackground(view.getResources().getDrawable(messageConfig.btnBg2));
        } else {
            btn02.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroy() {
        this.tvTitle = null;
        this.tvContent = null;
        this.border1 = null;
        this.border2 = null;
        this.btn01 = null;
        this.btn02 = null;
        this.svContent = null;
    }

}
