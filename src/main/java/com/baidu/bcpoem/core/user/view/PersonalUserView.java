/*
 * Receives PersonalUserPresenterImp's results: raw area JSON, a never-null UserDataBean, and
 * showMsg for error codes, sign-out text and the save confirmation.
 */
package com.baidu.bcpoem.core.user.view;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.IBaseView;
import com.baidu.bcpoem.core.user.bean.UserDataBean;
import com.baidu.bcpoem.core.user.presenter.AbsPersonalUserPresenter;

public interface PersonalUserView extends IBaseView<AbsPersonalUserPresenter> {

    void getAreaSuccess(JSONObject object);

    void showMsg(String msg);

    void getUserSuccess(UserDataBean userDataBean);
}
