/*
 * Fetches control information for a pad before it is played and hands it to the presenter.
 * getPadUpdateInfo chooses the request by union type. Type 0 calls the connect-info endpoint,
 * whose JSON string is parsed into a ControlBean. Any other value calls the 39 endpoint, whose
 * typed response carries an OEM control bean. Both paths register their subscription with
 * addSubscribe and deliver to setControlBean with the same click index and play flag, only while
 * the presenter reports isHostSurvival.
 */
package com.baidu.bcpoem.core.device.biz.padlist.padupdateinfo;

import android.text.TextUtils;


import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.bean.DeviceUpdateBean;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class PadListUpdateInfoModel extends BaseFragBizModel<PadListUpdateInfoPresenter> {

    /**
     * Requests by user pad id, so padBean must be non-null; its id is read before any check.
     */
    public void get39PadUpdateInfo(int clickIndex, PadBean padBean, boolean needPlay) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().get39PadUpdateInfo(padBean.getUserPadId())
                .subscribeWith(new ObjectObserver<DeviceUpdateBean>("getPadUpdateInfo", DeviceUpdateBean.class) {
                    @Override
                    public void onErrorCode(String errorCode) {
                        Rlog.d("reconstruct_device_update", "request pad info error:" + errorCode);
                        // The toast is shown only while the host is alive, so a response that
                        // arrives after the fragment is gone shows nothing.
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            ToastHelper.show("获取控制信息失败");
                        }
                    }

                    @Override
                    public void onLoginOut(String remark) {
                        Rlog.d("reconstruct_device_update", "request pad info loginout");

                        // On logout the remark is shown, then the model's context is sent into the
                        // login-out flow.
                        ToastHelper.show(remark);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(DeviceUpdateBean deviceUpdateBean) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // A null bean is dropped silently, so onUpdatePadInfoResult is never
                            // called for this click.
                            if (deviceUpdateBean == null) {
                                return;
                            }
                            mPresenter.setControlBean(deviceUpdateBean.getOemControlBean(), clickIndex, needPlay);
                        }
                    }
                })
        );

    }

    public void getOemPadUpdateInfo(int clickIndex, PadBean padBean, boolean needPlay) {
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getConnectInfo(padBean.getUserPadId())
                .subscribeWith(new ObjectObserver<String>("getPadUpdateInfo", String.class) {
                    @Override
                    public void onErrorCode(String errorCode) {
                        Rlog.d("reconstruct_device_update", "request pad info error:" + errorCode);
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            ToastHelper.show("获取控制信息失败");
                        }
                    }

                    @Override
                    public void onLoginOut(String remark) {
                        Rlog.d("reconstruct_device_update", "request pad info loginout");

                        // Unlike the 39 path, this path goes to login-out without showing the
                        // remark.
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(String string) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // An empty body is skipped. Otherwise the raw JSON is parsed with the
                            // base model's gson and also stored on the bean through setData, so
                            // the bean carries both the parsed fields and the original string.
                            if (!TextUtils.isEmpty(string)) {
                                ControlBean controlBean = gson.fromJson(string, ControlBean.class);
                                controlBean.setData(string);
                                mPresenter.setControlBean(controlBean, clickIndex, needPlay);
                            }

                        }
                    }
                }));
    }

    public void getPadUpdateInfo(int clickIndex, PadBean padBean, boolean needPlay) {
        // 请求前添加的打印日志
        FileLogger.log2File("TO PLAY: request get pad update info ");
        // Logs before the context check, so a missing context shows up in the file log.
        if (mContext == null) {
            FileLogger.log2File("TO PLAY: error update info context null");
            return;
        }
        // Union type 0 selects the OEM connect-info request; any other value, such as 1 or 2,
        // selects the 39 request.
        if (padBean.getUnionType() == 0){
            getOemPadUpdateInfo(clickIndex,padBean,needPlay);
        }else {
            get39PadUpdateInfo(clickIndex,padBean,needPlay);
        }


    }
}
