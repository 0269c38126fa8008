/*
 * Confirm-dialog button callback. Kind 0 forwards the dialog and the button to
 * PlayerMsgManager.onConfirmDialogClick with host as the manager. Every other kind finishes host
 * as a VideoPlayActivity.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

import android.content.DialogInterface;

import com.baidu.client.activity.VideoPlayActivity;

public final class PlayerDialogConfirmListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int kind;
    /**
     * Its type has to match kind: a PlayerMsgManager for 0, otherwise a VideoPlayActivity, since
     * onClick casts without checking.
     */
    public final /* synthetic */ Object host;

    public /* synthetic */ PlayerDialogConfirmListener(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PlayerMsgManager.onConfirmDialogClick((PlayerMsgManager) this.host, dialogInterface, i);
                return;
            default:
                ((VideoPlayActivity) this.host).finish();
                return;
        }
    }
}
