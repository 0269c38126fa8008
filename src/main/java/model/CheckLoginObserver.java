package model;

import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import app.account.presenter.LogoutSplashPresenter;

/**
 * Result of the splash auto-login (account-login with the stored account): keeps the token and
 * lets the splash go on to the home screen; a failed login goes on without it.
 */
public final class CheckLoginObserver extends ObjectObserver<AccessTokenBean> {

    public final SplashBizModel2 model;

    public CheckLoginObserver(SplashBizModel2 model, Class<AccessTokenBean> clazz) {
        super("checkLogin", clazz);
        this.model = model;
    }

    @Override
    public final void onSuccess(AccessTokenBean bean) {
        LogoutSplashPresenter presenter = model.mPresenter;
        // The splash may already be gone when the response arrives. The result is then dropped.
        if (presenter == null) {
            return;
        }
        Rlog.d("SplashLogic", "autoLogin success, cost:" + (System.currentTimeMillis() - presenter.startTime));
        // The token and flags are stored before the jump, so they are in place when the home
        // screen opens.
        DataManager.instance().setToken(model.mContext, bean);
        CustomConfig.getPurchaseCustomConfig();
        GlobalDataHolder.instance().setAutoLoginSuccess(true);
        presenter.completeAutoLogin = true;
        presenter.jumpToMainIfAlive();
    }

    @Override
    public final void onErrorCode(String msg) {
        LogoutSplashPresenter presenter = model.mPresenter;
        if (presenter == null) {
            return;
        }
        Rlog.d("SplashLogic", "autoLogin fail:" + msg);
        // A failed login is not fatal: the splash goes on without it.
        presenter.skipAutoLogin();
    }

    @Override
    public final void onLoginOut(String msg) {
        LogoutSplashPresenter presenter = model.mPresenter;
        if (presenter == null) {
            return;
        }
        // A forced logout also marks the auto-login done before the message is shown.
        presenter.completeAutoLogin = true;
        presenter.logoutWithMessage(msg);
    }
}
