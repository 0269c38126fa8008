/*
 * Adds a presenter to the toolbar base: onCreate creates it after the layout is built and attaches
 * this activity as its view and context, and onDestroy detaches it and drops it.
 */
package com.baidu.bcpoem.base.uibase.activity;

import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;

/**
 * MVP 标题栏基类。
 *
 * @param <P>
 */
public abstract class BaseMvpActivity<P extends AbsPresenter>
        extends BaseLayoutActivity implements IBaseView<P> {

    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the presenter attaches to an activity whose layout is
        // already inflated and bound.
        setPresenter(initPresenter());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching before clearing the field means the presenter no longer holds this view after
        // destruction.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mPresenter = null;
    }

    @Override
    public void startLoad() {
    }

    @Override
    public void endLoad() {
    }

    @Override
    public void setPresenter(P presenter) {
        // The stored presenter is the result of initPresenter(); a null result leaves the activity
        // without one and skips attaching.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.initContext(this);
        }
    }

    public abstract P initPresenter();

    /**
     * Delegates to FragmentUtil with the fragment that hosts the dialog.
     */
    public void openDialog(BaseMvpFragment baseMvpFragment,BaseDialog baseDialog, Bundle bundle) {
        FragmentUtil.openDialog(baseMvpFragment, baseDialog, bundle);
    }
}
