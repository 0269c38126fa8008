/*
 * Handles the register response for RegisterFragment. A failure records a register_fail statistic,
 * ends the loading state and toasts the message. A success records register_success and keeps a
 * loading message on screen. It then stores the returned AccessTokenBean through DataManager,
 * fetches the purchase config, and chains a user-info request to UserInfoObserver2. The token is
 * stored before that follow-up request is subscribed.
 */
package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.AccessTokenBean;
import com.baidu.bcpoem.basic.bean.UserInfo;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.config.CustomConfig;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.fragment.RegisterFragment;

/**
 * 注册成功
 */
public final class RegisterSuccessObserver extends ObjectObserver {

    public final RegisterPresenter presenter;

    public RegisterSuccessObserver(RegisterPresenter presenter, Class clazz) {
        // The clazz argument is forwarded with "register" to the superclass. onSuccess casts data
        // to AccessTokenBean, so callers must pass a class that yields that type.
        super("register", clazz);
        this.presenter = presenter;
    }

    @Override
    public final void onErrorCode(String errorMessage) {
        IBaseView mView = presenter.mView;
        if (mView != null) {
            RegisterFragment fragment = (RegisterFragment) mView;
            StatisticsHelper.statisticsStatInfo("register_fail", null);
            fragment.loadingHelper.successLoad();
            ToastHelper.show(errorMessage);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        AccessTokenBean token = (AccessTokenBean) data;
        IBaseView mView = presenter.mView;
        if (mView != null) {
            RegisterFragment fragment = (RegisterFragment) mView;
            StatisticsHelper.statisticsStatInfo("register_success", null);
            ToastHelper.show("注册成功");
            // Loading is restarted here rather than ended, because login continues with the
            // user-info request below.
            fragment.loadingHelper.starLoad("注册成功,正在为您登录...");
            DataManager.instance().setToken(presenter.mContext, token);
            CustomConfig.getPurchaseCustomConfig();
            // Subscribed through the presenter, like the presenter's own requests.
            presenter.addSubscribe(DataManager.instance().getUserInfo()
                    .subscribeWith(new UserInfoObserver2(presenter, UserInfo.class)));
        }
    }
}
