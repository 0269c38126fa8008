/*
 * Relays a BasicDialog's OK and cancel clicks to FuncDialogEventHandler's static clipboard entry
 * points. It carries the handler, the confirmation dialog and the clipboard list dialog to reopen.
 * OK clears the whole clipboard table.
 */
package com.baidu.bcpoem.core.device.biz.play.funcdialogs;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.core.device.dialog.ClipboardDialog;

public final class CleanClipboardDialogListener implements BasicDialog.CancelClickedListener, BasicDialog.OkClickListener {
    public final FuncDialogEventHandler handler;
    public final BasicDialog dialog;
    public final ClipboardDialog clipboardDialog;

    public CleanClipboardDialogListener(FuncDialogEventHandler handler, BasicDialog dialog, ClipboardDialog clipboardDialog) {
        this.handler = handler;
        this.dialog = dialog;
        this.clipboardDialog = clipboardDialog;
    }

    @Override
    public final void onCancelClicked() {
        // Dismisses the confirmation and reopens the list, the same result as cancelling a
        // clear-all.
        FuncDialogEventHandler.cancelCleanOneClipboard(handler, dialog, clipboardDialog);
    }

    @Override
    public final void onOkClicked() {
        FuncDialogEventHandler.confirmCleanAllClipboard(handler, dialog, clipboardDialog);
    }
}
