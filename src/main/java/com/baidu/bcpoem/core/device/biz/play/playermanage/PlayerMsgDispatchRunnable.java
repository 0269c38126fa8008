/*
 * Runnable that carries one int code to a PlayerMsgManager static handler picked by kind. Kind 0
 * goes to the message handler, 1 to state, 2 to event and 3 to error. Any other kind goes to the
 * result handler.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

public final class PlayerMsgDispatchRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PlayerMsgManager manager;
    public final /* synthetic */ int value;

    /**
     * Parameter order differs from field order: i is the value and i2 the kind, so new
     * PlayerMsgDispatchRunnable(m, 7, 2) runs handleEventCode(m, 7).
     */
    public /* synthetic */ PlayerMsgDispatchRunnable(PlayerMsgManager playerMsgManager, int i, int i2) {
        this.kind = i2;
        this.manager = playerMsgManager;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerMsgManager.handleMsgCode(this.manager, this.value);
                return;
            case 1:
                PlayerMsgManager.handleStateCode(this.manager, this.value);
                return;
            case 2:
                PlayerMsgManager.handleEventCode(this.manager, this.value);
                return;
            case 3:
                PlayerMsgManager.handleErrorCode(this.manager, this.value);
                return;
            default:
                PlayerMsgManager.handleResultCode(this.manager, this.value);
                return;
        }
    }
}
