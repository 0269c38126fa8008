/*
 * Callbacks for the pad-assignment screen that cover only the refund outcome: success, failure
 * with a message, and releasing live-picture resources.
 */
package com.baidu.bcpoem.core.transaction.view;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.transaction.presenter.OrderPadAssignmentPresenter;

public interface OrderPadAssignmentView extends IBaseView<OrderPadAssignmentPresenter> {
    /**
     * 退款成功
     */
    void generateOrdRefundSuccess();

    /**
     * 退款申请失败
     */
    void generateOrdRefundFail(String msg);

    /**
     * 退款成功，预设页面释放实时画面资源
     */
    void onOrderRefundErrorPadDis();
}
