/*
 * Runnable that passes three ints to PlayerMsgManager. Kind 0 calls handleTripleValue, and any
 * other kind calls postTripleValue, with first, second and third in that order.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

public final class PlayerMsgQuadRunnable implements Runnable {
    public final /* synthetic */ int first;
    public /* synthetic */ int fourth;
    public final /* synthetic */ int kind;
    public final /* synthetic */ PlayerMsgManager manager;
    public final /* synthetic */ int second;
    public final /* synthetic */ int third;

    /**
     * The last argument selects the handler rather than carrying a value: (m, 1, 2, 3, 0) runs
     * handleTripleValue(m, 1, 2, 3).
     */
    public /* synthetic */ PlayerMsgQuadRunnable(PlayerMsgManager playerMsgManager, int i, int i2, int i3, int i4) {
        this.kind = i4;
        this.manager = playerMsgManager;
        this.first = i;
        this.second = i2;
        this.third = i3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerMsgManager.handleTripleValue(this.manager, this.first, this.second, this.third);
                return;
            default:
                PlayerMsgManager.postTripleValue(this.manager, this.first, this.second, this.third);
                return;
        }
    }
}
