/*
 * Verifies a third-party (WeChat) login with the server. It passes the returned LoginBean,
 * together with the request's third-party type, to WelcomeActivity.checkLoginSuccess, and toasts
 * any error message.
 */
package app.account.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.CheckLoginRequestBean;
import com.baidu.bcpoem.basic.bean.LoginBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.baidu.client.activity.WelcomeActivity;

public final class WelcomePresenter extends AbsPresenter<WelcomeActivity> {

    /**
     * 第三方(微信)登录校验
     */
    public final void checkLoginForThirdParty(final CheckLoginRequestBean requestBean) {
        // The false argument is passed unchanged to check39Login, and the response is parsed as
        // LoginBean.
        addSubscribe(DataManager.instance().check39Login(requestBean, false)
                .subscribeWith(new ObjectObserver<LoginBean>("check39Login", LoginBean.class) {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // mView is the presenter's field, read when the response arrives; a null
                        // view drops the result.
                        if (mView == null) {
                            return;
                        }
                        // requestBean is captured as final so the callback can report which third
                        // party was used.
                        mView.checkLoginSuccess(loginBean, requestBean.getThirdType());
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        // The error is toasted without checking mView, since a toast needs no
                        // view.
                        ToastHelper.show(msg);
                    }
                }));
    }
}
