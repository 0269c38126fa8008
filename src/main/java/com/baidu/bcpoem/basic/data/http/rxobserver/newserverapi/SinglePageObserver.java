/*
 * Reports a single request's outcome to an AbstractDataLoadManager. It first lets ObjectObserver
 * handle the result, then calls notifySingleRequestComplete with false on error and true on any
 * onNext.
 */
package com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi;

import com.baidu.bcpoem.base.uibase.manager.AbstractDataLoadManager;
import com.baidu.bcpoem.libnetwork.response.HttpResult;

/**
 * 单页面请求使用 支持 泛型分发
 */
public abstract class SinglePageObserver<T> extends ObjectObserver<T> {

	private AbstractDataLoadManager dataLoadManager;

	public SinglePageObserver(String requestUrl, AbstractDataLoadManager dataLoadManager) {
		super(requestUrl);
		this.dataLoadManager = dataLoadManager;
	}

	public SinglePageObserver(String requestUrl, AbstractDataLoadManager dataLoadManager, Class<T> ret) {
		super(requestUrl, ret);
		this.dataLoadManager = dataLoadManager;
	}

	@Override
	public void onError(Throwable e) {
		// The manager is told only after the parent's handling runs. A null dataLoadManager would
		// throw here.
		super.onError(e);
		dataLoadManager.notifySingleRequestComplete(false);
	}

	@Override
	public void onNext(HttpResult<String> stringHttpResult) {
		super.onNext(stringHttpResult);
		dataLoadManager.notifySingleRequestComplete(true);
	}
}
