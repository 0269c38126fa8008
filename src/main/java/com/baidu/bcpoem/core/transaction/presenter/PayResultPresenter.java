package com.baidu.bcpoem.core.transaction.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.transaction.view.PayResultView;

/**
 * Declares a presenter that queries an order's status for the pay-result screen and reports it to
 * a PayResultView.
 */
public abstract class PayResultPresenter extends AbsPresenter<PayResultView> {

    public abstract void getOrderQuery(String productId);
}
