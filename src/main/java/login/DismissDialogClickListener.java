/*
 * Button handler for a DialogBasic dialog that only closes the dialog it is attached to and holds
 * no state of its own.
 */
package login;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.helper.DialogBasic;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * 仅关闭弹窗。
 */
public final class DismissDialogClickListener implements DialogBasic.DialogButtonClickListener {
    @Override
    public void click(BaseDialog dialog, View view) {
        dialog.dismiss();
    }
}
