/*
 * Routes the back-press dialog's OK button and segment-price clicks back into a
 * PurchasePageViewPresenter. It holds just the presenter and calls its static bridges. A price
 * click goes to the view helper's onSegmentPriceClick, and OK finishes the host activity.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase;

import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.core.transaction.adapter.SegmentPriceAdapter;
import com.baidu.bcpoem.core.transaction.bean.SegmentPrice;

//-- Lambda组合方法实现的点击事件接口

// PurchasePresenterClickListener: All click-call forwarders aggregated from PurchasePageViewPresenter.showBackPressedDialog()(dialog OK) and initView()(segmentPriceAdapter).
public final class PurchasePresenterClickListener implements NewCommonDialog.OkClickeListener, SegmentPriceAdapter.OnSegmentPriceClickListener {
    public final PurchasePageViewPresenter presenter;

    public PurchasePresenterClickListener(PurchasePageViewPresenter purchasePageViewPresenter) {
        this.presenter = purchasePageViewPresenter;
    }

    @Override
    public final void onSegmentPriceClick(SegmentPrice model) {
        PurchasePageViewPresenter.onSegmentPriceClicked(this.presenter, model);
    }

    @Override
    public final void onOkClicked() {
        // OK here is the give-up button, so the purchase page closes.
        PurchasePageViewPresenter.finishFromDialog(this.presenter);
    }
}
