/*
 * RxJava Action that runs a completion handler on its target. Kind 0 ends an upload on an
 * Up39LoadUtil. Every other kind ends a countdown on a DisconnectNoticePresenter, so the target
 * must be of the matching type.
 */
package com.baidu.bcpoem.basic.helper;

import com.baidu.bcpoem.core.device.biz.play.disconnectbynoop.DisconnectNoticePresenter;

/**
 * Shared action that forwards to the handler selected by kind.
 */
public final class DispatchingRunnable implements io.reactivex.functions.Action {

    public final int kind;
    public final Object target;

    public DispatchingRunnable(Object object, int id) {
        this.kind = id;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Up39LoadUtil.onExecuteUpFtpComplete((Up39LoadUtil) target);
                return;
            default:
                DisconnectNoticePresenter.onCountDownComplete((DisconnectNoticePresenter) target);
                return;
        }
    }
}
