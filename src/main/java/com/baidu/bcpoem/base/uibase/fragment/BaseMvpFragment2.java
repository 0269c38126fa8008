/*
 * Gives fragments built on BaseLifeCycleFragment the same presenter lifecycle as BaseMvpFragment:
 * the presenter is created on attach and detached and cleared on destroy. setPresenter also makes
 * sure Fresco is initialized before subclass views use it.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.content.Context;
import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseLifeCycleFragment;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

public abstract class BaseMvpFragment2<P extends AbsPresenter> extends BaseLifeCycleFragment implements IBaseView<P> {
    public P mPresenter;

    @Override
    public void startLoad() {
    }

    @Override
    public void endLoad() {
    }

    public void cancelRequests() {
        if (mPresenter != null) {
            mPresenter.cancelNetworkRequests();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // As in the other base, initPresenter runs once for this argument and again inside
        // setPresenter.
        setPresenter(initPresenter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Cleared after detach so that no later null-checked call reaches a detached presenter.
        mPresenter = null;
    }


    public abstract P initPresenter();

    @Override
    public void setPresenter(P presenter) {
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.initContext(getActivity());
        }
        // The guard keeps Fresco from being initialized a second time when several fragments
        // attach. It gets the application context rather than the activity, and the null config
        // leaves Fresco on its defaults.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(getActivity().getApplicationContext(),null);
        }
    }

    public void openDialog(BaseMvpFragment2 targetFragment, BaseDialog dialog, Bundle args) {
        FragmentUtil.openDialog(targetFragment, dialog, args);
    }

}
