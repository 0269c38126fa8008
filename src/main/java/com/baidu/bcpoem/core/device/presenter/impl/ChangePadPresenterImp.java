/*
 * Serves the pad-change screen by looking up a single pad and its connection info, fetching
 * replacement configuration for a set of instances, and submitting an instance replacement. Each
 * request is an Rx chain from DataManager registered through addSubscribe. Its observer reports
 * back through mView only while mView is non-null. getPadInfo and getPadUpdateInfo form one path:
 * the first call's success feeds its first PadBean into the second, which attaches the ControlBean
 * before the view is told.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import android.text.TextUtils;

import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.RenewalConditionalBean;
import com.baidu.bcpoem.basic.bean.ReplaceResultBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.presenter.ChangePadPresenter;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ChangePadPresenterImp extends ChangePadPresenter {


    /**
     * Splits devices by union type. Instance codes of type-0 devices are appended to the caller's
     * padCodes1 list, and pad IDs of every other device are joined with commas. For example,
     * A(type 1, pad p1), B(type 0, instance i2) and C(type 2, pad p3) return "p1,p3" and add i2 to
     * padCodes1. The isEmpty check keeps a leading comma off the first joined ID.
     */
    private String initPadList(List<GroupPadDetailBean> devices, List<String> padCodes1) {
        String padCodes = "";
        for (int i = 0; i < devices.size(); i++) {
            if (devices.get(i).getUnionType() == 0) {
                padCodes1.add(devices.get(i).getInstanceCode());
            } else {
                if (TextUtils.isEmpty(padCodes)) {
                    padCodes = devices.get(i).getPadId();
                } else {
                    padCodes = padCodes + "," + devices.get(i).getPadId();
                }

            }

        }

        return padCodes;
    }

    /**
     * Wraps the single padId in a list and queries with group -1. Without mContext it returns
     * before any request is made.
     */
    @Override
    public void getPadInfo(String padId) {
        if (mContext == null) {
            return;
        }
        List<String> padIds = new ArrayList<>();
        padIds.add(padId);
        addSubscribe(DataManager.instance().getPadListByGroup(-1L, padIds,null,null)
                .subscribeWith(new ListObserver<PadBean>("getDeviceList", PadBean.class) {

                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            ToastHelper.show("");
                        }
                    }

                    @Override
                    public void onSuccess(List<PadBean> padBeans) {
                        if (mView != null) {
                            // Only the first returned pad is used. A null or empty result falls to
                            // the toast branch, so getPadUpdateInfo is never reached.
                            if (null != padBeans&&padBeans.size() > 0) {
                                getPadUpdateInfo(padBeans.get(0));
                            }  else {
                                ToastHelper.show("");
                            }
                        }
                    }
                }));
    }


    /**
     * 获取设备连接信息
     */
    public void getPadUpdateInfo(PadBean padBean) {
        if (mContext == null) {
            return;
        }
        // Looks up connection info by the pad's user pad ID, not by the pad ID used in getPadInfo.
        addSubscribe(DataManager.instance().getConnectInfo(padBean.getUserPadId())
                .subscribeWith(new ObjectObserver<ControlBean>("getPadUpdateInfo",ControlBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            ToastHelper.show("");
                        }
                    }

                    @Override
                    public void onSuccess(ControlBean controlBean) {
                        if (mView != null) {
                            // The ControlBean is set on the same PadBean before the view is
                            // notified, so the view receives the pad with its connection info
                            // already attached.
                            padBean.setControlBean(controlBean);
                            mView.getConnectInfoSuccess(padBean);
                        }
                    }
                }));
    }

    @Override
    public void getReplaceableInstanceConfig(List<GroupPadDetailBean> pads) {
        // Collects instance codes in the order of pads. An empty pads list still sends a request
        // with an empty list, and this method has no mContext guard.
        List<String> padIds = new ArrayList<>();
        for (int i = 0; i < pads.size(); i++) {
            padIds.add(pads.get(i).getInstanceCode());
        }
        addSubscribe(DataManager.instance().getReplaceConfig(padIds)
                .subscribeWith(new ObjectObserver<RenewalConditionalBean>("getReplaceableInstanceConfig",RenewalConditionalBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            mView.getConfigInfoErrorCode(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(RenewalConditionalBean resultBean) {
                        if (mView != null) {
                            mView.getConfigInfoSuccess(resultBean);
                        }
                    }
                }));
    }

    /**
     * 更换ins
     *
     */
    @Override
    public void normalInstanceReplace(int instanceChangeMode, List<String> instanceCodes, List<String> targetInstances,List<Long> ids1) {
        // Forwards all four arguments unchanged. The server's error message or result list goes
        // straight to the view.
        addSubscribe(DataManager.instance().normalInstanceReplace(instanceChangeMode,instanceCodes,targetInstances, ids1)
                .subscribeWith(new ListObserver<ReplaceResultBean>("getReplaceableInstanceConfig",ReplaceResultBean.class) {
                    @Override
                    public void onErrorCode(String errorMessage) {
                        if (mView != null) {
                            mView.getNormalInstanceReplaceErrorCode(errorMessage);
                        }
                    }

                    @Override
                    public void onSuccess(List<ReplaceResultBean> replaceResultBeans) {
                        if (mView != null) {
                            mView.getNormalInstanceReplaceSuccess(replaceResultBeans);
                        }
                    }
                }));
    }
}
