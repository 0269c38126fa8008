/*
 * Issues three requests through DataManager (an area lookup, fetching the user's profile, and
 * saving it) and hands each result to mView. Every subscription goes through addSubscribe. Each
 * callback that touches mView checks it first, so a response that arrives after the view is gone
 * is dropped. The two profile calls also react to a sign-out signal by showing the message and
 * leaving through GlobalJumpUtil.
 */
package com.baidu.bcpoem.core.user.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.ErrorBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.BaseJSONObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.bean.UserDataBean;
import com.baidu.bcpoem.core.user.presenter.AbsPersonalUserPresenter;
import com.baidu.bcpoem.core.user.view.impl.PersonalDataFragment;

import com.google.gson.Gson;

public class PersonalUserPresenterImp extends AbsPersonalUserPresenter {

    @Override
    public void getArea() {
        // Without a context no request is sent at all; the same early return guards the other two
        // methods.
        if (mContext == null) return;
        addSubscribe(DataManager.instance().getArea().
                subscribeWith(new BaseJSONObserver("getArea") {

                    @Override
                    public void onErrorCode(JSONObject error) {

                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (mView != null) {
                            // The area data is passed on as the raw JSON response, without
                            // parsing.
                            mView.getAreaSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(ErrorBean error) {

                    }

                }));
    }

    @Override
    public void getUserData() {
        if (mContext == null) return;
        addSubscribe(DataManager.instance().getPersonUserInfo()
                .subscribeWith(new ObjectObserver<UserDataBean>("findUserInfo", UserDataBean.class) {
            @Override
            public void onErrorCode(String msgCode) {
                if (mView != null) {
                    mView.showMsg(msgCode);
                }
            }

            @Override
            public void onSuccess(UserDataBean userBean) {

                if (mView != null) {
                    // A null body is replaced by an empty bean, so getUserSuccess never receives
                    // null.
                    if (userBean == null) {
                        userBean = new UserDataBean();
                    }
                    mView.getUserSuccess(userBean);
                }
            }

            @Override
            public void onLoginOut(String msg) {
                if (mView != null) {
                    mView.showMsg(msg);
                }
                // Sign-out runs even when mView is null, since it needs only mContext.
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }

    @Override
    public void saveUserData(UserDataBean userDataBean) {
        if (mContext == null) return;
        // The whole bean is serialized with Gson into one JSON string, which is the single
        // argument saveUserInfo takes.
        String data = new Gson().toJson(userDataBean);
        addSubscribe(DataManager.instance().saveUserInfo(data)
                .subscribeWith(new ObjectObserver<Object>("saveUserInfo", Object.class) {
            @Override
            public void onErrorCode(String msgCode) {
                if (mView != null) {
                    mView.showMsg(msgCode);
                }
            }

            @Override
            public void onSuccess(Object userBean) {
                if (mView != null) {
                    // The response body is ignored; any success shows the same fixed confirmation
                    // text.
                    mView.showMsg("修改成功");
                }
            }

            @Override
            public void onLoginOut(String msg) {
                if (mView != null) {
                    mView.showMsg(msg);
                }
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }

}
