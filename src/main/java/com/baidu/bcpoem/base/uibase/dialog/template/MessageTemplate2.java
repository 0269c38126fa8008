/*
 * Same message dialog as its parent, drawn from the base_dialog_common_message_2 layout instead.
 */
package com.baidu.bcpoem.base.uibase.dialog.template;

import com.baidu.bcpoem.base.R;

public class MessageTemplate2 extends MessageTemplate{

    @Override
    public int getTemplateLayoutId() {
        return R.layout.base_dialog_common_message_2;
    }

}
