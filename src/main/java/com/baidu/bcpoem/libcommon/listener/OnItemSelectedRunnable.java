/*
 * When run, reports the wheel's current item index to the wheel's onItemSelectedListener. That
 * listener must be set beforehand, because it is called without a null check.
 */
package com.baidu.bcpoem.libcommon.listener;

import com.baidu.bcpoem.libcommon.uiutil.widget.WheelView;

public final class OnItemSelectedRunnable implements Runnable {
    public final WheelView loopView;

    public OnItemSelectedRunnable(WheelView loopview) {
        loopView = loopview;
    }

    @Override
    public final void run() {
        loopView.onItemSelectedListener.onItemSelected(loopView.getCurrentItem());
    }
}
