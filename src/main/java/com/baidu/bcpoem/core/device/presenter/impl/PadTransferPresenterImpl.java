/*
 * Drives the pad transfer screen. transfeSendSMS asks the server to send a verification code, and
 * instanceTransfer then submits the chosen instance codes with that code, a reset type and a
 * target user id. Each result goes to PadTransferActivity, and SMS errors are split by their
 * numeric code.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.basic.bean.TransferWorkflow;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.activity.PadTransferActivity;
import com.baidu.bcpoem.core.device.bean.TransferSmsBean;

import java.util.List;

/**
 * 转移设备
 */
public class PadTransferPresenterImpl extends AbsPresenter<PadTransferActivity> {

    /**
     *  发送验证码
     */
    public void transfeSendSMS() {
        addSubscribe(
                DataManager.instance().transferSendSMS().subscribeWith(
                        new ObjectObserver<TransferSmsBean>("transfeSendSMS", TransferSmsBean.class) {

                            @Override
                            public void onSuccess(TransferSmsBean transferSmsBean) {
                                if (null != mView) {
                                    // A successful response with no body is treated as a failure
                                    // and reported with a fixed message.
                                    if (null != transferSmsBean) {
                                        mView.sendSMSSuccess(transferSmsBean);
                                    } else {
                                        mView.sendSMSFail("发送短信失败");
                                    }
                                }
                            }

                            @Override
                            public void onErrorCode(int code, String msgReturn) {
                                if (null == mView)
                                    return;
                                // Code -1 goes to sendSMSFail and any other code goes to
                                // sendSMSErrorCode, so the screen can treat the two cases
                                // differently.
                                if (code == -1) {
                                    mView.sendSMSFail(msgReturn);
                                } else {
                                    mView.sendSMSErrorCode(msgReturn);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {

                            }
                        }
                )
        );
    }

    /**
     *  转移实例
     *
     * @param instanceCodes 待转移实例编码列表
     * @param smsVerifyCode 验证码
     */
    public void instanceTransfer(List<String> instanceCodes,int resetType,String targetUserId,String smsVerifyCode) {
        // The code sent by transfeSendSMS is submitted with the instance codes, and the server's
        // TransferWorkflow is passed to the view unchecked.
        addSubscribe(
                DataManager.instance().startInstanceTransfer(instanceCodes, resetType, targetUserId, smsVerifyCode).subscribeWith(
                        new ObjectObserver<TransferWorkflow>("startInstanceTransfer", TransferWorkflow.class) {

                            @Override
                            public void onSuccess(TransferWorkflow workflow) {
                                if (null != mView) {
                                    mView.instanceTransferSuccess(workflow);
                                }
                            }

                            @Override
                            public void onErrorCode(int code, String msgReturn) {
                                // Unlike the SMS request, every error code here ends in the same
                                // instanceTransferFail call.
                                if (null == mView)
                                    return;
                                mView.instanceTransferFail(msgReturn);
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {

                            }
                        }
                )
        );
    }
}
