/*
 * Routes two UI callbacks back into a PurchasePageViewPresenter: the OK button of the
 * purchase-quantity dialog and a tap on an item in the OS list. It holds only the presenter and
 * calls that class's static bridge methods, which reach the presenter's private handlers.
 */
package com.baidu.bcpoem.core.transaction.biz.purchase;

import android.view.View;

import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.core.transaction.dialog.PurchaseNewNumDialog;

//-- Lambda组合方法实现的点击事件接口

// PurchaseNumClickListener: All click-call forwarders aggregated from PurchasePageViewPresenter.showPurchaseNewNumberDialog()(dialog OK) and initOs()(padRomAdapter).
public final class PurchaseNumClickListener implements PurchaseNewNumDialog.OkClickedListener, BaseRvAdapter.OnItemClickListener {
    public final PurchasePageViewPresenter presenter;

    public PurchaseNumClickListener(PurchasePageViewPresenter purchasePageViewPresenter) {
        this.presenter = purchasePageViewPresenter;
    }

    @Override
    public final void onOkClicked(int batchNum) {
        PurchasePageViewPresenter.applyBatchPurchaseNum(this.presenter, batchNum);
    }

    @Override
    public final void onClick(BaseRvAdapter baseRvAdapter, View view, int position) {
        // The position is passed straight on, and the presenter marks that item as checked in
        // padRomAdapter.
        PurchasePageViewPresenter.onRomItemClicked(this.presenter, baseRvAdapter, view, position);
    }
}
