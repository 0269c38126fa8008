/*
 * Drives the device grid in the host fragment's RecyclerView. It builds a GridLayoutManager and a
 * PadItemAdapter for a chosen span count, copies the fragment's pad list into the adapter when a
 * refresh is pending, and forwards item callbacks back to the fragment. Attached item views carry
 * a BasePadItem in their view tag; the pause, resume, stop-timer and destroy passes find those
 * views through the layout manager and call the matching item method. pageResume and onOff must
 * both be true for items to count as resumed, while isNeedRefreshData and isCanRefreshData hold
 * back data that arrives during a scroll until the list is idle.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.padgridadapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.adapter.AdapterItem;
import com.baidu.bcpoem.base.uibase.adapter.BaseRvAdapter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.base.utils.ui.DialogUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.device.activity.PlayActivity;
import com.baidu.bcpoem.core.device.biz.padgrid.BasePadItem;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad2Item;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad3Item;
import com.baidu.bcpoem.core.device.biz.padgrid.Pad4Item;
import com.baidu.bcpoem.core.device.biz.padgrid.PadAddItem;
import com.baidu.bcpoem.core.device.biz.padgrid.PadAnimatorHelper;
import com.baidu.bcpoem.core.device.biz.padgrid.PadGridCallback;
import com.baidu.bcpoem.core.device.biz.padgrid.PadLoadingItem;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.view.impl.PadGridListFragment;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * PadGridAdapterPresenter 用于管理设备列表的适配器和逻辑。
 * 该类实现了 PadGridCallback 接口，负责处理与设备列表相关的逻辑，包括设备数据的刷新、
 * 动画效果的管理、以及设备状态的更新等功能。
 */
public class PadGridAdapterPresenter extends BaseFragBizPresenter<PadGridListFragment, BaseFragBizModel> implements PadGridCallback {

    // 适配器实例，用于管理RecyclerView的数据展示
    private PadItemAdapter mAdapter;
    // 动画助手实例，用于管理设备列表的动画效果
    private PadAnimatorHelper padAnimatorHelper = new PadAnimatorHelper();
    // 当前布局管理器实例
    private GridLayoutManager manager;
    // 控制设备列表的开关状态
    private boolean onOff = true;
    // 控制页面是否处于恢复状态
    private boolean pageResume = true;
    // 刷新标志位
    private boolean isNeedRefreshData = false;
    // 是否可以刷新数据
    private boolean isCanRefreshData = true;
    // 加载状态
    private int mLoadStatus = 1001;

    /**
     * 加载更多数据
     */
    @Override
    public void loadNextPager() {
        mHostFragment.loadNextPage(); // 调用主Fragment的loadNextPage方法
    }

    /**
     * 获取设备列表的动画助手
     */
    @Override
    public PadAnimatorHelper getPadAnimatorHelper() {
        return padAnimatorHelper;
    }

    /**
     * 判断当前页面是否处于恢复状态
     * @return 返回当前页面的恢复状态
     */
    @Override
    public boolean isItemResume() {
        // Returns false as soon as either the page is paused or the list switch is off, so items
        // see one combined state.
        return pageResume && onOff;
    }

    /**
     * 发布播放数量
     * @param padCode 设备代码
     * @param playType 播放类型
     */
    private void postPlayNum(String padCode, String playType) {
        // Screen metrics come from the host activity and the SIM operator from the context; both
        // are sent with the pad code and play type as one "padPlay" statistics event, which
        // realJump2Play sends with play type "1".
        String resolution = PhoneMessageUtil.getMetrics(mHostFragment.getActivity()); // 获取设备分辨率
        String simOperatorInfo = PhoneMessageUtil.getPhoneSimOperator(mContext); // 获取SIM卡信息
        JSONObject jsonObject = new JSONObject(); // 创建JSON对象
        jsonObject.put("metrics", resolution); // 添加分辨率信息
        jsonObject.put("simOperatorInfo", simOperatorInfo); // 添加SIM卡信息
        jsonObject.put("padCode", padCode); // 添加设备代码
        jsonObject.put("playType", playType); // 添加播放类型
        StatisticsHelper.statisticsStatInfo("padPlay", jsonObject); // 发送统计信息
    }

    /**
     * 回收设备项的资源
     * 该方法用于在设备列表被销毁时回收资源
     */
    private void recyclePadItems() {
        // 回收所有可见的项的资源
        destroyPadItem();

        // 停止所有动画
        padAnimatorHelper.restoreOrCancelAnimation(false);

        // 清理动画助手的所有动画资源
        padAnimatorHelper.clearAllAnimations();
    }

    /**
     * 设置网格布局的行数
     * @param row 行数
     */
    public void setGridPadRow(int row) {
        // Screenshots stop and items are recycled while the old manager is still in the field,
        // because destroyPadItem finds views through that field; replacing the manager first would
        // leave the old items without onDestroy.
        mHostFragment.stopScreenshot(); // 停止截图
        recyclePadItems(); // 回收设备项的资源
        // The row value is the grid's span count. Exceptions thrown during child layout are caught
        // and printed, so a layout failure does not crash the page.
        manager = new GridLayoutManager(mContext, row) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                  try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
            }
        }; // 创建新的布局管理器
        mHostFragment.rvPadList.setLayoutManager(manager); // 设置RecyclerView的布局管理器
        // The previous adapter's data is carried into the new adapter, so changing the span count
        // keeps the current list without a new request; it is null the first time.
        List<PadBean> preData = mAdapter != null ? mAdapter.getData() : null; // 获取前一次的数据

        // The stored mLoadStatus is passed in so the new loading item starts with the last status
        // given to setLoadMoreStatus.
        mAdapter = new PadItemAdapter(preData, row, mLoadStatus, this); // 创建新的适配器
        mHostFragment.rvPadList.setAdapter(mAdapter); // 设置适配器
        // Screenshots restart only after the new adapter is attached.
        mHostFragment.startScreenshot(); // 启动截图
    }

    public void setLoadMoreStatus(int status) {
        // The status is stored even without an adapter, so an adapter built later by setGridPadRow
        // starts with it.
        this.mLoadStatus = status; // 更新加载状态
        if (mAdapter != null) {
            mAdapter.setLoadMoreStatus(status); // 更新适配器的加载状态
        }
    }

    /**
     * 强制刷新Adapter数据
     * 确保Fragment中的PadData更新后，Adapter能立即显示
     */
    public void forceRefreshAdapter() {
        // Unlike onRequestPadListData, this ignores the refresh flags and does not stop item
        // timers; it needs only a live fragment, an adapter and non-null pad data.
        if (LifeCycleChecker.isFragmentSurvival(mHostFragment) && mAdapter != null) {
            List<PadBean> padData = mHostFragment.getPadData(); // 获取设备数据
            if (padData != null) {
                // The adapter gets its own ArrayList, so adding or removing entries in the
                // fragment's list does not change the adapter's list, and the reverse also holds.
                List<PadBean> newDataList = new ArrayList<>();
                newDataList.addAll(padData); // 复制数据
                mAdapter.setData(newDataList); // 更新适配器数据
                Rlog.d("PadGridAdapterPresenter",
                        "forceRefreshAdapter\u6210\u529f: \u5237\u65b0" + newDataList.size() + "\u4e2a\u8bbe\u5907");
                return;
            }
        }
        // Reached when the fragment is gone, the adapter is null or the fragment's pad data is
        // null.
        Rlog.w("PadGridAdapterPresenter", "forceRefreshAdapter\u5931\u8d25: Fragment\u6216Adapter\u4e0d\u53ef\u7528");
    }

    /**
     * 处理设备列表请求成功的情况
     */
    public void onRequestPadListDataSuccess() {
        // The first successful request builds the adapter. The span count is read from a per-user
        // key with a default of 2; for userId 42 the key is "key_dev_grid_model_42", and with no
        // stored value the grid uses Pad2Item cells.
        if (mAdapter == null) {
            long userId = (long) CCSPUtil.get(mContext, "userId", 0L);
            // 从SharedPreferences中获取用户的布局偏好
            int defaultPadRow = (int) CCSPUtil.get(SingletonHolder.application, "key_dev_grid_model_" + userId, 2);
            setGridPadRow(defaultPadRow); // 设置网格行数
        }
        // The flag is set before the call, so if a scroll is in progress and blocks the refresh,
        // the flag stays set and the idle-scroll handler applies the data later.
        isNeedRefreshData = true; // 标记需要刷新数据
        onRequestPadListData(); // 请求设备列表数据
    }

    /**
     * 请求设备列表数据
     */
    public synchronized void onRequestPadListData() {
        // isCanRefreshData is false while the list is scrolling; returning here keeps
        // isNeedRefreshData set, so the pending refresh survives until scrolling stops.
        if (!isCanRefreshData) {
            return;
        }
        if (!isNeedRefreshData) {
            return;
        }
        // The flag is cleared before the checks below, so a request that fails one of them is
        // dropped and not retried later.
        isNeedRefreshData = false; // 重置刷新标志
        // 检查Fragment是否存在
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // 检查Adapter是否存在（可能在onRequestPadList成功前执行）
        if (mAdapter == null) {
            return;
        }

        if (mHostFragment.rvPadList == null) {
            return;
        }
        if (mHostFragment.getPadData() == null) {
            return;
        }
        // Timers of the items on screen are stopped before their data is replaced.
        stopRenovateTimer(); // 停止刷新计时器
        // 创建新的数据列表
        List<PadBean> newDataList = new ArrayList<>();
        newDataList.addAll(mHostFragment.getPadData()); // 复制数据

        mAdapter.setData(newDataList); // 更新适配器数据
    }

    /**
     * 停止刷新计时器
     */
    public void stopRenovateTimer() {
        if (manager == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        // Every data index is walked, but findViewByPosition returns null for positions with no
        // attached view, so only laid-out pad items are reached; the two trailing add and loading
        // positions are never visited.
        int itemCount = mAdapter.getData().size(); // 获取适配器数据的数量
        // 遍历所有可见的项
        for (int i = 0; i < itemCount; i++) {
            View childAt = manager.findViewByPosition(i); // 获取该位置的视图
            if (childAt != null && childAt.getTag() instanceof BasePadItem) {
                BasePadItem basePadItem = (BasePadItem) childAt.getTag(); // 获取视图的标签
                basePadItem.stopRenovateTimer(); // 停止刷新计时器
            }
        }
    }

    /**
     * 处理应用的恢复逻辑
     * 该方法在应用从后台返回前台时调用，负责恢复设备列表的动画和状态
     */
    private void doResume() {
        // 恢复动画效果
        padAnimatorHelper.restoreOrCancelAnimation(true);

        // 检查布局管理器是否存在
        if (manager != null) {
            // 获取第一个和最后一个可见项的位置
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition(); // 第一个可见项
            int lastVisibleItemPosition = manager.findLastVisibleItemPosition();   // 最后一个可见项

            // 遍历所有可见项
            for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                // Unlike doPause, only the visible range is visited. When nothing is shown both
                // bounds are RecyclerView.NO_POSITION (-1); the loop then checks one position,
                // finds no view and does nothing.
                View childAt = manager.findViewByPosition(i); // 获取该位置的视图
                if (childAt != null && childAt.getTag() instanceof BasePadItem) {
                    BasePadItem basePadItem = (BasePadItem) childAt.getTag(); // 获取视图的标签
                    basePadItem.onResume(); // 调用视图的恢复方法
                }
            }
        }

        // 启动截图
        mHostFragment.startScreenshot();
    }

    /**
     * 获取当前可见的设备项
     * @return 返回可见设备项的列表
     */
    public List<BasePadItem> getPadItems() {
        // The result is empty when there is no manager or when an exception occurs. The visible
        // range can include the add and loading positions, but the instanceof check skips their
        // tags.
        List<BasePadItem> list = new ArrayList<>();
        try {
            // 检查布局管理器是否存在
            if (manager != null) {
                // 获取第一个和最后一个可见项的位置
                int firstItemPosition = manager.findFirstVisibleItemPosition(); // 第一个可见项
                int lastItemPosition = manager.findLastVisibleItemPosition();   // 最后一个可见项

                // 遍历所有可见项
                for (int index = firstItemPosition; index <= lastItemPosition; index++) {
                    View childAt = manager.findViewByPosition(index); // 获取该位置的视图
                    if (childAt != null) {
                        Object tag = childAt.getTag(); // 获取视图的标签
                        if (tag instanceof BasePadItem) {
                            BasePadItem basePadItem = (BasePadItem) tag; // 强制转换
                            list.add(basePadItem); // 添加到列表
                        }
                    }
                }
            }
        } catch (Exception e) {
            SystemPrintUtil.out(e.getMessage());
        }
        return list;
    }

    /**
     * 跳转到购买/续费页面
     * @param padBean 设备信息
     * @param flag 标志位
     * @param otherFlag 标志位
     * @param extra 传给购买页的附加参数
     */
    @Override
    public void jump2Purchase(PadBean padBean, boolean flag, boolean otherFlag, String extra) {
        // An integrator callback takes priority: the pad is marked with type "renew" and passed as
        // a fastjson string, and nothing happens if the pad is null. Otherwise the build flag
        // chooses between the purchase page and the authorization renewal page.
        if (BcpOemSdk.getInstance().customPurchasePageCallback != null) {
            // 使用接入方自定义的购买页
            if (padBean != null) {
                padBean.setType("renew");
                BcpOemSdk.getInstance().customPurchasePageCallback.openCustomPurchasePage(JSON.toJSONString(padBean));
            }
        } else if (AppBuildConfig.supportPurchase) {
            GlobalJumpUtil.launchPurchase(mContext, padBean.getPadType(), padBean.getInstanceCode(), padBean.getPadName(),
                    padBean.getGradeName(), extra);
        } else {
            GlobalJumpUtil.launchAuthorizationRenewPad(mContext, padBean.getInstanceCode());
        }
    }

    /**
     * 启动播放界面
     * @param padBean 设备信息
     * @param machineId 机器ID
     */
    @Override
    public void realJump2Play(PadBean padBean, long machineId) {
        // Returns silently if the fragment is gone or the grid has not been built yet.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        if (mAdapter == null) {
            return;
        }

        List<PadBean> padData = mAdapter.getData();
        // An empty adapter list or a null pad stops the launch and leaves a line in the file log
        // instead.
        if (padData == null || padData.size() <= 0 || padBean == null) {
            FileLogger.log2File("TO PLAY: error to onEnterControlClick padDate null");
            return;
        }

        // Statistics are sent and the per-instance preference is written before the play activity
        // starts.
        postPlayNum(padBean.getInstanceCode(), "1");

        String instanceCode = padBean.getInstanceCode();
        CCSPUtil.put(SingletonHolder.application,"DIDNTPLAYED"+ instanceCode,"0");

        Rlog.d("DeviceGroupPresenter","realJump2Play mHostFragment.getGroupBean():"+mHostFragment.getGroupBean().getGroupName());
        Rlog.d("DeviceGroupPresenter","realJump2Play getGroupBeanList:"+ DeviceGlobalDataHolder.instance().getGroupBeanList());
        // 启动播放界面
        mHostFragment.launchActivity(PlayActivity.getStartIntent(mContext, padBean,
                0, DeviceGlobalDataHolder.instance().getGroupBeanList(), mHostFragment.getGroupBean(),
                machineId, DeviceGlobalDataHolder.instance().getControlCodeList(),false));
        // 记录日志
        FileLogger.log2File("TO PLAY: LAUNCH PLAY ACTIVITY");
    }

    /**
     * 移除设备项：位置上的设备与传入设备一致时刷新列表
     * @param padBean 设备信息
     * @param position 设备所在位置
     */
    @Override
    public void removePadItem(PadBean padBean, int position) {
        // Nothing is removed locally here. A full fragment refresh runs only if the pad at that
        // position still has the same user pad id; for example, position 5 in a list of 5 is
        // skipped, and so is a position whose pad has changed since the item was bound.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        if (padBean == null) {
            return;
        }
        if (mAdapter != null && mAdapter.getData().size() > position
                && TextUtils.equals(mAdapter.getData().get(position).getUserPadId(), padBean.getUserPadId())) {
            mHostFragment.refreshData(); // 刷新数据
        }
    }

    /**
     * 更新设备项信息
     * @param padBean 设备信息
     * @param position 设备所在位置
     */
    @Override
    public void updatePadItemInfo(PadBean padBean, int position) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        if (padBean == null) {
            return;
        }
        // The new bean is written into the list returned by getData, in place, and only when the
        // id at that position still matches; the fragment is then told which position changed.
        if (mAdapter != null && mAdapter.getData().size() > position) {
            List<PadBean> padData = mAdapter.getData();
            if (TextUtils.equals(padData.get(position).getUserPadId(), padBean.getUserPadId())) {
                padData.set(position, padBean); // 替换数据
                mHostFragment.updatePadData(padBean, position); // 通知Fragment更新
            }
        }
    }

    /**
     * 显示对话框
     * @param dialogFragment 对话框
     * @param bundle 传递的参数
     * @param tag 对话框标签
     */
    @Override
    public void showDialog(DialogFragment dialogFragment, Bundle bundle, String tag) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // BaseDialog instances open through DialogUtil. Any other dialog gets the bundle as its
        // arguments and is shown with the host's child fragment manager, so it belongs to the host
        // fragment.
        if (dialogFragment instanceof BaseDialog) {
            DialogUtil.openDialog(mHostFragment, (BaseDialog) dialogFragment, bundle); // 打开对话框
        } else {
            dialogFragment.setArguments(bundle); // 设置参数
            FragmentManager fragmentManager = mHostFragment.getChildFragmentManager(); // 获取Fragment管理器
            dialogFragment.show(fragmentManager, tag); // 显示对话框
        }
    }

    /**
     * 处理页面暂停时的逻辑
     */
    @Override
    public void onPause() {
        // Pausing does not depend on the switch, while onResume below resumes items only when the
        // switch is on.
        pageResume = false; // 标记页面未恢复
        doPause(); // 执行暂停逻辑
    }

    /**
     * 处理页面恢复时的逻辑
     */
    @Override
    public void onResume() {
        pageResume = true; // 标记页面已恢复
        if (onOff) { // 如果设备列表开关打开
            doResume(); // 执行恢复逻辑
        }
    }

    /**
     * 处理设备列表的开关状态变化
     * @param onOff 开关状态
     */
    public void doOnOff(boolean onOff) {
        // Setting the current value again does nothing, so repeated calls do not run doResume or
        // doPause a second time.
        if (this.onOff == onOff) {
            return;
        }
        this.onOff = onOff; // 更新开关状态
        if (onOff) { // 如果开启
            doResume(); // 执行恢复逻辑
        } else { // 如果关闭
            doPause(); // 执行暂停逻辑
        }
    }

    /**
     * 处理应用的暂停逻辑
     * 该方法在应用进入后台时调用，负责暂停设备列表的动画和状态
     */
    private void doPause() {
        // 取消动画效果
        padAnimatorHelper.restoreOrCancelAnimation(false);

        // 检查布局管理器和适配器是否存在
        if (manager != null && mAdapter != null) {
            // 获取适配器的数据项数量
            int itemCount = mAdapter.getData().size();

            // 遍历所有可见项
            for (int i = 0; i < itemCount; i++) {
                // Every data index is checked, as in destroyPadItem; only positions that have an
                // attached view with a BasePadItem tag are paused.
                View childAt = manager.findViewByPosition(i); // 获取该位置的视图
                if (childAt != null && childAt.getTag() instanceof BasePadItem) {
                    BasePadItem basePadItem = (BasePadItem) childAt.getTag(); // 获取视图的标签
                    basePadItem.onPause(); // 调用视图的暂停方法
                }
            }
        }

        // 停止截图
        mHostFragment.stopScreenshot();
    }

    /**
     * 清理滑动列表
     * 该方法用于清理RecyclerView中的数据和资源
     */
    public void clearAdapterData() {
        // This is reset so that a clear done during a scroll does not leave refreshes blocked for
        // the next data load.
        isCanRefreshData = true; // 标记可以刷新数据

        // 销毁设备项
        recyclePadItems();

        // 清空适配器数据并释放适配器资源
        if (mAdapter != null) {
            // Items are recycled first because destroyPadItem needs mAdapter to count positions;
            // once the adapter is null, the next onRequestPadListDataSuccess rebuilds it through
            // setGridPadRow.
            mAdapter.itemsClear(); // 清空适配器数据
            mAdapter = null; // 释放适配器资源
        }
    }

    /**
     * 销毁设备项的逻辑
     * 该方法用于销毁当前可见的设备项，释放相关资源
     */
    private void destroyPadItem() {
        // 检查布局管理器是否存在
        if (manager == null) {
            return;
        }

        // 检查适配器是否存在
        if (mAdapter == null) {
            return;
        }

        // 获取适配器的数据项数量
        int itemCount = mAdapter.getData().size();

        // 遍历所有可见项
        for (int i = 0; i < itemCount; i++) {
            // Positions without an attached view return null and are skipped, so only items
            // currently laid out receive onDestroy.
            View childAt = manager.findViewByPosition(i); // 获取该位置的视图
            if (childAt != null && childAt.getTag() instanceof BasePadItem) {
                BasePadItem basePadItem = (BasePadItem) childAt.getTag(); // 获取视图的标签
                basePadItem.onDestroy(); // 调用视图的销毁方法
            }
        }
    }

    /**
     * Adapter成员内部类
     */
    public static class PadItemAdapter extends BaseRvAdapter<PadBean> {

        /**
         * Used as the grid span count, as the width of the full-row loading cell and to choose the
         * pad cell class.
         */
        private int row;
        private int mLoadStatus;
        private PadGridCallback padGridCallback;
        /**
         * Holds the loading item most recently created in onCreateItem, so setLoadMoreStatus can
         * update it; it stays null until that view type has been created.
         */
        private PadLoadingItem padLoadingItem;

        public PadItemAdapter(List<PadBean> preData, int row, int loadState, PadGridCallback padGridCallback) {
            super(preData);
            this.row = row; // 设置行数
            this.mLoadStatus = loadState; // 设置加载状态
            this.padGridCallback = padGridCallback; // 设置回调接口
        }

        @Override
        public int getItemCount() {
            // A non-empty list gets two extra trailing positions; an empty list gives 0, so
            // neither the add cell nor the loading cell appears. For example, 6 pads give 8
            // positions.
            int realCount = super.getItemCount(); // 获取实际数据的数量
            if (realCount > 0) {
                return realCount + 2; // 返回实际数量加2（包括添加和加载更多的按钮）
            }
            return realCount; // 如果实际数据为空，返回0
        }

        @Override
        public int getItemViewType(int index) {
            // With 6 pads (count 8), index 6 returns 1002 and builds a PadAddItem, index 7 returns
            // 1001 and builds a PadLoadingItem, and indexes 0 to 5 return 0 and build pad cells.
            if (index == getItemCount() - 2) {
                return 1002; // 返回添加按钮的类型
            } else if (index == getItemCount() - 1) {
                return 1001; // 返回加载更多的类型
            }
            return 0; // 返回默认类型
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // The cast requires a GridLayoutManager on the RecyclerView, which setGridPadRow sets
            // before it attaches this adapter.
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int index) {
                    // Only the loading cell spans all columns; the add cell takes one cell. With a
                    // span of 3 and 6 pads, the pads fill two rows, the add cell starts the third
                    // row and the loading cell takes the whole fourth row.
                    if (index == getItemCount() - 1) {
                        return row; // 如果是最后一项，占用所有列
                    }
                    return 1; // 否则占用一列
                }
            });
        }

        @Override
        public AdapterItem<PadBean> onCreateItem(int viewType) {
            if (viewType == 1002) {
                return new PadAddItem(row); // 创建添加按钮项
            } else if (viewType == 1001) {
                padLoadingItem = new PadLoadingItem(mLoadStatus, padGridCallback); // 创建加载更多项
                return padLoadingItem;
            }
            BasePadItem basePadItem = null;
            // Any span count other than 2 or 3 uses Pad4Item cells.
            switch (row) {
                case 2: // 2行
                    basePadItem = new Pad2Item(padGridCallback); // 创建2行Pad项
                    break;
                case 3: // 3行
                    basePadItem = new Pad3Item(padGridCallback); // 创建3行Pad项
                    break;
                case 4: // 4行
                default:
                    basePadItem = new Pad4Item(padGridCallback); // 创建4行Pad项
                    break;
            }
            Rlog.d("PadGridAdapter", "onCreateItem");
            return basePadItem;
        }

        public void setLoadMoreStatus(int loadMoreStatus) {
            this.mLoadStatus = loadMoreStatus; // 更新加载状态
            // If no loading cell exists yet, the stored status is still used when one is created
            // later.
            if (padLoadingItem != null) {
                padLoadingItem.setLoadStatus(loadMoreStatus); // 更新加载项的状态
            }
        }
    }

    @Override
    public void onDestroy() {
        // Animations are cleared and attached items get onDestroy; the adapter itself is kept.
        super.onDestroy();
        padAnimatorHelper.clearAllAnimations(); // 清理动画资源
        destroyPadItem(); // 销毁设备项
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The scroll listener is added each time the view is created; it connects the scroll state
        // to both the refresh gate and the item pause and resume calls.
        super.onViewCreated(view, savedInstanceState);
        // 监听RecyclerView的滚动事件
        mHostFragment.rvPadList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy); // 调用父类方法
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs on every state change, before the idle check, so the fragment gets the
                // position near the end of the list both when scrolling starts and when it stops.
                beforeShowPadLastItem();
                // When idle, refreshing is allowed again, any pending data is applied, and items
                // resume. Any other state blocks refreshes and pauses items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isCanRefreshData = true; // 标记可以刷新数据
                    // isCanRefreshData is set first, because onRequestPadListData would otherwise
                    // return at its first check and the pending data would stay unapplied.
                    onRequestPadListData(); // 请求设备列表数据
                    doResume(); // 执行恢复逻辑
                } else {
                    isCanRefreshData = false;
                    doPause(); // 执行暂停逻辑
                }
            }
        });
    }

    /**
     * 显示最后一个设备项之前的逻辑
     * 该方法用于在显示最后一个设备项之前执行必要的操作
     */
    private void beforeShowPadLastItem() {
        // 检查布局管理器和主Fragment是否存在
        if (manager == null || mHostFragment == null) {
            return;
        }

        // 获取最后一个可见项的位置
        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();

        // 如果有可见项，获取前一个项的位置
        if (lastVisibleItemPosition > 0) {
            // The fragment receives the last visible position minus one, floored at 0: a last
            // visible position of 9 gives 8, and 0 or NO_POSITION (-1) gives 0.
            lastVisibleItemPosition = lastVisibleItemPosition - 1; // 获取前一个项的位置
        } else {
            lastVisibleItemPosition = 0; // 如果没有可见项，设置为0
        }

        // 调用主Fragment的方法，执行前一个设备项的显示逻辑
        mHostFragment.beforeShowPadLastItem(lastVisibleItemPosition);
    }

    @Override
    public long bindInterval() {
        // This and most of the callbacks below pass straight through to the host fragment, which
        // holds the timing values and performs the actions.
        return mHostFragment.getBindInterval();
    }

    @Override
    public void clickManagePanel(BasePadItem basePadItem) {
        mHostFragment.clickShowFManagePanel(basePadItem);
    }

    @Override
    public void commitTransfer(PadBean padBean) {
        mHostFragment.commitTransfer(padBean);
    }

    @Override
    public DeviceBean getDevice() {
        return mHostFragment.getDeviceBean();
    }

    @Override
    public void jump2Web(String url, String title, boolean flag) {
    }

    @Override
    public void refreshData() {
        mHostFragment.refreshData();
    }

    @Override
    public long remainingTime() {
        return mHostFragment.getRemainingTime();
    }

    @Override
    public int remindCount() {
        return mHostFragment.getRemindCount();
    }

    @Override
    public long remindInterval() {
        return mHostFragment.getRemindInterval();
    }

    @Override
    public void setTimeStamp(long timeStamp) {
        mHostFragment.setTimeStamp(timeStamp);
    }

    @Override
    public void showRecoveryDialog(PadBean padBean) {
        mHostFragment.showRecoveryDialog(padBean);
    }

    @Override
    public long systemTime() {
        return mHostFragment.getSystemTime();
    }

    @Override
    public long timeStamp() {
        return mHostFragment.getTimeStamp();
    }

    @Override
    public boolean isSurvival() {
        // Uses the base presenter's host check, so items can test the host's state before they
        // call back into it.
        return isHostSurvival();
    }

    public boolean getOnOff() {
        return onOff;
    }
}
