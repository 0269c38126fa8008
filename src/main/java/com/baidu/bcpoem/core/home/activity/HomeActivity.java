/*
 * HomeActivity is the main home screen, with a pager of pages, a bottom tab bar, a drawer holding
 * the device group list, and a title bar with pad controls. Business logic is split across
 * presenter fields created with the activity. They are handed to the base activity through
 * getLifeCyclePresenters, and most public methods here just forward to one of them so other
 * components can reach them through the activity. onCreate sets up the views, the click router and
 * two broadcast receivers, and onDestroy clears DataManager and removes the receivers. Pad list or
 * grid mode is read from the shared-preference key "key_dev_list_model".
 */
package com.baidu.bcpoem.core.home.activity;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.baidu.bcpoem.base.receiver.HomeWatcherReceiver;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseActBizPresenter;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseMvpActivity2;
import com.baidu.bcpoem.base.utils.GlobalUtil;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.GroupBean;
import com.baidu.bcpoem.basic.data.DataManager;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.dialog.NewCommonDialog;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.basic.listener.PadFragmentCallBackValue;
import com.baidu.bcpoem.basic.receiver.WebDownReceiver;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.home.biz.main.BatchOpPopPresenter;
import com.baidu.bcpoem.core.home.biz.main.DefaultPadPresenter;
import com.baidu.bcpoem.core.home.biz.main.DevGridManagePresenter;
import com.baidu.bcpoem.core.home.biz.main.DevListManagePresenter;
import com.baidu.bcpoem.core.home.biz.main.HomeMessagePresenter;
import com.baidu.bcpoem.core.home.biz.main.HomeViewPagerPresenter;
import com.baidu.bcpoem.core.home.biz.main.PermissionPresenter;
import com.baidu.bcpoem.core.home.biz.main.UserPkgReaderPresenter;
import com.baidu.bcpoem.core.home.biz.main.checkversion.CheckVersionPresenter;
import com.baidu.bcpoem.core.home.biz.main.deviceabnormal.DeviceAbnormalPresenter;
import com.baidu.bcpoem.core.home.biz.main.devicegroup.DeviceGroupPresenter;
import com.baidu.bcpoem.core.home.biz.main.maintab.MainTabPresenter;
import com.baidu.bcpoem.core.home.biz.main.padfragment.IPadFragmentPresenter;
import com.baidu.bcpoem.core.home.biz.main.padfragment.PadGridFragmentPresenter;
import com.baidu.bcpoem.core.home.biz.main.padfragment.PadListFragmentPresenter;
import com.baidu.bcpoem.core.home.biz.main.padstatistic.PadStatisticInfoPresenter;
import com.baidu.bcpoem.core.home.helper.main.HomeKeyDownUtil;
import com.baidu.bcpoem.core.home.helper.main.MainOnClicker;
import com.baidu.bcpoem.core.home.presenter.HomePresenter;
import com.baidu.bcpoem.core.home.presenter.impl.HomePresenterImp;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.listener.OnNotDoubleClickListener;
import com.baidu.bcpoem.libcommon.sys.InputMethodUtil;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.NoTouchViewPager;

import java.util.Arrays;
import java.util.List;

public class HomeActivity extends BaseMvpActivity2<HomePresenter> implements PadFragmentCallBackValue {
	private static final String TAG = "HomeActivity";
	/**
	 * Views below are injected by ButterKnife by resource id and are public, so code outside this
	 * class, such as MainOnClicker, can use them directly.
	 */
	@BindView(R.id.view_pager)
	public NoTouchViewPager fragmentViewPager;
	@BindView(R.id.txl_main_tab)
	public XTabLayout mTlMainTab;
	@BindView(R.id.drawer_layout_main)
	public DrawerLayout drawerLayout;
	@BindView(R.id.title)
	public TextView title;
	@BindView(R.id.back)
	public ImageView backIv;
    @BindView(R.id.iv_pad_more)
	public ImageView ivPadMore;
    @BindView(R.id.tv_pad_group)
	public TextView tvPadGroup;
    @BindView(R.id.iv_pad_refresh)
	public ImageView ivPadRefresh;
    @BindView(R.id.tv_pad_status)
	public TextView tvPadStatus;
    @BindView(R.id.rl_title)
	public RelativeLayout rlMainTitleLayout;
    @BindView(R.id.tv_pad_grid_mode)
	public TextView tvPadGridMode;
    @BindView(R.id.rl_pad_filler)
	public RelativeLayout rlPadFiller;
    @BindView(R.id.rv_device_group)
	public RecyclerView rvDevGroup;
    @BindView(R.id.rl_pad_title)
	public RelativeLayout rlPadTitle;
    @BindView(R.id.tv_pad_group_op)
	public TextView tvPadGroupOp;
    @BindView(R.id.iv_status_tip)
	public ImageView ivStatusTip;
    @BindView(R.id.iv_new_pad_tip)
	public ImageView ivNewPadTip;
    @BindView(R.id.tv_oem_pad_group_op)
	public TextView tvOemPadGroupOP;

	@BindView(R.id.view_popup_hind)
	public View popupHindView;
	@BindView(R.id.tab_layout)
	public LinearLayout tabLayout;

	/**
	 * Static, so it is shared by every HomeActivity instance and outlives activity recreation
	 * within the process. completionReadCoupon clears it after its first call, so the statistics
	 * request runs once unless other code sets it back to true.
	 */
	public static boolean isOneRequest = true;
	private MainOnClicker mainOnClicker;
	private WebDownReceiver mWebDownReceiver;
	/**
	 * 注册广播
	 */
	private HomeWatcherReceiver sHomeKeyReceiver = null;
	/**
	 * Each presenter is built when the activity object is constructed, before onCreate. No shown
	 * code reassigns these fields, so the delegating methods below call them without null checks.
	 */
	private HomeViewPagerPresenter homeViewPagerPresenter = new HomeViewPagerPresenter();
	private MainTabPresenter mainTabPresenter = new MainTabPresenter();
	private DevGridManagePresenter mDevGridManagePresenter = new DevGridManagePresenter();
	private DeviceGroupPresenter mDeviceGroupPresenter= new DeviceGroupPresenter();
	private DevListManagePresenter mDevListManagePresenter = new DevListManagePresenter();
	private DeviceAbnormalPresenter mDeviceAbnormalPresenter = new DeviceAbnormalPresenter();
	private PadStatisticInfoPresenter mPadStatisticInfoPresenter = new PadStatisticInfoPresenter();
	private BatchOpPopPresenter mBatchOpPopPresenter = new BatchOpPopPresenter();
	private PadGridFragmentPresenter padGridFragmentPresenter = new PadGridFragmentPresenter();
	private PadListFragmentPresenter padListFragmentPresenter = new PadListFragmentPresenter();
	private HomeMessagePresenter homeMessagePresenter = new HomeMessagePresenter();
	private UserPkgReaderPresenter userPkgReaderPresenter = new UserPkgReaderPresenter();
	private PermissionPresenter permissionPresenter = new PermissionPresenter();
	private CheckVersionPresenter checkVersionPresenter = new CheckVersionPresenter();


	/**
	 * With homeTitleMode 1, the title, group button and back arrow are hidden and the OEM group
	 * button is shown instead. Any other value keeps the layout defaults.
	 */
	private void initView() {
		if (AppBuildConfig.homeTitleMode == 1) {
			title.setVisibility(View.GONE);
			tvPadGroupOp.setVisibility(View.GONE);
			backIv.setVisibility(View.GONE);
			tvOemPadGroupOP.setVisibility(View.VISIBLE);
		}

		// OnNotDoubleClickListener filters rapid repeat taps, so one tap opens one exit
		// confirmation dialog.
		backIv.setOnClickListener(new OnNotDoubleClickListener() {
			@Override
			public void onNotDoubleClick(View v) {
				NewCommonDialog dialog = new NewCommonDialog();
				dialog.isContentCenter(true);
				dialog.isContentTextHorizontal(true);
				dialog.setOkClickeListener(()->{
					// If mPresenter is null when OK is pressed, the dialog closes and the activity
					// stays open.
					if (mPresenter != null) {
						HomeKeyDownUtil.finishHome(HomeActivity.this);
					}
				});
				openDialog(dialog, dialog.getArgumentsBundle("退出提示",
						"请确认是否退出云手机大厅", "确定", "取消"));
			}
		});
	}

	/**
	 * Runs on every onStart and only writes when the stored name differs. For example, on first
	 * launch the stored default "" differs from the current versionName, so the current name is
	 * saved. Later starts with the same version write nothing.
	 */
	private void isFirstNewPad() {
		String currentVersionName = AppBuildConfig.versionName;
		Object oldVersionName = CCSPUtil.get(mContext,"versionName","");
		if(!currentVersionName.equals(oldVersionName)){
			CCSPUtil.put(mContext,"versionName",currentVersionName);
		}
	}

	/**
	 * Registers one receiver for DownloadManager completion broadcasts and one for
	 * ACTION_CLOSE_SYSTEM_DIALOGS, which the system sends on a Home key press. Called once from
	 * onCreate; the fields keep the instances that unregisterReceivers removes.
	 */
	private void registerReceivers(){
		mWebDownReceiver = new WebDownReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		registerReceiver(mWebDownReceiver, intentFilter);

        sHomeKeyReceiver = new HomeWatcherReceiver();
		final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(sHomeKeyReceiver, homeFilter);
	}

	/**
	 * Each unregister has its own try block, so if one throws (for example
	 * IllegalArgumentException when it was never registered), the other is still removed. Errors
	 * are only printed.
	 */
	private void unregisterReceivers(){
		if (sHomeKeyReceiver != null) {
			try {
				unregisterReceiver(sHomeKeyReceiver);
			} catch (Exception e) {
				SystemPrintUtil.out(e.getMessage());
			}
		}
		if (mWebDownReceiver != null) {
			try {
				unregisterReceiver(mWebDownReceiver);
			} catch (Exception e) {
				SystemPrintUtil.out(e.getMessage());
			}
		}
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hides the soft keyboard after any returning result, whatever the request or result code.
		InputMethodUtil.hideActivitySoftInput(this);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Rlog.d(TAG, "onCreate");

		// initView reads the bound view fields, so it must run after super.onCreate and before any
		// click can arrive.
		initView();

		mainOnClicker = new MainOnClicker(this);

		registerReceivers();

		StatisticsHelper.statisticsStatInfo("oem_phone_show", null);
        // The version check starts only in builds where supportAbout is true.
        if(checkVersionPresenter!=null&&AppBuildConfig.supportAbout) {
			checkVersionPresenter.startCheckVersion();
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Clears the DataManager singleton before the receivers are unregistered.
		DataManager.instance().destroyInstance();
		unregisterReceivers();
	}

	@Override public void onNewIntent(final Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest launch intent
		// instead of the first one.
		setIntent(intent);
	}

	@Override public void onResume() {
		super.onResume();
		// The flag is set by other code. It is cleared right after use, so the right-slide
		// transition applies to a single resume only.
		if(GlobalUtil.isCustomerServiceToTop){
			overridePendingTransition(R.anim.basic_transition_right_in, R.anim.basic_transition_right_out);
			GlobalUtil.isCustomerServiceToTop = false;
		}
	}

	/**
	 * The unread count is ignored on this screen.
	 */
	@Override public void sendUnreadMessage(final int unreadCount) {
	}

	@Override public void onStart() {
		super.onStart();
		// Set on every start, so an activity that launched this one for a result gets RESULT_OK
		// unless something changes it later.
		setResult(Activity.RESULT_OK);
		isFirstNewPad();
	}

	/**
	 * All eight title and filter views share one handler that passes the clicked view to
	 * MainOnClicker. The null check covers clicks before onCreate has created it.
	 */
	@OnClick({R.id.iv_pad_refresh, R.id.view_popup_hind, R.id.tv_pad_group_op, R.id.iv_pad_more, R.id.tv_pad_group, R.id.tv_pad_status, R.id.tv_pad_grid_mode, R.id.tv_oem_pad_group_op})
	public void onViewClicked(View view) {
		if (mainOnClicker != null){
			mainOnClicker.onViewClicked(view);
		}
	}

	/**
	 * Intentionally a no-op here; the count is discarded.
	 */
	public void showVideoRewardTip(int unreadCount) {
	}

	public void setShowMessageDialog(boolean isShow) {
		if (homeMessagePresenter!=null) {
			homeMessagePresenter.setShowDialog(isShow);
		}
	}

	/**
	 * Called by the base activity to create mPresenter, which the back dialog checks before
	 * finishing.
	 */
	@Override public HomePresenter initPresenter() {
		return new HomePresenterImp();
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.app_main_activity;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event is handled by HomeKeyDownUtil, and its return value decides whether the
        // event is consumed. super.onKeyDown is not called from here.
        return HomeKeyDownUtil.onKeyDown(this, keyCode, event);
    }

	public void setCustomIcon(List<Bitmap> normalBitmapList, List<Bitmap> highLightBitmapList){
		mainTabPresenter.setCustomIcon(normalBitmapList, highLightBitmapList);
	}

	/**
	 * 回调页脚的点击事件
	 * @param position
	 * @param title
	 */
	public void onTabSelected(int position,String title){
		homeViewPagerPresenter.onTabSelected(position,title);
	}

	/**
	 * 只通知view
	 */
	public void notifyDeviceRequest(){
		mDeviceGroupPresenter.notifyDeviceRequest();
	}

	/**
	 * 通知数据变化
	 */
	public void refreshData() {
		mDeviceGroupPresenter.requestGroupData();
	}

	/**
	 *  tab 默认选中
	 */
	public void resetTabIcons() {
		mainTabPresenter.resetTabLayout();
	}

	public void switchTab2ServiceCenter(){
		mainTabPresenter.selectServiceTab();
	}

	/**
	 * 查询设备统计信息
	 */
	public void findPadStatisticInfo() {
		mPadStatisticInfoPresenter.findPadStatisticInfo();
	}

	/**
	 * 获取选中分组id
	 */
	public long getCurrentGroupId(){
		return  mDeviceGroupPresenter.getSelectGroupId();
	}

	public void setGameRedDotClick(){
		mainTabPresenter.setGameRedDotClick();
	}

	/**
	 * 机型资源获取到，手动通知调用
	 */
	public void completionReadCoupon(){
		// Only the first call in the process fetches pad statistics; later calls do nothing while
		// isOneRequest stays false.
		if(isOneRequest){
			findPadStatisticInfo();
			isOneRequest = false;
		}
	}

	/**
	 * 通知开关机等的变化
	 */
	public void padListRefresh(){
		refreshData();
	}

	/**
	 * 检测下载了哪些app
	 */
	public void reportApps(){
		userPkgReaderPresenter.reportApps();
	}

	/**
	 * 分组布局确定
	 */
	public void clickGroupSelectConfirm(){
		// Statistics refresh, mode reset and the view notice happen only when confirmSelectGroup
		// returns true. The drawer closes either way.
		if(mDeviceGroupPresenter.confirmSelectGroup()) {
			mDeviceAbnormalPresenter.upDataStatistic();
			mDeviceAbnormalPresenter.resetAllPadMode();
			notifyDeviceRequest();
		}
		closeDrawer();
	}

	public void closeDrawer(){
		// Returns early when the activity is finishing or destroyed, or the drawer is not bound,
		// so no view is touched after teardown.
		if(isFinishing() || drawerLayout ==null){
			return;
		}
		if(isDestroyed()){
			return;
		}
		if(drawerLayout.isDrawerOpen(Gravity.START)){
			// false closes the drawer at once, with no slide animation.
			drawerLayout.closeDrawer(Gravity.START,false);
		}
	}

	/**
	 * 获取当前设备状态模式
	 */
	public int getPadStatusMode(){
		return  mDeviceAbnormalPresenter.getPadStatusMode();
	}

	/**
	 * 根据状态,给出数量
	 */
	public int getCountByStatusMode(){
		return  mDeviceAbnormalPresenter.getCountByStatusMode();
	}

	/**
	 * 显示异常设备
	 */
	public void showAbnormalDev() {
		mDeviceAbnormalPresenter.showDevAbnormalList();
	}

	public IPadFragmentPresenter getPadFragmentPresenter() {
		// The stored value must be an Integer or the cast fails. A value of 1 picks the list
		// presenter; 0 or any other value picks the grid presenter.
		int devListModel  = (Integer) CCSPUtil.get(SingletonHolder.application, "key_dev_list_model", 0);
		if (devListModel == 1){
			return padListFragmentPresenter;
		}
		return padGridFragmentPresenter;
	}

	/**
	 * 批量布局显示
	 */
	public void showBatchOpPop() {
		mBatchOpPopPresenter.showDevBatchOpPop();
	}

	/**
	 * 显示设备管理
	 */
	public void showDevListManage() {
		mDevListManagePresenter.showDevListManage();
	}

	/**
	 * 显示设备管理
	 */
	public void showDevGridManage() {
		mDevGridManagePresenter.showDevGridManage();
	}

	public PadListFragmentPresenter getPadListFragmentPresenter() {
		return padListFragmentPresenter;
	}

	public PadGridFragmentPresenter getPadGridFragmentPresenter() {
		return padGridFragmentPresenter;
	}

	/**
	 * 列表形式是否展示预览图
	 * @return true 展示预览模式
	 */
	public boolean isPadListShowReviewModel(){
		// Uses the same key but returns true only for 0. For example, a stored 2 gives the grid
		// presenter above and false here.
		int devListModel  = (Integer) CCSPUtil.get(SingletonHolder.application,"key_dev_list_model", 0);
		return devListModel == 0;
	}

	/**
	 * 改变手机的布局种类模式
	 * @param gridType
	 */
	public void changeGridType(int gridType){
		padGridFragmentPresenter.changeGridType(gridType);
	}

	/**
	 * 设备列表模式变化时通知
	 */
	public void checkDevViewModel(){
		homeViewPagerPresenter.padListModelChange();
	}

	/**
	 * 检查并设置设备网格行数
	 *
	 * @param oppoSwitchGridType 网格类型
	 */
	public boolean checkAndSetPadGridRow(long oppoSwitchGridType) {
		return mDevGridManagePresenter.checkAndSetPadGridRow(oppoSwitchGridType);
	}

	public void resetAllPadMode() {
		mDeviceAbnormalPresenter.resetAllPadMode();
	}

	public void upDataStatistic() {
		mDeviceAbnormalPresenter.upDataStatistic();
	}

	public void setPagerPosition(int  current) {
		homeViewPagerPresenter.setPagerPosition(current);
	}

	public void switchPager2Pad() {
		homeViewPagerPresenter.jumpPad();
	}

	public void switchPager2PurchaseCenter() {
		homeViewPagerPresenter.jumpPurchaseCenter();
	}

	public void switchPager2ActivationCenter() {
		homeViewPagerPresenter.jumpActivationCenter();
	}

	public void switchPager2ServiceCenter() {
		homeViewPagerPresenter.jumpServiceCenter();
	}

	public GroupBean getSelectGroupBean() {
		return mDeviceGroupPresenter.getSelectGroupBean();
	}

	@Override
	public List<BaseActBizPresenter> getLifeCyclePresenters() {
		// Arrays.asList returns a fixed-size list. A new DefaultPadPresenter is created on each
		// call, while every other entry is the activity's shared field.
		return Arrays.asList(
				homeViewPagerPresenter,
				mainTabPresenter,
				userPkgReaderPresenter,
				checkVersionPresenter,
				new DefaultPadPresenter(),
				mDevGridManagePresenter,
				mPadStatisticInfoPresenter,
				mDeviceGroupPresenter,
				mDevListManagePresenter,
				mDeviceAbnormalPresenter,
				mBatchOpPopPresenter,
				padGridFragmentPresenter,
				padListFragmentPresenter,
				permissionPresenter,
				homeMessagePresenter);
	}
}
