/*
 * Loads and caches the paged cloud-phone (pad) list shown by the pad-list fragment, and keeps that
 * cache in step with single-pad edits. requestPadDataList starts a reload through
 * XRefreshLoadHelper, which receives this presenter as its listener; onLoadPage asks the model for
 * a page, and the model's results come back through getDeviceListSuccess, getDeviceListFail or
 * getDeviceListLoginOut. Those results go into the helper's per-page store. onRefreshData then
 * merges all stored pages on a pool thread. The merged bean goes to DeviceGlobalDataHolder and
 * SharedPreferences, and the flat list mPadData is replaced on the main thread before the fragment
 * is told through a handler message. mPadData and the helper's page store are shared state that
 * updatePadData and removePadData edit together.
 */
package com.baidu.bcpoem.core.device.biz.padlist.padlistdatarequest;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.FreeDeviceInfo;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.bean.VideoBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.XRefreshLoadHelper;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.helper.PostAdListUtil;
import com.baidu.bcpoem.core.device.helper.SoJsonHelper;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 云机数据请求presenter
 */

public class PadListDataRequestPresenter extends BaseFragBizPresenter<PadListFragment, PadListDataRequestModel> implements BaseOuterHandler.IMsgCallback, XRefreshLoadHelper.XRefreshLoadListener<DeviceBean> {
    private static final String TAG = "PadListDataRequestPresenter";
    /**
     * The only message id handleMessage reacts to; onPagerDataUpdated sends it once the merged
     * list is ready.
     */
    private static final int    MSG_REQUEST_PAD_DATA_LIST_DONE = 4;
    /**
     * 云机数据
     */
    private ArrayList<PadBean> mPadData = new ArrayList<>();
    /**
     * The filtered pad subset built by changeMenuItem, which is handed to the helper as page 1.
     */
    private List<PadBean>      mMenuPadData = new ArrayList<>();
    /**
     * Taken from the latest successful first-page or next-page response.
     */
    private long        mRemainingTime;
    /**
     * The last successful device-list response, stored by saveUserPadData; changeMenuItem filters
     * its pad list.
     */
    private DeviceBean  deviceBean;
    private GroupBean   groupBean;
    private int         padProperty;
    /**
     * Server time from the first-page response; getTimeStamp falls back to the current clock while
     * it is 0.
     */
    private long        timeStamp;
    /**
     * True from requestPadDataList until a success, failure or logout callback arrives.
     */
    private boolean     isLoading = false;
    /**
     * Nulled in onDestroy, so every use first copies it or checks it for null.
     */
    private BaseOuterHandler<PadListDataRequestPresenter> mHandler      = new BaseOuterHandler<>(this);
    /**
     * Owns the per-page data store (getAllPageData) keyed by page number, and drives page loading
     * through the listener callbacks below.
     */
    private XRefreshLoadHelper<DeviceBean>                mRefreshHelper = new XRefreshLoadHelper<>(99999, this);

    /**
     * 处理所有刷新数据
     */
    private synchronized void handlerAllPadData(SparseArray<DeviceBean> data) {
        // Runs on a pool thread; being synchronized stops two refreshes from merging at the same
        // time.
        if (mPadData == null) {
            return;
        }
        // A new list is built here so the UI-owned mPadData is only touched later, on the main
        // thread.
        final ArrayList<PadBean> padData = new ArrayList<>();
        DeviceBean headerData = new DeviceBean();
        for (int i = 0; i < data.size(); i++) {
            // SparseArray keys come back in ascending order, so pads join up page by page; pages 1
            // and 2 with 20 pads each give 40 pads with page 1 first.
            int curPage = data.keyAt(i);
            DeviceBean dataBean = data.get(curPage, null);
            if (dataBean == null || dataBean.getPadList() == null) {
                continue;
            }
            // Each pad is stamped with its page number so updatePadData and removePadData can find
            // its page in the helper's store later.
            for (int j = 0; j < dataBean.getPadList().size(); j++) {
                dataBean.getPadList().get(j).setPageNum(curPage);
            }
            padData.addAll(dataBean.getPadList());
            // Only the control list, the video list and, below, the pad list are filled in on the
            // merged bean.
            headerData = updateDevice(headerData, dataBean);
        }
        ArrayList<PadBean> devicePadList = new ArrayList<>();
        // A separate copy, so later edits to mPadData do not change the list held by the global
        // holder.
        devicePadList.addAll(padData);
        headerData.setPadList(devicePadList);

        //向player提供padList CCSP
        newPlayerUpdatePadList(headerData);
        //存储
        DeviceGlobalDataHolder.instance().setDeviceBean(headerData);
        // 在主线程替换云机列表内容, 与界面线程的读写保持同一线程
        BaseOuterHandler<PadListDataRequestPresenter> handler = mHandler;
        // A local copy is taken because onDestroy may null mHandler on the main thread; after
        // destroy, mPadData is simply not replaced.
        if (handler != null) {
            handler.post(() -> {
                // Clearing and refilling, instead of reassigning, keeps the same list instance
                // that getPadData handed out.
                mPadData.clear();
                mPadData.addAll(padData);
            });
        }
    }

    /**
     * 通知播放器更新padList
     */
    private void newPlayerUpdatePadList(DeviceBean deviceBean) {
        try {
            // Serializes the merged bean for the player and stores it under "padList_for_SO"; any
            // exception is only printed, so the merge goes on.
            String onSuccessJson = SoJsonHelper.onRegroup(deviceBean) + "";
            if (mContext != null && !TextUtils.isEmpty(onSuccessJson)) {
                SPUtils.put(mContext, "padList_for_SO", onSuccessJson);
            }
            Rlog.d("padList", "onSuccessJson  to player :" + onSuccessJson);
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Records the is_apply flag and marks user grades as updated for PostAdListUtil. It keeps the
     * response as deviceBean and sets a per-user key to false; for a stored userId of 42 the key
     * is "42firstResume", and the 0L default is used if no id is stored.
     */
    private void saveUserPadData(DeviceBean bean) {
        int isApplyTag = bean.getIsApplyTaste();
        CCSPUtil.put(mContext, "is_apply", isApplyTag);
        Rlog.d(TAG, "isApplyTag:" + isApplyTag + ", padExpireTime:" + bean.getPadExpireTime());
        PostAdListUtil.isUserGradesUpdated = true;
        deviceBean = bean;
        String userId = CCSPUtil.get(mContext, "userId", 0L) + "firstResume";
        CCSPUtil.put(mContext, userId, false);
    }

    /**
     * Merges the second bean's control and video lists into the first bean, changes the first bean
     * and returns it. Entries already present by code are kept, and only new codes are appended.
     * With accumulated controls A,B and incoming B,C the result is A,B,C, with the original B
     * kept. A null incoming list leaves that list untouched.
     */
    private DeviceBean updateDevice(DeviceBean deviceBean, DeviceBean deviceBeanForUpDevice) {
        if (deviceBeanForUpDevice == null) {
            return deviceBean;
        }
        if (deviceBeanForUpDevice.getControlList() != null) {
            // A copy, so the removals below never change the page's own list.
            ArrayList<ControlBean> mControlListOne = new ArrayList<>(deviceBeanForUpDevice.getControlList());
            List<ControlBean>      controlListOne  = deviceBean.getControlList();
            // On the first page the accumulator has no list yet.
            if (controlListOne == null) {
                controlListOne = new ArrayList<>();
            }
            for (ControlBean controlBean : controlListOne) {
                ControlBean cBean = null;
                for (ControlBean item : mControlListOne) {
                    // Only the first match is removed per existing entry; TextUtils.equals also
                    // treats two null codes as equal.
                    if (TextUtils.equals(controlBean.getControlCode(), item.getControlCode())) {
                        cBean = item;
                        break;
                    }
                }
                if (cBean != null) {
                    try {
                        mControlListOne.remove(cBean);
                    } catch (Exception e) {
                        SystemPrintUtil.out(e.getMessage());
                    }
                }
            }
            // Codes not seen before go after the existing ones, keeping page order.
            controlListOne.addAll(mControlListOne);
            deviceBean.setControlList(controlListOne);
        }

        if (deviceBeanForUpDevice.getVideoList() != null) {
            ArrayList<VideoBean> mControlListTwo = new ArrayList<>(deviceBeanForUpDevice.getVideoList());
            List<VideoBean>      controlListTwo  = deviceBean.getVideoList();
            if (controlListTwo == null) {
                controlListTwo = new ArrayList<>();
            }
            for (VideoBean videoBean : controlListTwo) {
                VideoBean sBean = null;
                for (VideoBean item : mControlListTwo) {
                    if (TextUtils.equals(videoBean.getVideoCode(), item.getVideoCode())) {
                        sBean = item;
                        // Unlike controls, a matching existing video keeps its object but takes
                        // the newer page's video info list.
                        videoBean.setVideoInfoList(sBean.getVideoInfoList());
                        break;
                    }
                }
                if (sBean != null) {
                    try {
                        mControlListTwo.remove(sBean);
                    } catch (Exception e) {
                        SystemPrintUtil.out(e.getMessage());
                    }
                }
            }
            controlListTwo.addAll(mControlListTwo);
            deviceBean.setVideoList(controlListTwo);
        }
        return deviceBean;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages that arrive after the fragment is gone are dropped.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        switch (msg.what) {
            case MSG_REQUEST_PAD_DATA_LIST_DONE:
                Rlog.d(TAG, "handleMessage MSG_REQUEST_PAD_DATA_LIST_DONE");
                mHostFragment.onRequestPadListDone();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Drops pending messages and posted runnables, such as the mPadData swap, so none run
            // after destroy; nulling the field then stops new posts.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public PadListDataRequestModel getBizModel() {
        // A new model instance is created on each call.
        return new PadListDataRequestModel();
    }

    @Override
    public boolean isHaveNextPage(DeviceBean data, int loadPageSize) {
        // A full page means more may follow: with a page size of 20, 20 pads give true and 19 give
        // false; a last page that is exactly full still reports true.
        return data != null && data.getPadList() != null && loadPageSize == data.getPadList().size();
    }

    /**
     * A static bridge used by the pool-thread lambda in onRefreshData.
     */
    public static void forwardRefreshData(PadListDataRequestPresenter presenter, SparseArray data) {
        presenter.handleRefreshData(data);
    }

    /**
     * 显示到最后一项前预加载下一页
     */
    public void beforeShowPadLastItem(int itemCount) {
        if (mRefreshHelper == null) {
            return;
        }
        if (!mRefreshHelper.isHaveNextPage()) {
            return;
        }
        // The number of pages the shown items cover, rounded up; with a page size of 20, 40 items
        // give 2 and 41 give 3. Preloading starts only when this equals the helper's current page.
        int loadItemCount = (itemCount % mRefreshHelper.getLoadPageSize() == 0 ? 0 : 1) + (itemCount / mRefreshHelper.getLoadPageSize());
        if (loadItemCount == mRefreshHelper.getPageNum()) {
            mRefreshHelper.onPreLoadNextPage();
        }
    }

    private void handleRefreshData(SparseArray data) {
        // Skips the work once the host is gone; otherwise it merges and then signals the fragment.
        if (data != null && isHostSurvival()) {
            handlerAllPadData(data);
            onPagerDataUpdated();
        }
    }

    public void checkFreeTrial() {
        if (mModel != null) {
            mModel.checkFreeTrial();
        }
    }

    @Override
    public void onLoadPage(int page) {
        // With no group set yet, no request is made.
        if (groupBean == null) {
            return;
        }
        // 1001 is the load-more status shown while a page is being fetched; the other handlers
        // pass 1003 and 1004.
        mHostFragment.setLoadMoreStatus(1001);
        mModel.getDeviceList(groupBean, padProperty, page);
    }

    /**
     * 获取用户云机等级数量
     */
    public void getUserPadGradeCount() {
        if (mModel != null) {
            mModel.getPadGradeCount();
        }
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        if (mRefreshHelper != null) {
            if (mRefreshHelper.isHaveNextPage()) {
                mRefreshHelper.onLoadNextPage();
            }
        }
    }

    @Override
    public void onLoadSuccess(DeviceBean data) {
        // An empty or missing pad list switches to the no-pad layout and leaves the remaining time
        // and timestamp unchanged.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        mHostFragment.endLoad();
        if (data == null || data.getPadList() == null || data.getPadList().size() == 0) {
            //无可用云机
            mHostFragment.switchPadListOrNoGroupPadLayout(false);
            return;
        }
        mHostFragment.switchPadListOrNoGroupPadLayout(true);
        mRemainingTime = data.getRemainingTime();
        // The grid layout is chosen from the first page's pad count.
        mHostFragment.checkAndSetPadGrid(data.getPadList().size());
        timeStamp = data.getTimeStamp();
    }

    @Override
    public void onLoadNextSuccess(DeviceBean data) {
        if (data == null) {
            return;
        }
        mRemainingTime = data.getRemainingTime();
    }

    @Override
    public void onLoadNextFinal() {
        mHostFragment.setLoadMoreStatus(1003);
    }

    @Override
    public void onNotHaveNextPage() {
        mHostFragment.setLoadMoreStatus(1004);
    }

    @Override
    public void onLoadFinal() {

    }

    /**
     * 修改某个云机数据信息
     *
     * @param index      对应的索引, 若不和缓存数据的对应索引对应, 则更新不了
     */
    public void updatePadData(PadBean newPadBean, int index) {
        // The index must fall inside the flat list, and the pad at that index must have the same
        // userPadId; otherwise nothing changes.
        if (newPadBean == null || index >= mPadData.size()) {
            return;
        }
        PadBean oldBean = mPadData.get(index);
        //两个不是同一个云机, 更新失败, 以该条件作为云机的比较依据
        if (!TextUtils.equals(newPadBean.getUserPadId(), oldBean.getUserPadId())) {
            return;
        }
        //更新, 沿用原云机所属页码
        newPadBean.setPageNum(oldBean.getPageNum());
        // The flat list is updated first; the helper's page store is then brought in line so both
        // show the same pad.
        mPadData.set(index, newPadBean);
        int                 curPage       = oldBean.getPageNum();
        SparseArray<DeviceBean> allPageData = mRefreshHelper.getAllPageData();
        if (allPageData == null) {
            return;
        }
        DeviceBean dataBean = allPageData.get(curPage, null);
        if (dataBean == null || dataBean.getPadList() == null) {
            return;
        }
        int padIndex = -1;
        for (int i = 0; i < dataBean.getPadList().size(); i++) {
            // Inside the page, the pad is matched by instanceCode, not by userPadId.
            if (oldBean.getInstanceCode().equals(dataBean.getPadList().get(i).getInstanceCode())) {
                padIndex = i;
                break;
            }
        }
        if (-1 != padIndex) {
            dataBean.getPadList().set(padIndex, newPadBean);
            // Stored back under the same page key.
            allPageData.put(curPage, dataBean);
        }
    }

    /**
     * 删除云机后（对应云机单个操作），更新缓存中的数据
     */
    public void removePadData(int index) {
        // An index past the end is ignored.
        if (index >= mPadData.size()) {
            return;
        }
        // The pad is removed from the flat list right away, even if its page is not found in the
        // helper's store below.
        PadBean padBean = mPadData.remove(index);
        if (padBean == null) {
            return;
        }
        int                 curPage       = padBean.getPageNum();
        SparseArray<DeviceBean> allPageData = mRefreshHelper.getAllPageData();
        if (allPageData == null) {
            return;
        }
        DeviceBean dataBean = allPageData.get(curPage, null);
        if (dataBean == null || dataBean.getPadList() == null) {
            return;
        }
        int padIndex = -1;
        for (int i = 0; i < dataBean.getPadList().size(); i++) {
            if (padBean.getInstanceCode().equals(dataBean.getPadList().get(i).getInstanceCode())) {
                padIndex = i;
                break;
            }
        }
        if (-1 != padIndex) {
            dataBean.getPadList().remove(padIndex);
            allPageData.put(curPage, dataBean);
        }
    }

    /**
     * Returns the live list, whose contents are replaced on the main thread after each merge.
     */
    public List<PadBean> getPadData() {
        return mPadData;
    }

    public long getRemainingTime() {
        return mRemainingTime;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public long getTimeStamp() {
        // Lazily falls back to the device clock and keeps that value.
        if (timeStamp == 0) {
            timeStamp = System.currentTimeMillis();
        }
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void onRefreshData(final SparseArray<DeviceBean> data) {
        // 在线程池中整理所有页数据
        RFThreadPool.runInPool(() -> forwardRefreshData(this, data));
    }

    public void onPagerDataUpdated() {
        if (mHandler == null) {
            return;
        }
        // Processed by handleMessage on the handler's thread, which calls the fragment's
        // onRequestPadListDone.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_REQUEST_PAD_DATA_LIST_DONE;
        Rlog.d("main_tab", "onPagerDataUpdated");
        mHandler.sendMessage(msg);
    }

    public void changeMenuItem(int type) {
        // Does nothing until a successful load has stored deviceBean. It starts a page-1 fetch and
        // a full reload, then filters the pad list of the last stored response while those
        // requests are still in flight.
        if (deviceBean != null && deviceBean.getPadList() != null) {
            DeviceBean tmpDeviceBean = new DeviceBean();
            // This local shadows the field but holds the same value through the getter.
            GroupBean  groupBean     = getGroupBean();
            mModel.getDeviceList(groupBean, padProperty, 1);
            requestPadDataList(false);

            List<PadBean> originPadList = deviceBean.getPadList();
            if (mMenuPadData == null) {
                mMenuPadData = new ArrayList<>();
            } else {
                mMenuPadData.clear();
            }
            // Type 0 keeps all pads, 1 keeps expireStatus 1, 4 keeps maintainStatus 1, 2 keeps
            // validStatus 0, and 5 keeps newStatus 1; any other type leaves the list empty.
            switch (type) {
                case 0:
                    for (PadBean padBean : originPadList) {
                        mMenuPadData.add(padBean);
                    }
                    break;
                case 1:
                    for (PadBean padBean : originPadList) {
                        if (padBean.getExpireStatus() == 1) {
                            mMenuPadData.add(padBean);
                        }
                    }
                    break;
                case 4:
                    for (PadBean padBean : originPadList) {
                        if (padBean.getMaintainStatus() == 1) {
                            mMenuPadData.add(padBean);
                        }
                    }
                    break;
                case 2:
                    for (PadBean padBean : originPadList) {
                        if (padBean.getValidStatus() == 0) {
                            mMenuPadData.add(padBean);
                        }
                    }
                    break;
                case 5:
                    for (PadBean padBean : originPadList) {
                        if (padBean.getNewStatus() == 1) {
                            mMenuPadData.add(padBean);
                        }
                    }
                    break;
                default:
                    break;
            }

            if (mRefreshHelper != null) {
                tmpDeviceBean.setPadList(mMenuPadData);
                // The filtered list replaces page 1 in the helper's store.
                mRefreshHelper.putLoadData(1, tmpDeviceBean);
            }


        }
    }

    public void bindFreeTrial() {
        if (mModel != null) {
            mModel.bindFreeTrial();
        }
    }

    public void requestPadDataList(boolean isPopupRefresh) {
        // The adapter is cleared before the survival and login checks, so it is emptied even when
        // no request follows.
        mHostFragment.clearAdapterData();
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        if (DataManager.instance().getSpFetcher().isUserNotLogin()) {
            return;
        }
        isLoading = true;
        // A popup-triggered refresh skips the loading indicator.
        if (!isPopupRefresh) {
            mHostFragment.startLoad();
        }
        mHostFragment.switchPadListOrNoGroupPadLayout(true);
        // The helper restarts paging and calls back onLoadPage for each page it wants.
        mRefreshHelper.onReload();
        // Grade counts are requested alongside the list on every reload.
        getUserPadGradeCount();
    }

    public void setSystemTime(long missionTime) {
        mHostFragment.setTimeStamp(missionTime);
    }

    public void getDeviceListSuccess(int tag, DeviceBean data) {
        BcpOemSdk.getInstance();
        // The SDK preload runs on every successful page.
        BcpOemSdk.preLoadSDK();
        Rlog.d(TAG, "getDeviceListSuccess");
        isLoading = false;
        saveUserPadData(data);

        if (mRefreshHelper != null) {
            // The tag is used as the page key in the helper's store.
            mRefreshHelper.putLoadData(tag, data);
        }
    }

    public void getDeviceListLoginOut(int tag, String errorInfo) {
        isLoading = false;
        // Only tag 1 ends the loading indicator and shows the error toast; other tags just tell
        // the helper the load ended.
        if (tag == 1) {
            mHostFragment.endLoad();
            Rlog.e("RPullDownView", "getDeviceListLoginOut  setDeviceNotRefreshing(true);");
            if (mHostFragment.getActivity() != null) {
                ToastHelper.show(errorInfo);
            }
        }

        if (mRefreshHelper != null) {
            mRefreshHelper.loadDataFinal(tag);
        }
    }

    public void getDeviceListFail(int tag, String errorInfo) {
        isLoading = false;
        // For tag 1 the error is shown both in the fault view and as a toast.
        if (tag == 1) {
            mHostFragment.endLoad();
            mHostFragment.showLoadFault(errorInfo);
            ToastHelper.show(errorInfo);
        }
        if (mRefreshHelper != null) {
            // Lets the helper close out this page's load, whatever the tag.
            mRefreshHelper.loadDataFinal(tag);
        }
        Rlog.d("loadingUtils", "failureLoad1");
    }

    public void bindFreeTrialSuccess() {
        Rlog.d(TAG, "bindFreeTrialSuccess");
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            try {
                ToastHelper.show("领取成功");
                // After a trial is claimed, the fragment reloads so the new pad appears.
                mHostFragment.refreshData();
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public void bindFreeTrialFailed() {
        Rlog.d(TAG, "bindFreeTrialFailed");
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            try {
                ToastHelper.show("领取失败");
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public void checkFreeTrialSuccess(FreeDeviceInfo freeDeviceInfo) {
        Rlog.d(TAG, "checkFreeTrialSuccess");
        // Set on the fragment even when it is no longer alive; only the layout switch is guarded.
        mHostFragment.freeDeviceInfo = freeDeviceInfo;
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            try {
                mHostFragment.switchPadListOrNoPadLayout(false);
            } catch (Exception e) {
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        // Logs the group id, so the argument has to be non-null here.
        Rlog.d("DeviceGroupPresenter", "PadDataListRequestPresenter setGroupBean:" + groupBean.getGroupId());
        this.groupBean = groupBean;
    }

    public void setPadProperty(int padProperty) {
        this.padProperty = padProperty;
    }
}
