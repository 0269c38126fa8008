/*
 * Changes the user's nickname for ModifyActivity through updateUser and reports the result to the
 * activity.
 */
package com.baidu.bcpoem.core.user.presenter.impl;

import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.core.user.activity.ModifyActivity;
import com.baidu.bcpoem.core.user.presenter.ModifyPresenter;

/**
 * 修改昵称
 */
public class ModifyPresenterImp extends ModifyPresenter {

    /**
     * 修改昵称
     */
    @Override
    public void updateNickName(String nickName) {
        if (mContext == null) return;
        // The nickname is passed as the middle argument of updateUser; the first and third are
        // empty strings.
        addSubscribe(DataManager.instance().updateUser("", nickName, "").subscribeWith(new ObjectObserver<Object>("updateUser", Object.class) {
            @Override
            public void onErrorCode(String message) {
                if (mView == null) return;
                mView.updateNickFail(message);
            }

            @Override
            public void onLoginOut(String code) {
                if (mView != null) {
                    mView.updateNickFail(code);
                }
                // The logout jump runs whether or not the view is still attached; the failure text
                // is shown only if it is.
                GlobalJumpUtil.loginOut(mContext);
            }

            @Override
            public void onSuccess(Object message) {
                if (mView == null) return;
                // The success text is the modify_success resource, not the server's reply.
                mView.updateNickSuccess(mContext.getString(R.string.modify_success));
            }
        }));
    }
}
