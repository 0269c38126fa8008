/*
 * Fetches device statistics for a device group and hands them to the presenter.
 * findPadStatisticInfo picks the route by union type: type 1 runs only the 39 query, and any other
 * type runs the OEM query first. For type 2 the OEM result is not reported; it is passed into
 * find39PadStatisticInfo, whose response merges it, so the whole chain makes at most one presenter
 * call. Each callback first checks that the presenter and its host are still alive.
 */
package com.baidu.bcpoem.core.home.biz.main.deviceabnormal;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadStatisticInfoBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.http.rxobserver.newserverapi.ObjectObserver;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

public class DeviceAbnormalModel extends BaseActBizModel<DeviceAbnormalPresenter> {


    /**
     * 按分组类型查询设备统计信息
     */
    public void findPadStatisticInfo(final GroupBean groupBean) {
        Rlog.d("DeviceAbnormalPresenter", "findPadStatisticInfo");
        if (groupBean == null) {
            return;
        }
        // Union type 1 starts the 39 query with no earlier data; every other type, including 2,
        // goes through the OEM query.
        if (groupBean.getUnionType() == 1) {
            find39PadStatisticInfo(groupBean, null);
        } else {
            findOemPadStatisticInfo(groupBean);
        }

    }

    /**
     * 查询oem设备统计信息
     */
    public void findOemPadStatisticInfo(final GroupBean groupBean) {
        Rlog.d("DeviceAbnormalPresenter", "findPadStatisticInfo");
        if (groupBean == null) {
            return;
        }
        addSubscribe(DataManager.instance().findPadStatisticInfo(String.valueOf(groupBean.getGroupId()))
                .subscribeWith(new ObjectObserver<PadStatisticInfoBean>("findPadStatisticInfo", PadStatisticInfoBean.class) {
            @Override
            public void onErrorCode(String errorCode) {
                // On failure only union type 2 falls back to the 39 query, with null earlier data;
                // for other types the presenter gets no callback at all.
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    //联合分组查询失败时，继续查询39数据
                    if (groupBean.getUnionType() == 2) {
                        find39PadStatisticInfo(groupBean, null);
                    }
                }
            }

            @Override
            public void onSuccess(PadStatisticInfoBean baseBean) {

                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    //合并数据
                    if (groupBean.getUnionType() == 2) {
                        find39PadStatisticInfo(groupBean, baseBean);
                    } else {
                        mPresenter.findPadStatisticInfoSuccess(baseBean);
                    }

                }
            }

            @Override
            public void onLoginOut(String message) {
                ToastHelper.show(message);
                GlobalJumpUtil.loginOut(mContext);
            }
        }));
    }

    /**
     * 查询39设备统计信息，并与已有数据合并
     */
    public void find39PadStatisticInfo(final GroupBean groupBean, final PadStatisticInfoBean baseBean) {
        // Queries by getGroupSjId, not getGroupId as the OEM query does.
        addSubscribe(DataManager.instance().find39PadStatisticInfo(String.valueOf(groupBean.getGroupSjId()))
                .subscribeWith(new ObjectObserver<PadStatisticInfoBean>("find39PadStatisticInfo", PadStatisticInfoBean.class) {
            @Override
            public void onErrorCode(String errorCode) {
                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    // With no earlier OEM data (type 1, or the OEM query failed) an error ends
                    // silently; otherwise the OEM data alone is still delivered.
                    if (baseBean != null) {
                        mPresenter.findPadStatisticInfoSuccess(baseBean);
                    }
                }
            }

            @Override
            public void onSuccess(PadStatisticInfoBean baseBean2) {

                if (mPresenter != null && mPresenter.isHostSurvival()) {
                    // The OEM stats are added into the 39 bean; if the 39 bean is null, the
                    // presenter receives null even when OEM data exists.
                    if (baseBean2 != null) {
                        baseBean2.addPadStatisticInfoBean(baseBean);
                    }

                    mPresenter.findPadStatisticInfoSuccess(baseBean2);
                }
            }

            // Logout is ignored on this path; only the OEM query shows a toast and logs out.
            @Override
            public void onLoginOut(String message) {

            }
        }));
    }
}
