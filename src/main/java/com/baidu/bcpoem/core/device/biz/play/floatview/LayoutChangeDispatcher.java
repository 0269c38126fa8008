/*
 * Routes a view's layout-change event to one of three presenters, chosen by the kind fixed at
 * construction, passing all nine arguments through unchanged.
 */
package com.baidu.bcpoem.core.device.biz.play.floatview;

import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.core.device.biz.play.playdemo.PlayDemoPresenter;
import com.baidu.bcpoem.core.device.biz.play.screenscale.ScreenScalePresennter;

public final class LayoutChangeDispatcher implements View.OnLayoutChangeListener {

    /**
     * 0 selects FloatViewPresenter, 1 selects PlayDemoPresenter, and any other value selects
     * ScreenScalePresennter.
     */
    public final int kind;

    public final BaseFragBizPresenter presenter;


    public LayoutChangeDispatcher(BaseFragBizPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The presenter is cast to the type chosen by kind, so a mismatched pair throws
        // ClassCastException at the first layout change.
        switch (this.kind) {
            case 0:
                FloatViewPresenter.onPlayContainerLayoutChange((FloatViewPresenter) this.presenter, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            case 1:
                PlayDemoPresenter.forwardLayoutChange((PlayDemoPresenter) this.presenter, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                ScreenScalePresennter.handleLayoutChange((ScreenScalePresennter) this.presenter, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }

    }
}
