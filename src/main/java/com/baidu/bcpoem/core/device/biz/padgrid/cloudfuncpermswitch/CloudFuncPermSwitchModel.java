/*
 * Loads pad feature permission switches from the server and passes them to
 * CloudFuncPermSwitchPresenter. cloudFuncPermSwitch chooses the path. For a union login it first
 * calls cloud39FuncPermSwitch. On success or an error code, that result (or null) is handed to
 * cloudOemFuncPermSwitch, so on those outcomes the OEM request runs last and is the only one that
 * delivers the combined list to the presenter. Without a union login only the OEM request runs.
 * Each subscription is registered through addSubscribe, and results are dropped when the presenter
 * is null or its host is no longer alive.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.cloudfuncpermswitch;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.bean.ManagePadPermissionBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class CloudFuncPermSwitchModel extends BaseFragBizModel<CloudFuncPermSwitchPresenter> {
    public void cloud39FuncPermSwitch() {
        addSubscribe(DataManager.instance().cloud39FuncPermSwitch()
                .subscribeWith(new ListObserver<ManagePadPermissionBean>(
                        "cloudFuncPermSwitch",
                        ManagePadPermissionBean.class) {
                    // An error code from the union request does not end the flow: after the
                    // liveness check it falls back to the OEM request with no extra entries to
                    // merge.
                    @Override
                    public void onErrorCode(String errorCode) {
                        if (CloudFuncPermSwitchModel.this.mPresenter == null
                                || !CloudFuncPermSwitchModel.this.mPresenter.isHostSurvival()) {
                            return;
                        }
                        CloudFuncPermSwitchModel.this.cloudOemFuncPermSwitch(null);
                    }

                    // When the session has expired, the server's message is shown and the user is
                    // logged out, and no permissions are loaded on this path.
                    @Override
                    public void onLoginOut(String code) {
                        ToastHelper.show(code);
                        GlobalJumpUtil.loginOut(CloudFuncPermSwitchModel.this.mContext);
                    }

                    // The union list is not delivered here; it is carried into the OEM request so
                    // it can be appended to that result.
                    @Override
                    public void onSuccess(List<ManagePadPermissionBean> data) {
                        if (CloudFuncPermSwitchModel.this.mPresenter == null
                                || !CloudFuncPermSwitchModel.this.mPresenter.isHostSurvival()) {
                            return;
                        }
                        CloudFuncPermSwitchModel.this.cloudOemFuncPermSwitch(data);
                    }
                }));
    }

    public void cloudFuncPermSwitch() {
        if (DataManager.instance().isUnionLogin()) {
            cloud39FuncPermSwitch();
        } else {
            cloudOemFuncPermSwitch(null);
        }
    }

    /**
     * list holds the entries from the union request, or null when there is nothing to merge.
     */
    public void cloudOemFuncPermSwitch(List<ManagePadPermissionBean> list) {
        addSubscribe(DataManager.instance().cloudFuncPermSwitch()
                .subscribeWith(new ListObserver<ManagePadPermissionBean>(
                        "cloudFuncPermSwitch",
                        ManagePadPermissionBean.class) {
                    // Error codes from the OEM request are ignored, so the presenter is not called
                    // and nothing is stored.
                    @Override
                    public void onErrorCode(String errorCode) {
                    }

                    @Override
                    public void onLoginOut(String code) {
                        ToastHelper.show(code);
                        GlobalJumpUtil.loginOut(CloudFuncPermSwitchModel.this.mContext);
                    }

                    @Override
                    public void onSuccess(List<ManagePadPermissionBean> data) {
                        if (CloudFuncPermSwitchModel.this.mPresenter == null
                                || !CloudFuncPermSwitchModel.this.mPresenter.isHostSurvival()) {
                            return;
                        }
                        // Union entries are appended after the OEM entries, and the presenter
                        // stores them in order, so a key present in both ends with the union
                        // value. Example: OEM gives key A=0 and union gives A=1, so A is stored as
                        // 1.
                        if (list != null && list.size() > 0) {
                            data.addAll(list);
                        }
                        CloudFuncPermSwitchModel.this.mPresenter.cloudFuncPermSwitchListSuccess(data);
                    }
                }));
    }
}
