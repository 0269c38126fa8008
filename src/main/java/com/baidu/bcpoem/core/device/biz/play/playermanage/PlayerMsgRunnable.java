/*
 * Runnable with no payload that runs one of two PlayerMsgManager tasks: runPlayerTask for kind 0,
 * runPlayerFollowUpTask for any other kind.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

public final class PlayerMsgRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PlayerMsgManager manager;

    /**
     * i is only the selector; 0 picks the first task and every other value the follow-up.
     */
    public /* synthetic */ PlayerMsgRunnable(PlayerMsgManager playerMsgManager, int i) {
        this.kind = i;
        this.manager = playerMsgManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerMsgManager.runPlayerTask(this.manager);
                return;
            default:
                PlayerMsgManager.runPlayerFollowUpTask(this.manager);
                return;
        }
    }
}
