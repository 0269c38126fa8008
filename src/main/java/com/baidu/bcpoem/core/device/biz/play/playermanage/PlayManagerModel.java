/*
 * Model that fetches connection data for a cloud game from DataManager and reports it back to
 * PlayerManagePresenter. Each request is skipped when mContext is null, and its subscription is
 * handed to addSubscribe. A successful, non-empty response is parsed with gson into a ControlBean,
 * which also keeps the raw JSON through setData. The bean is delivered only while the presenter's
 * host is alive. getNewConnectInfo and getPadUpdateInfo both call getConnectInfo but report
 * different results, getNewSession uses getRelConnectInfo, and a login-out response from any of
 * them calls GlobalJumpUtil.loginOut.
 */
package com.baidu.bcpoem.core.device.biz.play.playermanage;

import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;

public class PlayManagerModel extends BaseFragBizModel<PlayerManagePresenter> {

    public void getNewConnectInfo(String gameId) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getConnectInfo(gameId)
                .subscribeWith(new ObjectObserver<String>("getNewConnectInfo", String.class) {
                    @Override
                    public void onSuccess(String bean) {
                        // Empty responses are dropped, so the presenter hears neither success nor
                        // failure for them.
                        if (mPresenter != null && mPresenter.isHostSurvival() && !TextUtils.isEmpty(bean)) {
                            ControlBean controlBean = gson.fromJson(bean, ControlBean.class);
                            controlBean.setData(bean);
                            mPresenter.getNewConnectInfoSuccess(controlBean);
                        }
                    }

                    @Override
                    public void onErrorCode(String errorCode) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.getNewConnectInfoFailed(errorCode);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorCode) {
                        // Runs without the presenter or host check the other callbacks use, so
                        // login-out is handled even after the host is gone.
                        GlobalJumpUtil.loginOut(mContext);
                    }

                }));
    }


    /**
     * Same flow as getNewConnectInfo but against getRelConnectInfo, reporting through
     * getNewSessionSuccess or getNewSessionFailed.
     */
    public void getNewSession(String cloudGameId) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getRelConnectInfo(cloudGameId)
                .subscribeWith(new ObjectObserver<String>("getRelPadUpdateInfo", String.class) {
                    @Override
                    public void onSuccess(String bean) {
                        if (mPresenter != null && mPresenter.isHostSurvival() && !TextUtils.isEmpty(bean)) {
                            ControlBean controlBean = gson.fromJson(bean, ControlBean.class);
                            controlBean.setData(bean);
                            mPresenter.getNewSessionSuccess(controlBean);
                        }
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.getNewSessionFailed(msg);
                        }
                    }

                    @Override
                    public void onLoginOut(String errorCode) {
                        GlobalJumpUtil.loginOut(mContext);
                    }
                }));
    }

    /**
     * Reuses the getConnectInfo request but forwards only the session id of the parsed bean.
     */
    public void getPadUpdateInfo(String gameId) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getConnectInfo(gameId)
                .subscribeWith(new ObjectObserver<String>("getPadUpdateInfo", String.class) {
                    @Override
                    public void onSuccess(String bean) {
                        if (mPresenter != null && mPresenter.isHostSurvival() && !TextUtils.isEmpty(bean)) {
                            ControlBean controlBean = gson.fromJson(bean, ControlBean.class);
                            controlBean.setData(bean);
                            mPresenter.getSessionIdSuccess(controlBean.getSessionId());
                        }
                    }

                    // Errors are ignored here, so a failed request produces no presenter callback.
                    @Override
                    public void onErrorCode(String msg) {
                    }

                    @Override
                    public void onLoginOut(String errorCode) {
                        GlobalJumpUtil.loginOut(mContext);
                    }

                }));
    }
}
