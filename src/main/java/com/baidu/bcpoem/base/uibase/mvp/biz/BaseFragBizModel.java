/*
 * Model base for a fragment presenter. It keeps the presenter and a context and tracks Rx
 * subscriptions in a lazily made composite. onDestroy releases all three.
 */
package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 描述 Fragment的Model层数据处理基类
 */
public abstract class BaseFragBizModel<P extends BaseFragBizPresenter> {

    public P mPresenter;
    public Context mContext;

    private CompositeDisposable mCompositeDisposable;

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * Disposes the given subscription if it is still live, then removes it from the composite.
     * Without a composite yet, nothing happens.
     */
    public void removeSubscribe(Disposable disposable) {
        if (mCompositeDisposable != null && disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();// 中断与上游的订阅
            }
            mCompositeDisposable.delete(disposable);
        }
    }

    /**
     * 由Presenter调用，此处进行资源回收
     */
    public void onDestroy() {
        // Called from BaseFragBizPresenter.onDestroy. The references are nulled before disposal,
        // so callbacks must tolerate null fields.
        mContext = null;
        mPresenter = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    public void setPresenter(P p) {
        this.mPresenter = p;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }
}
