/*
 * Shows the user's cloud devices in an Android fragment that passes almost all of its work to
 * eight feature presenters. The data-request presenter supplies the device list, the group and
 * category filters, the timestamps, paging and the free-trial checks, while the view presenter
 * drives the RecyclerView adapter. The fragment itself manages layout state: it switches among the
 * list, no-device, free-trial, load-failure and empty-group panels, and it shows a loading overlay
 * that may be asked for before the views are bound. Resume and pause register the fragment with
 * the reboot task manager and start or stop auto refresh. Reboot status from that manager is
 * written into the PadBean list, and only the changed rows are refreshed. Requests that go up to
 * the host, such as a full refresh, grid row alignment and the filler toggle, pass through an
 * optional main callback.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.bcpoem.base.uibase.fragment.BaseFragment;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.DateUtil;
import com.baidu.bcpoem.basic.bean.FreeDeviceInfo;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.listener.MainUpdateBtnInfoCallback;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.padgrid.cloudfuncpermswitch.CloudFuncPermSwitchPresenter;
import com.baidu.bcpoem.core.device.biz.padgrid.controlcodelist.ControlCodeListPresenter;
import com.baidu.bcpoem.core.device.biz.padlist.PadListViewPresenter;
import com.baidu.bcpoem.core.device.biz.padlist.clickentercontrol.ClickEnterControlPresenter;
import com.baidu.bcpoem.core.device.biz.padlist.padlistdatarequest.PadListDataRequestPresenter;
import com.baidu.bcpoem.core.device.biz.padlist.padlistofflinerenewal.PadListOfflineRenewalPresenter;
import com.baidu.bcpoem.core.device.biz.padlist.padupdateinfo.PadListUpdateInfoPresenter;
import com.baidu.bcpoem.core.device.biz.padlist.updateappremind.UpdateAppRemindPresenter;
import com.baidu.bcpoem.core.device.helper.PadManageListener;
import com.baidu.bcpoem.core.device.manager.AutoRefreshManager;
import com.baidu.bcpoem.core.device.manager.IPadFragment;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.AVLoadingIndicatorView;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.Arrays;
import java.util.List;


/**
 * class note：列表fragment
 */
public class PadListFragment extends BaseMvpFragment2<AbsPresenter> implements PadManageListener, IPadFragment {

    @SuppressWarnings("unused")
    private static final String TAG = "PadListFragment";

    /**
     * Each presenter below is created with the fragment and kept for its whole life. The same
     * eight instances are returned by getLifeCyclePresenters, so a presenter added here must also
     * be added to that list.
     */
    private final PadListViewPresenter mPadListViewPresenter = new PadListViewPresenter();

    /**
     * This presenter supplies the list that getPadData returns, and the reboot-status methods set
     * fields on the PadBean objects in that list. It also keeps the group, category, timestamp and
     * paging state.
     */
    private final PadListDataRequestPresenter mPadListDataRequestPresenter = new PadListDataRequestPresenter();

    private final ControlCodeListPresenter mControlCodePresenter = new ControlCodeListPresenter();

    private final ClickEnterControlPresenter mClickEnterControlPresenter = new ClickEnterControlPresenter();

    private final PadListUpdateInfoPresenter mPadListUpdateInfoPresenter = new PadListUpdateInfoPresenter();

    private final PadListOfflineRenewalPresenter mPadListOfflineRenewalPresenter = new PadListOfflineRenewalPresenter();

    private final CloudFuncPermSwitchPresenter cloudFuncPermSwitchPresenter = new CloudFuncPermSwitchPresenter();

    private final UpdateAppRemindPresenter updateAppRemindPresenter = new UpdateAppRemindPresenter();

    /**
     * Optional link to the host screen. It stays null until setMainCallback is called, and every
     * use checks for null, so refresh, grid alignment and filler calls are skipped when it is not
     * set.
     */
    private MainUpdateBtnInfoCallback mainCallBack = null;

    @BindView(R.id.iv_bind_free_pad)
    public ImageView ivBindFreePad;

    @BindView(R.id.rcv_pad_list)
    public RecyclerView mRcvPadList;

    @BindView(R.id.pad_no_pad)
    public FrameLayout padNoPad;

    @BindView(R.id.pad_free_pad)
    public FrameLayout padFreePad;

    @BindView(R.id.tv_get_new_pad)
    public TextView tvGetNewPad;

    @BindView(R.id.tv_free_pad_tag)
    public TextView tvFreePadTag;

    @BindView(R.id.ll_group_no_pad)
    public LinearLayout llGroupNoPad;

    /**
     * Free-trial state set from outside. Only a non-null value with status 1 makes the empty-list
     * layout show the free-trial panel instead of the plain no-device panel.
     */
    public FreeDeviceInfo freeDeviceInfo;

    @BindView(R.id.text_hint)
    public TextView mTextHintView;
    @BindView(R.id.btn_refresh)
    public TextView mBtnRefresh;
    @BindView(R.id.load_layout)
    public FrameLayout mLoadLayout;//加载失败

    @BindView(R.id.ll_loading)
    public LinearLayout loading;
    @BindView(R.id.load_gif_view)
    public AVLoadingIndicatorView mLoadGifView;

    /**
     * Records a startLoad call made while the loading view was still null, so inflateView can show
     * it later. endLoad clears this flag.
     */
    private boolean needShowLoading = false;

    @Override
    public void inflateView(View view) {
        // 因此在onCreate中调用不能立即使用
        if(needShowLoading) {
            // Replays a startLoad that arrived while the loading view was still unbound.
            startLoad();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_fragment_pad_list;
    }

    @Override
    public AbsPresenter initPresenter() {
        // There is no single main presenter; the work is spread over the presenters listed in
        // getLifeCyclePresenters.
        return null;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    public List<PadBean> getPadData() {
        // The list comes straight from the data-request presenter, and the reboot methods below
        // change PadBean fields in it.
        return mPadListDataRequestPresenter.getPadData();
    }

    public PadManageListener getPadManageListener() {
        return this;
    }

    @Override
    public List<? extends BaseFragBizPresenter> getLifeCyclePresenters() {
        // Arrays.asList returns a fixed-size list in this order, so adding or removing a presenter
        // means editing this call.
        return Arrays.asList(mPadListViewPresenter
                , mPadListDataRequestPresenter
                , mControlCodePresenter
                , mClickEnterControlPresenter
                , mPadListUpdateInfoPresenter
                , mPadListOfflineRenewalPresenter, cloudFuncPermSwitchPresenter, updateAppRemindPresenter);
    }

    public long getRemainingTime() {
       // Remaining time and timestamp are kept by the data-request presenter; these three
       // accessors only forward to it.
       return mPadListDataRequestPresenter.getRemainingTime();
    }

    public long getTimeStamp() {
       return mPadListDataRequestPresenter.getTimeStamp();
    }

    public void setTimeStamp(long timeStamp) {
       mPadListDataRequestPresenter.setTimeStamp(timeStamp);
    }

    public boolean isLoadingPadListData() {
        return mPadListDataRequestPresenter.isLoading();
    }

    /**
     * 设置加载更多的状态
     *
     * @param type type
     */
    public void setLoadMoreStatus(int type) {
        mPadListViewPresenter.setLoadMoreStatus(type);
    }

    @Override
    public void padRefresh() {
        // When offline and attached, only a toast is shown and no request is sent. In every other
        // case, including offline while detached, a refresh runs without the user loading
        // indicator. The isAdded check keeps getResources from being called on a detached
        // fragment.
        if (!AbstractNetworkHelper.isConnected(getActivity()) && isAdded()) {
            ToastHelper.show(getResources().getString(R.string.device_no_available_network));
        } else {
            padRefresh(false);
        }
    }

    public  void padRefresh(boolean showUserLoading) {
        // A refresh is a full device fetch; showUserLoading is passed through unchanged.
        getDeviceData(showUserLoading);
    }

    @Override
    public void padScreenShare( PadBean pad) {
    }

    /**
     * 设置云机断电续费弹窗
     *
     * @param instanceCode 云机代码
     */
    public void renewalPad(String instanceCode ,boolean isFree) {
        mPadListOfflineRenewalPresenter.renewalPad(instanceCode ,isFree);
    }

    /**
     * 获取云机更新信息
     *
     * @param position position
     */
    public void processPadUpdateInfo(int position, PadBean pad,boolean launchMainEdit) {
        mPadListUpdateInfoPresenter.getPadUpdateInfo(position, pad ,launchMainEdit);
    }

    @Override
    public boolean isHostSurvival() {
        return LifeCycleChecker.isFragmentSurvival(PadListFragment.this);
    }

    @Override
    public void onPause() {
        // Clears the reboot manager's reference and stops auto refresh, so neither acts on this
        // fragment while it is paused. onResume restores both.
        super.onPause();
        //页面失去焦点时清除fragment引用,Fragment内是使用 onResume()、onPause() 来控制fragment中的加载状态
        RebootTaskManager.getInstance().setFragment(null);
        // ✅ 停止自动刷新
        AutoRefreshManager.getInstance().stopAutoRefresh();
    }

    @Override
    public boolean isFragmentSurvival() {
        return LifeCycleChecker.isFragmentSurvival(PadListFragment.this);
    }

    /**
     * 请求Pad列表完毕
     */
    public void onRequestPadListDone() {
        // The view presenter finishes its success handling first, then the current reboot set is
        // pushed into the list, so newly loaded rows get the right reboot flag. updatePadData
        // reuses this same path.
        mPadListViewPresenter.onRequestPadListDataSuccess();
        // 同步重启状态到Adapter
        RebootTaskManager.getInstance().syncRebootStatusToFragment();
    }

    @Override
    public void onResume() {
        // Re-applying the current visibility hint runs the override below, which starts auto
        // refresh when the page is visible and stops it otherwise.
        super.onResume();
        //设置fragment
        RebootTaskManager.getInstance().setFragment(this);
        // ✅ 触发自动刷新检查（在onResume中，确保Fragment已创建）
        setUserVisibleHint(getUserVisibleHint());
    }

    public void setMainCallback(MainUpdateBtnInfoCallback mainCallback) {
        this.mainCallBack = mainCallback;
    }

    /**
     * 刷新界面
     */
    public void refreshData() {
        if (mainCallBack != null) {
            mainCallBack.padListRefresh();
        }
    }

    /**
     * 重新对齐GridRow
     * @param dataSize dataSize
     */
    public void checkAndSetPadGrid(int dataSize) {
        if (mainCallBack != null) {
            mainCallBack.checkAndSetPadGridRow(dataSize);
        }
    }

    /**
     * 获取云机
     */
    public void getDeviceData(boolean showUserLoading) {
        // Both requests are skipped when the fragment is not alive. Otherwise the cloud function
        // permission switch is requested first, then the device list.
        if (!LifeCycleChecker.isFragmentSurvival(PadListFragment.this)) {
            return;
        }
        cloudFuncPermSwitchPresenter.getCloudFuncPermSwitch();
        mPadListDataRequestPresenter.requestPadDataList(showUserLoading);
    }

    /**
     * 获取分组云机
     * @param groupBean groupBean
     */
    public void getDeviceDataByGroupBean(GroupBean groupBean) {
        // The group is stored first so the following fetch runs with it. Group fetches never show
        // the user loading indicator.
        mPadListDataRequestPresenter.setGroupBean(groupBean);
        getDeviceData(false);
    }

    /**
     * 获取分类云机
     * @param padProperty padProperty
     */
    public void getDeviceDataByPadProperty(int padProperty, boolean showUserLoading) {
        // The category is always stored, but a fetch runs only when showUserLoading is true, and
        // that fetch itself passes false. With false, the new category takes effect on the next
        // refresh.
        mPadListDataRequestPresenter.setPadProperty(padProperty);
        if(showUserLoading) {
            getDeviceData(false);
        }
    }

    /**
     * 注意：暂时不要删除这个方法
     */
    public void showLoadFault(String loadFaultTip){
        // Returns early so views are not touched after the fragment is gone.
        if (!LifeCycleChecker.isFragmentSurvival(PadListFragment.this)) {
            return;
        }

        // Clears the adapter, then leaves only the failure panel visible. The retry button hides
        // it and asks the host for a full refresh.
        clearAdapterData();
        mRcvPadList.setVisibility(View.GONE);
        padNoPad.setVisibility(View.GONE);
        padFreePad.setVisibility(View.GONE);
        mLoadLayout.setVisibility(View.VISIBLE);
        llGroupNoPad.setVisibility(View.GONE);
        mBtnRefresh.setOnClickListener(this::handleLoadFaultRetryClick);
    }


    //==================================loading start===========================================
    @Override
    public void startLoad() {
        // If the view is not bound yet, the request is stored instead of shown.
        if(loading != null){
            loading.setVisibility(View.VISIBLE);
        } else{
            needShowLoading = true;
        }
    }

    @Override
    public void endLoad() {
        // The flag is cleared even when the view is unbound, so a pending startLoad is cancelled.
        needShowLoading = false;
        if(loading != null){
            loading.setVisibility(View.GONE);
        }
    }


    //==================================loading end===========================================

    private void handleLoadFaultRetryClick(View view) {
        // Without a main callback the panel only hides and no request is sent.
        mLoadLayout.setVisibility(View.GONE);
        if (mainCallBack != null) {
            mainCallBack.padListRefresh();
        }
    }

    private void handleBuyNewPadClick(View view) {
            // The statistics event is logged before either jump. Builds with supportPurchase open
            // the purchase page with the no-pad source tag; other builds open the authorization
            // page for adding a device.
            StatisticsHelper.statisticsStatInfo("click_no_device_to_by_new_one", null);
            // 判断编译版本
            if (AppBuildConfig.supportPurchase) {
                //如果有广告位，跳转购买页，否则跳转授权页
                GlobalJumpUtil.launchPurchase(mContext, "PadGridListNoPadClick");
            } else {
                GlobalJumpUtil.launchAuthorizationAddPad(mContext);
            }
    }


    public void updatePadData(PadBean pad, int position) {
        // Writes the changed pad through the presenter, then reruns the list-done path so the view
        // updates and reboot flags are applied again.
        mPadListDataRequestPresenter.updatePadData(pad, position);
        onRequestPadListDone();

    }

    /**
     * 展示最后一条数据前的回调
     * @param position position
     */
    public void beforeShowPadLastItem(int position) {
        mPadListDataRequestPresenter.beforeShowPadLastItem(position);
    }

    /**
     * 点击进入控制
     * @param instanceCode instanceCode
     */
    public void onEnterControlClick(int instanceCode) {
        mClickEnterControlPresenter.onEnterControlClick(instanceCode);
    }

    /**
     * 进入控制检测成功
     *
     * @param instanceCode instanceCode
     */
    public void onEnterControlCheckSuccess(long instanceCode, int depthRestartStatus) {
        // The long code is narrowed to int to match the presenter's parameter, the same type
        // onEnterControlClick takes.
        mClickEnterControlPresenter.onEnterControlCheckSuccess((int) instanceCode , depthRestartStatus);
    }

    /**
     * 更新云机信息结果
     *
     * @param instanceCode instanceCode
     * @param status       status
     * @param needAction   needAction
     */
    public void onUpdatePadInfoResult(long instanceCode, int status, boolean needAction) {
        mClickEnterControlPresenter.onUpdatePadInfoResult(instanceCode, status, needAction);
    }

    public void switchPadListOrNoGroupPadLayout(boolean haveData) {
        // Returns before the views are bound, since every panel below would still be null.
        if(mRcvPadList == null) {
            return;
        }
        // Exactly one of the five panels ends up visible: the list when there is data, and the
        // empty-group panel when there is none.
        if (haveData) {
            mRcvPadList.setVisibility(View.VISIBLE);
            padNoPad.setVisibility(View.GONE);
            padFreePad.setVisibility(View.GONE);
            llGroupNoPad.setVisibility(View.GONE);
            mLoadLayout.setVisibility(View.GONE);
        } else {
            mRcvPadList.setVisibility(View.GONE);
            padNoPad.setVisibility(View.GONE);
            padFreePad.setVisibility(View.GONE);
            mLoadLayout.setVisibility(View.GONE);
            llGroupNoPad.setVisibility(View.VISIBLE);
        }
        // The filler is shown in both cases here, unlike the no-pad switch, which hides it when
        // the list is empty.
        if(mainCallBack != null){
            mainCallBack.showOrHidePadFiller(true);
        }
    }

    public void switchPadListOrNoPadLayout(boolean haveData) {
        // With data, the list is shown, the other four panels are hidden and the buy-new click is
        // removed. Without data, the filler is hidden and either the free-trial panel or the
        // no-device panel is chosen.
        if (haveData) {
            if(mainCallBack != null){
                mainCallBack.showOrHidePadFiller(true);
            }
            mRcvPadList.setVisibility(View.VISIBLE);
            padNoPad.setVisibility(View.GONE);
            padFreePad.setVisibility(View.GONE);
            llGroupNoPad.setVisibility(View.GONE);
            mLoadLayout.setVisibility(View.GONE);
            tvGetNewPad.setOnClickListener(null);
            if(mainCallBack != null){
                mainCallBack.showOrHidePadFiller(true);
            }
        } else {
            if(mainCallBack != null){
                mainCallBack.showOrHidePadFiller(false);
            }
            mRcvPadList.setVisibility(View.GONE);
            llGroupNoPad.setVisibility(View.GONE);
            mLoadLayout.setVisibility(View.GONE);

            // 有可用的免费试用时展示免费云机入口
            if(freeDeviceInfo != null && freeDeviceInfo.getStatus() == 1){
                padNoPad.setVisibility(View.GONE);
                padFreePad.setVisibility(View.VISIBLE);
                // The bind button goes through handleBindFreeTrialClick, which drops fast double
                // clicks.
                ivBindFreePad.setOnClickListener(this::handleBindFreeTrialClick);
                // The tag text is the formatted trial time, a line break, then the grade name
                // followed by 使用权益. For a grade named Basic it reads as the time, a new line, then
                // Basic使用权益.
                String s = DateUtil.formatDateTime(freeDeviceInfo.getTrialTime()) + "\n";
                tvFreePadTag.setText(new StringBuilder(s).append(freeDeviceInfo.getGradeName())
                        .append("使用权益").toString());
            }else{
                padFreePad.setVisibility(View.GONE);
                padNoPad.setVisibility(View.VISIBLE);
            }

            // The buy-new link is set in both empty cases and removed again when data returns.
            tvGetNewPad.setOnClickListener(this::handleBuyNewPadClick);
        }
    }

    public void clearAdapterData() {
        // Skipped when the fragment is not alive; otherwise the view presenter empties its
        // adapter.
        if (!LifeCycleChecker.isFragmentSurvival(PadListFragment.this)) {
            return;
        }
        //清除列表界面数据
        mPadListViewPresenter.clearAdapterData();
    }

    /**
     * 清除对应位置pad
     * @param index index
     */
    public void removePadData(int index) {
        // The list is not edited locally; it is reloaded in full through the main callback, and
        // nothing happens without one.
        if(mainCallBack != null){
            mainCallBack.padListRefresh();
        }
    }

    private void handleBindFreeTrialClick(View view) {
        // Fast repeated taps are dropped before the bind request is sent.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        //免费云机试用
        if (mPadListDataRequestPresenter == null) {
            return;
        }
        mPadListDataRequestPresenter.bindFreeTrial();
    }

    /**
     * 检测免费试用是否可用
     */
    public void checkFreeTrial() {
        if(mPadListDataRequestPresenter != null) {
            mPadListDataRequestPresenter.checkFreeTrial();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so the stored hint is current. A visible page then starts auto refresh
        // for this fragment and a hidden one stops it. onResume calls this again with the current
        // hint.
        super.setUserVisibleHint(isVisibleToUser);
        // ✅ 根据用户可见状态控制自动刷新（在super之后，确保isAdded()已更新）
        if (isVisibleToUser) {
            // 页面可见时启动自动刷新
            AutoRefreshManager.getInstance().startAutoRefresh(this);
        } else {
            // 页面不可见时停止自动刷新
            AutoRefreshManager.getInstance().stopAutoRefresh();
        }
    }

    public void needUpdateApp(String version, int versionCode, long appSize) {
        updateAppRemindPresenter.needUpdateApp(version, versionCode, appSize);
    }

    public GroupBean getGroupBean() {
        return mPadListDataRequestPresenter.getGroupBean();
    }

    public void setGroupBean(GroupBean groupBean) {
        mPadListDataRequestPresenter.setGroupBean(groupBean);
    }

    public void getUserPadGradeCount() {
        // Returns early when the fragment is no longer alive.
        if (!LifeCycleChecker.isFragmentSurvival(PadListFragment.this)) {
            return;
        }
        mPadListDataRequestPresenter.getUserPadGradeCount();
    }

    //==========================RebootTaskManager   PART:START=============================

    public static final String KEY_DEV_MANAGE_DIALOG_PAD_BEAN_VALUE = "key_dev_manage_dialog_pad_bean_value";

    /**
     * 局部刷新：更新单个云机的重启状态
     */
    @Override
    public void updatePadRebootStatus(String instanceCode, boolean isRebooting) {

        // Finds the first pad whose instance code equals instanceCode, maps isRebooting to status
        // 1 or 0, and refreshes only that row if the status changed. For example, with three pads
        // and a match at index 1 holding status 0, isRebooting true sets status 1 and calls
        // notifyItemChanged(1). A second identical call only logs.
        Rlog.d("RebootTaskManager", "PadListFragment.updatePadRebootStatus开始: " +
                "instanceCode=" + instanceCode + ", isRebooting=" + isRebooting);

        List<PadBean> dataSource = getPadData();
        // A null or empty list leaves nothing to update; the call only logs a warning.
        if (dataSource == null || dataSource.isEmpty()) {
            Rlog.w("RebootTaskManager", "PadListFragment更新失败: 数据源为空, " +
                    "instanceCode=" + instanceCode);
            return;
        }
        Rlog.d("RebootTaskManager", new StringBuilder("PadListFragment数据源大小: ").append(dataSource.size()).toString());
        // 查找该实例在列表中的位置
        boolean found = false;
        for (int i = 0; i < dataSource.size(); i++) {
            PadBean padBean = dataSource.get(i);
            // TextUtils.equals treats two nulls as equal, so a null code matches a pad whose code
            // is null.
            if (TextUtils.equals(instanceCode, padBean.getInstanceCode())) {
                found = true;
                int currentStatus = padBean.getDepthRestartStatus();
                int newStatus = isRebooting ? 1 : 0;

                Rlog.d("RebootTaskManager", "PadListFragment找到设备: position=" + i +
                        ", instanceCode=" + instanceCode +
                        ", 状态变化: " + currentStatus + " -> " + newStatus);

                if (currentStatus != newStatus) {
                    padBean.setDepthRestartStatus(newStatus);

                    // 局部刷新：只更新单个Item
                    mPadListViewPresenter.notifyItemChanged(i);

                    Rlog.d("RebootTaskManager", "PadListFragment局部刷新成功: " +
                            "position=" + i + ", instanceCode=" + instanceCode +
                            ", isRebooting=" + isRebooting);
                } else {
                    Rlog.d("RebootTaskManager", "PadListFragment状态未变化，跳过刷新: " + instanceCode +
                            ", 当前状态=" + currentStatus);
                }
                // Stops at the first match, so a duplicate code later in the list is not updated.
                break;
            }
        }

        if (!found) {
            Rlog.w("RebootTaskManager", "PadListFragment未找到设备: instanceCode=" + instanceCode);
            Rlog.w("RebootTaskManager", "PadListFragment调试: 当前数据源中的设备列表:");
            // Logs at most the first five codes, for comparison with the one that was not found.
            for (int i = 0; i < Math.min(dataSource.size(), 5); i++) {
                PadBean pad = dataSource.get(i);
                Rlog.w("RebootTaskManager", "PadListFragment调试: PadBean[" + i + "].instanceCode=" + pad.getInstanceCode());
            }
        }
    }

    /**
     * 将重启状态同步到Adapter（批量同步，只刷新有变化的位置）
     *
     * @param rebootingInstanceCodes 正在重启的实例Code集合
     */
    @Override
    public void syncAllRebootStatus(java.util.Set<String> rebootingInstanceCodes) {

        // Unlike the single-pad update, every pad is set: 1 if its code is in the set and 0
        // otherwise, so pads no longer in the set are cleared.
        List<PadBean> dataSource = getPadData();
        if (dataSource == null || dataSource.isEmpty()) {
            // 数据源为空时跳过，等待数据加载后再同步
            Rlog.d("RebootTaskManager", "PadListFragment数据为空，跳过同步，等待数据加载: " +
                    "重启设备=" + rebootingInstanceCodes.size());
            return;
        }

        // Positions are collected first and notified after the loop. For example, with pads A, B
        // and C at statuses 0, 1 and 0 and a set of only A, A goes from 0 to 1, B goes from 1 to 0
        // and C stays the same, so positions 0 and 1 are refreshed.
        java.util.List<Integer> changedPositions = new java.util.ArrayList<>();

        // 批量同步状态，记录有变化的位置
        for (int i = 0; i < dataSource.size(); i++) {
            PadBean padBean = dataSource.get(i);
            boolean shouldReboot = rebootingInstanceCodes.contains(padBean.getInstanceCode());
            int currentStatus = padBean.getDepthRestartStatus();
            int newStatus = shouldReboot ? 1 : 0;

            // 只在状态有变化时才记录
            if (currentStatus != newStatus) {
                padBean.setDepthRestartStatus(newStatus);
                changedPositions.add(i);
            }
        }

        // 批量刷新有变化的位置（避免不必要的刷新）
        for (Integer position : changedPositions) {
            mPadListViewPresenter.notifyItemChanged(position);
        }

        Rlog.d("RebootTaskManager", "PadListFragment批量同步重启状态完成: " +
                changedPositions.size() + "/" + dataSource.size() +
                ", 重启设备: " + rebootingInstanceCodes.size() +
                ", 变化位置: " + changedPositions);
    }

    //==========================RebootTaskManager   PART:END=============================

    // Entry points for the shared click listener classes.
    public static void onBindFreeTrialClick(PadListFragment fragment, View view) {
        // These static entry points let the shared listener classes run the private handlers
        // without making them public.
        fragment.handleBindFreeTrialClick(view);
    }

    public static void onLoadFaultRetryClick(PadListFragment fragment, View view) {
        fragment.handleLoadFaultRetryClick(view);
    }

    public static void onBuyNewPadClick(PadListFragment fragment, View view) {
        fragment.handleBuyNewPadClick(view);
    }

    @Override
    public String getFragmentName() {
        // Returns a fixed string rather than one derived from the class, so the value stays the
        // same if the class is renamed.
        return "PadListFragment";
    }

    public void loadNextPage() {
        // The next-page request is forwarded to the data-request presenter, which keeps the paging
        // state.
        if (mPadListDataRequestPresenter != null) {
            mPadListDataRequestPresenter.loadNextPage();
        }
    }
}
