/*
 * Links HomeActivity to a PadListFragment, in the same way the grid presenter does for its
 * fragment. newPadListFragment stores the new fragment in padListFragment for the call methods.
 * Each call method checks LifeCycleChecker.isFragmentSurvival, forwards inside a try, and only
 * prints exception messages. It has no column-count or online/offline methods.
 */
package com.baidu.bcpoem.core.home.biz.main.padfragment;

import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.IdcDomainInfo;
import com.baidu.bcpoem.basic.listener.MainUpdateBtnInfoCallback;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.List;

public class PadListFragmentPresenter extends BaseActBizPresenter<HomeActivity, BaseActBizModel> implements IPadFragmentPresenter {
    /**
     * The fragment targeted by every call method; replaced each time newPadListFragment runs.
     */
    public PadListFragment padListFragment;

    @Override
    public PadListFragment newPadListFragment(MainUpdateBtnInfoCallback callback) {
        // The callback is set before the fragment is returned, so it is present when the caller
        // attaches the fragment.
        padListFragment = new PadListFragment();
        padListFragment.setMainCallback(callback);
        return padListFragment;
    }

    public void callPadGridClear() {
        // A failed lifecycle check drops the call silently; nothing is retried later.
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            padListFragment.clearAdapterData();
            // Passes true, matching callNoGroupPadShow(false), so clearing also leaves the
            // no-group view unrequested.
            padListFragment.switchPadListOrNoGroupPadLayout(true);
        } catch (Exception e) {
            // Caught exceptions are reduced to their message, so callers cannot tell a failed call
            // from a successful one.
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callDeviceGroup(GroupBean groupSelectEvent) {
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            // A null groupSelectEvent fails inside the try and is printed, not thrown.
            Rlog.d("DeviceGroupPresenter", "mSelectedGroup:" + groupSelectEvent.getGroupId());
            padListFragment.getDeviceDataByGroupBean(groupSelectEvent);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callPadGridLoading(boolean isLoading) {
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            if (isLoading) {
                // isLoading true starts the fragment's loading state and false ends it. The caller
                // must send both calls to pair them, since this presenter keeps no loading state
                // of its own.
                padListFragment.startLoad();
            } else {
                padListFragment.endLoad();
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callNoGroupPadShow(boolean isShow) {
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            // The flag is inverted: isShow true passes false to the fragment.
            padListFragment.switchPadListOrNoGroupPadLayout(!isShow);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void callNoPadShow(boolean isShow) {
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            // Only isShow false switches layouts, passing true. isShow true runs checkFreeTrial
            // and leaves the layout call out.
            if (isShow == false) {
                padListFragment.switchPadListOrNoPadLayout(!isShow);
            } else {
                padListFragment.checkFreeTrial();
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
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            padListFragment.getUserPadGradeCount();
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public List<IdcDomainInfo> setIdcDomainInfo(List<IdcDomainInfo> idcDomainInfos) {
        return null;
    }

    @Override
    public void callShowLoadGroupPadError() {
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            // An empty message is passed, so the fault display gets no text from here.
            padListFragment.showLoadFault("");
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 根据不同的标签类型调用padListFragment对应的方法
     */
    @Override
    public void callSetDeviceProperty(int type, boolean checked) {
        if (!LifeCycleChecker.isFragmentSurvival(padListFragment)) {
            return;
        }
        try {
            // type and checked are forwarded as they are; the fragment decides what each type
            // filters.
            padListFragment.getDeviceDataByPadProperty(type, checked);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
