/*
 * Pairs a personal-info view with its presenter. The presenter loads user info and sends a
 * cancel-logout request. The view receives the outcome through the success, fail and login-out
 * callbacks declared here.
 */
package com.baidu.bcpoem.core.user.presenter;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.basic.bean.UserInfo;

public interface AbsPersonalInfoContract {
    public interface  PersonalInfoView extends IBaseView<AbsPersonalInfoPresenter>{

        public void getUserInfoFail(String message);

        public void getUserInfoSuccess(UserInfo userInfo);

        /**
         * PersonalInfoPresenterImp calls this when either request comes back as logged out.
         */
        public void getUserInfoLoginOut(String message);

        public void cancleLogoutSuccess(String message);
        public void cancleLogoutFail(String message);
    }

    public abstract class AbsPersonalInfoPresenter extends AbsPresenter<PersonalInfoView> {
        public abstract void getUserInfo();

        public abstract void requestCancleLogout();
    }
}
