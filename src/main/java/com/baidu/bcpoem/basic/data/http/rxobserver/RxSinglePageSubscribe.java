/*
 * Tells an AbstractDataLoadManager that a single request finished: true after onNext and false
 * after onError, each after the base handling. A result carrying a throwable reaches onError
 * through onNext, so it notifies false and then true.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver;

import com.baidu.bcpoem.base.uibase.manager.AbstractDataLoadManager;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

/**
 * RxSinglePageSubscribe
 */
public abstract class RxSinglePageSubscribe extends BaseJSONObserver {
    private AbstractDataLoadManager dataLoadManager;

    public RxSinglePageSubscribe(AbstractDataLoadManager dataLoadManager) {
        super();
        this.dataLoadManager = dataLoadManager;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        dataLoadManager.notifySingleRequestComplete(false);
    }

    @Override
    public void onNext(HttpResult<String> httpResult) {
        super.onNext(httpResult);
        dataLoadManager.notifySingleRequestComplete(true);
    }
}
