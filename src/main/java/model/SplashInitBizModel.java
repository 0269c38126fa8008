package model;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;

import app.account.presenter.SplashInitPresenter;

/**
 * Model of the splash init presenter.
 */
public class SplashInitBizModel extends BaseActBizModel<SplashInitPresenter> {
}
