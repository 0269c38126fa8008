/*
 * Completes the request dialog: after the base handling, onComplete calls requestComplete on the
 * given dialog, unless it is null.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver;

import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * RxDialogSubscribe
 */
public abstract class RxDialogSubscribe extends BaseJSONObserver {
    private BaseDialog requestDialog;

    public RxDialogSubscribe(BaseDialog dialog) {
        super();
        requestDialog = dialog;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (requestDialog != null) {
            requestDialog.requestComplete();
        }
    }
}
