package com.baidu.bcpoem.base.uibase.mvp.biz;

import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.FragmentUtil;

/**
 * Same presenter lifecycle as BaseMvpActivity, on the base that hands the lifecycle on to the
 * biz presenters of getLifeCyclePresenters().
 *
 * @param <P>
 */
public abstract class BaseMvpActivity2<P extends AbsPresenter>
        extends BaseLifeCycleActivity implements IBaseView<P> {

    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter comes after the whole base onCreate (layout, binding, biz presenters'
        // onCreate), so views exist when it attaches.
        super.onCreate(savedInstanceState);
        setPresenter(initPresenter());
    }

    @Override
    public void onDestroy() {
        // The presenter is detached after the base onDestroy, so the biz presenters are torn down
        // first.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Cleared in all cases, so later calls find no presenter.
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
        mPresenter = presenter;
        // initPresenter may return null; then nothing is attached.
        if (mPresenter != null) {
            // attachView comes before initContext.
            mPresenter.attachView(this);
            mPresenter.initContext(this);
        }
    }

    public abstract P initPresenter();

    public void openDialog(BaseMvpFragment baseMvpFragment, BaseDialog baseDialog, Bundle bundle) {
        FragmentUtil.openDialog(baseMvpFragment, baseDialog, bundle);
    }
}
