/*
 * Runnable that hands one int to PlayerMsgManager: kind 0 applies it through applyIntValue, and
 * any other kind posts it through postIntValue.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

public final class PlayerMsgIntRunnable implements Runnable {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PlayerMsgManager manager;
    public final /* synthetic */ int value;

    /**
     * The second argument is the value and the third the kind; (m, 5, 1) calls postIntValue(m, 5).
     */
    public /* synthetic */ PlayerMsgIntRunnable(PlayerMsgManager playerMsgManager, int i, int i2) {
        this.kind = i2;
        this.manager = playerMsgManager;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerMsgManager.applyIntValue(this.manager, this.value);
                return;
            default:
                PlayerMsgManager.postIntValue(this.manager, this.value);
                return;
        }
    }
}
