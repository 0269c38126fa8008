/*
 * Presents the cloud-device list in a RecyclerView and turns item clicks into dialogs, purchase or
 * renewal jumps, and entry into device control. Fresh data is pushed in two steps:
 * onRequestPadListDataSuccess marks data as pending, and onRequestPadListData applies it to the
 * adapter only while the list is not scrolling. A deferred push is retried when scrolling returns
 * to idle. The shared field currentPadBean tracks the device the user is operating on, so that
 * updateRootStatus can patch that device's root status in place.
 */
package com.baidu.bcpoem.core.device.biz.padlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.BaseDialogFragment;
import com.baidu.bcpoem.base.uibase.manager.WrapContentLinearLayoutManager;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.dialog.CommonTimingDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.PadListAdapter;
import com.baidu.bcpoem.core.device.dialog.DevManageDialog;
import com.baidu.bcpoem.core.device.dialog.ReplacePadDialog;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.core.global.GlobalJumpUtil;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

import java.util.ArrayList;
import java.util.List;

public class PadListViewPresenter extends BaseFragBizPresenter<PadListFragment, BaseFragBizModel> {

    /**
     * Backing list handed to the adapter at construction; later refreshes go through
     * mAdapter.setData with the host fragment's data instead.
     */
    private final ArrayList<PadBean> mPadList = new ArrayList<>();

    private PadListAdapter mAdapter;
    private WrapContentLinearLayoutManager mManager;
    /**
     * Set when new data is waiting to be pushed, and cleared as soon as onRequestPadListData tries
     * to apply it.
     */
    private boolean isNeedRefreshData = false;
    /**
     * False while the RecyclerView is dragging or settling, so data pushes wait until scrolling
     * stops.
     */
    private boolean isCanRefreshData = true;
    /**
     * Device whose manage, renewal or renew action was last opened; reset to null on entering
     * control, on a full data push and on clearing.
     */
    private PadBean currentPadBean = null;

    // 主线程Handler
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 安全的局部刷新方法
     *
     * @param position 需要刷新的位置
     */
    private void notifyItemChangedSafely(int position) {
        // Runs on the main looper via mainHandler; if the adapter throws, the whole list is
        // re-pushed, and that push still obeys the scroll gate.
        try {
            mAdapter.notifyItemChanged(position);
            Rlog.d("PadListViewPresenter", "局部刷新成功: position=" + position);
        } catch (Exception e) {
            Rlog.e("PadListViewPresenter", "局部刷新失败: " + e.getMessage());
            // Fallback到全量刷新
            onRequestPadListDataSuccess();
        }
    }

    public void clearAdapterData() {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) return;
        if (mAdapter == null) return;
        isCanRefreshData = true;
        currentPadBean = null;
        mAdapter.clearAdapterData();
    }

    /**
     * 局部刷新指定位置的列表项
     *
     * @param position 需要刷新的列表项位置
     */
    public void notifyItemChanged(int position) {
        // Both checks run before any posting, so the posted runnable can rely on mAdapter being
        // set.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment) || mAdapter == null) {
            Rlog.d("PadListViewPresenter", "Fragment不可用或Adapter为空，无法局部刷新");
            return;
        }
        // 检查position的有效性
        List<PadBean> data = mHostFragment.getPadData();
        // Bounds come from the fragment's data rather than mPadList: with three items, position 5
        // falls back to a full refresh, while position 2 is posted as a single-item update.
        if (position >= 0 && position < data.size()) {
            // 确保在主线程中执行
            mainHandler.post(() -> notifyItemChangedSafely(position));
        } else {
            Rlog.w("PadListViewPresenter", "position无效，降级到全量刷新: position=" + position + ", dataSize=" + data.size());
            onRequestPadListDataSuccess();
        }
    }

    /**
     * 通过instanceCode找到对应的position并刷新
     *
     * @param instanceCode 云机实例代码
     */
    public void notifyItemChangedByInstanceCode(String instanceCode) {
        // 遍历数据找到对应的位置
        List<PadBean> data = mHostFragment.getPadData();
        // Only the first item whose instanceCode matches is refreshed. A null instanceCode matches
        // only an item whose code is also null, because TextUtils.equals treats two nulls as
        // equal.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(instanceCode, data.get(i).getInstanceCode())) {
                notifyItemChanged(i);
                return;
            }
        }
        Rlog.w("PadListViewPresenter", "未找到对应的instanceCode: " + instanceCode);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, View view, Bundle savedInstanceState) {
        super.onCreateView(inflater, view, savedInstanceState);
        // The adapter must exist before the listeners below and the later refresh methods, which
        // return early while it is null.
        mAdapter = new PadListAdapter(mHostFragment, mPadList);
        mHostFragment.mRcvPadList.setHasFixedSize(true);
        mManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mHostFragment.mRcvPadList.setLayoutManager(mManager);
        // 禁止RecyclerView的焦点
        mHostFragment.mRcvPadList.setFocusable(false);
        mHostFragment.mRcvPadList.setItemAnimator(new DefaultItemAnimator());
        mHostFragment.mRcvPadList.setAdapter(mAdapter);
        mHostFragment.mRcvPadList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mManager != null) {
                    // Reports the last visible position on every scroll-state change, not only
                    // when scrolling stops.
                    int lastPosition = mManager.findLastVisibleItemPosition();
                    mHostFragment.beforeShowPadLastItem(lastPosition);
                }
                // Reaching idle reopens the gate and immediately retries any push that was
                // deferred during the scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isCanRefreshData = true;
                    onRequestPadListData();
                } else {
                    isCanRefreshData = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mHostFragment.mBtnRefresh.setOnClickListener(this::refreshPadList);
        mAdapter.setPadItemCheckListener(new PadListAdapter.PadItemCheckListener() {
            @Override
            public void onCheckPad(int position) {
                // Entering control is not an operation on a specific device, so any earlier
                // root-status target is dropped.
                currentPadBean = null;
                mHostFragment.onEnterControlClick(position);
            }

            @Override
            public void onClickPadManage(PadBean padBean) {
                currentPadBean = padBean;
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_dev_manage_dialog_pad_bean_value", padBean);
                BaseDialogFragment devManageDialogFragment = new BaseDialogFragment.Builder()
                        .with(DevManageDialog.class)
                        .layoutId(R.layout.device_dialog_pad_manage)
                        .gravity(Gravity.BOTTOM)
                        .width(LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                        .height(LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                        .bundle(bundle)
                        .cancellable(true)
                        .build();
                // The fragment's manage listener is passed to the dialog, which receives the
                // selected device through the bundle key above.
                devManageDialogFragment.setObject(mHostFragment.getPadManageListener());
                devManageDialogFragment.show(mHostFragment.getFragmentManager(), "DevRenewDialog");
                StatisticsHelper.statisticsStatInfo("click_single_pad_setting", null);
            }

            @Override
            public void onRenewalPad(PadBean padBean) {
                currentPadBean = padBean;
                // Renewal takes two steps: a timed confirmation dialog, then a ReplacePadDialog
                // whose choice is passed to renewalPad together with the device's instance code.
                CommonTimingDialog offlineDialog = new CommonTimingDialog();
                offlineDialog.isContentCenter(true);
                offlineDialog.setOkClickeListener(() -> {
                    ReplacePadDialog replacePadDialog = new ReplacePadDialog();
                    replacePadDialog.setPadListener(isImmediately -> mHostFragment.renewalPad(padBean.getInstanceCode(), isImmediately));
                    mHostFragment.openDialog(mHostFragment, replacePadDialog, replacePadDialog.getArgumentsBundle(padBean.getPadType(), padBean.getGradeName()));
                });
                mHostFragment.openDialog(mHostFragment, offlineDialog, offlineDialog.getArgumentsBundle(mHostFragment.getString(R.string.basic_default_dialog_title),
                        mHostFragment.getString(R.string.device_offline_pad_renewal_hint), "更换", "取消", 5L));
            }

            @Override
            public void customerService() {
            }

            @Override
            public void loadNextPager() {
                mHostFragment.loadNextPage();
            }

            @Override
            public void onClickRenewPad(PadBean padBean) {
                currentPadBean = padBean;
                // The statistics event is sent before any branch, so it is recorded even when no
                // page opens.
                JSONObject params = new JSONObject();
                params.put("page", "pad_list_renew");
                StatisticsHelper.statisticsStatInfo("click_jump_activation_add_pad", params);
                // A host-supplied purchase callback takes priority. The device is tagged with type
                // "renew" and serialized to JSON for it, and the method returns even when padBean
                // is null, so the built-in flows below never run in that case.
                if (BcpOemSdk.getInstance().customPurchasePageCallback != null) {
                    if (padBean != null) {
                        padBean.setType("renew");
                        BcpOemSdk.getInstance().customPurchasePageCallback.openCustomPurchasePage(
                                JSON.toJSONString(padBean)
                        );
                    }
                    return;
                }
                // Without a custom callback, builds with purchase support open the purchase page
                // with the device's type, code, name and grade; other builds open the
                // authorization renewal page.
                if (AppBuildConfig.supportPurchase) {
                    GlobalJumpUtil.launchPurchase(mContext, padBean.getPadType(),
                            padBean.getInstanceCode(), padBean.getPadName(),
                            padBean.getGradeName(), "mainPadListRenew");

                } else {
                    GlobalJumpUtil.launchAuthorizationRenewPad(mContext, padBean.getInstanceCode());
                }
            }
        });
    }

    /**
     * 点击刷新
     */
    private void refreshPadList(View view) {
        // Rapid repeated taps are dropped so the fragment does not start overlapping refreshes.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        mHostFragment.padRefresh();
    }

    public synchronized void onRequestPadListData() {
        if (!isCanRefreshData) return;
        if (!isNeedRefreshData) return;
        // The pending flag is consumed before the survival checks, so a push that fails them is
        // discarded rather than kept for later.
        isNeedRefreshData = false;
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment) || mAdapter == null || mHostFragment.mRcvPadList == null || mHostFragment.getPadData() == null)
            return;
        currentPadBean = null;
        // A full push replaces the item whose root status was being tracked, so the tracked
        // reference is cleared first.
        mAdapter.setData(mHostFragment.getPadData());
    }

    public void onRequestPadListDataSuccess() {
        // Marks data as pending and tries to apply it at once; while scrolling, the scroll
        // listener applies it when the list goes idle.
        isNeedRefreshData = true;
        onRequestPadListData();
    }

    /**
     * 将其他页面记录的root状态同步到列表数据，然后清空记录
     */
    @Override
    public void onResume() {
        super.onResume();
        // Root statuses recorded elsewhere are keyed by userPadId. Null items, devices without an
        // entry and null values are skipped.
        if (!DataManager.instance().getSpFetcher().isUserNotLogin() && !GlobalUtil.DEVICE_ROOT_STATUS.isEmpty()) {
            List<PadBean> padDataArray = mHostFragment.getPadData();
            if (!padDataArray.isEmpty()) {
                for (PadBean padDataBean : padDataArray) {
                    if (padDataBean == null) continue;
                    String userPadId = padDataBean.getUserPadId();
                    if (!GlobalUtil.DEVICE_ROOT_STATUS.containsKey(userPadId)) continue;
                    Integer rootStatus = GlobalUtil.DEVICE_ROOT_STATUS.get(userPadId);
                    if (rootStatus == null) continue;
                    padDataBean.setRootStatus(rootStatus);
                }
            }
        }
        // The map is cleared even when logged out or when nothing matched, so recorded statuses
        // apply on one resume at most.
        GlobalUtil.DEVICE_ROOT_STATUS.clear();
    }

    public void setLoadMoreStatus(int status) {
        if (mAdapter != null) mAdapter.setLoadMoreStatus(status);
    }

    /**
     * 更新当前操作云机的root状态
     */
    public void updateRootStatus(String userPadId, int rootStatus) {
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) return;
        if (currentPadBean == null) return;
        // The update applies only if the given id matches the device the user last acted on;
        // anything else is ignored.
        if (!TextUtils.equals(currentPadBean.getUserPadId(), userPadId)) return;
        currentPadBean.setRootStatus(rootStatus);
    }

    // Entry point for the merged listener class.
    public static void handleRefreshClick(PadListViewPresenter presenter, View view) {
        // Shares the fast-double-click guard with the button's own listener.
        presenter.refreshPadList(view);
    }
}
