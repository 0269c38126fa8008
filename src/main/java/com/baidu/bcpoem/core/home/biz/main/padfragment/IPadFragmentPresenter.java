/*
 * Declares the calls the home screen uses to drive a device-list fragment. An implementation
 * creates the fragment with a callback, then routes group selection, loading state, empty-state
 * switches, count refresh, error display, property filters and data-center domain info to it.
 */
package com.baidu.bcpoem.core.home.biz.main.padfragment;

import androidx.fragment.app.Fragment;

import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.IdcDomainInfo;
import com.baidu.bcpoem.basic.listener.MainUpdateBtnInfoCallback;

import java.util.List;

public interface IPadFragmentPresenter {
    /**
     * Call this before the other methods: implementations store the fragment built here, and every
     * later call acts on that stored instance.
     */
    Fragment newPadListFragment(MainUpdateBtnInfoCallback callback);

    void callPadGridClear();

    void callDeviceGroup(GroupBean groupBean);

    void callPadGridLoading(boolean isLoading);

    void callNoGroupPadShow(boolean isShow);

    void callNoPadShow(boolean isShow);

    void callUserPadCountRefresh();

    void callShowLoadGroupPadError();

    void callSetDeviceProperty(int type, boolean checked);

    List<IdcDomainInfo> setIdcDomainInfo(List<IdcDomainInfo> idcDomainInfos);
}
