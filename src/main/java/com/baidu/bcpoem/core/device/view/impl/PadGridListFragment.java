/*
 * Shows the user's cloud pads as a grid and passes almost every request to one of the six business
 * presenters it creates at construction. The list-request presenter loads and holds the pad data,
 * group, property and timing values. The adapter presenter holds the grid items, and the
 * manage-panel presenter holds the item whose panel is open. The fragment itself only chooses
 * which of the list, no-pad, free-trial, empty-group and load-fault layouts is visible, and passes
 * refresh requests to an optional host callback. Reboot state arrives from RebootTaskManager,
 * which holds this fragment only between onResume and onPause, and auto refresh runs only while
 * the visible hint is true.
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

import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.base.uibase.mvp.AbsPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.DateUtil;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.FreeDeviceInfo;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.IdcDomainInfo;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.listener.MainUpdateBtnInfoCallback;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.padgrid.BasePadItem;
import com.baidu.bcpoem.core.device.biz.padgrid.cloudfuncpermswitch.CloudFuncPermSwitchPresenter;
import com.baidu.bcpoem.core.device.biz.padgrid.controlcodelist.ControlCodeListPresenter;
import com.baidu.bcpoem.core.device.biz.padgrid.managepanel.PadManagePanelPresenter;
import com.baidu.bcpoem.core.device.biz.padgrid.padgridadapter.PadGridAdapterPresenter;
import com.baidu.bcpoem.core.device.biz.padgrid.padlistrequest.PadDataListRequestPresenter;
import com.baidu.bcpoem.core.device.biz.padgrid.screenshot.ScreenshotPresenter;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.manager.AutoRefreshManager;
import com.baidu.bcpoem.core.device.manager.IPadFragment;
import com.baidu.bcpoem.core.device.manager.RebootTaskManager;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.dispatch.DeviceClickRouter;

/**
 * initPresenter returns null, so no logic sits in a base presenter. The work lives in the
 * presenters returned by getLifeCyclePresenters. IPadFragment is what RebootTaskManager and
 * AutoRefreshManager are handed when they push status into this fragment.
 */
public class PadGridListFragment extends BaseMvpFragment2<AbsPresenter> implements IPadFragment {

    private final static String TAG = "PadGridListFragment";

    /**
     * ButterKnife fills these views only after the layout from getContentLayoutId is inflated, so
     * they are null before that. startLoad and switchPadListOrNoGroupPadLayout check for null; the
     * other layout methods expect the views to be bound already.
     */
    @BindView(R.id.rv_pad_list)
    public RecyclerView rvPadList;

    @BindView(R.id.pad_no_pad)
    public FrameLayout padNoPad;

    @BindView(R.id.iv_bind_free_pad)
    public ImageView ivBindFreePad;

    @BindView(R.id.tv_get_new_pad)
    public TextView tvGetNewPad;

    @BindView(R.id.load_layout)
    public FrameLayout loadLayout;

    @BindView(R.id.pad_free_pad)
    public FrameLayout padFreePad;

    @BindView(R.id.ll_group_no_pad)
    public LinearLayout llGroupNoPad;

    @BindView(R.id.ll_loading)
    public LinearLayout loading;

    @BindView(R.id.btn_refresh)
    public TextView btnRefresh;

    @BindView(R.id.tv_free_pad_tag)
    public TextView tvFreePadTag;

    /**
     * An optional host callback. Every use is null-checked, so while it is unset, refresh,
     * grid-row, festival-icon and filler requests are simply dropped.
     */
    private MainUpdateBtnInfoCallback mainCallBack = null;
    /**
     * The presenters are final and built with the fragment, so getters and forwarding methods can
     * call them before any view exists.
     */
    private final PadDataListRequestPresenter padDataListRequestPresenter = new PadDataListRequestPresenter();
    private final PadGridAdapterPresenter padGridAdapterPresenter = new PadGridAdapterPresenter();
    private final PadManagePanelPresenter padManagePanelPresenter = new PadManagePanelPresenter();
    private final ControlCodeListPresenter controlCodePresenter = new ControlCodeListPresenter();
    private final CloudFuncPermSwitchPresenter cloudFuncPermSwitchPresenter = new CloudFuncPermSwitchPresenter();
    private final ScreenshotPresenter screenshotPresenter = new ScreenshotPresenter();
    /**
     * Set from outside this class. Only a status of 1 makes switchPadListOrNoPadLayout show the
     * free-trial panel instead of the plain no-pad panel.
     */
    public FreeDeviceInfo freeDeviceInfo;
    /**
     * Records a startLoad that arrived before the loading view was bound. inflateView replays it
     * later, and endLoad clears it so the spinner is not shown again.
     */
    private boolean needShowLoading = false;

    
    public PadGridListFragment() {
    }

    // 供点击监听器回调的入口
    public static void callNoPadAdd(PadGridListFragment fragment, View view) {
        fragment.doNoPadAdd(view);
    }

    /**
     * A static entry that lets an outside click handler reach the private doRetryLoad.
     */
    public static void callRetryLoad(PadGridListFragment fragment, View view) {
        fragment.doRetryLoad(view);
    }

    /**
     * A static entry that lets an outside click handler reach the private doBindFreeTrial.
     */
    public static void callBindFreeTrial(PadGridListFragment fragment, View view) {
        fragment.doBindFreeTrial(view);
    }

    /**
     * 按实例编码查找对应的 PadItem
     */
    private BasePadItem getPadItemByInstanceCode(String instanceCode) {
        List<BasePadItem> padItems = getPadItems();
        if (padItems == null) {
            return null;
        } else {
            // The iterator is raw, which is why each element is cast below.
            Iterator iterator = padItems.iterator();

            BasePadItem padItem;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                padItem = (BasePadItem)iterator.next();
            } while(padItem == null || padItem.getItemPad() == null || !TextUtils.equals(instanceCode, padItem.getItemPad().getInstanceCode()));

            return padItem;
        }
    }

    /**
     * Taps that ClickUtil reports as a fast double click are ignored, so a quick second tap does
     * not ask the presenter to bind the free trial again.
     */
    private void doBindFreeTrial(View view) {
        if (!ClickUtil.isFastDoubleClick()) {
            if (padDataListRequestPresenter == null) {
                return;
            }

            padDataListRequestPresenter.bindFreeTrial();
        }
    }

    /**
     * The statistics event is sent first on every path. After that, a host-supplied purchase page
     * takes precedence over both built-in routes.
     */
    private void doNoPadAdd(View view) {
        StatisticsHelper.statisticsStatInfo("click_no_device_to_by_new_one", null);
        // 先判断是否存在自定义的购买页面拉起回调，有自定义的就直接回调出来，没自定义的走默认
        if (BcpOemSdk.getInstance().customPurchasePageCallback != null) {
            // This JSON text is the only argument passed to the host's purchase page callback.
            String purchaseParams = "{\"type\": \"new\"}";
            BcpOemSdk.getInstance().customPurchasePageCallback.openCustomPurchasePage(purchaseParams);
            return;
        }
        // The build flag chooses between the built-in purchase screen and the authorization-code
        // screen for adding a pad.
        if (AppBuildConfig.supportPurchase) {
            GlobalJumpUtil.launchPurchase(this.mContext, "PadGridListNoPadClick");
        } else {
            // 跳转授权码操作
            GlobalJumpUtil.launchAuthorizationAddPad(mContext);
        }

    }

    /**
     * The fault layout is hidden before the host is asked to refresh. With no callback set, the
     * layout is only hidden and nothing reloads.
     */
    private void doRetryLoad(View view) {
        this.loadLayout.setVisibility(View.GONE);
        if (this.mainCallBack != null) {
            this.mainCallBack.padListRefresh();
        }

    }

    /**
     * The pad count goes to the host, which decides the grid row setting. Nothing is stored here.
     */
    public void checkAndSetPadGrid(int padNum) {
        if (this.mainCallBack != null) {
            this.mainCallBack.checkAndSetPadGridRow(padNum);
        }

    }

    public void checkFreeTrial() {
        if (this.padDataListRequestPresenter != null) {
            this.padDataListRequestPresenter.checkFreeTrial();
        }

    }

    /**
     * Clearing the flag as well as hiding the view stops a later inflateView from showing the
     * spinner again.
     */
    @Override
    public void endLoad() {
        this.needShowLoading = false;
        if (this.loading != null) {
            this.loading.setVisibility(View.GONE);
        }

    }

    /**
     * The calls run in this order: festival icon from the host, cloud-function permission switch,
     * then the pad list request. refreshGlobalPadNum is passed unchanged to the list request
     * presenter.
     */
    public void getDeviceData(boolean refreshGlobalPadNum) {
        if (this.mainCallBack != null) {
            this.mainCallBack.getFestivalIconInfo();
        }

        this.cloudFuncPermSwitchPresenter.getCloudFuncPermSwitch();
        this.padDataListRequestPresenter.requestPadDataList(refreshGlobalPadNum);
    }

    /**
     * The group is stored before the request, so the request uses it. The global pad count is not
     * refreshed on this path.
     */
    public void getDeviceDataByGroupBean(GroupBean groupBean) {
        this.padDataListRequestPresenter.setGroupBean(groupBean);
        this.getDeviceData(false);
    }

    /**
     * Stores the property and hands it to changeMenuItem. This method issues no list request
     * itself.
     */
    public void getDeviceDataByPadProperty(int padProperty, boolean refreshGlobalPadNum) {
        this.padDataListRequestPresenter.setPadProperty(padProperty);
        this.padDataListRequestPresenter.changeMenuItem(padProperty);
    }

    /**
     * Skips the request once the fragment is no longer alive, so a late caller cannot trigger work
     * for a dead screen.
     */
    public void getUserPadGradeCount() {
        if (!LifeCycleChecker.isFragmentSurvival(this)) {
            return;
        }

        this.padDataListRequestPresenter.getUserPadGradeCount();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_fragment_pad_grid_list;
    }

    public DeviceBean getDeviceBean() {
        return this.padDataListRequestPresenter.getmDeviceBean();
    }

    @Override
    public String getFragmentName() {
        return "PadGridListFragment";
    }

    public GroupBean getGroupBean() {
        return this.padDataListRequestPresenter.getGroupBean();
    }

    /**
     * Builds a new list on each call that holds all six presenters, so none of them is left out of
     * lifecycle handling.
     */
    @Override
    public List<? extends BaseFragBizPresenter> getLifeCyclePresenters() {
        return Arrays.asList(padDataListRequestPresenter, padGridAdapterPresenter, padManagePanelPresenter, controlCodePresenter, cloudFuncPermSwitchPresenter, screenshotPresenter);
    }

    public boolean getOnOff() {
        return this.padGridAdapterPresenter.getOnOff();
    }

    public List<PadBean> getPadData() {
        return this.padDataListRequestPresenter.getPadData();
    }

    public List<BasePadItem> getPadItems() {
        return this.padGridAdapterPresenter.getPadItems();
    }

    public BasePadItem getPanelPadItem() {
        return this.padManagePanelPresenter.getPanelPadItem();
    }

    public long getRemainingTime() {
        return this.padDataListRequestPresenter.getRemainingTime();
    }

    public int getRemindCount() {
        return this.padDataListRequestPresenter.getRemindCount();
    }

    public long getRemindInterval() {
        return this.padDataListRequestPresenter.getRemindInterval();
    }

    public long getSystemTime() {
        return this.padDataListRequestPresenter.getSysTime();
    }

    public long getTimeStamp() {
        return this.padDataListRequestPresenter.getTimeStamp();
    }

    /**
     * Replays a startLoad that arrived before the views were bound; see needShowLoading.
     */
    @Override
    public void inflateView(View view) {
        if (this.needShowLoading) {
            this.startLoad();
        }
    }

    @Override
    public AbsPresenter initPresenter() {
        return null;
    }

    @Override
    public boolean isFragmentSurvival() {
        return LifeCycleChecker.isFragmentSurvival(this);
    }

    public boolean isLoadingPadListData() {
        return padDataListRequestPresenter.isLoading();
    }

    public void loadNextPage() {
        this.padDataListRequestPresenter.loadNextPage();
    }

    /**
     * Detaches from RebootTaskManager and stops auto refresh, so neither reboot updates nor
     * refresh ticks reach a paused fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        RebootTaskManager.getInstance().setFragment(null);
        AutoRefreshManager.getInstance().stopAutoRefresh();
    }

    /**
     * The adapter is told first and the reboot sync runs second, so reboot state is applied to the
     * freshly loaded list and not to stale items.
     */
    public void onRequestPadListDone() {
        this.padGridAdapterPresenter.onRequestPadListDataSuccess();
        RebootTaskManager.getInstance().syncRebootStatusToFragment();
    }

    /**
     * Reattaches to RebootTaskManager. Re-applying the current visible hint restarts auto refresh
     * only if the fragment is visible, since onPause always stops it.
     */
    @Override
    public void onResume() {
        super.onResume();
        RebootTaskManager.getInstance().setFragment(this);
        this.setUserVisibleHint(this.getUserVisibleHint());
    }

    /**
     * Redraws the panel's item from its own pad data. It returns quietly when no panel item or pad
     * exists.
     */
    public void padCancelTokenSuccess() {
        BasePadItem panelPadItem = this.getPanelPadItem();
        if (panelPadItem == null) {
            return;
        }

        PadBean itemPad = panelPadItem.getItemPad();
        if (itemPad == null) {
            return;
        }

        panelPadItem.processPadUpdateInfo(itemPad, false, true);
    }

    public void padScreenShare(PadBean padBean) {
    }

    public void refreshData() {
        if (this.mainCallBack != null) {
            this.mainCallBack.padListRefresh();
        }

    }

    public void setGroupBean(GroupBean groupBean) {
        this.padDataListRequestPresenter.setGroupBean(groupBean);
    }

    public void setIdcDomainInfo(List<IdcDomainInfo> idcDomainInfos) {
        DeviceGlobalDataHolder.instance().setIdcDomainInfos(idcDomainInfos);
    }

    public void setLoadMoreStatus(int status) {
        this.padGridAdapterPresenter.setLoadMoreStatus(status);
    }

    public void setMainCallback(MainUpdateBtnInfoCallback mainUpdateBtnInfoCallback) {
        this.mainCallBack = mainUpdateBtnInfoCallback;
    }

    public void setPadProperty(int padProperty) {
        this.padDataListRequestPresenter.setPadProperty(padProperty);
    }

    public void setShowPadRow(int row) {
        this.padGridAdapterPresenter.setGridPadRow(row);
    }

    public void setTimeStamp(long timeStamp) {
        this.padDataListRequestPresenter.setTimeStamp(timeStamp);
    }

    /**
     * Auto refresh follows visibility. It starts when the fragment becomes visible and stops when
     * it is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            AutoRefreshManager.getInstance().startAutoRefresh(this);
        } else {
            AutoRefreshManager.getInstance().stopAutoRefresh();
        }

    }

    /**
     * Clears the grid data and shows only the fault layout. A new click listener is attached to
     * the retry button on each call. The views must already be bound.
     */
    public void showLoadFault(String msg) {
        this.clearAdapterData();
        this.rvPadList.setVisibility(View.GONE);
        this.padNoPad.setVisibility(View.GONE);
        this.padFreePad.setVisibility(View.GONE);
        this.loadLayout.setVisibility(View.VISIBLE);
        this.llGroupNoPad.setVisibility(View.GONE);
        this.btnRefresh.setOnClickListener(new PadGridClickListener(this, 0));
    }

    public void showRecoveryDialog(PadBean padBean) {
        this.padManagePanelPresenter.showRecoveryDialog(padBean);
    }

    /**
     * If the loading view is not bound yet, the request is deferred through needShowLoading rather
     * than lost.
     */
    @Override
    public void startLoad() {
        if (this.loading != null) {
            this.loading.setVisibility(View.VISIBLE);
        } else {
            this.needShowLoading = true;
        }

    }

    public void startScreenshot() {
        this.screenshotPresenter.getScreenshotConfig();
    }

    public void stopScreenshot() {
        this.screenshotPresenter.stopScreenshot();
    }

    /**
     * Returns early if the views are not bound. The empty-group branch also clears the adapter and
     * stops screenshots, so no stale items or capture work remain behind the empty view. Both
     * branches ask the host to show the filler.
     */
    public void switchPadListOrNoGroupPadLayout(boolean isPadList) {
        if (this.rvPadList == null) {
            return;
        }

        if (isPadList) {
            this.rvPadList.setVisibility(View.VISIBLE);
            this.padNoPad.setVisibility(View.GONE);
            this.padFreePad.setVisibility(View.GONE);
            this.llGroupNoPad.setVisibility(View.GONE);
            this.loadLayout.setVisibility(View.GONE);
        } else {
            this.clearAdapterData();
            this.stopScreenshot();
            this.rvPadList.setVisibility(View.GONE);
            this.padNoPad.setVisibility(View.GONE);
            this.padFreePad.setVisibility(View.GONE);
            this.loadLayout.setVisibility(View.GONE);
            this.llGroupNoPad.setVisibility(View.VISIBLE);
        }

        if (this.mainCallBack != null) {
            this.mainCallBack.showOrHidePadFiller(true);
        }

    }

    /**
     * The pad-list branch removes the get-new-pad click listener. The empty branch clears the
     * adapter, stops screenshots and hides the filler. It then picks the free-trial or plain
     * no-pad panel from freeDeviceInfo and sets the get-new-pad listener.
     */
    public void switchPadListOrNoPadLayout(boolean isPadList) {
        if (isPadList) {
            if (this.mainCallBack != null) {
                this.mainCallBack.showOrHidePadFiller(true);
            }

            this.rvPadList.setVisibility(View.VISIBLE);
            this.padNoPad.setVisibility(View.GONE);
            this.padFreePad.setVisibility(View.GONE);
            this.llGroupNoPad.setVisibility(View.GONE);
            this.loadLayout.setVisibility(View.GONE);
            this.tvGetNewPad.setOnClickListener(null);
            if (this.mainCallBack != null) {
                this.mainCallBack.showOrHidePadFiller(true);
            }
        } else {
            if (this.mainCallBack != null) {
                this.mainCallBack.showOrHidePadFiller(false);
            }

            this.clearAdapterData();
            this.stopScreenshot();
            this.rvPadList.setVisibility(View.GONE);
            this.llGroupNoPad.setVisibility(View.GONE);
            this.loadLayout.setVisibility(View.GONE);
            if (this.freeDeviceInfo != null && this.freeDeviceInfo.getStatus() == 1) {
                this.padNoPad.setVisibility(View.GONE);
                this.padFreePad.setVisibility(View.VISIBLE);
                this.ivBindFreePad.setOnClickListener(new DeviceClickRouter(this, 9));
                // The tag is the formatted trial time, a line break, the grade name, then a fixed
                // suffix. With a grade name of G, the second line reads "G使用权益".
                String trialTime = DateUtil.formatDateTime(this.freeDeviceInfo.getTrialTime());
                trialTime = trialTime + "\n";
                StringBuilder tagBuilder = new StringBuilder(trialTime);
                tagBuilder.append(this.freeDeviceInfo.getGradeName());
                tagBuilder.append("使用权益");
                this.tvFreePadTag.setText(tagBuilder.toString());
            } else {
                this.padFreePad.setVisibility(View.GONE);
                this.padNoPad.setVisibility(View.VISIBLE);
            }

            this.tvGetNewPad.setOnClickListener(new PadGridClickListener(this, 1));
        }

    }

    /**
     * Brings each PadBean's depth-restart flag into line with the set of rebooting codes, writes
     * only the pads that differ, and refreshes the adapter once at the end. For example, with the
     * set {A}, pad A at status 0 and pad B at status 1: A becomes 1, B becomes 0, the count is 2
     * and the adapter refreshes once. With no pad data the method only logs, so the next
     * onRequestPadListDone must sync again. rebootingInstanceCodes must not be null, because both
     * branches read it.
     */
    @Override
    public void syncAllRebootStatus(Set<String> rebootingInstanceCodes) {
        List<PadBean> padDataList = getPadData();
        if (padDataList != null && !padDataList.isEmpty()) {
            int updatedCount = 0;
            boolean needRefresh = false;

            int i;
            for(i = 0; i < padDataList.size(); ++i) {
                PadBean padBean = padDataList.get(i);
                String instanceCode = padBean.getInstanceCode();
                boolean shouldBeRebooting = rebootingInstanceCodes.contains(instanceCode);
                // Only status 1 counts as rebooting. A pad with any other status whose code is not
                // in the set is treated as matching and left unchanged.
                boolean currentlyRebooting = padBean.getDepthRestartStatus() == 1;
                if (shouldBeRebooting != currentlyRebooting) {
                    int newStatus = shouldBeRebooting ? 1 : 0;
                    padBean.setDepthRestartStatus(newStatus);
                    ++updatedCount;
                    needRefresh = true;
                    Rlog.d("RebootTaskManager", "PadGridListFragment更新数据源: position=" + i + ", instanceCode=" + instanceCode + ", 状态变化: " + (currentlyRebooting ? 1 : 0) + " -> " + newStatus);
                }
            }

            if (needRefresh && this.padGridAdapterPresenter != null) {
                this.padGridAdapterPresenter.forceRefreshAdapter();
                Rlog.d("RebootTaskManager", "PadGridListFragment触发forceRefreshAdapter()刷新: " + updatedCount + "个设备状态变化");
            } else if (needRefresh) {
                Rlog.w("RebootTaskManager", "PadGridListFragment Presenter不可用，无法刷新UI");
            }

            Rlog.d("RebootTaskManager", new StringBuilder("PadGridListFragment批量同步重启状态完成: ").append(updatedCount).append("/").append(padDataList.size()).append(", 重启设备: ").append(rebootingInstanceCodes.size()).toString());
        } else {
            Rlog.d("RebootTaskManager", new StringBuilder("PadGridListFragment数据为空，跳过同步，等待数据加载: 重启设备=").append(rebootingInstanceCodes.size()).toString());
        }
    }

    public void updatePadData(PadBean padBean, int position) {
        this.padDataListRequestPresenter.updatePadData(padBean, position);
    }

    /**
     * Updates only the matching item, in place. initDepthRestart or initNormalPad redraws it
     * without a full adapter refresh. If no item matches, the method logs the item count and the
     * codes of up to five items to help find the mismatch.
     */
    @Override
    public void updatePadRebootStatus(String instanceCode, boolean isRebooting) {
        Rlog.d("RebootTaskManager", "PadGridListFragment.updatePadRebootStatus开始: instanceCode=" + instanceCode + ", isRebooting=" + isRebooting);
        BasePadItem padItem = this.getPadItemByInstanceCode(instanceCode);
        if (padItem != null && padItem.getItemPad() != null) {
            PadBean padBean = padItem.getItemPad();
            int currentStatus = padBean.getDepthRestartStatus();
            Rlog.d("RebootTaskManager", new StringBuilder().append("找到PadItem: instanceCode=").append(instanceCode).append(", 当前状态=").append(currentStatus).append(" -> 目标状态=").append(isRebooting ? 1 : 0).toString());
            if (isRebooting) {
                padBean.setDepthRestartStatus(1);
                padItem.initDepthRestart(padBean);
                Rlog.d("RebootTaskManager", "PadGridListFragment重启状态更新成功: " + instanceCode + " -> 重启中");
            } else {
                padBean.setDepthRestartStatus(0);
                padItem.initNormalPad(padBean);
                Rlog.d("RebootTaskManager", "PadGridListFragment正常状态更新成功: " + instanceCode + " -> 正常");
            }
        } else if (padItem == null) {
            Rlog.w("RebootTaskManager", "PadGridListFragment更新失败: 找不到PadItem, instanceCode=" + instanceCode);
            List<BasePadItem> padItems = this.getPadItems();
            if (padItems == null) {
                Rlog.w("RebootTaskManager", "PadGridListFragment调试: getPadItems()返回null");
            } else {
                Rlog.w("RebootTaskManager", new StringBuilder("PadGridListFragment调试: 当前PadItems数量=").append(padItems.size()).toString());

                // Math.min limits the debug output to the first five items, however long the list
                // is.
                for(int i = 0; i < Math.min(padItems.size(), 5); ++i) {
                    BasePadItem item = padItems.get(i);
                    if (item != null && item.getItemPad() != null) {
                        Rlog.w("RebootTaskManager", new StringBuilder("PadGridListFragment调试: PadItem[").append(i).append("].instanceCode=").append(item.getItemPad().getInstanceCode()).toString());
                    }
                }
            }
        } else {
            Rlog.w("RebootTaskManager", "PadGridListFragment更新失败: PadItem.getItemPad()为null, instanceCode=" + instanceCode);
        }

    }

    /**
     * Passes the index of the item about to be shown to the list request presenter, which owns
     * paging.
     */
    public void beforeShowPadLastItem(int position) {
        this.padDataListRequestPresenter.beforeShowPadLastItem(position);
    }

    /**
     * Empties the adapter's items. Callers use this before showing any of the empty or fault
     * layouts.
     */
    public void clearAdapterData() {
        this.padGridAdapterPresenter.clearAdapterData();
    }

    /**
     * The manage-panel presenter records this item, and getPanelPadItem returns it afterwards.
     */
    public void clickShowFManagePanel(BasePadItem padItem) {
        this.padManagePanelPresenter.clickShowFManagePanel(padItem);
    }

    public void commitTransfer(PadBean padBean) {
        this.padManagePanelPresenter.commitTransfer(padBean);
    }

    /**
     * The on/off state lives in the adapter presenter, and getOnOff reads it back from there.
     */
    public void doOnOff(boolean onOff) {
        this.padGridAdapterPresenter.doOnOff(onOff);
    }

    public long getBindInterval() {
        return this.padDataListRequestPresenter.getBindInterval();
    }
}
