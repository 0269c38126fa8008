/*
 * Builds a dialog body whose middle area holds a caller-supplied view. The layout provides a
 * title, two optional buttons, two divider images and a FrameLayout slot. bindTemplateView must
 * run first: it looks up every widget field and attaches any view passed to the constructor, and
 * initTemplateView and initTemplateListener then read those fields. initTemplateView applies a
 * CustomDialogConfig to the size, background, title, dividers and buttons. It inflates
 * customContentViewId into the slot only when no view is present yet. destroy drops the widget
 * references.
 */
package com.baidu.bcpoem.base.uibase.dialog.template;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bcpoem.base.R;
import com.baidu.bcpoem.base.uibase.dialog.config.CustomDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.config.DialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;

public class CustomTemplate implements Template {

    public LinearLayout llDialogContentView;
    public TextView tvTitle, btn01, btn02;
    public ImageView border1, border2;
    public FrameLayout frameLayout;
    /**
     * The view hosted in frameLayout, either given to the constructor or set by initTemplateView
     * from customContentViewId; in the second case it holds frameLayout itself, because inflate
     * with a non-null root attaches the new views and returns that root.
     */
    public View customView;

    public CustomTemplate() {
    }

    /**
     * The view is stored here but only attached when bindTemplateView runs; passing null leaves
     * the slot to the config's layout id.
     */
    public CustomTemplate(View custom) {
        this.customView = custom;
    }

    @Override
    public int getTemplateLayoutId() {
        return R.layout.base_dialog_common_custom;
    }

    @Override
    public void bindTemplateView(View view) {
        llDialogContentView = (LinearLayout) view.findViewById(R.id.dialog_content_view);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        border1 = (ImageView) view.findViewById(R.id.iv_border_1);
        border2 = (ImageView) view.findViewById(R.id.iv_border_2);
        btn01 = (TextView) view.findViewById(R.id.btn_01);
        btn02 = (TextView) view.findViewById(R.id.btn_02);
        frameLayout = view.findViewById(R.id.fl_content);

        // Attaching at bind time puts a supplied view in place as soon as the layout exists; the
        // view must not already have a parent, or addView throws IllegalStateException.
        if (customView != null) {
            frameLayout.addView(customView);
        }
    }

    @Override
    public void initTemplateListener(DialogBasic dialog,
                                     final DialogBasic.DialogButtonClickListener listener01,
                                     final DialogBasic.DialogButtonClickListener listener02) {
        // A null listener means no click handler is set from here for that button.
        if (listener01 != null) {
            btn01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks for which ClickUtil.isFastDoubleClick returns true are dropped before
                    // reaching the listener, which otherwise gets the dialog and the clicked view.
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
        // Without a root view, or with a config of another subtype, the method returns before
        // touching any widget, so the layout's defaults stay.
        if (view == null) {
            return;
        }
        if (!(config instanceof CustomDialogConfig)) {
            return;
        }
        CustomDialogConfig customConfig = (CustomDialogConfig) config;
        //dialog background
        if (customConfig.dialogBackground != 0) {
            llDialogContentView.setBackground(view.getResources().getDrawable(customConfig.dialogBackground));
        }
        // Width and height are copied as given, so they can be pixel sizes or LayoutParams
        // constants such as MATCH_PARENT (-1) or WRAP_CONTENT (-2).
        ViewGroup.LayoutParams params = llDialogContentView.getLayoutParams();
        params.width = customConfig.dialogWidth;
        params.height = customConfig.dialogHeight;
        llDialogContentView.setLayoutParams(params);
        //title
        if (!TextUtils.isEmpty(customConfig.title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(customConfig.title);
            tvTitle.setTextColor(customConfig.titleColor);
            tvTitle.setTextSize(customConfig.titleSize);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        //title border
        border1.setVisibility(customConfig.titleBorder ? View.VISIBLE : View.GONE);
        //custom
        if (customView == null && customConfig.customContentViewId != 0) {
            customView = LayoutInflater.from(view.getContext()).inflate(customConfig.customContentViewId, frameLayout);
        }
        //content bg
        frameLayout.setBackgroundColor(customConfig.contentBg);
        //button border
        border2.setVisibility(customConfig.buttonBorder ? View.VISIBLE : View.GONE);
        //button text && color && bg
        if (!TextUtils.isEmpty(customConfig.btnText1)) {
            btn01.setVisibility(View.VISIBLE);
            btn01.setText(customConfig.btnText1);
            btn01.setTextSize(customConfig.btnTextSize1);
            btn01.setTextColor(customConfig.btnTextColor1);
            btn01.setBackground(view.getResources().getDrawable(customConfig.btnBg1));
        } else {
            btn01.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(customConfig.btnText2)) {
            btn02.setVisibility(View.VISIBLE);
            btn02.setText(customConfig.btnText2);
            btn02.setTextSize(customConfig.btnTextSize2);
            btn02.setTextColor(customConfig.btnTextColor2);
            btn02.setBackground(view.getResources().getDrawable(customConfig.btnBg2));
        } else {
            btn02.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroy() {
        this.tvTitle = null;
        this.border1 = null;
        this.border2 = null;
        this.btn01 = null;
        this.btn02 = null;
        this.frameLayout = null;
    }

}
