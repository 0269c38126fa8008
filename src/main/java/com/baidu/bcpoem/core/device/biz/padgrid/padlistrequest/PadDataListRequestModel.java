/*
 * Loads a group's cloud phones for a presenter, and also checks and binds a free trial and caches
 * the user's VIP pad total. getDeviceList chooses the source from the group's unionType. Type 0
 * reads the group pad list and type 1 reads the paged "39" list. Any other type reads the 39 list
 * by the group's sjId and may then also read the group list, appending those pads to the same
 * DeviceBean. Each subscription made here is registered with addSubscribe, and the list callbacks
 * report only while the presenter's host is alive. Both list calls also forward a "times" value
 * from the raw JSON as the system time.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.padlistrequest;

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

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PadDataListRequestModel extends BaseFragBizModel<PadDataListRequestPresenter> {

    public void getDeviceList(GroupBean bean, int type, int pageNum) {
        // With no context no request is made and the presenter receives no callback. The same
        // happens when the group bean is null.
        if (mContext == null) {
            return;
        }
        if (bean != null) {
            // Type 0 starts from an empty result, so the null DeviceBean later becomes a fresh
            // one.
            if (bean.getUnionType() == 0) {getOemDeviceList(bean.getGroupId(), type, pageNum, null);return;}
            if (bean.getUnionType() == 1) {get39DeviceList(bean.getGroupId(), bean, type, pageNum, false);return;}
            // Mixed groups query the 39 list by sjId and set isGetOem, which allows the follow-up
            // read of the group list by groupId.
            get39DeviceList(bean.getGroupSjId(), bean, type, pageNum, true);
        }
    }

    public void getOemDeviceList(long id,int padProperty,int pageNum,DeviceBean deviceBean){
        if (mContext == null) {
            return;
        }
        addSubscribe(DataManager.instance().getPadListByGroup(id, null,null,null).subscribeWith(new ListObserver<PadBean>("getDeviceList", PadBean.class) {

            @Override
            public void onErrorCode(String msg) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    mPresenter.getDeviceListFail(pageNum, msg);
                }
            }

            @Override
            public void onLoginOut(String msg) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    mPresenter.getDeviceListLoginOut(pageNum, msg);
                }
            }

            @Override
            public void onSuccess(List<PadBean> bean) {

                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    DeviceBean resultBean = deviceBean;
                    if (resultBean == null){
                        resultBean = new DeviceBean();
                    }
                    List<PadBean> beanList = new ArrayList<>();
                    // 0全部 1将过期 2过期了 3欠费中 4维护中 5被收回
                    switch (padProperty){
                        case 2:
                            for (PadBean padBean:bean
                                 ) {
                                if (padBean.getValidStatus() == 0){
                                    beanList.add(padBean);
                                }
                            }
                            break;
                        case 5:
                            for (PadBean padBean:bean
                            ) {
                                if (padBean.getNewStatus() == 1){
                                    beanList.add(padBean);
                                }
                            }
                            break;
                        case 4:
                            for (PadBean padBean:bean
                            ) {
                                if (padBean.getMaintainStatus() == 1){
                                    beanList.add(padBean);
                                }
                            }
                            break;
                        case 1:
                            for (PadBean padBean:bean
                            ) {
                                if (padBean.getExpireStatus() == 1){
                                    beanList.add(padBean);
                                }
                            }
                            break;
                        case 0:
                            // For "all", the server list itself is used instead of a filtered
                            // copy.
                            beanList = bean;
                            break;
                        default:
                            break;
                    }
                    // A missing pad list, including on a newly built DeviceBean, starts empty.
                    if (resultBean.getPadList() == null) {
                        resultBean.setPadList(new ArrayList<>());
                    }
                    // Pads are appended to any list the DeviceBean already holds. After a 39 fetch
                    // the result therefore has the 39 pads first and the group pads after them.
                    resultBean.getPadList().addAll(beanList);
                    mPresenter.getDeviceListSuccess(pageNum, resultBean);
                }
            }
            @Override
            public void onSuccessJson(JSONObject resultJsonObj, boolean isNext) {
                // The base observer's handling runs first, before the time value is read.
                super.onSuccessJson(resultJsonObj, isNext);
                Rlog.d("padList", "onSuccessJson :" + resultJsonObj.toString());
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    // The system time is set only when the response carries "times".
                    if (resultJsonObj.containsKey("times")) {
                        mPresenter.setSystemTime(resultJsonObj.getLongValue("times"));
                    }
                }

            }
        }));
    }

    public void get39DeviceList(long id, GroupBean bean, int type, int pageNum, boolean isGetOem) {
        if (mContext == null) {
            return;
        }
        // A single page of 99999 items is requested, so one call is expected to hold the whole
        // list.
        final Disposable d = DataManager.instance().get39DeviceList(pageNum, 99999, id, type).subscribeWith(new ObjectObserver<DeviceBean>("getDeviceList", DeviceBean.class) {
            @Override
            public void onSuccess(DeviceBean deviceBean) {

                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    if (deviceBean != null && deviceBean.getPadList() != null && deviceBean.getPadList().size() > 0) {
                        for (PadBean padBean : deviceBean.getPadList()) {
                            // Each returned pad is tagged with unionType 1 before being reported
                            // or merged.
                            padBean.setUnionType(1);
                        }
                    }
                    // The group list is fetched too unless the 39 page comes back exactly full.
                    // For example, 40 pads gives 40 != 99999, so the group pads are appended to
                    // those 40. A null or empty result also triggers the fetch. The bean must be
                    // non-null whenever isGetOem is true, because its groupId is read here.
                    if (isGetOem && (deviceBean == null || deviceBean.getPadList() == null
                            || deviceBean.getPadList().size() == 0 || 99999 != deviceBean.getPadList().size())) {
                        // deviceBean may be null here, and getOemDeviceList then starts from a new
                        // DeviceBean.
                        getOemDeviceList(bean.getGroupId(), type, pageNum, deviceBean);
                    } else {
                        mPresenter.getDeviceListSuccess(pageNum, deviceBean);
                    }
                }
            }

            @Override
            public void onErrorCode(String msg) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    mPresenter.getDeviceListFail(pageNum, msg);
                }
            }

            @Override
            public void onLoginOut(String msg) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    mPresenter.getDeviceListLoginOut(pageNum, msg);
                }
            }

            @Override
            public void onSuccessJson(JSONObject resultJsonObj, boolean isNext) {
                super.onSuccessJson(resultJsonObj, isNext);
                Rlog.d("padList", "onSuccessJson :" + resultJsonObj.toString());
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    if (resultJsonObj.containsKey("times")) {
                        mPresenter.setSystemTime(resultJsonObj.getLongValue("times"));
                    }
                }
            }
        });
        addSubscribe(d);
    }

    /**
     * 检查是否能绑定免费试用
     */
    public void checkFreeTrial() {
        if (mContext == null) {
            return;
        }
        Disposable d = DataManager.instance().checkFreeTrial()
                .subscribeWith(new ObjectObserver<FreeDeviceInfo>("checkFreeTrial", FreeDeviceInfo.class) {
                    @Override
                    public void onErrorCode(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            // A failed check is reported through the success callback with null,
                            // so the presenter sees failure as a null result.
                            mPresenter.checkFreeTrialSuccess(null);
                        }
                    }

                    @Override
                    public void onLoginOut(String msg) {
                        // Logging out does not depend on the presenter being alive; it toasts and
                        // leaves through GlobalJumpUtil with the model's context.
                        ToastHelper.show(msg);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(FreeDeviceInfo bean) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.checkFreeTrialSuccess(bean);
                        }
                    }
                });
        addSubscribe(d);
    }

    /**
     * 绑定免费试用
     */
    public void bindFreeTrial() {
        if (mContext == null) {
            return;
        }
        Disposable d = DataManager.instance().bindFreeTrial()
                .subscribeWith(new ObjectObserver<FreeDeviceBean>("bindFreeTrial", FreeDeviceBean.class) {
                    @Override
                    public void onErrorCode(String msg) {
                        if (mPresenter != null && mPresenter.isHostSurvival()) {
                            mPresenter.bindFreeTrialFailed();
                            Rlog.d("bindFreeTrial", "onErrorCode" + msg);
                        }
                    }

                    @Override
                    public void onLoginOut(String msg) {
                        ToastHelper.show(msg);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(FreeDeviceBean bean) {
                        // A null response gives the presenter no callback, neither success nor
                        // failure.
                        if (mPresenter != null && mPresenter.isHostSurvival() && null != bean) {
                            mPresenter.bindFreeTrialSuccess();
                        } 
                    }
                });
        addSubscribe(d);
    }


    //获取用户所有的vip云手机数量
    public void getUserPadGradeCount() {
        // The user id is read before the request and is later used in the cache key. This method
        // has no context check.
        long userId = (long) CCSPUtil.get(mContext, "userId", 0L);
        Disposable d = DataManager.instance().getPadGradeCount()
                .subscribeWith(new ListObserver<PadGradeCountBean>("getPadGradeCount", PadGradeCountBean.class) {
                    // Errors are ignored, so any previously cached total stays in place.
                    @Override
                    public void onErrorCode(String msg) {
                    }

                    @Override
                    public void onLoginOut(String msg) {
                        ToastHelper.show(msg);
                        GlobalJumpUtil.loginOut(mContext);
                    }

                    @Override
                    public void onSuccess(List<PadGradeCountBean> bean) {
                        if (mPresenter != null && mPresenter.isHostSurvival() && null != bean) {
                            // An empty list writes nothing and leaves the old total.
                            if (bean.size() > 0) {
                                int all = 0;
                                // Counts are summed and null entries are skipped. For example,
                                // entries with counts 2 and 3 store 5 under
                                // "<userId>_user_all_vip_number".
                                for (PadGradeCountBean countBean : bean) {
                                    if (countBean != null) {
                                        all = all + countBean.getCount();
                                    }
                                }
                                CCSPUtil.put(mContext, userId + "_user_all_vip_number", all);
                            }

                        }
                    }
                });
        addSubscribe(d);
    }
}
