/*
 * Links HomeActivity to a PadGridListFragment. newPadListFragment builds the fragment and keeps it
 * in padGridListFragment, and the call methods then forward to it. Each call method first runs
 * LifeCycleChecker.isFragmentSurvival and returns early if it fails. It wraps the fragment call in
 * a try that only prints the exception message, so fragment failures never reach the caller.
 * Beyond the interface, it adds an online/offline filter and a column-count switch, which only
 * callers holding this concrete type can reach.
 */
package com.baidu.bcpoem.core.home.biz.main.padfragment;

import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.IdcDomainInfo;
import com.baidu.bcpoem.basic.listener.MainUpdateBtnInfoCallback;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.List;

public class PadGridFragmentPresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel> implements IPadFragmentPresenter {
    /**
     * Holds the fragment from the latest newPadListFragment call. A second call replaces it, and
     * the earlier fragment no longer receives calls from this presenter.
     */
    public PadGridListFragment padGridListFragment;

    /**
     * The callback is set before the fragment is returned, so it is in place before the caller
     * attaches the fragment.
     */
    public PadGridListFragment newPadListFragment(MainUpdateBtnInfoCallback callback) {
        padGridListFragment = new PadGridListFragment();
        padGridListFragment.setMainCallback(callback);
        return padGridListFragment;
    }

    public void callPadGridClear() {
        // When the lifecycle check fails, the call is dropped, not queued, so nothing replays it
        // once a fragment is alive again.
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            padGridListFragment.clearAdapterData();
            // Passes true, the same value callNoGroupPadShow(false) passes, so a clear ends in the
            // state where the no-group view is not requested.
            padGridListFragment.switchPadListOrNoGroupPadLayout(true);
        } catch (Exception e) {
            // Only the message is printed; the stack trace is lost and the caller sees a normal
            // return.
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callDeviceGroup(GroupBean groupSelectEvent) {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            // getGroupId() runs inside the try, so a null groupSelectEvent throws a
            // NullPointerException that is caught and printed instead of escaping.
            Rlog.d("DeviceGroupPresenter", "mSelectedGroup:" + groupSelectEvent.getGroupId());
            padGridListFragment.getDeviceDataByGroupBean(groupSelectEvent);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callPadGridLoading(boolean isLoading) {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            if (isLoading) {
                padGridListFragment.startLoad();
            } else {
                padGridListFragment.endLoad();
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callNoGroupPadShow(boolean isShow) {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            // The fragment flag is the inverse of isShow: callNoGroupPadShow(true) calls
            // switchPadListOrNoGroupPadLayout(false).
            padGridListFragment.switchPadListOrNoGroupPadLayout(!isShow);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callNoPadShow(boolean isShow) {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            // Only isShow false switches the layout, passing true. isShow true calls
            // checkFreeTrial instead and does not call switchPadListOrNoPadLayout here.
            if (isShow == false) {
                padGridListFragment.switchPadListOrNoPadLayout(!isShow);
            } else {
                padGridListFragment.checkFreeTrial();
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 刷新当前分组实例数量
     */
    @Override
    public void callUserPadCountRefresh() {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            padGridListFragment.getUserPadGradeCount();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public List<IdcDomainInfo> setIdcDomainInfo(List<IdcDomainInfo> idcDomainInfos) {
        // Every branch returns the same list it received. The fragment gets the list only when it
        // is alive and the list is non-null and non-empty, so null or empty input comes back
        // untouched.
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return idcDomainInfos;
        }
        if (idcDomainInfos == null || idcDomainInfos.size() == 0) {
            return idcDomainInfos;
        }
        try {
            padGridListFragment.setIdcDomainInfo(idcDomainInfos);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return idcDomainInfos;
    }

    @Override
    public void callShowLoadGroupPadError() {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            // Passes an empty message, so the fault display gets no text from this presenter.
            padGridListFragment.showLoadFault("");
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 是否显示离线的云手机
     */
    public void callPadGridOnOff(boolean isOnline) {
        // Not declared in IPadFragmentPresenter; isOnline is handed to doOnOff unchanged.
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            padGridListFragment.doOnOff(isOnline);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Only 2, 3 or 4 reach setShowPadRow, each with that same number. Any other value, such as 0
     * or 5, matches no case and changes nothing.
     */
    public void changeGridType(int columnCounts) {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        switch (columnCounts) {
            case 2:
                try {
                    padGridListFragment.setShowPadRow(2);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                break;
            case 3:
                try {
                    padGridListFragment.setShowPadRow(3);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                break;
            case 4:
                try {
                    padGridListFragment.setShowPadRow(4);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                break;
        }
    }

    /**
     * 根据不同的标签类型调用padListFragment对应的方法
     */
    @Override
    public void callSetDeviceProperty(int type, boolean checked) {
        if (!LifeCycleChecker.isFragmentSurvival(padGridListFragment)) {
            return;
        }
        try {
            // type and checked are passed through unchanged; how a type maps to a filter is
            // decided by the fragment.
            padGridListFragment.getDeviceDataByPadProperty(type, checked);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the base presenter; the fragment is built later through
        // newPadListFragment, not here.
        super.onCreate(savedInstanceState);
    }


}
