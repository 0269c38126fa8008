/*
 * Fetches cloud-pad lists, free-trial state and per-grade pad counts through DataManager and hands
 * the results to PadListDataRequestPresenter. Each public method returns early when mContext is
 * null, otherwise registers an observer with addSubscribe, and each observer calls back into the
 * presenter only while it is non-null and isHostSurvival() is true. Pad lists come from two
 * requests, get39DeviceList and getOemDeviceList; getDeviceList picks between them by the group's
 * unionType, and for one kind of group it chains the two so the presenter receives a single merged
 * DeviceBean. Both list observers also forward a "times" value from the raw JSON through
 * setSystemTime.
 */
package com.baidu.bcpoem.core.device.biz.padlist.padlistdatarequest;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.FreeDeviceBean;
import com.baidu.bcpoem.basic.bean.FreeDeviceInfo;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ListObserver;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.device.bean.PadGradeCountBean;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Model half of the MVP pair: mContext, mPresenter and addSubscribe come from BaseFragBizModel,
 * and every request here reports back only through the presenter, never returning a value.
 */
public class PadListDataRequestModel extends BaseFragBizModel<PadListDataRequestPresenter> {

    /**
     * Binds a free trial device; the presenter is told of success only when the response bean is
     * non-null, so a null bean produces neither the success nor the failure callback.
     */
    public void bindFreeTrial(){
        if (mContext == null) {
            return;
        }
        addSubscribe(
            DataManager.instance().bindFreeTrial()
                .subscribeWith(new ObjectObserver<FreeDeviceBean>("bindFreeTrial",FreeDeviceBean.class){

                    @Override
                    public void onSuccess(FreeDeviceBean freeDeviceBean) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            if (freeDeviceBean != null) {
                                mPresenter.bindFreeTrialSuccess();
                            }
                        }
                    }

                    @Override
                    public void onLoginOut(String msg) {
                        // Runs without the presenter check, so a logged-out response leaves the
                        // app through GlobalJumpUtil even after the host has gone.
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.bindFreeTrialFailed();
                            // The log line sits inside the presenter check, so errors arriving
                            // after the host is gone are neither reported nor logged.
                            Rlog.d("bindFreeTrial","onErrorCode"+msg);
                        }
                    }
                })
        );
    }

    /**
     * Asks whether a free trial is available; the presenter receives FreeDeviceInfo on success and
     * null on an error code, so checkFreeTrialSuccess must treat null as "no trial info".
     */
    public void checkFreeTrial(){
        if (mContext == null) {
            return;
        }
        addSubscribe(
                DataManager.instance().checkFreeTrial()
                        .subscribeWith(new ObjectObserver<FreeDeviceInfo>("checkFreeTrial",FreeDeviceInfo.class){
                            @Override
                            public void onSuccess(FreeDeviceInfo freeDeviceInfo) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    if (freeDeviceInfo != null) {
                                        // A null bean on success skips the callback entirely,
                                        // unlike an error, which still calls back with null.
                                        mPresenter.checkFreeTrialSuccess(freeDeviceInfo);
                                    }
                                }
                            }

                            @Override
                            public void onLoginOut(String msg) {
                                GlobalJumpUtil.loginOut(mContext);
                            }

                            @Override
                            public void onErrorCode(String msg) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    // Errors reuse the success callback with null rather than a
                                    // separate failure method.
                                    mPresenter.checkFreeTrialSuccess(null);
                                }
                            }
                        })
        );
    }

    /**
     * 汇总各等级云机数量，保存为当前用户的VIP总数
     */
    public void getPadGradeCount(){
        if (mContext == null) {
            return;
        }
        // The user id is read once, before the request, so the count is stored under the id that
        // was current when the call started; the default 0L is used when no id is saved.
        long userId = (Long) CCSPUtil.get(mContext, "userId", Long.valueOf(0L));
        addSubscribe(
            DataManager.instance().getPadGradeCount()
                .subscribeWith(new ListObserver<PadGradeCountBean>("getPadGradeCount",PadGradeCountBean.class) {
                    @Override
                    public void onSuccess(List<PadGradeCountBean> padGrades) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // An empty or null list writes nothing, so a previously stored total
                            // stays in place.
                            if (padGrades != null && padGrades.size() > 0) {
                                int all = 0;
                                for (PadGradeCountBean padGrade : padGrades) {
                                    if (padGrade != null) {
                                        all += padGrade.getCount();
                                    }
                                }
                                // Example: userId 42 and grades with counts 3 and 5 store 8 under
                                // "42_user_all_vip_number"; null entries in the list add nothing.
                                CCSPUtil.put(mContext,userId + "_user_all_vip_number",all);
                            }
                        }
                    }

                    // Errors are ignored; no presenter callback and no stored value change.
                    @Override
                    public void onErrorCode(String msg) {
                    }

                    @Override
                    public void onLoginOut(String msg) {
                        ToastHelper.show(msg);
                        GlobalJumpUtil.loginOut(mContext);
                    }
                })
        );
    }

    /**
     * Chooses the data source from unionType: 0 loads only the OEM list for groupId; 1 loads only
     * the 39 list for groupId; any other value loads the 39 list for groupSjId and may then append
     * the OEM list for groupId. A null group returns with no callback.
     */
    public void getDeviceList(GroupBean groupBean,int nStatus,int PageNo){
        if (mContext == null || groupBean == null) {
            return;
        }
        if (groupBean.getUnionType() == 0) {
            getOemDeviceList(groupBean.getGroupId(),nStatus,PageNo,null);
        } else if (groupBean.getUnionType() == 1) {
            get39DeviceList(groupBean.getGroupId(),groupBean,nStatus,PageNo,false);
        } else {
            get39DeviceList(groupBean.getGroupSjId(),groupBean,nStatus,PageNo,true);
        }
    }

    /**
     * Requests one page of the 39 list with a page size of 99999; when loadoem is true, groupBean
     * must be non-null because its groupId is used for the follow-up OEM request.
     */
    public void get39DeviceList(long groupId,GroupBean groupBean,int nStatus ,int PageNo,boolean loadoem){
        if (mContext == null) {
            return;
        }
        addSubscribe(
            DataManager.instance().get39DeviceList(PageNo, 99999, groupId,nStatus)
                .subscribeWith(new ObjectObserver<DeviceBean>("getDeviceList",DeviceBean.class){
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            if (deviceBean != null && deviceBean.getPadList() != null && deviceBean.getPadList().size() > 0) {
                                // Every pad from this source is tagged unionType 1 before
                                // delivery, so merged lists can still tell 39 pads from OEM pads.
                                for (PadBean padBean : deviceBean.getPadList()) {
                                    padBean.setUnionType(1);
                                }
                            }
                            // Example: with loadoem true and 40 pads returned, 40 differs from
                            // 99999, so the OEM request runs and this bean is passed along to be
                            // extended; only an exactly full page of 99999 is delivered without
                            // OEM pads.
                            if (loadoem) {
                                if (deviceBean == null || deviceBean.getPadList() == null || deviceBean.getPadList().size() == 0 || 99999 != deviceBean.getPadList().size()) {
                                    // 没有数据或者数据不足一页 直接加载OEM数据
                                    getOemDeviceList(groupBean.getGroupId(),nStatus,PageNo, deviceBean);
                                } else {
                                    mPresenter.getDeviceListSuccess(PageNo, deviceBean);
                                }
                            } else {
                                mPresenter.getDeviceListSuccess(PageNo, deviceBean);
                            }
                        }
                    }

                    @Override
                    public void onSuccessJson(JSONObject dataJson, boolean isCache) {
                        super.onSuccessJson(dataJson, isCache);
                        Rlog.d("padList","onSuccessJson :"+dataJson.toString());
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // The server clock is forwarded only when the response carries
                            // "times"; getLongValue reads it as a long.
                            if (dataJson.containsKey("times")) {
                                mPresenter.setSystemTime(dataJson.getLongValue("times"));
                            }
                        }
                    }
                    @Override
                    public void onLoginOut(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // PageNo is passed with login-out and failure callbacks so the
                            // presenter can tell which page request ended.
                            mPresenter.getDeviceListLoginOut(PageNo,msg);
                        }
                    }

                    @Override
                    public void onErrorCode(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.getDeviceListFail(PageNo,msg);
                        }
                    }
                })
        );
    }

    /**
     * Loads every pad in the group in one call (the three null arguments send no extra filters)
     * and filters by nStatus on the client; PageNo is only echoed to the presenter, not sent.
     * deviceBean is null for a plain OEM load and holds the 39 result when chained from
     * get39DeviceList.
     */
    public void getOemDeviceList(long groupId,int nStatus,int PageNo, DeviceBean deviceBean){
        if (mContext == null) {
            return;
        }
        addSubscribe(
                DataManager.instance().getPadListByGroup(groupId,null,null,null)
                        .subscribeWith(new ListObserver<PadBean>("getDeviceList",PadBean.class){
                            @Override
                            public void onSuccess(List<PadBean> deviceOemBeanList) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    // When called from the 39 path, the OEM pads are appended to
                                    // that same DeviceBean, so the presenter gets one merged list.
                                    // Otherwise a fresh bean is used; a missing pad list starts
                                    // empty.
                                    DeviceBean dd = deviceBean;
                                    if (deviceBean == null) {
                                        dd = new DeviceBean();
                                    }
                                    if (dd.getPadList() == null) {
                                        dd.setPadList(new ArrayList<>());
                                    }
                                    List<PadBean> padBeans = new ArrayList<>();
                                    // Status filter: 0 keeps all pads, 1 keeps expireStatus 1, 2
                                    // keeps validStatus 0, 4 keeps maintainStatus 1, 5 keeps
                                    // newStatus 1. Any other value, 3 for example, matches no
                                    // case, so no OEM pads are appended but the presenter is still
                                    // called with the bean.
                                    switch (nStatus) {
                                        case 0:
                                            for (PadBean padOemBean : deviceOemBeanList) {
                                                padBeans.add(padOemBean);
                                            }
                                            break;
                                        case 1:
                                            for (PadBean padOemBean : deviceOemBeanList) {
                                                if (padOemBean.getExpireStatus() == 1) {
                                                    padBeans.add(padOemBean);
                                                }
                                            }
                                            break;
                                        case 2:
                                            for (PadBean padOemBean : deviceOemBeanList) {
                                                if (padOemBean.getValidStatus() == 0) {
                                                    padBeans.add(padOemBean);
                                                }
                                            }
                                            break;
                                        case 4:
                                            for (PadBean padOemBean : deviceOemBeanList) {
                                                if (padOemBean.getMaintainStatus() == 1) {
                                                    padBeans.add(padOemBean);
                                                }
                                            }
                                            break;
                                        case 5:
                                            for (PadBean padOemBean : deviceOemBeanList) {
                                                if (padOemBean.getNewStatus() == 1) {
                                                    padBeans.add(padOemBean);
                                                }
                                            }
                                            break;
                                    }
                                    // Appending after any 39 pads keeps the 39 entries first in
                                    // the merged list; OEM pads are not retagged here.
                                    dd.getPadList().addAll(padBeans);
                                    // Chained and direct loads both end here, so the presenter
                                    // sees one getDeviceListSuccess per getDeviceList call that
                                    // reaches a successful response.
                                    mPresenter.getDeviceListSuccess(PageNo, dd);
                                }
                            }

                            @Override
                            public void onLoginOut(String msg) {
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    mPresenter.getDeviceListLoginOut(PageNo,msg);
                                }
                            }

                            @Override
                            public void onErrorCode(String msg) {
                                // When chained, a failure here reports the whole page as failed,
                                // and the 39 pads already fetched are not delivered.
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    mPresenter.getDeviceListFail(PageNo,msg);
                                }
                            }

                            @Override
                            public void onSuccessJson(JSONObject dataJson, boolean isCache) {
                                super.onSuccessJson(dataJson, isCache);
                                Rlog.d("padList","onSuccessJson :"+dataJson.toString());
                                if (mPresenter != null && mPresenter.isHostSurvival()) {
                                    // Same server-time handling as the 39 request, so either
                                    // source can update the presenter's clock.
                                    if (dataJson.containsKey("times")) {
                                        mPresenter.setSystemTime(dataJson.getLongValue("times"));
                                    }
                                }
                            }
                        })
        );
    }

}
