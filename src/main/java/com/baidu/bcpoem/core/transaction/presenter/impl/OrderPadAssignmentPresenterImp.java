/*
 * Empty implementation of the order pad-assignment presenter; it adds no behavior.
 */
package com.baidu.bcpoem.core.transaction.presenter.impl;

import com.baidu.bcpoem.core.transaction.presenter.OrderPadAssignmentPresenter;

public class OrderPadAssignmentPresenterImp extends OrderPadAssignmentPresenter {
}
