/*
 * Sends a click to NewMachineLoginVerifyPage according to a type code fixed at construction.
 */
package com.baidu.bcpoem.core.user.helper;

import android.view.View;

public final class VerifyPageClickListener implements View.OnClickListener {

    public final NewMachineLoginVerifyPage page;
    public final int type;
    public VerifyPageClickListener(NewMachineLoginVerifyPage page,int type){
        this.type = type;
        this.page = page;
    }

    @Override
    public final void onClick(final View view) {
        // Type 0 goes to the back handler. Every other value, such as 1 or -1, goes to the submit
        // handler.
        switch (this.type){
            case 0:
                NewMachineLoginVerifyPage.handleBackClick(this.page, view);
                return;
            default:
                NewMachineLoginVerifyPage.handleSubmitClick(this.page, view);
                return;
        }
    }
}
