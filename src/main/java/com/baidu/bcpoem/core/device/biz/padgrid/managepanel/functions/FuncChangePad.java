/*
 * Management function for replacing a pad. When AppBuildConfig.clientInstanceReplaceEnabled is 0
 * it shows a single-button notice that cannot be cancelled; otherwise it opens ChangePadActivity
 * with the pad. A null pad or a host that is no longer alive stops it before either path.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions;

import android.view.View;

import com.baidu.bcpoem.base.uibase.dialog.config.MessageDialogConfig;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogHelper;
import com.baidu.bcpoem.base.uibase.dialog.helper.DialogStyleUtils;
import com.baidu.bcpoem.base.uibase.dialog.template.MessageTemplate;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.activity.ChangePadActivity;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs.BaseManageFunc;
import com.baidu.bcpoem.core.device.helper.PadManageListener;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

public class FuncChangePad extends BaseManageFunc {

    public FuncChangePad(PadManageListener padManageListener) {
        super(padManageListener);
    }

    @Override
    public void onFunctionCall(PadBean pad) {
        if (pad == null || !isHostSurvival()) {
            return;
        }
        // Only the exact value 0 blocks replacement; any other value launches the activity.
        if (AppBuildConfig.clientInstanceReplaceEnabled == 0) {
            MessageDialogConfig dialogConfig = DialogStyleUtils.getDefaultSingleBtnStyle2MessageDialog(mContext, new MessageDialogConfig());
            dialogConfig.setContent("功能暂不支持使用").setBtnText1("我知道了").setCancelable(false);
            DialogHelper dialogHelper = new DialogHelper<>(dialogConfig, new MessageTemplate());
            dialogConfig.setTitle("更换失败");
            // The notice's only button just dismisses it, and nothing else follows.
            dialogHelper.setListener1((BaseDialog dialog, View view) -> dialog.dismiss());
            dialogHelper.show(mHostFragment);
        } else {
            mHostFragment.launchActivity(ChangePadActivity.getStartIntent(mContext, pad));
        }
    }

    // Entry point for the merged listener class.
    public static void onDialogButtonClick(BaseDialog dialog, View view) {
        // Dismisses the given dialog, the same action the notice's button listener performs.
        dialog.dismiss();
    }
}
