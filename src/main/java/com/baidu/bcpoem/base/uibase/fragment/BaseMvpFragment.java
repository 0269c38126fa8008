/*
 * Fragment base that owns an MVP presenter, created and attached when the fragment attaches to its
 * context and detached and dropped in onDestroy. startLoad and endLoad are empty hooks that
 * subclasses can fill.
 */
package com.baidu.bcpoem.base.uibase.fragment;

import android.content.Context;
import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;

public abstract class BaseMvpFragment<P extends AbsPresenter> extends BaseFragment implements IBaseView<P> {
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
        // initPresenter runs once here for the argument and again inside setPresenter, so it runs
        // twice on each attach.
        setPresenter(initPresenter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Nulled after detaching, so cancelRequests and any later null-checked use skip the
        // presenter after destroy.
        mPresenter = null;
    }


    public abstract P initPresenter();

    @Override
    public void setPresenter(P presenter) {
        // The argument is not read: the stored presenter is a fresh initPresenter result, attached
        // to this view and given the activity as its context.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.initContext(getActivity());
        }
    }

    public void openDialog(BaseMvpFragment targetFragment, BaseDialog dialog, Bundle args) {
        FragmentUtil.openDialog(targetFragment, dialog, args);
    }

}
