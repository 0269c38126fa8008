/*
 * Fragment that plays a remote device's video stream and sends the user's input to it. Most of the
 * work is handed off to one presenter per feature: the fields create them, getLifeCyclePresenters
 * gives most of them to the base class, and the PlayView callbacks forward to them. The usual path
 * runs like this: onCreate reads the PlayDataHolder from the arguments, inflateView initializes it
 * and builds the UI for the current mount state, initPlayer checks the control info, connect
 * follows only when init succeeded, and onPlayerConnected hides the loading view. Switching pad or
 * line stops playback and runs the same init-and-connect sequence again. The chosen control mode
 * is stored under PAD_USE_MODE and is also kept in isControlModeDefault.
 */
package com.baidu.bcpoem.core.device.view.impl;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.base.uibase.adapter.LogHelper;
import com.baidu.bcpoem.base.uibase.fragment.BaseMvpFragment2;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.bean.ControlBean;
import com.baidu.bcpoem.basic.bean.DeviceBean;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.bean.VideoQualityLevel;
import com.baidu.bcpoem.core.device.biz.play.ControlInfoUtil;
import com.baidu.bcpoem.core.device.biz.play.NetworkDelayHelper;
import com.baidu.bcpoem.core.device.biz.play.PlayDataHolder;
import com.baidu.bcpoem.core.device.biz.play.PlayUtil;
import com.baidu.bcpoem.core.device.biz.play.VirtualKeyAlignHelper;
import com.baidu.bcpoem.core.device.biz.play.advertisement.PlayAdvertisePresenter;
import com.baidu.bcpoem.core.device.biz.play.controlmode.ControlModePresenter;
import com.baidu.bcpoem.core.device.biz.play.devicelistswitch.DeviceListSwitchPresenter;
import com.baidu.bcpoem.core.device.biz.play.devicequickswitch.DeviceQuickSwitchPresenter;
import com.baidu.bcpoem.core.device.biz.play.disconnectbynoop.DisconnectNoticePresenter;
import com.baidu.bcpoem.core.device.biz.play.floatview.FloatViewPresenter;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogManagePresenter;
import com.baidu.bcpoem.core.device.biz.play.keyboard.KeyboardPresenter;
import com.baidu.bcpoem.core.device.biz.play.mountstatus.MountStatusPresenter;
import com.baidu.bcpoem.core.device.biz.play.networklineswitch.NetworkLineSwitchPresenter;
import com.baidu.bcpoem.core.device.biz.play.playdemo.PlayDemoPresenter;
import com.baidu.bcpoem.core.device.biz.play.playermanage.PlayerManagePresenter;
import com.baidu.bcpoem.core.device.biz.play.reboot.RebootPresenter;
import com.baidu.bcpoem.core.device.biz.play.rrassist.RRAssistPresenter;
import com.baidu.bcpoem.core.device.biz.play.screenscale.ScreenScalePresennter;
import com.baidu.bcpoem.core.device.biz.play.videoquality.VideoQualityPresenter;
import com.baidu.bcpoem.core.device.helper.OnPadStartupListener;
import com.baidu.bcpoem.core.device.presenter.PlayPresenter;
import com.baidu.bcpoem.core.device.presenter.impl.PlayPresenterImp;
import com.baidu.bcpoem.core.device.view.PlayView;
import com.baidu.bcpoem.core.device.widget.DevicePlayLayout;
import com.baidu.bcpoem.core.device.widget.MirrorLinearLayout;
import com.baidu.bcpoem.core.device.widget.ToastTextView;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.ClipboardUtil;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

import lambda.HideLoadingTask;

/**
 * View fields are filled by ButterKnife from the bound layout, so they are null before binding;
 * this is why several methods check them for null before use.
 */
@SuppressLint("ValidFragment")
public class SwPlayFragment extends BaseMvpFragment2<PlayPresenter>
        implements PlayView {

    private static final String TAG = "SwPlayFragment";

    @BindView(R.id.device_play_layout)
    public DevicePlayLayout devicePlayLayout;

    @BindView(R.id.mask_play)
    public ImageView mMaskPlay;
    @BindView(R.id.playContainer)
    public RelativeLayout mPlayContainer;
    @BindView(R.id.rt_display_panel)
    public RelativeLayout displayLayout;
    @BindView(R.id.surfaceView)
    public SurfaceView mCameraSurfaceView;
    @BindView(R.id.tv_netSwitch_tip)
    public TextView tvLineInfo;
    @BindView(R.id.tv_currentPadName)
    public TextView tvCurrentPadName;
    @BindView(R.id.include_layout)
    public View mLoadingView;
    @BindView(R.id.tv_loading_time)
    public TextView tvLoadingTime;
    @BindView(R.id.view_ad)
    public View mAdvertisementView;
    @BindView(R.id.tv_textview_advertise)
    public TextView mTextViewAdvertise;
    @BindView(R.id.view_network_speed)
    public View mVNetworkSpeedBg;
    @BindView(R.id.common_tv_network_speed)
    public TextView mTvNetworkSpeed;
    @BindView(R.id.tv_advertise_tip)
    public TextView mContinuePlayTip;
    @BindView(R.id.rl_dialog_tips)
    public RelativeLayout mDropMenuTip;
    @BindView(R.id.tv_drop_play_des)
    public TextView mDropPlayTip;
    @BindView(R.id.tv_normal_nums)
    public TextView mNormalWatchNum;
    @BindView(R.id.tv_professional_nums)
    public TextView mProfessionalWatchNum;
    @BindView(R.id.ll_drop_play)
    public LinearLayout mRightPanel;
    @BindView(R.id.svRightMenu)
    public ScrollView mSvRightMenu;
    @BindView(R.id.hsvTopMenu)
    public HorizontalScrollView mHsvTopMenu;

    @BindView(R.id.normal_dock)
    public MirrorLinearLayout mTopPane;
    @BindView(R.id.normal_cw_next)
    public LinearLayout mProfessionalPrev;
    @BindView(R.id.normal_ccw_again)
    public LinearLayout mProfessionalNext;
    @BindView(R.id.normal_home)
    public LinearLayout mProfessionalHome;
    @BindView(R.id.mode_normal_llt)
    public LinearLayout mDodeNormal;
    @BindView(R.id.professional_nums)
    public LinearLayout mBottomPane;
    @BindView(R.id.professional_back)
    public LinearLayout mProfessionalBack;
    @BindView(R.id.ll_keyboard_professional)
    public LinearLayout mLLKeyboardProfessional;
    @BindView(R.id.ll_more_professional)
    public LinearLayout mLLMoreProfessional;
    @BindView(R.id.ll_exit_control)
    public ImageView mIvProfessionalExit;
    @BindView(R.id.llt_voice_add)
    public RelativeLayout mIvAddVoice;
    @BindView(R.id.llt_voice_del)
    public RelativeLayout mIvDelVoive;
    @BindView(R.id.ll_reboot_professional)
    public LinearLayout mLLRebootProfessional;

    @BindView(R.id.iv_professional_home)
    public ImageView ivProfessionalHome;

    @BindView(R.id.txt_video)
    public TextView mTvVideoQuality;

    @BindView(R.id.ll_video_quality)
    public LinearLayout mLayoutVideoQuality;

    @BindView(R.id.ly_recentTask)
    public LinearLayout mLayoutRecentTask;
    @BindView(R.id.iv_center_move_cursor)
    public ImageView ivProfessionalBack;
    @BindView(R.id.iv_professional_change)
    public ImageView ivProfessionalChange;

    @BindView(R.id.rlCursor)
    public RelativeLayout rlCursor;
    @BindView(R.id.rlCsQueue)
    public RelativeLayout rlCsQueue;

    /**
     * True for the default control mode and false for the professional one, matching PAD_USE_MODE
     * values 0 and 1. It selects the mask-tap behaviour, whether the menu timer restarts, and what
     * the function dialogs show.
     */
    private boolean isControlModeDefault = true;
    /**
     * Set by getCardBeanSuccess and cleared by the next shutDownLoading, so the "switched" toast
     * appears once per pad switch.
     */
    private boolean isSwitchToOtherPad = false;
    /**
     * Cleared by the first shutDownLoading; nothing in this class sets it back to true.
     */
    public boolean isSendDataFirst = true;

	@BindView(R.id.view_line)
	public View vLine;
	@BindView(R.id.et_input)
	public EditText etInput;
	@BindView(R.id.btn_submit)
	public TextView btnSubmit;

	@BindView(R.id.fl_re_assist)
	public FrameLayout flRRAssist;
	@BindView(R.id.btn_re_assist)
	public ImageView btnRRAssist;

	@BindView(R.id.rl_net_switch_tip)
	public RelativeLayout rlNetSwitchTip;
	@BindView(R.id.fl_mount_loading)
	public FrameLayout flMountLoading;
	@BindView(R.id.sdv_load_gif)
	public SimpleDraweeView sdvLoadGifView;
	@BindView(R.id.iv_delVoice)
	public ImageView ivDelVoice;
	@BindView(R.id.iv_clear)
	public ImageView ivClear;
	@BindView(R.id.iv_addVoice)
	public ImageView ivAddVoice;
	@BindView(R.id.cb_eye)
	public CheckBox cbEye;
	@BindView(R.id.fl_hide_keyboard)
	public FrameLayout flHideKeyboard;
	@BindView(R.id.tv_videoQuality_tip)
	public ToastTextView tvRRToastView;

	/**
	 * Last rotation passed to setPopupViewDirection; it is handed to the float view, quick switch
	 * and function dialogs, and returned by getDirection.
	 */
	private int mDirection;
	private NetworkDelayHelper mNetworkDelayHelper = new NetworkDelayHelper();
	private OnPadStartupListener mStartupListener;
	/**
	 * All presenters are created when the fragment is constructed, so they exist before any view
	 * or lifecycle callback uses them.
	 */
	private NetworkLineSwitchPresenter mNetworkLineSwitchPresenter = new NetworkLineSwitchPresenter();
	private PlayAdvertisePresenter mAdvertisePresenter = new PlayAdvertisePresenter();
	private MountStatusPresenter mMountStatusPresenter = new MountStatusPresenter();
	private ScreenScalePresennter mScreenScalePresenter = new ScreenScalePresennter();
	private VideoQualityPresenter mQualityPresenter = new VideoQualityPresenter();
	private PlayerManagePresenter mPlayerManagePresenter = new PlayerManagePresenter();
	private FuncDialogManagePresenter mFuncDialogManagePresenter = new FuncDialogManagePresenter();
	private PlayDemoPresenter mPlayDemoPresenter = new PlayDemoPresenter();
	private FloatViewPresenter mFloatViewPresenter = new FloatViewPresenter();
	private ControlModePresenter mControlModePresenter = new ControlModePresenter();
	private RebootPresenter mRebootPresenter = new RebootPresenter();
	private DisconnectNoticePresenter mDisconnectNotice = new DisconnectNoticePresenter();
	private DeviceListSwitchPresenter mDeviceListSwitchPresenter = new DeviceListSwitchPresenter();
	private DeviceQuickSwitchPresenter mDeviceQuickSwitchPresenter = new DeviceQuickSwitchPresenter();
	private KeyboardPresenter mKeyboardPresenter = new KeyboardPresenter();
	private RRAssistPresenter rrAssistPresenter = new RRAssistPresenter();

	/**
	 * Read from the arguments in onCreate; it stays null when no arguments were given, and
	 * dataHolder() then falls back to a new instance.
	 */
	private PlayDataHolder playDataHolder;

	/**
	 * The no-argument Handler binds to the Looper of the thread that creates the fragment.
	 * handleMessage only defers to super, so the handler is used just to post Runnables onto that
	 * thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			super.handleMessage(message);
		}
	};

	@Override
	public int getContentLayoutId() {
		return R.layout.device_fragment_play_sw;
	}

	private void initView() {
		// Before mounting finishes, the UI is built in its unmounted state. Otherwise
		// handleMountSuccess builds the mounted UI and also initializes the player presenter.
		// Keyboard alignment is applied in both cases, after the views exist.
		if(!mMountStatusPresenter.checkMountStatus()) {
			//挂载未完成
			initViews(false);
		} else {
			handleMountSuccess();
		}
		// 设置虚拟键盘对齐方式
		VirtualKeyAlignHelper.setAlignment(getContext(), devicePlayLayout, mTopPane);
	}

	/**
	 * Mount status and quality UI are set first; then the control mode is restored from
	 * preferences. Both UI branches rescale the screen and refresh the share status.
	 */
	private void initViews(boolean mounted) {
		mMountStatusPresenter.initViewByMountStatus(mounted);
		mQualityPresenter.initQualityUi(mounted);

		setScreenShareStatus();
		// A stored 1 selects professional mode. Any other value, including the default 0 returned
		// when the key is missing, selects default mode.
		int useModel = (int) CCSPUtil.get(mContext, "PAD_USE_MODE", 0);
		if (1 == useModel) {
			isControlModeDefault = false;
			mFloatViewPresenter.setFloatViewGone();
			showProfessionalControlModeUi();
		} else {
			isControlModeDefault = true;
			showDefaultControlModeUi();
		}
		// Only default mode uses the float-view timer, so it is restarted only there.
		if (isControlModeDefault) {
			this.restartMenuTimer();
		}
		String padName = dataHolder().padName;
		// The pad name is left unchanged when either the view or the name is null.
		if (tvCurrentPadName != null && padName != null) {
			tvCurrentPadName.setText(padName);
		}
		updatePrevNextSwitchEnabled();
	}

	private void hideLoadingView() {
		// The visibility check skips pointless updates and logs only when the view is actually
		// hidden.
		if (mLoadingView != null && View.GONE != mLoadingView.getVisibility()) {
			mLoadingView.setVisibility(View.GONE);
			Rlog.d(TAG, "关闭加载动画:");
		}
	}

	/**
	 * The holder travels in the arguments Bundle, so onCreate can read it back, including when the
	 * system recreates the fragment.
	 */
	public static SwPlayFragment newInstance(PlayDataHolder playDataHolder) {
		SwPlayFragment fragment = new SwPlayFragment();
		Bundle args = new Bundle();
		args.putParcelable("playDataHolder", playDataHolder);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Stores 0 so the next initViews restores default mode, then brings back the float view that
	 * professional mode hides.
	 */
	private void onClickDefaultControlMode() {
		isControlModeDefault = true;
		// 保存用户选择的控制模式
		CCSPUtil.put(mContext, "PAD_USE_MODE", 0);
		showFloatView();
		restartMenuTimer();
		showDefaultControlModeUi();
	}

	private void onClickPlayMask() {
		Rlog.d("menu", "hidePlayerButtonView");
		// In default mode a tap on the video mask also dismisses the function dialogs; the float
		// view is hidden in both modes.
		if (isControlModeDefault) {
			hideFunctionDialog();
		}
		mFloatViewPresenter.hideFloatView();
	}

	/**
	 * Order matters here. The presenter selects the new line, playback stops while keeping the
	 * media pipe open (false), the player is rebuilt, and connect runs only if that init
	 * succeeded. The flag set last shapes how the next switch is handled.
	 */
	private void onClickSwitchLine() {
		mNetworkLineSwitchPresenter.onClickSwitchLines();
		stopPlay(false);
		initPlayer(-1);
		if (isInitPlayerSuccess()) {
			connect();
		}
		mNetworkLineSwitchPresenter.setNetSwitchNextTime(true);
	}

	private void showDefaultControlModeUi() {
		mControlModePresenter.showDefault();
		mScreenScalePresenter.scaleScreen();
		setScreenShareStatus();
		Rlog.d("DeviceListSwitchPresenter", "显示默认模式的界面");
		mDeviceQuickSwitchPresenter.updateViewLocation();
	}

	/**
	 * Sets the mode flag itself, so it also works when called from initViews. The professional
	 * quality setting and the prev/next enabled state are applied only in this mode.
	 */
	private void showProfessionalControlModeUi() {
		isControlModeDefault = false;
		mControlModePresenter.showProfessional();
		mScreenScalePresenter.scaleScreen();
		setScreenShareStatus();
		mQualityPresenter.setProfessionalQuality();
		Rlog.d("DeviceListSwitchPresenter", "显示专业模式界面");
		mDeviceQuickSwitchPresenter.updateViewLocation();
		updatePrevNextSwitchEnabled();
	}

	/**
	 * 关闭加载动画
	 */
	private void shutDownLoading() {
		// The switch toast depends on the show_pad_tips preference, which is treated as true when
		// it is missing.
		if (isSwitchToOtherPad) {
			isSwitchToOtherPad = false;
			boolean isShowTips = (boolean) CCSPUtil.get(mContext, "show_pad_tips", true);
			if (isShowTips) {
				ToastHelper.show("已切换至云手机：" + dataHolder().padName);
			}
		}
		if (null != mLoadingView) {
			// Hiding is posted to the loading view's message queue, so it runs after the work
			// already queued there rather than inside this call.
			mLoadingView.post(new HideLoadingTask(this, 9));
		}
		if (isSendDataFirst) {
			isSendDataFirst = false;
		}
	}

	/**
	 * Enables prev/next from the current pad's position in the device's pad list. Example with
	 * three pads: index 0 gives prev off, next on; index 1 gives both on; index 2 gives prev on,
	 * next off. If the current pad code is empty or not in the list, the index stays -1 and both
	 * are disabled.
	 */
	private void updatePrevNextSwitchEnabled() {
		DeviceBean mDeviceBean = dataHolder().deviceBean;
		List<PadBean> padList = mDeviceBean != null ? mDeviceBean.getPadList() : null;
		int size = padList != null ? padList.size() : 0;
		// A null device, a null list and a list of zero or one pad are all handled as having
		// nothing to switch to.
		if (size <= 1) {
			// 只有一台或无设备：禁用左右切换
			if (mProfessionalPrev != null) mProfessionalPrev.setEnabled(false);
			if (mProfessionalNext != null) mProfessionalNext.setEnabled(false);
			return;
		}
		String currentPadCode = dataHolder().mPadCode;
		int currentIndex = -1;
		if (!TextUtils.isEmpty(currentPadCode)) {
			for (int i = 0; i < size; i++) {
				PadBean pad = padList.get(i);
				if (pad != null && TextUtils.equals(currentPadCode, pad.getInstanceCode())) {
					currentIndex = i;
					break;
				}
			}
		}
		boolean hasPrev = currentIndex > 0;
		boolean hasNext = currentIndex >= 0 && currentIndex < size - 1;
		if (mProfessionalPrev != null) mProfessionalPrev.setEnabled(hasPrev);
		if (mProfessionalNext != null) mProfessionalNext.setEnabled(hasNext);
	}

	@Override
	public void finish() {
		// Dialogs are dismissed and playback stops with the media pipe closed (true) before the
		// activity finishes; the player presenter is told last.
		mDeviceListSwitchPresenter.finishPadListDialog();// 设备切换对话框
		mFuncDialogManagePresenter.onHostFragmentFinish();
		stopPlay(true);
		super.finishActivity();
		mPlayerManagePresenter.callFinished();
	}

	/**
	 * Called with the newly selected pad. The old stream stops first, the holder takes the new
	 * pad's data, and only then is the UI rebuilt and the player re-initialized and connected.
	 */
	@Override
	public void getCardBeanSuccess(PadBean padBean) {
		stopPlay(false);
        isSwitchToOtherPad = true;
        dataHolder().updateData(padBean);
		mPlayerManagePresenter.resetMediaPermToast();
		mNetworkLineSwitchPresenter.onPadItemSelected();
		// Only pads that are both IOS type and VIP grade report startup begin to the listener;
		// onPlayerConnected reports completion.
		if ("IOS".equals(padBean.getPadType()) && "VIP".equals(padBean.getGradeName())) {
			if (null != mStartupListener) {
				mStartupListener.padStartupBegin();
			}
		}
		// The control node index is reset to 0 for the new pad before the views and player are
		// rebuilt.
		mPlayerManagePresenter.setControlNodeIndex(0);
		initViews(mMountStatusPresenter.isMountScccess());
		initPlayer(-1);
		if (isInitPlayerSuccess()) {
			connect();
		}
	}

	/**
	 * Runs either from initView when already mounted or when mounting completes; the player
	 * presenter is initialized only after the mounted UI is in place.
	 */
	public void handleMountSuccess() {
		initViews(true);
		mPlayerManagePresenter.init();
	}

	@Override
	public void inflateView(View mContentView) {
		// mContext must be set before initView, because initViews reads preferences through it.
		mContext = getActivity();
		dataHolder().initData(getActivity());
		initView();
	}

	@Override
	public PlayPresenter initPresenter() {
		return new PlayPresenterImp();
	}

	/**
	 * Re-enables the first quality tip for each new connection and stores the resolved control
	 * info in the holder for later line setup.
	 */
	public void initPlayer(int controlNodeIndex) {
		mQualityPresenter.setFirstShowQualityTips(true);
		ControlBean controlBean = ControlInfoUtil.getControlInfo(dataHolder().deviceBean, dataHolder().mPadCode);
		dataHolder().mControlBean = controlBean;
		// A null ControlBean, a null list or an empty list all end the session: a toast, a play
		// report with status "3", then finish, which also stops playback.
		if (null == controlBean || null == controlBean.getControlList() || controlBean.getControlList().size() == 0) {
			ToastHelper.show("控制信息为空，连接失败！");
			PlayUtil.postPlayNum(getActivity(), dataHolder().mPadCode, "3", dataHolder().mPadGrade, "", "控制信息为空，连接失败！");
			SwPlayFragment.this.finish();
			return;
		}
		mPlayerManagePresenter.initPlayer(controlNodeIndex);
	}

	/**
	 * Builds line options from the holder's P2P support, remote control info and the control info
	 * stored by initPlayer, so it must be called after initPlayer.
	 */
	public String[] intLineSwitch(int mNodeType, int controlNodeIndex) {
		return mNetworkLineSwitchPresenter.initLine(dataHolder().supportP2p(), dataHolder().remoteControlBean, dataHolder().mControlBean, mNodeType, controlNodeIndex);
	}

	public void onClickProfessionalMore() {
		// Ignored while the line switch dialog is open, so two dialogs never stack;
		// onClickSwitchPad follows the same rule.
		if (isSwitchLineDialogShowing()) {
			return;
		}
		mFuncDialogManagePresenter.showProfessionalMoreDialog(mMountStatusPresenter.getMountState());
	}

	public void onClickShowPadLine() {
		mNetworkLineSwitchPresenter.onClickShowPadLineDialog(mPlayerManagePresenter.getControlNodeIndex());
	}

	public void onClickSwitchPad() {
		if (isSwitchLineDialogShowing()) {
			return;
		}
		// Without a device bean there is no pad list to show, so the user is asked to retry.
		if (dataHolder().deviceBean != null) {
			mDeviceListSwitchPresenter.openPadListDialog();
		} else {
			ToastHelper.show("稍后再试");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments playDataHolder stays null; see dataHolder().
		if (getArguments() != null) {
			playDataHolder = getArguments().getParcelable("playDataHolder");
		}
	}

	/**
	 * Each dialog action restarts the float-view timer so the menu stays up while the user keeps
	 * interacting.
	 */
	public void onDialogClickBack() {
		mPlayerManagePresenter.onBackClicked();
		restartMenuTimer();
	}
	public void onDialogClickHome() {
		hideFunctionDialog();
		mPlayerManagePresenter.onHomeClicked();
		restartMenuTimer();
	}
	/**
	 * Stores 1 so the next initViews restores professional mode, and hides the float view that
	 * this mode does not use.
	 */
	public void onDialogClickProfessionalMode() {
		isControlModeDefault = false;
		// 保存用户选择的控制模式
		CCSPUtil.put(mContext, "PAD_USE_MODE", 1);
		mFloatViewPresenter.setFloatViewGone();
		showProfessionalControlModeUi();
	}
	public void onDialogClickRecentTasks() {
		mPlayerManagePresenter.onRecentTasksClicked();
		restartMenuTimer();
	}
	public void onDialogClickSelectPad(PadBean padBean) {
		// Selecting the current pad does nothing. Otherwise the switch continues from the mount
		// status presenter's update request.
		if (TextUtils.equals(padBean.getInstanceCode(), dataHolder().mPadCode)) {
			return;
		}
		updatePrevNextSwitchEnabled();
		mMountStatusPresenter.getPadUpdateInfoRequest(padBean);
	}

	/**
	 * Line setup failure reports the code with status "3" and closes the play screen.
	 */
	@Override
	public void onInitLinesFailed(String code) {
		setPlayerInitResult(false);
		PlayUtil.postPlayNum(getActivity(), dataHolder().mPadCode, "3", dataHolder().mPadGrade, "", code);
		SwPlayFragment.this.finish();
	}
	@Override
	public void onPlayerConnected(boolean showSwitchTip) {
		// The loading view is hidden first; the switch tip is shown only when the connection came
		// from a line change.
		shutDownLoading();
		if (showSwitchTip) {
			mNetworkLineSwitchPresenter.onLineSwitched();
		}
		if (mStartupListener != null) {
			mStartupListener.padStartupComplete(true);
		}
		if (rrAssistPresenter != null) {
			rrAssistPresenter.queryRRAssistState();
		}
	}

	/**
	 * mDeviceQuickSwitchPresenter is not in this list, so the base class does not drive its
	 * lifecycle; this fragment calls it directly.
	 */
	@Override
	public List<? extends BaseFragBizPresenter> getLifeCyclePresenters() {
		return Arrays.asList(
				mNetworkLineSwitchPresenter,
				mAdvertisePresenter,
				mMountStatusPresenter,
				mScreenScalePresenter,
				mQualityPresenter,
				mPlayerManagePresenter,
				mFuncDialogManagePresenter,
				mPlayDemoPresenter,
				mFloatViewPresenter,
				mControlModePresenter,
				mRebootPresenter,
				mDisconnectNotice,
				mDeviceListSwitchPresenter,
				mKeyboardPresenter,
				rrAssistPresenter
		);
	}

	@OnClick({R.id.professional_change, R.id.professional_home, R.id.professional_back, R.id.professional_prev, R.id.professional_next, R.id.llt_voice_add, R.id.llt_voice_del, R.id.mode_normal_llt, R.id.mask_play, R.id.ll_keyboard_professional, R.id.ll_more_professional, R.id.iv_clear, R.id.btn_submit, R.id.ll_exit_control, R.id.iv_close_net_tip, R.id.tv_switch_line, R.id.llt_padName, R.id.fl_pad_line, R.id.iv_left_move_cursor, R.id.iv_right_move_cursor, R.id.iv_keyboard_del, R.id.iv_keyboard_enter})
	public void onViewClicked(View view) {
		int id = view.getId();
		// The professional Home key is handled before the fast-double-click check, so repeated
		// taps on it are never filtered.
		if (id == R.id.professional_home) {// 专业模式home键
			mPlayerManagePresenter.onHomeClicked();
			return;
		}
		// Every other button below is dropped when pressed again within the fast-click window.
		if (ClickUtil.isFastDoubleClick(100)) {
			return;
		}
		if (id == R.id.mask_play) {
			onClickPlayMask();
		} else if (id == R.id.professional_back) {
			mPlayerManagePresenter.onBackClicked();
		} else if (id == R.id.professional_prev) {
			cutLastDevice();
		} else if (id == R.id.professional_next) {
			cutNextDevice();
		} else if (id == R.id.mode_normal_llt) {
			onClickDefaultControlMode();
		} else if (id == R.id.llt_voice_add) {
			onClickVolumeUp();
		} else if (id == R.id.llt_voice_del) {
			onClickVolumeDown();
		} else if (id == R.id.ll_exit_control) {
			onClickExitControl();
		} else if (id == R.id.professional_change) {
			mPlayerManagePresenter.onRecentTasksClicked();
		} else if (id == R.id.llt_padName) {
			onClickSwitchPad();
		} else if (id == R.id.ll_keyboard_professional) {
			mPlayerManagePresenter.callKeyboard();
		} else if (id == R.id.ll_more_professional) {
			onClickProfessionalMore();
		} else if (id == R.id.tv_switch_line) {
			onClickSwitchLine();
		} else if (id == R.id.iv_close_net_tip) {
			mNetworkLineSwitchPresenter.onClickCloseSwitchTip();
		} else if (id == R.id.fl_pad_line) {
			onClickShowPadLine();
		} else if (id == R.id.iv_left_move_cursor) {
			mPlayerManagePresenter.callBackCursor();
		} else if (id == R.id.iv_right_move_cursor) {
			mPlayerManagePresenter.callForwardCursor();
		} else if (id == R.id.btn_submit) {
			mPlayerManagePresenter.sendKeyboardStr();
		} else if (id == R.id.iv_keyboard_del) {
			mPlayerManagePresenter.callDelKey();
		} else if (id == R.id.iv_keyboard_enter) {
			mPlayerManagePresenter.callReturnKey();
		} else if (id == R.id.iv_clear) {
			// Clears the local input field only; nothing is sent to the device.
			etInput.setText("");
		}
	}

	public void queryRRAssistState() {
		// 仅 iOS 需要获取录屏辅助状态
		if ("IOS".equals(dataHolder().mPadType)) {
			mPlayerManagePresenter.queryRRAssistState();
		}
	}

	/**
	 * Stores the rotation and pushes it to each rotation-aware presenter; the dialogs also get the
	 * pad grade.
	 */
	public void setPopupViewDirection(int postion) {
		LogHelper.logPrefixed("", postion, "screen direction");
		mDirection = postion;
		mFloatViewPresenter.updateRotation(mDirection);
		mDeviceQuickSwitchPresenter.updateRotation(mDirection);
		mFuncDialogManagePresenter.setDialogRotation(mDirection, dataHolder().mPadGrade);
	}

	@Override
	public void setVideoQuality(int level) {
		mPlayerManagePresenter.setVideoQuality(level);
	}

	@Override
	public void showDefaultFunctionDialog() {
		mFuncDialogManagePresenter.showDefaultFunctionDialogs(getActivity(), mDirection, mMountStatusPresenter.getMountState(), isControlModeDefault, mNetworkLineSwitchPresenter.getCurrLineName());
	}

	/**
	 * closeMediaPipe is true only when the screen finishes; pad and line switches pass false. The
	 * assist view is cancelled and the ad timer stopped on every stop.
	 */
	public void stopPlay(boolean closeMediaPipe) {
		if (rrAssistPresenter != null) {
			//关闭录屏辅助和结束播放
			rrAssistPresenter.cancelRRView();
		}
		mPlayerManagePresenter.stopPlay(closeMediaPipe);
		mAdvertisePresenter.stopAdvertiseTimer();
	}

	public void updateScreenSize(int w, int h) {
		mFloatViewPresenter.updateScreenSizeData(w, h);
		mDeviceQuickSwitchPresenter.updateScreenSizeData(w, h);
	}

	public void setOnPadStartupListener(OnPadStartupListener listener) {
		this.mStartupListener = listener;
	}

	@Override
	public void setPlayerInitResult(boolean initSuccess) {
		mPlayerManagePresenter.setInitPlayerResult(initSuccess);
	}

	@Override
	public void setScreenShareStatus() {
		mFuncDialogManagePresenter.setScreenShareStatus();
	}

	@Override
	public void setShareScreenState(int screenState) {
		mFuncDialogManagePresenter.setShareScreenState(screenState);
	}

	@Override
	public void showFloatView() {
		mFloatViewPresenter.showPlayerFloatView();
	}

	@Override
	public void showLocalKeyboard() {
		mKeyboardPresenter.showLocalKeyboard();
	}

	@Override
	public void showSubmitInputStrDialog() {
		mKeyboardPresenter.showSubmitInputStrDialog();
	}

	@Override
	public void startAdvertisement() {
	}

	@Override
	public boolean supportP2p() {
		return mPlayerManagePresenter.supportP2p();
	}

	@Override
	public void updateOtherDialogShareStatus() {
		mFuncDialogManagePresenter.updateOtherDialogShareStatus();
	}

	@Override
	public PlayDataHolder dataHolder() {
		// Returns the holder from the arguments. When there is none, each call creates a separate
		// empty PlayDataHolder, so values written through one call are not seen by the next.
		return playDataHolder == null ? new PlayDataHolder() : playDataHolder;
	}

	public int getControlNodeIndex() {
		return mPlayerManagePresenter.getControlNodeIndex();
	}

	public float[] getFloatViewPosition() {
		return mFloatViewPresenter.getFloatViewPosition();
	}

	public String getCurrLineName() {
		return mNetworkLineSwitchPresenter.getCurrLineName();
	}

	public int getDirection() {
		return mDirection;
	}

	public Integer getMountState() {
		return mMountStatusPresenter.getMountState();
	}

	public void handleControlFailed(int code) {
		mNetworkLineSwitchPresenter.handleControlFailed(code);
	}

	public void hideFunctionDialog() {
		mFuncDialogManagePresenter.hideDialogsAnimated();
	}

	public void hideOtherDialogsByCancelShare() {
		mFuncDialogManagePresenter.hideMoreDialogsByCancelShare();
	}

	@Override
	public boolean getControlMode() {
		return isControlModeDefault;
	}

	public boolean isStartFlag() {
		return mPlayerManagePresenter.isStartFlag();
	}

	@Override
	public boolean isSwitchLineDialogShowing() {
		return mNetworkLineSwitchPresenter.isSwitchLineDialogShowing();
	}

	public boolean isInitPlayerSuccess() {
		return mPlayerManagePresenter.isPlayerInitSuccess();
	}

	@Override
	public boolean isPlayerNotReadyForScreenShare(int shareVideoWidth) {
		return mPlayerManagePresenter.isPlayerNotReadyForScreenShare(shareVideoWidth);
	}

	@Override
	public void connect() {
		mPlayerManagePresenter.connect();
	}

	public void cutLastDevice() {
		mDeviceListSwitchPresenter.cutLastDevice();
	}

	public void cutNextDevice() {
		mDeviceListSwitchPresenter.cutNextDevice();
	}

	public void onClickExitControl() {
		// 退出控制，传当前板卡的grade
		PlayUtil.exitControl(this, mContext, dataHolder().mPadGrade);
	}

	public void onClickVolumeDown() {
		mPlayerManagePresenter.onVolumeDown();
	}

	public void onClickVolumeUp() {
		mPlayerManagePresenter.onVolumeUp();

	}

	public void onContinueControl() {
		mPlayerManagePresenter.getSessionId();
	}

	public void onDecodeVideoType(int type) {
		mPlayerManagePresenter.onDecodeVideoType(type);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void onDialogClickKeyboard() {
		mPlayerManagePresenter.callKeyboard();
	}

	@Override
	public void onDialogClickQuality() {
		mQualityPresenter.showQualityDialog();
	}

	public void onDialogClickReboot() {
		mRebootPresenter.rebootDevice();
	}

	public void onDialogClickRoot() {

	}

	public void onDialogClickScreenShare() {

	}

	@Override
	public void onDisconnectedByNoAction() {
		// Posted through mHandler so the disconnect notice runs on the handler's thread; the
		// static getters reach the private presenter from inside the anonymous Runnable.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				getDisconnectNoticePresenter(SwPlayFragment.this).handleDisconnected();
			}
		});
	}

	@Override
	public void onFunctionDialogsDismiss() {
		mFloatViewPresenter.onFunctionDialogsDismiss();
	}

	@Override
	public void onInitPlayDemoTimer() {
		mPlayDemoPresenter.onInitPlayDemoTimer();
	}

	@Override
	public void onOutputClipper(String content) {
		ClipboardUtil.copy2Board(mActivity, content);
	}

	@Override
	public void onPlayerConnectFault(boolean isTimeout, int code) {
		if (isTimeout) {
			mNetworkLineSwitchPresenter.onLineSwitchError(code);
		}
	}

	public void onRRAssistClicked() {
		mPlayerManagePresenter.onRRAssistClicked();
	}

	@Override
	public void onStopPlay() {
		mFloatViewPresenter.onStopPlay();
	}

	@Override
	public void onTransparentMsgReq(int type, String path, String remark) {
		rrAssistPresenter.onTransparentMsgReq(type, path, remark);
	}

	@Override
	public void quickCutSwitch(boolean next) {
		mDeviceQuickSwitchPresenter.quickCutSwitch(next);
	}

	public void restartMenuTimer() {
		mFloatViewPresenter.restartFloatViewTimer();
	}

	@Override
	public void sendClipboardText2Sdk(String text) {
		mPlayerManagePresenter.sendClipboardText2Sdk(text);
	}

	@Override
	public void setDialogFps(long fps) {
		// Like onDisconnectedByNoAction, the FPS update is posted to mHandler before it reaches
		// the dialog presenter.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				getFuncDialogManagePresenter(SwPlayFragment.this).setFps(fps);
			}
		});
	}

	@Override
	public void setNetworkSpeed(int speed) {
		// One speed sample updates the float view, the on-screen speed label and its background,
		// and the dialogs, then lets the line switch presenter check the delay, all in one posted
		// Runnable.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				getFloatViewPresenter(SwPlayFragment.this).setNetworkSpeed(speed);
				getNetworkDelayHelper(SwPlayFragment.this).setNetworkInfo(SwPlayFragment.this,
						speed, mTvNetworkSpeed, mVNetworkSpeedBg, getCurrLineName());
				getFuncDialogManagePresenter(SwPlayFragment.this).setNetworkSpeed(speed);
				getNetworkLineSwitchPresenter(SwPlayFragment.this)
						.check2TestNetworkDelay(speed);
			}
		});
	}

	@Override
	public void updateShareNumber(int number) {

	}

	@Override
	public void toastQualityChanged(int level) {
		mQualityPresenter.toastQualityChanged(level);
	}

	@Override
	public void setVideoQuality(VideoQualityLevel vql) {
		// P2P 连接不支持自动画质，改用高清
		if (supportP2p() && PlayUtil.isAutoQuality(vql.getLevel())) {
			vql = VideoQualityLevel.LEVEL_HD;
		}
		mPlayerManagePresenter.setVideoQuality(vql);
	}

	/**
	 * These static helpers expose private members to code that holds a fragment reference, such as
	 * the posted Runnables above.
	 */
	public static void hideLoading(SwPlayFragment mSwPlayFragment) {
		mSwPlayFragment.hideLoadingView();
	}

	public static DisconnectNoticePresenter getDisconnectNoticePresenter(SwPlayFragment mSwPlayFragment) {
		return mSwPlayFragment.mDisconnectNotice;
	}

	public static FloatViewPresenter getFloatViewPresenter(SwPlayFragment mSwPlayFragment) {
		return mSwPlayFragment.mFloatViewPresenter;
	}

	public static FuncDialogManagePresenter getFuncDialogManagePresenter(SwPlayFragment mSwPlayFragment) {
		return mSwPlayFragment.mFuncDialogManagePresenter;
	}

	public static NetworkDelayHelper getNetworkDelayHelper(SwPlayFragment mSwPlayFragment) {
		return mSwPlayFragment.mNetworkDelayHelper;
	}

	public static NetworkLineSwitchPresenter getNetworkLineSwitchPresenter(SwPlayFragment mSwPlayFragment) {
		return mSwPlayFragment.mNetworkLineSwitchPresenter;
	}

}
