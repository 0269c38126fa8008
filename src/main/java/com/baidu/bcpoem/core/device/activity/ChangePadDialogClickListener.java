/*
 * Forwards a dialog button click, with the dialog and the clicked view, to one of two static
 * handlers on ChangePadActivity, selected by id. Id 0 calls dismissAndExitToRefreshPad and every
 * other id calls dismissAndRefreshPad, so one class serves two buttons by holding different ids.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public final class ChangePadDialogClickListener implements DialogBasic.DialogButtonClickListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final ChangePadActivity target;

    @Override
    public final void click(BaseDialog baseDialog, View view) {
        switch (this.id) {
            case 0:
                ChangePadActivity.dismissAndExitToRefreshPad(this.target, baseDialog, view);
                return;
            default:
                // Any id except 0 lands here, e.g. 1.
                ChangePadActivity.dismissAndRefreshPad(this.target, baseDialog, view);
                return;
        }
    }

    public ChangePadDialogClickListener(ChangePadActivity changePadActivity, int id) {
        this.id = id;
        this.target = changePadActivity;
    }
}
