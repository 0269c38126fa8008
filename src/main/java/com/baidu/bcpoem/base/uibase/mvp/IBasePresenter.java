/*
 * Contract a presenter offers its view: bind with attachView, unbind with detachView, and register
 * Rx subscriptions.
 */
package com.baidu.bcpoem.base.uibase.mvp;

import io.reactivex.disposables.Disposable;

/**
 * Presenter层接口，持有的view的接口类型跟着改变
 */
public interface IBasePresenter<V extends IBaseView> {

    void attachView(V baseView);

    void detachView();

    void addRxSubscribe(Disposable disposable);
}
