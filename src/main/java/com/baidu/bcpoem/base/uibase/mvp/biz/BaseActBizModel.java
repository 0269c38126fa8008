/*
 * Model base for an activity presenter. It holds the presenter and a context and collects Rx
 * subscriptions. In onDestroy it drops both references and disposes the subscriptions.
 */
package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 描述 活动的Model层数据处理基类
 */
public abstract class BaseActBizModel<P extends BaseActBizPresenter> {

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
     * 由Presenter调用，此处进行资源回收
     */
    public void onDestroy() {
        // Called from BaseActBizPresenter.onDestroy. After it, mPresenter and mContext are null,
        // so asynchronous results must check them before use.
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
