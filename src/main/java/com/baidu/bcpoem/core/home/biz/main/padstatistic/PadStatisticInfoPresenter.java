/*
 * Decides when to fetch pad statistics and whether to open a PadStatisticDialog. A fetch runs on
 * create, on resume when GlobalUtil.needFindPadStatistic is set, and on start when the stored
 * "user_down_home_key_time" is more than an hour old. The model answers through
 * findPadStatisticInfoSuccess. That compares the new bean's four instance lists with a bean stored
 * in preferences for the current user, and opens the dialog when no stored bean exists or a new
 * list has an entry the stored one lacks.
 */
package com.baidu.bcpoem.core.home.biz.main.padstatistic;

import android.os.Bundle;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadStatisticInfoBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.home.activity.HomeActivity;
import com.baidu.bcpoem.core.home.dialog.PadStatisticDialog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;

import java.util.List;

public class PadStatisticInfoPresenter extends BaseActBizPresenter<HomeActivity, PadStatisticInfoModel> {

    /**
     * 60 × 60 × 1000 = 3,600,000 ms, one hour.
     */
    private static final long CONFIG_AWAIT_TIME = 60L * 60L * 1000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findPadStatisticInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (GlobalUtil.needFindPadStatistic) {
            findPadStatisticInfo();
            // The flag is cleared even when findPadStatisticInfo skips the request (no model or
            // not logged in), so that resume's fetch is not retried.
            GlobalUtil.needFindPadStatistic = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A stored 0 means no time was recorded and never triggers a fetch. With a stored time t,
        // onStart at t + 5,400,000 ms fetches (above 3,600,000); at t + 1,800,000 it does not.
        long userDownHomeTime = (long) CCSPUtil.get(mHostActivity, "user_down_home_key_time", 0L);
        long awaitTime = System.currentTimeMillis() - userDownHomeTime;
        if (userDownHomeTime != 0 && awaitTime > CONFIG_AWAIT_TIME) {
            findPadStatisticInfo();
        }
        // Reset on every start, so one recorded time can trigger at most one fetch.
        CCSPUtil.put(mHostActivity, "user_down_home_key_time", 0L);
    }

    @Override
    public PadStatisticInfoModel getBizModel() {
        return new PadStatisticInfoModel();
    }


    /**
     * 判断信息是否有更新，有更新就弹出padStatisticDialog
     */

    public void findPadStatisticInfoSuccess(PadStatisticInfoBean padStatisticInfoBean) {
        // A null bean, for example a null merged result from the model, is dropped without any
        // dialog.
        if (padStatisticInfoBean != null) {
            judgePadStatisticUpdate(padStatisticInfoBean);
        }
    }

    public void findPadStatisticInfoFail() {

    }

    private void judgePadStatisticUpdate(PadStatisticInfoBean newPadStatisticInfoBean) {
        // The stored snapshot is keyed by userId (default 0), so each user is compared against
        // their own saved bean.
        long userId = (long) CCSPUtil.get(SingletonHolder.application, "userId", 0L);
        PadStatisticInfoBean oldPadStatisticInfoBean = (PadStatisticInfoBean) SPUtils.getBeanFromPrefences(SingletonHolder.application, userId + "_all_dev_status_count_bean");
        boolean judge = false;
        if (oldPadStatisticInfoBean != null) {
            if (newPadStatisticInfoBean != null) {
                // Each of the four lists counts as updated when the new list has an entry missing
                // from the old one. Old [a, b] with new [b] is no update; new [c] is an update.
                boolean expireUpdate = !isContainsList(oldPadStatisticInfoBean.getExpireInstances(), newPadStatisticInfoBean.getExpireInstances());
                boolean faultUpdate = !isContainsList(oldPadStatisticInfoBean.getFaultInstances(), newPadStatisticInfoBean.getFaultInstances());
                boolean disablePadUpdate = !isContainsList(oldPadStatisticInfoBean.getDisablePadList(), newPadStatisticInfoBean.getDisablePadList());
                boolean maintUpdate = !isContainsList(oldPadStatisticInfoBean.getMaintInstances(), newPadStatisticInfoBean.getMaintInstances());
                if (expireUpdate || faultUpdate || disablePadUpdate || maintUpdate) {
                    judge = true;
                }
            }
        } else {
            // With no stored snapshot, the dialog opens for any non-null result.
            judge = true;
        }
        if (judge) {
            PadStatisticDialog padStatisticDialog = new PadStatisticDialog();
            mHostActivity.openDialog(padStatisticDialog, padStatisticDialog.getArgumentsBundle(newPadStatisticInfoBean));
        }

    }

    /**
     * bigList holds the stored entries and smallList the new ones. A null or empty smallList
     * counts as contained; a non-empty smallList against a null or empty bigList does not.
     */
    private boolean isContainsList(List<String> bigList, List<String> smallList) {
        if (smallList == null || smallList.size() == 0) {
            return true;
        }
        if (bigList == null || bigList.size() == 0) {
            return false;
        }
        return bigList.containsAll(smallList);
    }

    public void findPadStatisticInfo() {
        // Skipped when there is no model or the user is not logged in. The start time is reset
        // before the request, so onStart will not fetch again for the same recorded time.
        if (mModel != null && !DataManager.instance().getSpFetcher().isUserNotLogin()) {
            CCSPUtil.put(mHostActivity, "user_down_home_key_time", 0L);
            mModel.findPadStatisticInfo();
        }
    }
}
