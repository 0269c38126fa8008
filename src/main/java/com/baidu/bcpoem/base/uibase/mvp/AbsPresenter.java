/*
 * Base presenter holding a context, the attached view and a lazily created CompositeDisposable.
 * attachView and initContext fill the references. detachView drops both and disposes every tracked
 * subscription.
 */
package com.baidu.bcpoem.base.uibase.mvp;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter基类 提供Context引用
 */
public abstract class AbsPresenter<V extends IBaseView> implements IBasePresenter<V> {

    public Context mContext;

    public V mView;

    public CompositeDisposable mCompositeDisposable;

    @Override
    public final void addRxSubscribe(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void addSubscribe(Disposable disposable) {
        // Created on first use, so a presenter that never subscribes allocates nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void cancelNetworkRequests() {
        if (mCompositeDisposable != null) {
            // The composite is kept, not replaced. RxJava's CompositeDisposable disposes anything
            // added after this at once, so subscriptions added after detachView are cancelled
            // immediately.
            mCompositeDisposable.dispose();
        }
    }

    public void removeSubscribe(Disposable disposable) {
        // With no composite yet, the call does nothing; it does not even dispose the given
        // disposable.
        if (mCompositeDisposable != null && disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();// 中断与上游的订阅
            }
            mCompositeDisposable.delete(disposable);
        }
    }

    public void initContext(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(V iBaseView) {
        this.mView = iBaseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
        this.mContext = null;
        cancelNetworkRequests();
    }
}
