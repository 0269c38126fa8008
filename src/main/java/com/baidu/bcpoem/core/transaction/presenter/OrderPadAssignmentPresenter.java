/*
 * Declares an empty presenter type for the order pad-assignment screen, bound to
 * OrderPadAssignmentActivity.
 */
package com.baidu.bcpoem.core.transaction.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.core.transaction.activity.OrderPadAssignmentActivity;

public abstract class OrderPadAssignmentPresenter extends AbsPresenter<OrderPadAssignmentActivity> {
}
