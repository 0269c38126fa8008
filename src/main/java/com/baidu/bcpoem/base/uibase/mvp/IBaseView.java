/*
 * Contract for a view that starts and ends a loading state and receives its presenter.
 */
package com.baidu.bcpoem.base.uibase.mvp;

/**
 * View层基础接口，持有的Presenter类型跟着改变
 */
public interface IBaseView<P extends AbsPresenter> {

    void startLoad();

    void endLoad();

    void setPresenter(P p);
}
