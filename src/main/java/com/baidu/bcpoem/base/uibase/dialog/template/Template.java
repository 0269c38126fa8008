/*
 * Contract for a dialog body: supply a layout id, look up its widgets, attach the two button
 * listeners, apply a config's styling, and release references. The implementations here read the
 * widgets they bound, so binding comes before the other calls.
 */
package com.baidu.bcpoem.base.uibase.dialog.template;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.config.DialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;

public interface Template {

    //模板layout id
    int getTemplateLayoutId();

    //绑定模板view，个性化布局结构时，重新解析个性化布局的控件
    void bindTemplateView(View view);

    //初始化事件
    void initTemplateListener(DialogBasic dialog,
                              DialogBasic.DialogButtonClickListener listener01,
                              DialogBasic.DialogButtonClickListener listener02);

    //解析并优化模板数据结构，主要字体、大小、样式等
    void initTemplateView(View view, DialogConfig config);

    void destroy();

}
