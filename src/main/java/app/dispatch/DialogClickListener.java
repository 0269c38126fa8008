/*
 * Provides one callback object for four dialog listener interfaces, holding a target and three
 * untyped arguments captured when the dialog was built. click always goes to the ChangePadActivity
 * replacement confirmation, and requestPermission always goes to PermissionMgr's storage request,
 * whatever kind is. Only onOkClicked reads kind: 2 leads to clipboard deletion and any other value
 * to the new-version handler. The types of arg1 to arg3 therefore depend on which callback the
 * instance is registered as.
 */
package app.dispatch;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.basic.dialog.NewVersionDialog;
import com.baidu.bcpoem.basic.permission.PermissionMgr;
import com.baidu.bcpoem.basic.permission.PermissionRequestDialog;
import com.baidu.bcpoem.core.device.activity.ChangePadActivity;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogEventHandler;
import com.baidu.bcpoem.core.device.dialog.ClipboardDialog;
import com.baidu.bcpoem.core.version.AppVersionManager;
import com.baidu.bcpoem.core.version.bean.UpdateInfo;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener implements PermissionRequestDialog.Callback, DialogBasic.DialogButtonClickListener, BasicDialog.OkClickListener, NewVersionDialog.OkClickListener {

    public final int kind;
    /**
     * Positional values cast per callback; for example onOkClicked with kind 2 reads arg1 as
     * BasicDialog, arg2 as ClipboardDialog and arg3 as String.
     */
    public final Object target,arg1,arg2,arg3;

    public DialogClickListener(Object target, Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Sets kind to 2 for the clipboard-delete confirmation; the String comes second and is stored
     * in arg3, so the parameter order does not follow arg1 to arg3.
     */
    public DialogClickListener(FuncDialogEventHandler target, String arg3, BasicDialog arg1, ClipboardDialog arg2) {
        this.kind = 2;
        this.target = target;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void click(BaseDialog dialog, View view) {
        // Ignores kind; arg1 must be an ArrayList and arg2 and arg3 Lists, or the casts throw.
        ChangePadActivity.confirmNormalInstanceReplace((ChangePadActivity) target, (ArrayList) arg1, (List) arg2, (List) arg3, dialog, view);
    }

    @Override
    public final void requestPermission() {

        // Ignores kind; arg2 must be a String array and arg3 a single String.
        PermissionMgr.callStorageRequestLambda((PermissionMgr) target, (FragmentActivity) arg1, (String[]) arg2, (String) arg3);
    }

    @Override
    public final void onOkClicked() {
        switch (kind) {
            case 2:
                // The argument order differs from the field order: arg3 goes first, then arg1 and
                // arg2.
                FuncDialogEventHandler.confirmDeleteOneClipboard((FuncDialogEventHandler) target, (String) arg3, (BasicDialog) arg1, (ClipboardDialog) arg2);
                return;
            default:
                AppVersionManager.onNewVersionOkClicked((AppVersionManager) target, (Context) arg1, (UpdateInfo) arg2, (NewVersionDialog) arg3);
                return;
        }
    }
}
