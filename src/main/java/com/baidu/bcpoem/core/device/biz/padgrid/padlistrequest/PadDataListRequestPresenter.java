/*
 * Drives the paged loading of the user's pad list for the pad grid fragment and keeps a flat copy
 * of every loaded pad. requestPadDataList resets state and restarts the paging helper, which calls
 * back onLoadPage; the model's results return through getDeviceListSuccess, getDeviceListFail or
 * getDeviceListLoginOut and are handed back to the helper. When the helper reports the full page
 * set through onRefreshData, the pages are flattened on a pool thread, and merged control and
 * video lists are saved for the player and the global holder. The flat mPadData list is then
 * swapped on the handler thread, and the fragment is told the list is done. Free-trial checks and
 * binding, and menu filtering, share the same model and helper.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.padlistrequest;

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
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.commonutil.SPUtils;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class PadDataListRequestPresenter extends BaseFragBizPresenter<PadGridListFragment, PadDataListRequestModel> implements BaseOuterHandler.IMsgCallback, XRefreshLoadHelper.XRefreshLoadListener<DeviceBean> {

    /**
     * What handleMessage checks for; onPagerDataUpdated sends it once the flattened pad data has
     * been rebuilt.
     */
    private static final int MSG_REQUEST_PAD_DATA_LIST_DONE = 4;

    /**
     * Nulled in onDestroy, so every later use first checks it or copies it to a local.
     */
    private BaseOuterHandler<PadDataListRequestPresenter> mHandler = new BaseOuterHandler<>(this);

    /**
     * Flat list of pads across all loaded pages, in page key order; it is replaced on the handler
     * thread and edited in place by updatePadData, and getPadData returns this same instance.
     */
    private ArrayList<PadBean> mPadData = new ArrayList<>();

    private static final String TAG = "PadDataListRequestPresenter";

    private long sysTime;
    private int padProperty;
    private long timeStamp;

    /**
     * Set by the helper's load callbacks and read by the remaining-time and remind getters, which
     * fall back to 0 while it is null.
     */
    private DeviceBean mDeviceBean;
    /**
     * Latest raw model response stored by saveUserPadData; changeMenuItem filters from this one
     * rather than from mDeviceBean.
     */
    private DeviceBean deviceBean;
    /**
     * True from requestPadDataList until the model reports success, failure or logout.
     */
    private boolean isLoading = false;

    /**
     * This presenter is passed in as the listener, so the helper's page events come back through
     * the overridden callbacks below.
     */
    private XRefreshLoadHelper<DeviceBean> mXRefreshLoadHelper = new XRefreshLoadHelper<>(99999, this);
    /**
     * Asks for the next page only when the helper says one exists, so a call after the last page
     * does nothing.
     */
    public void loadNextPage(){
        if(mXRefreshLoadHelper != null && mXRefreshLoadHelper.isHaveNextPage()){
            mXRefreshLoadHelper.onLoadNextPage();
        }
    }


    public void bindFreeTrial(){
        if(mModel != null){
            mModel.bindFreeTrial();
        }
    }


    @Override
    public PadDataListRequestModel getBizModel() {
        return new PadDataListRequestModel();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle bundle) {
        super.onCreateView(inflater, view, bundle);
    }

    @Override
    public void onDestroy() {
        if(mHandler != null){
            //remove掉一切msg和runnable
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    private GroupBean groupBean;

    /**
     * 是否可以加载下一页
     */
    @Override
    public boolean isHaveNextPage(DeviceBean bean, int position) {
        // A missing response or pad list counts as no further page.
        if(bean == null || bean.getPadList() == null){
            return false;
        }
        // A next page is reported only when the pad count equals position, e.g. position 20 with
        // 20 pads gives true, while 15 pads gives false.
        return position == bean.getPadList().size();
    }

    @Override
    public void onLoadPage(int i) {
        if (groupBean != null) {
            groupBean.getGroupId();
        }
        // Each load phase passes its own status code to the fragment: this one on request, then
        // another on next-page success, on final and when no page is left.
        mHostFragment.setLoadMoreStatus(1001);
        // The current group and pad property filter every page request; the result comes back
        // asynchronously through getDeviceListSuccess or one of the failure callbacks with the
        // same load code.
        mModel.getDeviceList(groupBean, padProperty, i);

    }

    @Override
    public void onLoadNextSuccess(DeviceBean deviceBean) {
        // A null next page is ignored, so the load-more status is left as it was.
        if (deviceBean == null) {
            return;
        }
        mDeviceBean = deviceBean;
        mHostFragment.setLoadMoreStatus(1002);
    }

    @Override
    public void onLoadSuccess(DeviceBean deviceBean) {
        // The refresh indicator is ended before the empty check, so it stops for empty results
        // too.
        mHostFragment.endLoad();

        mDeviceBean = deviceBean;

        // An empty or missing pad list shows the empty-group layout; otherwise the grid is sized
        // to the pad count and the response timestamp is kept for getTimeStamp.
        if (mDeviceBean == null
                || mDeviceBean.getPadList() == null
                || mDeviceBean.getPadList().size() == 0
        ) {
            mHostFragment.switchPadListOrNoGroupPadLayout(false);
        }else{
            //显示设备列表
            mHostFragment.switchPadListOrNoGroupPadLayout(true);
            mHostFragment.checkAndSetPadGrid(mDeviceBean.getPadList().size());
            timeStamp = deviceBean.getTimeStamp();
            setAutoPlay(mDeviceBean);
        }

    }

    @Override
    public void onLoadFinal() {
    }

    @Override
    public void onLoadNextFinal() {
        mHostFragment.setLoadMoreStatus(1003);
    }

    @Override
    public void onNotHaveNextPage() {
        mHostFragment.setLoadMoreStatus(1004);
    }

    public void beforeShowPadLastItem(int position){


        // Preloading is skipped once the helper reports no further page, so reaching the end never
        // issues extra requests.
        if(mXRefreshLoadHelper != null && mXRefreshLoadHelper.isHaveNextPage() ){

            int pageNum = mXRefreshLoadHelper.getPageNum();

            int loadPageSize = mXRefreshLoadHelper.getLoadPageSize();
            Rlog.d(TAG, "pageNum " + pageNum + "  position" + position);
            // 即将显示的位置落在当前已加载的最后一页时预加载下一页
            if(position / loadPageSize + (position % loadPageSize == 0 ? 0:1) == pageNum){
                mXRefreshLoadHelper.onPreLoadNextPage();
            }


        }
    }

    public long getTimeStamp() {
        // Falls back to the current time until a successful load or setTimeStamp supplies a
        // nonzero value, and keeps that value afterwards.
        if (timeStamp == 0)
            timeStamp = System.currentTimeMillis();
        return timeStamp;
    }
    public void updatePadData(PadBean padBean, int position) {

        // Out-of-range positions and null pads are ignored.
        if (padBean == null || position >= mPadData.size()) {
            return;
        }
        PadBean oppositePad = mPadData.get(position);
        // The replacement is accepted only if it is the same user pad as the one already at that
        // position, which guards against a stale position after a reload.
        if (!TextUtils.equals(padBean.getUserPadId(), oppositePad.getUserPadId())) {
            return;
        }

        // The new pad inherits the page tag so a later update can still find its page.
        padBean.setPageNum(oppositePad.getPageNum());
        mPadData.set(position, padBean);

        int pageNum  = oppositePad.getPageNum();

        SparseArray<DeviceBean> allPageData = mXRefreshLoadHelper.getAllPageData();

        if(allPageData == null){
            return;
        }
        // The same pad is also replaced inside its page's DeviceBean, matched by the old pad's
        // instance code, so the helper's page data and the flat list stay in step.
        DeviceBean pageDevice = allPageData.get(pageNum, null);


        if(pageDevice == null || pageDevice.getPadList() == null){
            return;
        }

        int i = -1;

        for (int i2 = 0; i2 < pageDevice.getPadList().size(); i2++) {
            PadBean padBean1 = pageDevice.getPadList().get(i2);

            if (oppositePad.getInstanceCode().equals(padBean1.getInstanceCode())) {
                i = i2;
                break;
            }
        }
        // If no pad on that page matches, only the flat list is changed.
        if(-1 != i){
            pageDevice.getPadList().set(i, padBean);
            allPageData.put(pageNum, pageDevice);
        }

    }
    public void checkFreeTrial() {
        if(mModel != null){
            mModel.checkFreeTrial();
        }
    }

    public void checkFreeTrialSuccess(FreeDeviceInfo freeDeviceInfo) {
        Rlog.d(TAG, "checkFreeTrialSuccess");
        // The free-trial info is stored on the fragment even when the fragment is no longer alive;
        // only the layout switch depends on it.
        mHostFragment.freeDeviceInfo = freeDeviceInfo;

        if (LifeCycleChecker.isFragmentSurvival(mHostFragment)) {

            try {
                mHostFragment.switchPadListOrNoPadLayout(false);
            }catch (Exception e){
                SystemPrintUtil.out(e.getMessage());
            }
        }
    }

    public void bindFreeTrialSuccess() {

        Rlog.d(TAG, "bindFreeTrialSuccess");
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        try {
            ToastHelper.show("领取成功");
            //申请试用后刷新页面
            mHostFragment.refreshData();

        }catch (Exception e){
            SystemPrintUtil.out(e.getMessage());
        }

    }

    public void bindFreeTrialFailed() {
        Rlog.d(TAG, "bindFreeTrialFailed");
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        try {
            ToastHelper.show("领取失败");
        }catch (Exception e){
            SystemPrintUtil.out(e.getMessage());
        }

    }


    /**
     * This is synchronized because it runs on a pool thread (see onRefreshData). It builds a new
     * list and hands it to mHandler's thread, which replaces the contents of the shared mPadData.
     * It rebuilds the flat list from every loaded page in SparseArray key
     * order, tagging each pad with its page number so updatePadData can find it in its page later.
     */
    private synchronized   void handlerAllPadData(SparseArray<DeviceBean> pagerData) {
        // Reached on a pool thread; newPadData is built locally and never shared until the posted
        // swap, so readers on the handler thread never see a half-built list.
        if(mPadData == null){
            return;
        }
        ArrayList<PadBean> newPadData = new ArrayList<>();
        DeviceBean newPlayerUpdatePadListNeedData_devedBean = new DeviceBean();

        for (int i = 0; i < pagerData.size(); i++) {
            int pageNo = pagerData.keyAt(i);
            DeviceBean pageDeviceBean = pagerData.get(pageNo, null);
            if (pageDeviceBean != null && pageDeviceBean.getPadList() != null) {
                for (int j = 0; j < pageDeviceBean.getPadList().size(); j++) {
                    // Each pad is tagged with its page key, which updatePadData later uses to look
                    // the pad up in allPageData.
                    pageDeviceBean.getPadList().get(j).setPageNum(pageNo);
                }
                newPadData.addAll(pageDeviceBean.getPadList());
                // Control and video lists of every page are merged into one DeviceBean, so the
                // saved player data and the global holder see one combined set.
                newPlayerUpdatePadListNeedData_devedBean= updateDevice(newPlayerUpdatePadListNeedData_devedBean, pageDeviceBean);
            }
        }
        // A separate copy is given to the merged bean so that it does not share a list instance
        // with the list posted for mPadData.
        ArrayList<PadBean> padBeans = new ArrayList<>();
        padBeans.addAll(newPadData);
        newPlayerUpdatePadListNeedData_devedBean.setPadList(padBeans);
        //更新pad数据给player 维护的pad数据
        newPlayerUpdatePadList(newPlayerUpdatePadListNeedData_devedBean);
        DeviceGlobalDataHolder.instance().setDeviceBean(newPlayerUpdatePadListNeedData_devedBean);
        // Copied to a local because onDestroy may null the field from another thread between the
        // check and the post.
        BaseOuterHandler<PadDataListRequestPresenter> handler = mHandler;
        if(handler != null){
            // The clear and refill run on the handler's thread, together with the other
            // handler-thread reads of mPadData.
            handler.post(() -> {
                mPadData.clear();
                mPadData.addAll(newPadData);
            });
        }
    }


    private void refreshDataInternal(SparseArray<DeviceBean> data){
        if(data != null){
            // Nothing is rebuilt once the host fragment is gone, and no done message is sent
            // either.
            if(isHostSurvival()){
                handlerAllPadData(data);
                // The done message is sent after the list swap was posted to the same handler, so
                // it is queued behind it and onRequestPadListDone sees the new list.
                onPagerDataUpdated();
            }

        }
    }

    @Override
    public void onRefreshData(SparseArray<DeviceBean> data) {
        // The flattening and JSON work is moved off the calling thread.
        RFThreadPool.runInPool(() -> refreshDataInternal(data));
    }

    private void onPagerDataUpdated(){
        if(mHandler == null){
            return;
        }
        Message message = mHandler.obtainMessage();
        message.what = MSG_REQUEST_PAD_DATA_LIST_DONE;
        Rlog.d("main_tab", "onPagerDataUpdated");
       mHandler.sendMessage(message);
    }

    private void saveUserPadData(DeviceBean deviceBean) {

        int isApplyTag = deviceBean.getIsApplyTaste();
        // The apply-taste flag from every response is persisted under "is_apply".
        CCSPUtil.put(mContext, "is_apply", isApplyTag);
        Rlog.d(TAG, "isApplyTag:" + isApplyTag + ", padExpireTime:" + deviceBean.getPadExpireTime());

        PostAdListUtil.isUserGradesUpdated = true;
        this.deviceBean = deviceBean;
        // The key is the stored userId followed by "firstResume", e.g. userId 42 gives
        // "42firstResume", with 0 when no userId is stored.
        String firstResumeKey = CCSPUtil.get(mContext, "userId", 0L) + "firstResume";
        CCSPUtil.put(mContext, firstResumeKey, false);

    }

    private void setAutoPlay(DeviceBean deviceBean) {

        List<PadBean> padBeans = deviceBean.getPadList();
        if(padBeans != null){
            padBeans.size();
        }


    }


    private void newPlayerUpdatePadList(DeviceBean deviceBean){

        try {
            // The merged pad data is turned into a string and saved under SO_PAD_LIST_SAVE_KEY
            // only when a context exists and the string is non-empty; any exception is printed,
            // not thrown.
            String str = String.valueOf(SoJsonHelper.onRegroup(deviceBean));
            if(mContext != null && !TextUtils.isEmpty(str) ){
                SPUtils.put(mContext, SO_PAD_LIST_SAVE_KEY, str);
            }
            Rlog.d("padList", "onSuccessJson  to player :" + str);
        }catch (Exception e){
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * Merges another's control and video lists into destination and returns destination; a null
     * another leaves it unchanged.
     */
    private DeviceBean updateDevice(DeviceBean destination, DeviceBean another){
        if(another == null){
            return destination;
        }
        //更新控制指令
        if(another.getControlList() != null){
            // Entries whose code already exists in destination are removed from a copy of
            // another's list, and the rest is appended, e.g. codes [A,B] merged with [B,C] give
            // [A,B,C], keeping destination's own B.
            ArrayList<ControlBean> anotherControlList = new ArrayList<>(another.getControlList());
            List<ControlBean> destinationControlList = destination.getControlList();
            // An existing destination list is mutated in place; a new list is created only when it
            // is null.
            destinationControlList = destinationControlList == null ? new ArrayList<>() : destinationControlList;
            for (ControlBean controlBean : destinationControlList) {
                ControlBean removeBean = null;
                for (ControlBean bean : anotherControlList) {
                    if(TextUtils.equals(controlBean.getControlCode(), bean.getControlCode())){
                        removeBean = bean;
                        break;
                    }
                }
                if(removeBean != null){
                    try {
                        anotherControlList.remove(removeBean);
                    }catch (Exception e){
                        SystemPrintUtil.out(e.getMessage());
                    }

                }
            }
            destinationControlList.addAll(anotherControlList);
            destination.setControlList(destinationControlList);
        }

        //更新视频指令
        if(another.getVideoList() != null){
            List<VideoBean> anotherVideoBeans = new ArrayList<>(another.getVideoList());
            List<VideoBean> destinationVideoList = destination.getVideoList();
            destinationVideoList = destinationVideoList == null ? new ArrayList<>() : destinationVideoList;
            for (VideoBean videoBean : destinationVideoList) {
                VideoBean removeBean = null;
                for (VideoBean bean : anotherVideoBeans) {
                    if(TextUtils.equals(videoBean.getVideoCode(), bean.getVideoCode())){
                        // Unlike controls, a matching video keeps its place but takes the newer
                        // video info list before the duplicate is dropped.
                        videoBean.setVideoInfoList(bean.getVideoInfoList());
                        removeBean = bean;
                        break;
                    }
                }
                if(removeBean != null){
                    try {
                        anotherVideoBeans.remove(removeBean);
                    }catch (Exception e){
                        SystemPrintUtil.out(e.getMessage());
                    }
                }
            }
            destinationVideoList.addAll(anotherVideoBeans);
            destination.setVideoList(destinationVideoList);
        }
        return destination;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages arriving after the fragment is gone are dropped, including the done message.
        if ( !LifeCycleChecker.isFragmentSurvival(mHostFragment) ) {
            return;
        }
        if (msg.what == MSG_REQUEST_PAD_DATA_LIST_DONE) {
            Rlog.d("PadDataListRequestPresenter", "handleMessage MSG_REQUEST_PAD_DATA_LIST_DONE");
            mHostFragment.onRequestPadListDone();
        }
    }
    private static final String SO_PAD_LIST_SAVE_KEY = "padList_for_SO";
    /**
     * Called by the model on a successful page request; loadCode is handed back unchanged so the
     * helper can tell which load it answers.
     */
    public void getDeviceListSuccess(int loadCode, DeviceBean object) {
        Rlog.d(TAG, "getDeviceListSuccess");
        isLoading = false;
        //申请player SDK
        BcpOemSdk.getInstance().preLoadSDK();
        saveUserPadData(object);
        if(mXRefreshLoadHelper != null){
            mXRefreshLoadHelper.putLoadData(loadCode, object);

        }

    }

    public void getDeviceListFail(int loadCode, String errorMsg) {
        isLoading = false;
        // Load code 1 is the one whose failure ends the loader and shows the error; other codes
        // only end the helper's load.
        if(1 == loadCode){
            mHostFragment.endLoad();
            mHostFragment.showLoadFault(errorMsg);
            ToastHelper.show(errorMsg);
        }
        Rlog.d("loadingUtils", "failureLoad1");
        if(mXRefreshLoadHelper != null){
            mXRefreshLoadHelper.loadDataFinal(loadCode);

        }

    }

    public void getDeviceListLoginOut(int loadCode, String errorMsg) {
        isLoading = false;
        // Only load code 1 with an attached activity shows the message, marks the pad fragment for
        // login and leaves to login.
        if(1 == loadCode){
            mHostFragment.endLoad();
            Rlog.d("loadingUtils", "failureLoad2");
            Rlog.e("RPullDownView", "getDeviceListLoginOut  setDeviceNotRefreshing(true);");
            if(mHostFragment.getActivity() != null){
                ToastHelper.show(errorMsg);
                DeviceGlobalDataHolder.instance().setPadFragmentLogin(true);
                GlobalJumpUtil.loginOut(mHostFragment.getActivity());
            }
        }
        if(mXRefreshLoadHelper != null){
            mXRefreshLoadHelper.loadDataFinal(loadCode);

        }

    }
    /**
     * One list instance, cleared and refilled by each changeMenuItem call and handed to the helper
     * as page data.
     */
    private List<PadBean> mMenuPadData = new ArrayList<>();

    /**
     * Filters the latest response's pads by layoutId, then feeds the result to the helper as load
     * code 1, so the grid reloads with only the matching pads.
     */
    public void changeMenuItem(int layoutId){

        if(deviceBean == null || deviceBean.getPadList() == null){
            return;
        }
        List<PadBean> padList = deviceBean.getPadList();
        if(mMenuPadData == null){
            mMenuPadData = new ArrayList<>();
        }else{
            mMenuPadData.clear();
        }
        // 0 keeps all pads; 1, 2, 4 and 5 filter on expire, valid, maintain and new status; any
        // other value leaves the list empty.
        switch (layoutId) {
            case 0:
                for (PadBean padBean : padList) {

                    mMenuPadData.add(padBean);
                }
                break;
            case 2:
                for (PadBean padBean : padList) {

                    if (padBean.getValidStatus() == 0) {
                        mMenuPadData.add(padBean);

                    }
                }
                break;
            case 5:
                for (PadBean padBean : padList) {
                    if (padBean.getNewStatus() == 1) {
                        mMenuPadData.add(padBean);
                    }
                }
                break;

            case 1:
                for (PadBean padBean : padList) {
                    if (padBean.getExpireStatus() == 1) {
                        mMenuPadData.add(padBean);
                    }
                }
                break;

            case 4:
                for (PadBean padBean : padList) {
                    if (padBean.getMaintainStatus() == 1) {
                        mMenuPadData.add(padBean);
                    }
                }
                break;
        }
        if(mXRefreshLoadHelper != null){
            DeviceBean tempBuffDevice = new DeviceBean();
            tempBuffDevice.setPadList(mMenuPadData);
            mXRefreshLoadHelper.putLoadData(1, tempBuffDevice);
        }
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        // groupBean must not be null here, since its id is read for the log.
        Rlog.d("DeviceGroupPresenter", "PadDataListRequestPresenter setGroupBean:" + groupBean.getGroupId());
        this.groupBean = groupBean;
    }

    public void setPadProperty(int padProperty) {
        this.padProperty = padProperty;
    }


    public void getUserPadGradeCount() {

        if(mModel != null){
            mModel.getUserPadGradeCount();
        }
    }

    public void requestPadDataList(boolean silence) {
        // The list and adapter are cleared before the survival and login checks, so a call for a
        // dead fragment or logged-out user still leaves the grid empty.
        mPadData.clear();
        mHostFragment.clearAdapterData();
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        if (DataManager.instance().getSpFetcher().isUserNotLogin()) {
            return;
        }

        isLoading = true;
        // A silent request skips the loading indicator but still switches to the pad list layout
        // and reloads.
        if (!silence) {
            mHostFragment.startLoad();
        }
        mHostFragment.switchPadListOrNoGroupPadLayout(true);

        // The reload starts the page requests through onLoadPage, and the grade count is fetched
        // alongside it.
        mXRefreshLoadHelper.onReload();
        getUserPadGradeCount();

    }

    public DeviceBean getmDeviceBean() {
        return mDeviceBean;
    }

    public List<PadBean> getPadData() {
        return mPadData;
    }

    public long getSysTime() {
        return sysTime;
    }

    public long getRemainingTime() {
        // Returns 0 until a page has been loaded.
        if(mDeviceBean == null){
            return 0;
        }
        return mDeviceBean.getRemainingTime();
    }

    public long getRemindInterval() {
        if(mDeviceBean == null){
            return 0;
        }
        return mDeviceBean.getRemindInterval();
    }


    public long getBindInterval() {
        if(mDeviceBean == null){
            return 0;
        }
        return mDeviceBean.getBindInterval();
    }

    public int getRemindCount() {
        if(mDeviceBean == null){
            return 0;
        }
        return mDeviceBean.getRemindCount();
    }


    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Only stored here and returned by getSysTime.
     */
    public void setSystemTime(long systemTime) {
        this.sysTime = systemTime;
    }


    /**
     * Lets callers avoid starting a second request while one is still awaiting the model's answer.
     */
    public boolean isLoading() {
        return isLoading;
    }
}
