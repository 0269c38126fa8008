package com.baidu.bcpoem.core.device.biz.play.playermanage;

/**
 * Runnable that picks a step by kind. Kind 0 runs runUiTask, and any other value runs
 * runUiFollowUpTask.
 */
public final class PlayerMsgTaskRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PlayerMsgManager manager;

    public /* synthetic */ PlayerMsgTaskRunnable(PlayerMsgManager playerMsgManager, int i) {
        this.kind = i;
        this.manager = playerMsgManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerMsgManager.runUiTask(this.manager);
                return;
            default:
                PlayerMsgManager.runUiFollowUpTask(this.manager);
                return;
        }
    }
}
