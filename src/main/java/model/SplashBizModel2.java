package model;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;

import app.account.presenter.LogoutSplashPresenter;

/**
 * Model of the splash auto-login presenter; holds the auto-login request's subscription.
 */
public class SplashBizModel2 extends BaseActBizModel<LogoutSplashPresenter> {
}
