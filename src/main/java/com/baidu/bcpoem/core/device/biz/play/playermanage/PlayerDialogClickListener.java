/*
 * Dialog button callback whose action is fixed by the kind chosen at construction. Kind 0 passes
 * the dialog and the button to PlayerMsgManager.onDialogClick, with host as the manager. Any other
 * kind finishes host as an activity.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

import android.app.Activity;
import android.content.DialogInterface;

import com.baidu.client.activity.VideoPlayActivity;

public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ int kind;
    /**
     * Must be a PlayerMsgManager when kind is 0 and a VideoPlayActivity for any other kind, or the
     * cast in onClick throws ClassCastException.
     */
    public final /* synthetic */ Object host;

    public /* synthetic */ PlayerDialogClickListener(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PlayerMsgManager.onDialogClick((PlayerMsgManager) this.host, dialogInterface, i);
                return;
            default:
                Activity activity = (VideoPlayActivity) this.host;
                activity.finish();
                return;
        }
    }
}
