/*
 * Loads device details and phone model lists and renews pads in bulk. Each request goes to either
 * the OEM or the 39 calls on DataManager, chosen by the pad's union type. renewPadInfoList splits
 * the selection with initPadList and starts up to two renewal batches. The shared atomicInteger
 * counts the batches still outstanding, so success is reported once every batch has succeeded,
 * while a failure is reported as soon as it arrives. Successful OEM renewals also register their
 * returned tasks with RebootTaskManager.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.BrandModelBean;
import com.baidu.bcpoem.basic.bean.DeviceInfoBean;
import com.baidu.bcpoem.basic.bean.GroupPadDetailBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.gson.GsonFactory;
import com.baidu.bcpoem.core.device.bean.BatchOpResultBean;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.core.device.presenter.PadNewInfoPresenter;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 设备详情界面管理
 */
public class PadNewInfoPresenterImp extends PadNewInfoPresenter {
    /**
     * Renewal batches still outstanding for the current renewPadInfoList call, which is 0, 1 or 2.
     * Only a success lowers it, and batchOpRenewPadInfoSuccess fires when it drops below 1.
     */
    private AtomicInteger atomicInteger = new AtomicInteger();

    /**
     * Requests the 39 device details for one pad and passes the bean or the error text to the
     * view.
     */
    public void get39PhoneInfo(String instanceCode) {
        if (mContext==null)
            return;
        addSubscribe(
                DataManager.instance().get39DeviceInfo(instanceCode).subscribeWith(
                        new ObjectObserver<DeviceInfoBean>("getPhoneInfo", DeviceInfoBean.class) {
                            @Override
                            public void onSuccess(DeviceInfoBean DeviceInfoBean) {
                                if (null != mView) {
                                    mView.getDeviceInfoSuccess(DeviceInfoBean);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView) {
                                    mView.getDeviceInfoErrorCode(errorInfo);
                                }
                            }

                            @Override
                            public void onLoginOut(String errorInfo) {
                            }
                        }
                )
        );
    }

    /**
     * OEM version of get39PhoneInfo. It does not check mContext, and it sends a login-out response
     * to the global logout flow.
     */
    public void getOemPhoneInfo(String instanceCode) {
        addSubscribe(
                DataManager.instance().getDeviceInfo(instanceCode).subscribeWith(
                        new ObjectObserver<DeviceInfoBean>("getPhoneInfo", DeviceInfoBean.class) {
                            @Override
                            public void onSuccess(DeviceInfoBean deviceInfoBean) {
                                if (null != mView) {
                                    mView.getDeviceInfoSuccess(deviceInfoBean);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView) {
                                    mView.getDeviceInfoErrorCode(errorInfo);
                                }
                            }

                            @Override
                            public void onLoginOut(String errorInfo) {
                                GlobalJumpUtil.loginOut(mContext);
                            }
                        }
                )
        );
    }

    /**
     * 获取设备信息
     *
     * @param data
     */
    @Override
    public void getPhoneInfo(GroupPadDetailBean data) {
        if (mContext==null||data==null)
            return;
        // Union type 1 goes to the 39 call and every other value goes to the OEM call. Both
        // receive the pad id, not the instance code.
        if (data.getUnionType() == 1) {
            get39PhoneInfo(data.getPadId());
        } else {
            getOemPhoneInfo(data.getPadId());
        }
    }

    /**
     * Loads the OEM brand and model list and forwards the list or the error to the view.
     */
    @Override
    public void getPhoneModel() {
        if (mContext==null)
            return;
        addSubscribe(
                DataManager.instance().getMobileModelList().subscribeWith(
                        new ListObserver<BrandModelBean>("getPhoneModel", BrandModelBean.class) {
                            @Override
                            public void onSuccess(List<BrandModelBean> list) {
                                if (null != mView) {
                                    mView.getBrandModelSuccess(list);
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView) {
                                    mView.getBrandModelError(errorInfo);
                                }
                            }
                        }
                )
        );
    }

    /**
     * Loads the 39 model list. The response is handled in onSuccessJson rather than onSuccess: the
     * phoneList array is read from the raw JSON and turned into BrandModelBean objects with Gson.
     */
    public void get39PhoneModel() {
        if (mContext==null)
            return;
        addSubscribe(
                DataManager.instance().get39MobileModelList().subscribeWith(
                        new ObjectObserver<JSONObject>("getPhoneModel") {
                            @Override
                            public void onSuccess(JSONObject bean) {
                            }

                            @Override
                            public void onSuccessJson(JSONObject bean, boolean isFromCahce) {
                                JSON json = bean.getJSONArray("phoneList");
                                // The TypeToken keeps the generic List<BrandModelBean> type. Gson
                                // needs it because a plain class literal would lose the element
                                // type to erasure.
                                Type type = new com.google.gson.reflect.TypeToken<List<BrandModelBean>>() {
                                }.getType();
                                List<BrandModelBean> list = GsonFactory.getGson().fromJson(json.toJSONString(), type);
                                if (null != mView) {
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView) {
                                    mView.getBrandModelError(errorInfo);
                                }
                            }
                        }
                )
        );
    }

    /**
     * 批量续费设备
     *
     * @param devList
     * @param renewType
     * @param price
     * @param remark
     */
    @Override
    public void renewPadInfoList(List<GroupPadDetailBean> devList, String renewType, String renewPeriod, String renewAmount, String switchTime, String price, String remark) {
        // A null or empty list returns at once. The OEM batch receives switchTime but not
        // renewPeriod; the 39 batch receives renewPeriod and renewAmount but not switchTime.
        if (devList==null||devList.size()==0)
            return;
        // The counter is reset before any batch starts, and each batch raises it before sending
        // its request. Example: one OEM pad and one 39 pad set it to 2, and success is reported
        // after the second of the two responses.
        atomicInteger.set(0);
        ArrayList<String> oemPadIds = new ArrayList<>();
        String padIds = initPadList(devList, oemPadIds);
        if (!oemPadIds.isEmpty()) {
            atomicInteger.getAndIncrement();
            renewOemPadInfoList(oemPadIds, renewType, renewAmount, switchTime, price, remark);
        }
        if (!TextUtils.isEmpty(padIds)) {
            atomicInteger.getAndIncrement();
            renew39PadInfoList(padIds, renewType, renewPeriod, renewAmount, price, remark);
        }
    }

    /**
     * Renews the 39 pads given as a comma-separated id string. A login-out response is reported to
     * the view as a renewal fault instead of logging out.
     */
    public void renew39PadInfoList(String padIds, String renewType, String renewPeriod, String renewAmount, String price, String remark) {
        addSubscribe(
                DataManager.instance().batch39OpRenewPadInfo(padIds, renewType, renewPeriod, renewAmount, price, remark).subscribeWith(
                        new ListObserver<BatchOpResultBean>("batchOpRenewPadInfo", BatchOpResultBean.class) {
                            @Override
                            public void onSuccess(List<BatchOpResultBean> bean) {
                                if (null != mView) {
                                    if (atomicInteger.decrementAndGet()<1)
                                        mView.batchOpRenewPadInfoSuccess();
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView) {
                                    mView.batchOpRenewPadInfoFault(errorInfo);
                                }
                            }

                            @Override
                            public void onLoginOut(String errorInfo) {
                                if (null != mView) {
                                    mView.batchOpRenewPadInfoFault(errorInfo);
                                }
                            }
                        }
                )
        );
    }

    /**
     * Renews OEM pads by instance code. On success, each result that carries both a task id and an
     * instance code is registered with RebootTaskManager with type 2 before the counter is
     * lowered.
     */
    public void renewOemPadInfoList(List<String> devList, String renewType, String renewAmount, String switchTime, String price, String remark) {
        addSubscribe(
                DataManager.instance().batchOpRenewPadInfo(devList, renewType, switchTime, price, remark).subscribeWith(
                        new ListObserver<BatchOpResultBean>("batchOpRenewPadInfo", BatchOpResultBean.class) {
                            @Override
                            public void onSuccess(List<BatchOpResultBean> bean) {
                                if (null != mView) {
                                    // A null or empty result list still counts as success for this
                                    // batch.
                                    if (null!=bean&&!bean.isEmpty()){
                                        for (BatchOpResultBean resultBean : bean) {
                                            if (resultBean.getTaskId() != null&&resultBean.getInstanceCode()!=null) {
                                                RebootTaskManager.getInstance().addTask(resultBean.getTaskId(),resultBean.getInstanceCode(), 2);
                                            }
                                        }
                                    }
                                    if (atomicInteger.decrementAndGet()<1)
                                        mView.batchOpRenewPadInfoSuccess();
                                }
                            }

                            @Override
                            public void onErrorCode(String errorInfo) {
                                if (null != mView) {
                                    mView.batchOpRenewPadInfoFault(errorInfo);
                                }
                            }

                            @Override
                            public void onLoginOut(String errorInfo) {
                                if (null != mView) {
                                    mView.batchOpRenewPadInfoFault(errorInfo);
                                }
                            }
                        }
                )
        );
    }

    /**
     * Adds the instance code of each union type 0 pad to oemPadIds. For every other type it joins
     * getPadId values, not user pad ids, into the returned comma-separated string. Example: types
     * 0, 1, 1 give one instance code and "id2,id3". It returns an empty string when no pad has a
     * non-zero type.
     */
    private String initPadList(List<GroupPadDetailBean> devList, List<String> oemPadIds) {
        String padIds = "";
        for (int i = 0; i < devList.size(); ++i) {
            if (devList.get(i).getUnionType() == 0)
                oemPadIds.add(devList.get(i).getInstanceCode());
            else {
                if (TextUtils.isEmpty(padIds))
                    padIds = devList.get(i).getPadId();
                else
                    padIds = padIds + "," + devList.get(i).getPadId();
            }
        }
        return padIds;
    }
}
