/*
 * Loads a group's pad list for the view, picking the source by the group's union type: 0 fetches
 * only the group pad list, 1 fetches only the 99999-row list, and any other value fetches the
 * 99999-row list first and then appends the group pad list unless exactly 99999 pads came back.
 * Each request is registered through addSubscribe, and every callback touches mView only when it
 * is non-null. Pads from the 99999-row list are marked union type 1, so the view can tell them
 * from appended pads.
 */
package com.baidu.bcpoem.core.device.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.device.presenter.PlayDeviceListPresenter;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;

import java.util.ArrayList;
import java.util.List;

public class PlayDeviceListPresenterImp extends PlayDeviceListPresenter {

    @Override
    public void findAllDeviceList(GroupBean groupBean, int page, int rows) {
        // The rows argument is never used. Nothing is requested when the context or the group is
        // null.
        if (null != this.mContext && groupBean != null) {
            if (groupBean.getUnionType() == 0) {
                getOemDeviceList(groupBean, page, null);
            } else if (groupBean.getUnionType() == 1) {
                get39DeviceList(groupBean, page, false);
            } else {
                get39DeviceList(groupBean, page, true);
            }
        }
    }

    public void get39DeviceList(final GroupBean groupBean, final int page, final boolean loadOem) {
        if (this.mContext == null) {
            return;
        }
        // The row count is fixed at 99999 rather than taken from the caller.
        addSubscribe(DataManager.instance().get39DeviceList(page, 99999, groupBean.getGroupSjId(),0)
            .subscribeWith(new ObjectObserver<DeviceBean>("getDeviceList", DeviceBean.class) {
                @Override
                public void onErrorCode(String doError) {
                    if (null != mView) {
                        mView.findAllDeviceListError(doError);
                    }
                }

                @Override
                public void onLoginOut(String errorMsg) {
                    if (null != mView) {
                        mView.findAllDeviceListError(errorMsg);
                    }
                }

                @Override
                public void onSuccessJson(JSONObject jsonStr, boolean historyData) {
                    super.onSuccessJson(jsonStr, historyData);
                    Rlog.d("padList", "onSuccessJson :" + jsonStr.toString());
                }

                @Override
                public void onSuccess(DeviceBean deviceBean) {

                    if (null != mView) {
                        if (deviceBean != null && deviceBean.getPadList() != null && deviceBean.getPadList().size() > 0) {
                            for (PadBean padBean : deviceBean.getPadList()) {
                                // Tags each pad from this source as union type 1 before it reaches
                                // the view or is merged.
                                padBean.setUnionType(1);
                            }
                        }
                        // Example: loadOem true with 12 pads gives 12 != 99999, so the group list
                        // is fetched and appended to this bean. A null bean or an empty list also
                        // chains. With loadOem false the result goes straight to the view.
                        if (loadOem && (deviceBean == null || deviceBean.getPadList() == null || deviceBean.getPadList().size() == 0 || 99999 != deviceBean.getPadList().size())) {
                            getOemDeviceList(groupBean, page, deviceBean);
                        } else {
                            mView.findAllDeviceListSuccess(deviceBean, groupBean);//此处通知页面刷新数据
                        }
                    }
                }
            })
        );
    }

    /**
     * deviceBean1 is null on the union-type-0 path, or the bean from the first request when
     * chained. The page argument is not used by this request.
     */
    public void getOemDeviceList(final GroupBean groupBean, final int page, final DeviceBean deviceBean1) {
        if (this.mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getPadListByGroup(groupBean.getGroupId(),null,null,null)
            .subscribeWith(new ListObserver<PadBean>("getDeviceList", PadBean.class) {
                @Override
                public void onErrorCode(String doError) {
                    if (null != mView) {
                        mView.findAllDeviceListError(doError);
                    }
                }

                @Override
                public void onLoginOut(String errorMsg) {
                    if (null != mView) {
                        mView.findAllDeviceListError(errorMsg);
                    }
                }

                @Override
                public void onSuccess(List<PadBean> dataList) {
                    if (null != mView) {
                        // Reusing the passed bean keeps the first source's pads ahead of the ones
                        // appended here, and it mutates that bean.
                        DeviceBean deviceBean2 = deviceBean1;
                        if (deviceBean1 == null) {
                            deviceBean2 = new DeviceBean();
                        }
                        // A missing pad list starts empty.
                        if (deviceBean2.getPadList() == null) {
                            deviceBean2.setPadList(new ArrayList<>());
                        }
                        deviceBean2.getPadList().addAll(dataList);
                        mView.findAllDeviceListSuccess(deviceBean2, groupBean);//此处通知页面刷新数据
                    }
                }

                @Override
                public void onSuccessJson(JSONObject jsonStr, boolean historyData) {
                    super.onSuccessJson(jsonStr, historyData);
                }
            })
        );
    }
}
