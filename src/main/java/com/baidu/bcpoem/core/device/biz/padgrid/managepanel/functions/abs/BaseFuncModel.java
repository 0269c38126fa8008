/*
 * Base for the business model behind one pad-management function: it keeps the owning function and
 * its context, gathers Rx subscriptions, and on destroy disposes them and drops both references.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.managepanel.functions.abs;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFuncModel<F extends BaseManageFunc> {
    private CompositeDisposable mCompositeDisposable;
    public F mManageFuc;

    public Context mContext;

    public BaseFuncModel(F manageFuc) {
        mManageFuc = manageFuc;
        mContext = mManageFuc.getContext();
    }

    public void addSubscribe(Disposable subscription) {
        // Created lazily on first use; after onDestroy the disposed composite stays, so a later
        // add disposes the new subscription at once.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    public void onDestroy() {
        //取消订阅
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mManageFuc = null;
        mContext = null;
    }
}
