/*
 * Loads every pad for the permission list. The OEM request for group -1 runs first. Under union
 * login, its result, or null on error or logout, is then passed to find39AllSimplePadList, which
 * puts the 39 pads (each marked unionType 1) ahead of the OEM pads. Without union login, the OEM
 * result or error goes straight to the view. A view that is gone when a callback arrives stops the
 * chain.
 */
package com.baidu.bcpoem.core.common.presenter.impl;

import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.common.presenter.PermissionManagePadListPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;

import java.util.List;

public class PermissionManagePadListPresenterImp extends PermissionManagePadListPresenter {

    @Override
    public void findAllPadList() {
        // Group -1 with null filters is the request used to fetch all pads rather than one group.
        addSubscribe(DataManager.instance().getPadListByGroup(-1l, null, null, null).subscribeWith(new ListObserver<GroupPadDetailBean>("findSimplePadList", GroupPadDetailBean.class) {
            @Override
            public void onSuccess(List<GroupPadDetailBean> list) {
                if (mView == null) {
                    return;
                }
                // Union login is read when the response arrives, not when the request starts.
                if(DataManager.instance().isUnionLogin()){
                    find39AllSimplePadList(list);
                }else {
                    mView.findAllPadSimplePadSuccess(list);
                }
            }

            @Override
            public void onErrorCode(String errorCode) {
                if (mView == null) {
                    return;
                }
                if(DataManager.instance().isUnionLogin()){
                    find39AllSimplePadList(null);
                }else {
                    mView.findAllPadSimplePadFinal(errorCode);
                }
            }

            @Override
            public void onLoginOut(String errorCode) {
                // Under union login, starts the 39 request with no OEM pads, then leaves through
                // loginOut even when the view is gone.
                if (mView != null) {
                    if(DataManager.instance().isUnionLogin()){
                        find39AllSimplePadList(null);
                    }else {
                        mView.findAllPadSimplePadFinal(errorCode);
                    }
                }
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }

    /**
     * oemPadList is the OEM result, or null when the OEM request failed or returned a logout
     * response.
     */
    public void find39AllSimplePadList(List<GroupPadDetailBean> oemPadList) {
        addSubscribe(DataManager.instance().find39AllSimplePadList("ANDROID","","true","true").subscribeWith(new ListObserver<GroupPadDetailBean>("findSimplePadList", GroupPadDetailBean.class) {
            @Override
            public void onSuccess(List<GroupPadDetailBean> list) {
                if (mView == null) {
                    return;
                }
                // An empty or null 39 list still shows the OEM pads, or the empty view when there
                // are none.
                if (list != null && list.size() > 0) {
                    for (GroupPadDetailBean bean : list) {
                        // Only the 39 pads are marked 1; OEM pads keep their own value. For
                        // example, 2 pads from 39 and 3 from OEM give 5 entries, and the first 2
                        // are marked 1.
                        bean.setUnionType(1);
                    }
                    if (oemPadList != null) {
                        list.addAll(oemPadList);
                    }
                    mView.findAllPadSimplePadSuccess(list);
                } else {
                    // When the OEM request also failed, oemPadList is null, and that null is
                    // passed to the success callback as is.
                    mView.findAllPadSimplePadSuccess(oemPadList);
                }
            }

            @Override
            public void onErrorCode(String errorCode) {
                if (mView == null) {
                    return;
                }
                // Any non-null OEM list, even an empty one, is shown as success; only when there
                // is none does the 39 error code reach the view.
                if (oemPadList!=null){
                    mView.findAllPadSimplePadSuccess(oemPadList);
                }else {
                    mView.findAllPadSimplePadFinal(errorCode);
                }
            }
        }));
    }
}
