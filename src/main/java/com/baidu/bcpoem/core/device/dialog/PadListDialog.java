/*
 * Shows a full-screen picker with two panels that replace each other: a paged list of the pads in
 * the current group, and a paged list of groups. In each panel a horizontal strip of numbered tabs
 * and a ViewPager stay in step: tapping a tab moves the pager, and swiping moves the tab. Callers
 * first pass in the group, the group list and the pad code, then call setUpDataDevList to build
 * the tabs and pages. Picking a pad reports it and dismisses the dialog. Picking a group reports
 * it and shows the device panel again. A quick-switch toggle is saved in preferences, and each
 * refresh starts a countdown that writes the time left to a global field.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.WrapContentHeightViewPager;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.adapter.PlayerDeviceTabAdapter;
import com.baidu.bcpoem.core.device.adapter.PlayerGroupTabAdapter;
import com.baidu.bcpoem.core.device.adapter.PlayerGroupViewPagerAdapter;
import com.baidu.bcpoem.core.device.adapter.PlayerPadViewPagerAdapter;
import com.baidu.bcpoem.core.device.view.impl.PlayDeviceListFragment;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PadListDialog extends BaseDialog {

    /**
     * Optional callbacks; when one is null its event is handled only inside the dialog.
     */
    private PadListOnClickListener onDeviceClickListener;
    private GroupListOnClickListener onGroupClickListener;
    private QuickSwitchListener onQuickSwitchListener;

    /**
     * The group whose pads are listed and whose name is on the label. It must be set before
     * setUpDataDevList or a group-name click, and it is replaced when a group is picked.
     */
    private GroupBean mGroupBean;
    /**
     * Set only when a pad is picked, to the group that was shown at that moment.
     */
    private GroupBean mSelectedGroup;

    /*默认选中的实体机*/
    private String mPadCode;

    /*持有context，在onAttach中赋值*/
    private Context mContext;

    /*viewPager 用来做分页显示的*/
    public WrapContentHeightViewPager viewPagerDevice;
    public RecyclerView rvDeviceTabPage;
    private PlayerDeviceTabAdapter deviceTabAdapter;

    public WrapContentHeightViewPager viewPagerGroup;
    public RecyclerView rvGroupTabPage;
    private PlayerGroupTabAdapter groupTabAdapter;
    private PlayCountDownTimer showCountDownTimer;

    /**
     * Items per page, used in ceiling division to count tabs and pages.
     */
    private int deviceListPageSize = 8;
    private int groupListPageSize = 8;
    /**
     * Tab labels are one-based page numbers as strings, shared by reference with the tab adapters.
     */
    private List<String> deviceTabList = new ArrayList<>();
    private List<String> groupTabList = new ArrayList<>();
    private List<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Page to open on show; padPageIndex is reset to 0 on each device refresh, groupPageIndex
     * follows the current group's position.
     */
    private int padPageIndex = 0;
    private int groupPageIndex = 0;
    private PlayerPadViewPagerAdapter playerPadViewPagerAdapter;
    private PlayerGroupViewPagerAdapter playerGroupViewPagerAdapter;
    public View bgDialogView;
    public RelativeLayout rlGroupList;
    public RelativeLayout rlDeviceList;
    public ImageView ivDeviceQuickSwitch;
    public TextView tvGroupName;

    @Override
    public int getContentLayoutId() {
        return R.layout.device_play_padlist_layout;
    }

    @Override
    public void initBefore() {
        // Requested here because window features must be requested before content is added to the
        // window.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void setWindow() {
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.device_dialog_bg)));
        // Filling the whole screen lets the background view catch taps outside the lists, which
        // dismiss the dialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Rlog.d("PadListDialog", "inflateView");
        // mContext comes from onAttach; without it the resource and preference lookups cannot run,
        // so setup is skipped.
        if (mContext == null) {
            return;
        }
        //首先查找布局中的view
        initView();

        //展示实体机列表
        selectDevice();

        //加载快捷开关
        initQuickSwitch();

        //加载列表信息
        initDeviceAdapter();
        // Adapters are created once and reattached; the tab lists they hold are filled later by
        // the setters.
        initGroupAdapter();

        //拿到group分组
        if (mGroupBean != null) {
            tvGroupName.setText(mGroupBean.getGroupName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resources, preferences and adapter construction.
        mContext = context;
    }

    @Override
    public void onDestroyView() {
        // Stops ticks from writing the global countdown after the view is gone.
        if (showCountDownTimer != null) {
            showCountDownTimer.cancel();
            showCountDownTimer = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.padlist_bg_view, R.id.iv_device_quick_switch, R.id.tv_group_name})
    public void onViewClicked(View view) {
        // Ignores rapid repeated taps, on top of the binding's own debounce.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.padlist_bg_view) {
            dismiss();
        } else if (id == R.id.iv_device_quick_switch) {
            setQuickSwitch();
        } else if (id == R.id.tv_group_name) {
            /*切换分组*/
            StatisticsHelper.statisticsStatInfo("click_device_switch_group_btn", null);
            // Order matters: setGroupTabList computes groupPageIndex, which setGroupViewPager then
            // uses to open the right page.
            setGroupTabList();
            setGroupViewPager();
            selectGroup();
        }
    }

    /**
     * Public refresh: rebuilds the device tabs and pages for mGroupBean and restarts the
     * countdown. Call it after the view is inflated and after setGroupBean and setPadCode.
     */
    public void setUpDataDevList() {
        setDeviceAdapter();
    }

    /**
     * Six-second countdown started on each device refresh.
     */
    public class PlayCountDownTimer extends CountDownTimer {
        public PlayCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Milliseconds left, published so other code can read them.
            GlobalUtil.padListCountTimer = l;
        }

        @Override
        public void onFinish() {
        }
    }


    private void initView() {
        bgDialogView = mRootView.findViewById(R.id.padlist_bg_view);
        rlDeviceList = mRootView.findViewById(R.id.rl_device_list);
        rlGroupList = mRootView.findViewById(R.id.rl_group_list);
        ivDeviceQuickSwitch = mRootView.findViewById(R.id.iv_device_quick_switch);
        tvGroupName = mRootView.findViewById(R.id.tv_group_name);

        viewPagerGroup = mRootView.findViewById(R.id.view_pager_group);
        rvGroupTabPage = mRootView.findViewById(R.id.rv_group_tab_page);

        viewPagerDevice = mRootView.findViewById(R.id.view_pager);
        rvDeviceTabPage = mRootView.findViewById(R.id.rv_device_tab_page);
    }

    private void initQuickSwitch() {
        if (ivDeviceQuickSwitch == null) return;
        // Reads the stored boolean; when the key is absent the default is true (switch on).
        boolean isSwitchOn = (boolean) CCSPUtil.get(mContext, "key_dev_quick_switch", true);
        if (isSwitchOn) {
            ivDeviceQuickSwitch.setImageResource(R.drawable.basic_switch_small_on);
        } else {
            ivDeviceQuickSwitch.setImageResource(R.drawable.basic_switch_small_off);
        }
    }

    private void initDeviceAdapter() {
        if (rvDeviceTabPage == null) return;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal so the page numbers sit in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDeviceTabPage.setLayoutManager(linearLayoutManager);
        if (deviceTabAdapter == null) {
            deviceTabAdapter = new PlayerDeviceTabAdapter(mContext, deviceTabList);
            // A tab tap moves the device ViewPager to that page.
            deviceTabAdapter.setTabSelectListener(this::onDevicePageSelected);
        }
        rvDeviceTabPage.setAdapter(deviceTabAdapter);
    }

    /*加载分组adapter*/
    private void initGroupAdapter() {
        if (rvGroupTabPage == null) return;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGroupTabPage.setLayoutManager(linearLayoutManager);
        if (groupTabAdapter == null) {
            groupTabAdapter = new PlayerGroupTabAdapter(mContext, groupTabList);
            groupTabAdapter.setTabSelectListener(this::onGroupPageSelected);
        }
        rvGroupTabPage.setAdapter(groupTabAdapter);
    }

    public void setGroupTabList() {
        /*分组用来判断页面*/
        int groupCount = groupBeanList.size();
        // For example, 17 groups with 8 per page gives ceil(2.125) = 3 tabs, "1", "2" and "3";
        // with no groups no tabs are added.
        int pageCount = (int) Math.ceil((groupCount * 1.0) / groupListPageSize);
        groupTabList.clear();
        for (int i = 0; i < pageCount; i++) {
            groupTabList.add(i + 1 + "");
        }
        // 计算选中的组所在的页
        groupPageIndex = 0;
        for (int i = 0; i < groupBeanList.size(); i++) {
            // Finds the current group and converts its index to a page; for example, index 9 gives
            // floor(9 / 8) = 1, the second page. If the group is not found, the page stays 0.
            if (mGroupBean.getGroupId() == groupBeanList.get(i).getGroupId()) {
                if (i == 0) {
                    groupPageIndex = 0;
                } else {
                    groupPageIndex = (int) Math.floor(i * 1.0 / groupListPageSize);
                }
                break;
            } else {
                groupPageIndex = 0;
            }
        }
        // 选中对应的页签
        if (groupTabAdapter != null) {
            // Highlights and scrolls to the tab of the page that holds the current group.
            groupTabAdapter.setSelectPosition(groupPageIndex);
        }
        // 滚动到对应的页签
        if (rvGroupTabPage != null) {
            rvGroupTabPage.scrollToPosition(groupPageIndex);
        }
    }


    /*更新实体机列表数据*/
    private void setDeviceAdapter() {
        /*设置实体机列表*/
        setDeviceTabList();
        // The tab labels are rebuilt before the pages so both use the same page count.
        setDeviceViewPager();

        if (tvGroupName != null) {
            tvGroupName.setText(mGroupBean.getGroupName());
        }

        // A timer that already exists is cancelled and started again, so each refresh restarts the
        // full 6000 ms count with a tick every 1000 ms.
        if (showCountDownTimer != null) {
            showCountDownTimer.cancel();
        } else {
            showCountDownTimer = new PlayCountDownTimer(6 * 1000, 1000);
        }
        showCountDownTimer.start();
    }

    private void setDeviceTabList() {
        // With no group the previous tab labels stay as they are.
        if (mGroupBean == null) return;
        long padCount = mGroupBean.getPadCount();
        // For example, 20 pads give ceil(20 / 8) = 3 pages; 0 pads give none.
        int pageCount = (int) Math.ceil((padCount * 1.0) / deviceListPageSize);
        deviceTabList.clear();
        for (int i = 0; i < pageCount; i++) {
            deviceTabList.add(i + 1 + "");
        }
        // Without a tab adapter the labels are filled, but the selection and padPageIndex are left
        // as they are.
        if (deviceTabAdapter == null) return;
        padPageIndex = 0;
        if (deviceTabAdapter != null) {
            // Each refresh goes back to the first tab.
            deviceTabAdapter.setSelectPosition(0);
            deviceTabAdapter.notifyDataSetChanged();
        }
        if (rvDeviceTabPage != null) {
            rvDeviceTabPage.scrollToPosition(padPageIndex);
        }
    }

    private void setDeviceViewPager() {
        /*分页*/
        if (mGroupBean == null) return;
        long padCount = mGroupBean.getPadCount();
        int pageCount = (int) Math.ceil((padCount * 1.0) / deviceListPageSize);
        ArrayList<PlayDeviceListFragment> fragmentList = new ArrayList<>();
        // One fragment per page with a one-based page number; each gets the group, the pad code to
        // preselect and the pad callback.
        for (int i = 0; i < pageCount; i++) {
            PlayDeviceListFragment playDeviceListFragment = new PlayDeviceListFragment();
            playDeviceListFragment.setGroupBean(mGroupBean);
            playDeviceListFragment.setPageNum(i + 1);
            playDeviceListFragment.setSelectPadCode(mPadCode);
            playDeviceListFragment.setPadSelectListener(this::onPadSelectedInternal);
            fragmentList.add(playDeviceListFragment);
        }
        if (playerPadViewPagerAdapter != null) {
            // Asks the previous adapter to drop its cached fragments before a new adapter replaces
            // it.
            playerPadViewPagerAdapter.deleteCache(this.getChildFragmentManager());
        }
        playerPadViewPagerAdapter = new PlayerPadViewPagerAdapter(getChildFragmentManager(), fragmentList);

        if (viewPagerDevice != null) {
            viewPagerDevice.setAdapter(playerPadViewPagerAdapter);
            // Keeps the tab strip in step with swipes; the position check avoids a redundant
            // update when the change came from a tab tap.
            viewPagerDevice.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    /*分页*/
                    if (rvDeviceTabPage != null && deviceTabAdapter != null) {
                        if (deviceTabAdapter.getSelectPosition() != position) {
                            deviceTabAdapter.setSelectPosition(position);
                            rvDeviceTabPage.scrollToPosition(position);
                            deviceTabAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Opens the page in padPageIndex, which is 0 after a normal refresh.
            viewPagerDevice.setCurrentItem(padPageIndex);
        }
    }

    private void setGroupViewPager() {
        // Page i holds the groups at indices i*8 to i*8+7; for example, 11 groups give page 0 with
        // indices 0–7 and page 1 with indices 8–10.
        int pageCount = (int) Math.ceil((groupBeanList.size() * 1.0) / groupListPageSize);
        ArrayList<View> viewList = new ArrayList<>();
        ArrayList<List<GroupBean>> groupPageList = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            // Each page gets its own view inflated from the same list layout, with no parent
            // attached yet.
            View view = getLayoutInflater().inflate(R.layout.device_player_rv_list, null, false);
            viewList.add(view);

            List<GroupBean> singlePageList = new ArrayList<>();
            for (int j = i * groupListPageSize; j < (i + 1) * groupListPageSize; j++) {
                if (groupBeanList != null && j < groupBeanList.size()) {
                    GroupBean groupBean = groupBeanList.get(j);
                    singlePageList.add(groupBean);
                }
            }
            groupPageList.add(singlePageList);
        }
        // The adapter receives the page slices and the current group's id, and reports picks to
        // onGroupSelectedInternal.
        playerGroupViewPagerAdapter = new PlayerGroupViewPagerAdapter(mContext, viewList, groupPageList, mGroupBean.getGroupId());
        playerGroupViewPagerAdapter.setGroupSelectListener(this::onGroupSelectedInternal);
        if (viewPagerGroup != null) {
            viewPagerGroup.setAdapter(playerGroupViewPagerAdapter);
            viewPagerGroup.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    if (rvGroupTabPage != null && groupTabAdapter != null) {
                        if (groupTabAdapter.getSelectPosition() != position) {
                            groupTabAdapter.setSelectPosition(position);
                            rvGroupTabPage.scrollToPosition(position);
                            groupTabAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Opens the page found by setGroupTabList.
            viewPagerGroup.setCurrentItem(groupPageIndex);
        }
    }

    /**
     * Shows the device panel and hides the group panel; selectGroup does the reverse, so only one
     * panel is ever visible.
     */
    private void selectDevice() {
        if (rlDeviceList != null) {
            rlDeviceList.setVisibility(View.VISIBLE);
        }
        if (rlGroupList != null) {
            rlGroupList.setVisibility(View.GONE);
        }
    }

    private void selectGroup() {
        if (rlDeviceList != null) {
            rlDeviceList.setVisibility(View.GONE);
        }
        if (rlGroupList != null) {
            rlGroupList.setVisibility(View.VISIBLE);
        }
    }

    /*设置实体机分组信息*/
    public void setGroupList(List<GroupBean> groupList) {
        // Stored by reference, so the caller's later changes appear the next time the group pages
        // are built.
        this.groupBeanList = groupList;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.mGroupBean = groupBean;
    }

    public void setPadCode(String padCode) {
        mPadCode = padCode;
    }

    /*选中的分组*/
    public GroupBean getSelectedGroup() {
        return mSelectedGroup;
    }

    public void setSelectedGroup(GroupBean selectedGroup) {
        mSelectedGroup = selectedGroup;
    }

    public void setOnDevListClickListener(PadListOnClickListener onDeviceClickListener) {
        this.onDeviceClickListener = onDeviceClickListener;
    }

    public void setOnGroupClickListener(GroupListOnClickListener onGroupClickListener) {
        this.onGroupClickListener = onGroupClickListener;
    }

    public void setOnQuickSwitchListener(QuickSwitchListener onQuickSwitchListener) {
        this.onQuickSwitchListener = onQuickSwitchListener;
    }

    private void setQuickSwitch() {
        if (ivDeviceQuickSwitch == null) return;
        // Flips the stored value, changes the icon to match, and passes the new state (the inverse
        // of the old one) to the listener.
        boolean isSwitchOn = (boolean) CCSPUtil.get(mContext, "key_dev_quick_switch", true);
        if (isSwitchOn) {
            ivDeviceQuickSwitch.setImageResource(R.drawable.basic_switch_small_off);
            CCSPUtil.put(mContext, "key_dev_quick_switch", false);
            Rlog.d("DeviceListSwitchPresenter", "KEY_DEV_QUICK_SWITCH  put false");
        } else {
            ivDeviceQuickSwitch.setImageResource(R.drawable.basic_switch_small_on);
            CCSPUtil.put(mContext, "key_dev_quick_switch", true);
            Rlog.d("DeviceListSwitchPresenter", "KEY_DEV_QUICK_SWITCH  put true");
        }
        if (onQuickSwitchListener != null) {
            onQuickSwitchListener.quickCutSwitch(!isSwitchOn);
        }
    }

    private void onDevicePageSelected(int position) {
        if (viewPagerDevice != null) {
            viewPagerDevice.setCurrentItem(position);
        }
    }

    private void onPadSelectedInternal(PadBean padBean, DeviceBean deviceBean) {
        // Remembers the picked pad and its group before notifying the caller and closing.
        this.mPadCode = padBean.getInstanceCode();
        this.mSelectedGroup = mGroupBean;

        if (onDeviceClickListener != null) {
            onDeviceClickListener.onDialogClickSelectPad(padBean, deviceBean);
        }
        dismiss();
    }

    private void onGroupSelectedInternal(GroupBean groupBean) {
        // Only replaces the group and returns to the device panel; the device pages are rebuilt
        // only when setUpDataDevList runs again.
        this.mGroupBean = groupBean;

        if (onGroupClickListener != null) {
            Rlog.d("PadListDialog", "onDialogClickSelectGroup :" + groupBean.getGroupName());
            onGroupClickListener.onDialogClickSelectGroup(groupBean);
        }
        selectDevice();
    }

    private void onGroupPageSelected(int position) {
        if (viewPagerGroup != null) {
            viewPagerGroup.setCurrentItem(position);
        }
    }

    public interface PadListOnClickListener {
        void onDialogClickSelectPad(PadBean padBean, DeviceBean deviceBean);
    }

    public interface QuickSwitchListener {
        void quickCutSwitch(boolean quickCutSwitch);
    }

    public interface GroupListOnClickListener {
        void onDialogClickSelectGroup(GroupBean groupBean);
    }

    // Entry points for the split-out listener classes.
    public static void onPadSelected(PadListDialog dialog, PadBean padBean, DeviceBean deviceBean) {
        dialog.onPadSelectedInternal(padBean, deviceBean);
    }

    public static void setDevicePageItem(PadListDialog dialog, int position) {
        dialog.onDevicePageSelected(position);
    }

    public static void onGroupSelected(PadListDialog dialog, GroupBean groupBean) {
        dialog.onGroupSelectedInternal(groupBean);
    }

    public static void setGroupPageItem(PadListDialog dialog, int position) {
        dialog.onGroupPageSelected(position);
    }
}
