/*
 * Loads function permission switches and gives the view one combined list. Under union login,
 * cloud39FuncPermSwitch runs first and always continues into cloudOemFuncPermSwitch: on success it
 * passes its items to be appended after the OEM items, and on error it passes null so the OEM list
 * is shown alone. Without union login, only the OEM request runs. A callback that arrives after
 * mView is gone drops its result.
 */
package com.baidu.bcpoem.core.common.presenter.impl;

import com.baidu.bcpoem.basic.bean.ManagePadPermissionBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.common.presenter.ManagePadPermissionPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class ManagePadPermissionPresenterImp extends ManagePadPermissionPresenter {

    @Override
    public void cloudFuncPermSwitch() {
        if(DataManager.instance().isUnionLogin()){
            cloud39FuncPermSwitch();
        } else {
            cloudOemFuncPermSwitch(null);
        }
    }


    /**
     * gameFuncBeans is the list carried over from the 39 request, or null when there is none to
     * merge.
     */
    public void cloudOemFuncPermSwitch(List<ManagePadPermissionBean> gameFuncBeans) {
        addSubscribe(DataManager.instance().cloudFuncPermSwitch().subscribeWith(new ListObserver<ManagePadPermissionBean>("cloudFuncPermSwitch", ManagePadPermissionBean.class) {
            @Override
            public void onSuccess(List<ManagePadPermissionBean> funcBeans) {
                if (mView == null) {
                    return;
                }
                // Appends to the list the server returned, keeping OEM items first. For example, 3
                // OEM items plus 2 carried items reach the view as 5 items, with the OEM ones
                // leading.
                if (gameFuncBeans != null && gameFuncBeans.size() > 0) {
                    funcBeans.addAll(gameFuncBeans);
                }
                mView.cloudFuncPermSwitchListSuccess(funcBeans);
            }

            @Override
            public void onErrorCode(String errorCode) {
                if (mView == null) {
                    return;
                }
                // An OEM failure reports the error even when the 39 request succeeded, so the
                // carried items are not shown.
                mView.cloudFuncPermSwitchListFail(errorCode);
            }

            @Override
            public void onLoginOut(String errorCode) {
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }

    public void cloud39FuncPermSwitch() {
        addSubscribe(DataManager.instance().cloud39FuncPermSwitch().subscribeWith(new ListObserver<ManagePadPermissionBean>("cloudFuncPermSwitch", ManagePadPermissionBean.class) {
            @Override
            public void onSuccess(List<ManagePadPermissionBean> funcBeans) {
                if (mView == null) {
                    return;
                }
                // Chains into the OEM request instead of updating the view, so the view is updated
                // once, from the OEM callback.
                cloudOemFuncPermSwitch(funcBeans);
            }

            @Override
            public void onErrorCode(String errorCode) {
                if (mView == null) {
                    return;
                }
                // A 39 failure is not shown to the user; the OEM list alone is still loaded.
                cloudOemFuncPermSwitch(null);
            }

            @Override
            public void onLoginOut(String errorCode) {
                // Unlike the OEM path, shows the code as a toast before logging out, and no OEM
                // request follows.
                ToastHelper.show(errorCode);
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }
}
