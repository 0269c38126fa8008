/*
 * A single callback object that serves two OK-click listener interfaces and one dialog-button
 * interface, forwarding each to a static handler with a stored target and argument. onOkClicked,
 * one method that satisfies both OkClickeListener types, picks its handler by id, while click
 * ignores id and always goes to ChangePadActivity. Target and argument are untyped, so each id
 * expects specific runtime types or a ClassCastException follows.
 */
package com.baidu.bcpoem.core.device.activity;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.dialog.CommonTimingDialog;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.List;

public final class DialogOkListener implements NewCommonDialog.OkClickeListener, CommonTimingDialog.OkClickeListener, DialogBasic.DialogButtonClickListener {
    // Selects which handler the callback is forwarded to.
    public final int id;
    public final Object target;
    /**
     * Passed to the handler as its data: a GroupBean for id 0 and for the default branch, and a
     * List for id 1 and for click.
     */
    public final Object argument;

    @Override
    public final void onOkClicked() {
        switch (this.id) {
            case 0:
                GroupManageCallback.deleteGroupFromDialog((GroupManageCallback) this.target, (GroupBean) this.argument);
                return;
            case 1:
                BatchOpSelectPadsActivity.invokeResumeFactory((BatchOpSelectPadsActivity) this.target, (List) this.argument);
                return;
            default:
                SelectGroupActivity.onGroupConfirmed((SelectGroupActivity) this.target, (GroupBean) this.argument);
                return;
        }
    }

    @Override
    public final void click(BaseDialog baseDialog, View view) {
        // Does not consult id, so any instance that receives a button click must hold a
        // ChangePadActivity target and a List argument.
        ChangePadActivity.removeFailedPadsAndRefresh((ChangePadActivity) this.target, (List) this.argument, baseDialog, view);
    }

    public DialogOkListener(Object obj, Object obj2, int id) {
        this.id = id;
        this.target = obj;
        this.argument = obj2;
    }
}
