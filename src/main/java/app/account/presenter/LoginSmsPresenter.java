package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.client.activity.LoginSmsActivity;

public final class LoginSmsPresenter extends AbsPresenter<LoginSmsActivity>
{}
