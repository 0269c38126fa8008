/*
 * Sends two network requests through DataManager and registers each subscription with
 * addSubscribe. The version check passes its result to the presenter only while the presenter
 * exists and its host is alive. On success it passes a VersionBean to checkVersionSuccess. On an
 * error code or a logout response it calls checkVersionFail. The user-log upload ignores both
 * outcomes, so the presenter decides alone when it runs.
 */
package com.baidu.bcpoem.core.home.biz.main.checkversion;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.VersionBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

/**
 * <p>Description: 检查app版本信息 <p>
 */

public class CheckVersionModel extends BaseActBizModel<CheckVersionPresenter> {

    public void checkForUpdate() {
        Rlog.d("AppVersionManager", "checkForUpdate");
        addSubscribe(DataManager.instance()
                .checkVersion()
                .subscribeWith(new ObjectObserver<VersionBean>("checkVersion",VersionBean.class) {
                    @Override
                    public void onSuccess(VersionBean data) {
                        // The response arrives asynchronously and may come after the host activity
                        // has gone, so the presenter is reached only if it is still attached.
                        if (mPresenter != null && mPresenter.isHostSurvival()){
                            mPresenter.checkVersionSuccess(data);
                        }
                    }


                    @Override
                    public void onErrorCode(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()){
                            mPresenter.checkVersionFail();
                        }
                    }

                    // A logout response is handled like an error code, so the presenter still
                    // learns that the check has finished.
                    @Override
                    public void onLoginOut(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()){
                            mPresenter.checkVersionFail();
                        }
                    }
                }));
    }
    public void uploadUserLog() {
        addSubscribe(DataManager.instance()
                .uploadUserLog()
                .subscribeWith(new ObjectObserver<String>("uploadUserLog",String.class) {
                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onErrorCode(String msg) {
                    }
                }));
    }
}
