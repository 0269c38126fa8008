/*
 * Shows a full-screen landscape menu over the play screen, whose content panel grows out of a
 * floating button's position and shrinks back into it before the dialog closes. The host builds
 * the arguments with getArgumentsBundle and must set the FuncDialogOnClickListener before the
 * dialog is shown, because the opening animation asks that listener for the button position. On
 * inflation the views are looked up, the arguments decide which buttons are enabled and which
 * quality label appears, and the content is rotated into flContent. Button clicks are forwarded to
 * the listener, while the host pushes live latency and frame rate in through setNetworkSpeed and
 * setFps.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.core.device.activity.PlayActivity;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogOnClickListener;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.core.device.widget.VerticalTextView;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.DpToPxUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

/**
 * 横屏功能弹窗
 */
public class FloatMenuHorizontalDialog extends BaseDialog implements View.OnClickListener,
		VideoQualityDialog.VideoQualityListener {

	/**
	 * After setContentRotation this holds just the inflated content view, and it is the view that
	 * both the show and hide animations translate and scale.
	 */
	@BindView(R.id.fl_content)
	public ViewGroup flContent;

	private Context mContext;
	private View mContentView;
	private FuncDialogOnClickListener funcDialogOnClickListener;

	public View llExitGameBtn;
	public ImageView ivFloatMenuTaskHorizontal;
	public TextView tvFloatMenuTaskHorizontal;
	public ImageView ivFloatMenuHomeHorizontal;
	public TextView tvFloatMenuHomeHorizontal;
	public ImageView ivFloatMenuBackHorizontal;
	public TextView tvFloatMenuBackHorizontal;
	public View layoutMenuHorizontal;
	public View layoutHomeHorizontal;
	public View layoutBackHorizontal;
	public TextView tvNetWorkSpeedHorizontal;
	public TextView tvNetWorkFpsHorizontal;
	public TextView tvQualityHorizontal;
	public TextView tvQualityHorizontal2;
	public TextView tvQualityTitleHorizontal;
	public TextView tvQualityTitleHorizontal2;
	public View rlCustomServiceItem;
	public View llExitGameBar;
	public View rlDialogContainer;
	public VerticalTextView tvCurrentPadName;
	public View rlControlModeItem;
	public View llBottomFunctionBar;
	public View rlMoreAndExitItem;
	public RelativeLayout llSwitchPad;

	public TextView tvLine;
	public ImageView iconNetWorkSpeedHorizontal;
	/**
	 * Icon bitmaps are decoded on first use for each latency tier and network type, then reused on
	 * later speed updates instead of being decoded again.
	 */
	private Bitmap bitmapWifi1;
	private Bitmap bitmapWifi2;
	private Bitmap bitmapWifi3;
	private Bitmap bitmapFlow1;
	private Bitmap bitmapFlow2;
	private Bitmap bitmapFlow3;
	public View llQualityHorizontal;
	public View llQualityHorizontal2;

	private String padName;
	private String mLineName;
	/**
	 * Mount state taken from the arguments; 2, which getArgumentsBundle substitutes for null,
	 * enables the quality, task, home and back controls, and any other value disables them.
	 */
	private Integer mountState;
	private String mPadGrade;

	@Override
	public int getContentLayoutId() {

		return R.layout.device_play_float_menu_dxva_horizontal;
	}

	/**
	 * Returns without building anything if onAttach has not stored a context yet. initView must
	 * run before initData because initDialog and setContentRotation use the views it finds, and
	 * showAnimator runs last so flContent already holds the content it scales.
	 */
	@Override
	public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		if (mContext == null) {
			return;
		}
		mContentView = LayoutInflater.from(mContext).inflate(R.layout
				.device_layout_play_float_menu_dxva_horizontal,null);
		initView();
		initData();
		showAnimator();
	}

	/**
	 * Installs the back-key handling right after the super call, so it configures the dialog
	 * before any layout is inflated.
	 */
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		setBackListener();
		return layoutInflater;
	}

	/**
	 * Turns off cancelling by outside touch and by back key, then routes a back press to the host
	 * activity's onBackPressed, so whether the menu closes on back is up to the activity. Only
	 * ACTION_DOWN is consumed; the matching ACTION_UP returns false and passes on.
	 */
	private void setBackListener() {

		// 点击外部不消失
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().setCancelable(false);
		getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
					if (getActivity() != null) {
						getActivity().onBackPressed();
					}
					Rlog.d("dialog","dialog 也处理了这个事件");
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Removes the title bar and gives the window a fully transparent background, so only the
	 * layout's own backdrop is visible.
	 */
	@Override
	public void initBefore() {

		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getDialog().getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(0x00000000));
		}
	}

	/**
	 * Sizes the dialog window to the activity display's pixel width and height so the backdrop
	 * covers the screen; for example, a 2340x1080 display gives a 2340x1080 window.
	 */
	@Override
	public void setWindow() {

		DisplayMetrics dm = new DisplayMetrics();
		if (mActivity != null) {
			mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		}
		//dialog设置铺满屏幕
		if (this.getDialog() != null && this.getDialog().getWindow() != null) {
			this.getDialog().getWindow().setLayout(dm.widthPixels,dm.heightPixels);
		}
	}

	/**
	 * The context is cast to Activity, so this dialog must be attached to an Activity host.
	 */
	@Override
	public void onAttach(Context context) {

		super.onAttach(context);
		mContext = context;
		mActivity = (Activity) context;
	}

	/**
	 * Looks up every view the other methods use and routes all clickable items to this class's
	 * onClick, which tells them apart by view id.
	 */
	private void initView() {

		rlDialogContainer = mContentView.findViewById(R.id.rl_dialog_container);
		rlCustomServiceItem = mContentView.findViewById(R.id.ll_custom_service);
		rlMoreAndExitItem = mContentView.findViewById(R.id.rl_module_horizontal);
		rlControlModeItem = mContentView.findViewById(R.id.ll_function_menu_bar);
		llBottomFunctionBar = mContentView.findViewById(R.id.ll_bottom_function_bar);
		llExitGameBar = mContentView.findViewById(R.id.ll_exit_game_play_bar);
		llExitGameBtn = mContentView.findViewById(R.id.ll_exit_game_horizontal);

		iconNetWorkSpeedHorizontal = mContentView.findViewById(R.id.icon_network_speed_horizontal);
		tvNetWorkSpeedHorizontal = mContentView.findViewById(R.id.tv_network_speed_horizontal);
		tvNetWorkFpsHorizontal = mContentView.findViewById(R.id.tv_network_fps_horizontal);
		tvQualityHorizontal = mContentView.findViewById(R.id.tv_quality_horizontal);
		tvQualityTitleHorizontal = mContentView.findViewById(R.id.tv_quality_title_horizontal);

		layoutMenuHorizontal = mContentView.findViewById(R.id.layout_menu_horizontal);
		ivFloatMenuTaskHorizontal = mContentView.findViewById(R.id.iv_float_menu_task_horizontal);
		tvFloatMenuTaskHorizontal = mContentView.findViewById(R.id.tv_float_menu_task_horizontal);

		layoutHomeHorizontal = mContentView.findViewById(R.id.layout_home_horizontal);
		ivFloatMenuHomeHorizontal = mContentView.findViewById(R.id.iv_float_menu_home_horizontal);
		tvFloatMenuHomeHorizontal = mContentView.findViewById(R.id.tv_float_menu_home_horizontal);

		layoutBackHorizontal = mContentView.findViewById(R.id.layout_back_horizontal);
		ivFloatMenuBackHorizontal = mContentView.findViewById(R.id.iv_float_menu_back_horizontal);
		tvFloatMenuBackHorizontal = mContentView.findViewById(R.id.tv_float_menu_back_horizontal);
		tvLine = mContentView.findViewById(R.id.tv_line);

		llQualityHorizontal = mContentView.findViewById(R.id.ll_quality_horizontal);
		llQualityHorizontal2 = mContentView.findViewById(R.id.ll_quality_horizontal_2);

		tvQualityHorizontal2 = mContentView.findViewById(R.id.tv_quality_horizontal_2);
		tvQualityTitleHorizontal2 = mContentView.findViewById(R.id.tv_quality_title_horizontal_2);

		tvCurrentPadName = mContentView.findViewById(R.id.tv_current_pad_name);
		llSwitchPad = mContentView.findViewById(R.id.ll_switch_pad);
		rlCustomServiceItem.setOnClickListener(this);

		//	白条退出游戏按钮
		llExitGameBtn.setOnClickListener(this);

		layoutMenuHorizontal.setOnClickListener(this);

		layoutHomeHorizontal.setOnClickListener(this);

		layoutBackHorizontal.setOnClickListener(this);
		rlDialogContainer.setOnClickListener(this);
		tvLine.setOnClickListener(this);
		//退出事件
		mContentView.findViewById(R.id.ll_exit_horizontal).setOnClickListener(this);
		//切换画质事件
		mContentView.findViewById(R.id.ll_quality_btn_horizontal).setOnClickListener(this);

		mContentView.findViewById(R.id.ll_quality_btn_horizontal_2).setOnClickListener(this);

		// 改变输入模式。
		mContentView.findViewById(R.id.tv_mode_professional_horizontal).setOnClickListener(this);
		// 点击空白处收起
		mRootView.findViewById(R.id.float_menu_dialog_bg).setOnClickListener(this);
		mContentView.findViewById(R.id.ll_more_horizontal).setOnClickListener(this);
		//	切换设备
		mContentView.findViewById(R.id.ll_current_pad_name).setOnClickListener(this);
	}

	/**
	 * Without arguments nothing is read and initDialog is skipped, so the layout's default
	 * visibility stays. Bundle.getInt returns 0 for a missing key, so a missing "mountState"
	 * disables the four controls and a missing "direction" leaves the content unrotated.
	 */
	private void initData() {

		Bundle arguments = getArguments();
		if (arguments == null) {
			return;
		}
		padName = arguments.getString("padName");
		mLineName = arguments.getString("lineName");
		mountState = arguments.getInt("mountState");
		mPadGrade = arguments.getString("padGrade");
		setContentRotation(arguments.getInt("direction"));
		initDialog();
	}

	/**
	 * Sets which bars this landscape menu shows: the first quality row and the switch-pad item are
	 * visible, while the second quality row, the exit-game bar and the custom service item are
	 * hidden.
	 */
	private void initDialog() {

		rlCustomServiceItem.setVisibility(View.GONE);
		rlControlModeItem.setVisibility(View.VISIBLE);
		rlMoreAndExitItem.setVisibility(View.VISIBLE);
		llBottomFunctionBar.setVisibility(View.VISIBLE);
		llExitGameBar.setVisibility(View.GONE);
		llQualityHorizontal.setVisibility(View.VISIBLE);
		llQualityHorizontal2.setVisibility(View.GONE);
		llSwitchPad.setVisibility(View.VISIBLE);
		// 档位不为2时禁用画质、任务、主页和返回按钮
		if (mountState != null && mountState != 2) {
			setEnableForQuality(false);
			setEnableForTask(false);
			setEnableForHome(false);
			setEnableForBack(false);
		} else {
			setEnableForQuality(true);
			setEnableForTask(true);
			setEnableForHome(true);
			setEnableForBack(true);
		}
		// The saved quality is read only when the controls are enabled; otherwise the quality
		// label keeps whatever text the layout gives it.
		Integer mountState = this.mountState;
		if (mountState == null || mountState == 2) {

			//	从本地存储读取画质设置
			int radioGroupChangedChecked = (int) CCSPUtil.get(mContext, CCSPUtil.get(mContext, "userId",0L) + "radioGroupChecked",2);
			String quality;
			switch (radioGroupChangedChecked) {
				case 0:
					quality = "高清";
					break;
				case 1:
					quality = "普通";
					break;
				case 2:
					quality = "高速";
					break;
				case 3:
					quality = "极速";
					break;
				default:
					quality = "自动";
			}
			setQuality(quality);
		} //设置画质
		// Shows only the line's display name; the first setNetworkSpeed call replaces it with the
		// name followed by the delay.
		tvLine.setText(PadLineHelper.getInstance().getNameByLineName(mLineName));
		tvCurrentPadName.setText(padName);
	}


	/**
	 * Fixes the content width at 558dp converted to pixels with wrapping height, rotates it by
	 * direction degrees about its centre, and replaces whatever flContent held with it.
	 */
	private void setContentRotation(int direction) {

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DpToPxUtil.dip2px(mContext,558),ViewGroup.LayoutParams.WRAP_CONTENT);
		mContentView.setLayoutParams(lp);
		mContentView.setRotation(direction);
		flContent.removeAllViews();
		flContent.addView(mContentView);
	}

	/**
	 * Shows the frame rate wrapped in parentheses; for example, 30 shows "(30)".
	 */
	public void setFps(long fps) {

		tvNetWorkFpsHorizontal.setText("(" + fps + ")");
	}


	/**
	 * Writes the same label to both quality rows so whichever row is visible stays in step.
	 */
	private void setQuality(String quality) {

		tvQualityHorizontal.setText(quality);
		tvQualityHorizontal2.setText(quality);
	}


	/**
	 * Clicks rejected by ClickUtil.isFastDoubleClick(100) are dropped, and while no listener is
	 * set every click is ignored, including the backdrop tap that would close the menu. Both exit
	 * buttons share doExit and both quality buttons share showQuality; the backdrop is the only
	 * item handled here, by running the hide animation instead of calling the listener.
	 */
	@Override
	public void onClick(View v) {
		if (ClickUtil.isFastDoubleClick(100)){
			return;
		}
		if (funcDialogOnClickListener == null) {
			return;
		}
		int id = v.getId();
		if (id == R.id.ll_custom_service) {
			funcDialogOnClickListener.jumpToCustomService();
		} else if (id == R.id.ll_exit_horizontal || id == R.id.ll_exit_game_horizontal) {
			funcDialogOnClickListener.doExit();
		} else if (id == R.id.ll_quality_btn_horizontal || id == R.id.ll_quality_btn_horizontal_2) {
			funcDialogOnClickListener.showQuality();
		} else if (id == R.id.tv_mode_professional_horizontal) {
			funcDialogOnClickListener.onChangeToProfessionalMode();
		} else if (id == R.id.ll_more_horizontal) {
			funcDialogOnClickListener.doMore();
		} else if (id == R.id.layout_menu_horizontal) {
			funcDialogOnClickListener.doTask();
		} else if (id == R.id.layout_home_horizontal) {
			funcDialogOnClickListener.doHome();
		} else if (id == R.id.layout_back_horizontal) {
			funcDialogOnClickListener.doBack();
		} else if (id == R.id.float_menu_dialog_bg) {
			hiddenAnimator();
		} else if (id == R.id.tv_line) {
			funcDialogOnClickListener.onClickShowPadLine();
		} else if (id == R.id.ll_current_pad_name) {
			funcDialogOnClickListener.onClickShowSwitchPadList();
		}
	}

	/**
	 * Disabling turns off clicks on the whole task layout and swaps in the gray icon and gray text
	 * colour; enabling restores the normal icon and white text.
	 */
	private void setEnableForTask(boolean isEnable) {

		if (isEnable) {
			layoutMenuHorizontal.setEnabled(true);
			ivFloatMenuTaskHorizontal.setImageResource(R.drawable.device_menu_icon);
			tvFloatMenuTaskHorizontal.setTextColor(getResources().getColor(R.color.base_white));
		} else {
			layoutMenuHorizontal.setEnabled(false);
			ivFloatMenuTaskHorizontal.setImageResource(R.drawable.device_menu_icon_gray);
			tvFloatMenuTaskHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
		}
	}

	/**
	 * Same enable and gray-out pattern as setEnableForTask, applied to the home button.
	 */
	private void setEnableForHome(boolean isEnable) {

		if (isEnable) {
			layoutHomeHorizontal.setEnabled(true);
			ivFloatMenuHomeHorizontal.setImageResource(R.drawable.device_home_icon);
			tvFloatMenuHomeHorizontal.setTextColor(getResources().getColor(R.color.base_white));
		} else {
			layoutHomeHorizontal.setEnabled(false);
			ivFloatMenuHomeHorizontal.setImageResource(R.drawable.device_home_icon_gray);
			tvFloatMenuHomeHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
		}
	}

	/**
	 * Same enable and gray-out pattern as setEnableForTask, applied to the back button.
	 */
	private void setEnableForBack(boolean isEnable) {

		if (isEnable) {
			layoutBackHorizontal.setEnabled(true);
			ivFloatMenuBackHorizontal.setImageResource(R.drawable.device_back_icon);
			tvFloatMenuBackHorizontal.setTextColor(getResources().getColor(R.color.base_white));
		} else {
			layoutBackHorizontal.setEnabled(false);
			ivFloatMenuBackHorizontal.setImageResource(R.drawable.device_back_icon_gray);
			tvFloatMenuBackHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
		}
	}

	/**
	 * Applies the enabled or grayed look to both quality rows at once: the enabled state of the
	 * value text, the colours of title and value, and the value's oval outline background.
	 */
	private void setEnableForQuality(boolean isEnable) {
		if (isEnable) {
			tvQualityHorizontal.setEnabled(true);
			tvQualityTitleHorizontal.setTextColor(getResources().getColor(R.color.device_gray_title));
			tvQualityHorizontal.setTextColor(getResources().getColor(R.color.base_text_common_obvious_color));
			tvQualityHorizontal.setBackgroundResource(R.drawable.device_stroke_oval_theme);

			tvQualityHorizontal2.setEnabled(true);
			tvQualityTitleHorizontal2.setTextColor(getResources().getColor(R.color.device_gray_title));
			tvQualityHorizontal2.setTextColor(getResources().getColor(R.color.base_text_common_obvious_color));
			tvQualityHorizontal2.setBackgroundResource(R.drawable.device_stroke_oval_theme);
		} else {
			tvQualityHorizontal.setEnabled(false);
			tvQualityTitleHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
			tvQualityHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
			tvQualityHorizontal.setBackgroundResource(R.drawable.device_stroke_oval_gray);

			tvQualityHorizontal2.setEnabled(false);
			tvQualityTitleHorizontal2.setTextColor(getResources().getColor(R.color.basic_color_83848f));
			tvQualityHorizontal2.setTextColor(getResources().getColor(R.color.basic_color_83848f));
			tvQualityHorizontal2.setBackgroundResource(R.drawable.device_stroke_oval_gray);
		}
	}

	/**
	 * Must be called before the dialog is shown: showAnimator calls getFloatViewPosition on this
	 * listener during inflation, and onClick ignores every click while it is null.
	 */
	public void setFuncDialogOnClickListener(FuncDialogOnClickListener listener) {

		funcDialogOnClickListener = listener;
	}

	/**
	 * Tells the listener the menu has closed, including when hiddenAnimator's dismiss closes it.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {

		if (funcDialogOnClickListener != null) {
			funcDialogOnClickListener.onDismiss();
		}
	}

	@Override
	public void initOrRestoreState(Bundle savedInstanceState) {

	}

	/**
	 * Runs only while the activity is alive. Each offset is the float view position minus the
	 * screen centre: with the float view at (100, 200) on a 1920x1080 screen, flContent starts at
	 * translation (-860, -340) with scale 0 and reaches (0, 0) at full scale in 300 ms, so the
	 * panel seems to grow out of the button.
	 */
	private void showAnimator() {

		if (this.mActivity != null && LifeCycleChecker.isActivitySurvival(mActivity)) {
			float[] viewXY = funcDialogOnClickListener.getFloatViewPosition();

			float dialogoffsetX = viewXY[0] - UIUtils.getScreenWidth(this.mActivity) / 2.0f;
			float dialogOffsetY = viewXY[1] - UIUtils.getScreenHeight(this.mActivity) / 2.0f;
			//	使用ObjectAnimator里面的方法，我们将View的位移和缩放的初始值和目标值传递进去
			ObjectAnimator animatorY = ObjectAnimator.ofFloat(flContent,"TranslationY",dialogOffsetY,0f);
			ObjectAnimator animatorX = ObjectAnimator.ofFloat(flContent,"TranslationX",dialogoffsetX,0f);

			ObjectAnimator yScale = ObjectAnimator.ofFloat(flContent,"scaleY",0f,1.0f);
			ObjectAnimator xScale = ObjectAnimator.ofFloat(flContent,"scaleX",0f,1.0f);

			AnimatorSet animatorSet = new AnimatorSet();
			//	将所有动画放到animatorSet中一起完成
			animatorSet.playTogether(animatorX,animatorY,yScale,xScale);
			//	设置动画时长
			animatorSet.setDuration(300);
			//	开始执行动画，同时也可以调用其它方法，譬如：addListener（AnimatorListener）监听过程
			animatorSet.start();
		}
	}

	/**
	 * Reverses showAnimator. Only end values are given, so the animation runs from the current
	 * translation and scale toward the float view offset and scale 0 over 300 ms. dismiss is
	 * called from onAnimationEnd, so the dialog stays open while the panel shrinks.
	 */
	public void hiddenAnimator() {

		float[] viewXY = funcDialogOnClickListener.getFloatViewPosition();

		float dialogoffsetX = viewXY[0] - UIUtils.getScreenWidth(mActivity) / 2.0f;
		float dialogOffsetY = viewXY[1] - UIUtils.getScreenHeight(mActivity) / 2.0f;
		//	使用ObjectAnimator里面的方法，我们将View的位移和缩放的目标值传递进去
		ObjectAnimator animatorY = ObjectAnimator.ofFloat(flContent,"TranslationY",dialogOffsetY);
		ObjectAnimator animatorX = ObjectAnimator.ofFloat(flContent,"TranslationX",dialogoffsetX);

		ObjectAnimator yScale = ObjectAnimator.ofFloat(flContent,"scaleY",0);
		ObjectAnimator xScale = ObjectAnimator.ofFloat(flContent,"scaleX",0);

		AnimatorSet animatorSet = new AnimatorSet();
		//	将所有动画放到animatorSet中一起完成
		animatorSet.playTogether(animatorX,animatorY,yScale,xScale);
		//	设置动画时长
		animatorSet.setDuration(300);
		//	动画结束后关闭弹窗
		animatorSet.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

				dismiss();
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		animatorSet.start();
	}

	/**
	 * padNameParam:船名
	 * padGradeParam:设备等级
	 * lineNameParam:线路名
	 * mountStateParam:档位，为空时按2处理
	 * isShareScreen:是否在共享中
	 * pauseShared:是否是暂停状态
	 * direction:内容旋转角度
	 */
	public Bundle getArgumentsBundle(String padNameParam,String padGradeParam,String lineNameParam,Integer mountStateParam,
									 int isShareScreen,boolean pauseShared,
									 int direction) {

		Rlog.d("enterDialog","getArgumentsBundle");
		//	传递参数
		Bundle args = new Bundle();
		// A null mountState is stored as 2, so initDialog enables all four controls and shows the
		// saved quality label. These keys must match the ones initData reads.
		if (mountStateParam == null) {
			mountStateParam = 2;
		}
		args.putInt("mountState",mountStateParam);
		args.putString("padName",padNameParam);
		args.putInt("isShareScreen",isShareScreen);
		args.putBoolean("pauseShare",pauseShared);
		args.putInt("direction",direction);
		args.putString("padGrade",padGradeParam);
		args.putString("lineName",lineNameParam);
		return args;
	}

	/**
	 * Delays of 500 ms or more show as "500ms". Tiers are: up to 60 ms smooth, 61 to 130 ms slow,
	 * anything higher blocked; for example, 45 shows "45ms" as smooth, 100 is slow, and 700 shows
	 * "500ms" as blocked. The network type is checked on each call, so the icon family follows
	 * switches between wifi and mobile data.
	 */
	public void setNetworkSpeed(int ping) {
		// true为wifi，false为数据流量
		boolean isWifi = AbstractNetworkHelper.isWifi(mContext);
		final int lastedDelayTime =  ping;

		if (lastedDelayTime >= 500) {
			tvNetWorkSpeedHorizontal.setText("500ms");
			tvLine.setText(String.format("%s 500ms", PadLineHelper.getInstance().getNameByLineName(mLineName)));
		} else {
			tvNetWorkSpeedHorizontal.setText(lastedDelayTime + "ms");
			tvLine.setText(String.format("%s %sms", PadLineHelper.getInstance().getNameByLineName(mLineName), lastedDelayTime));
		}
		PlayActivity.Delayed delayed;
		if (lastedDelayTime <= 60) {
			delayed = PlayActivity.Delayed.SMOOTH;
		} else if (lastedDelayTime <= 130) {
			delayed = PlayActivity.Delayed.SLOW;
		} else {
			delayed = PlayActivity.Delayed.BLOCK;
		}
		// Each tier picks the wifi or mobile icon from its cache field, decoding it the first
		// time; the icon uses mContext resources, so it is set even when the fragment is not
		// added.
		switch (delayed) {
			case BLOCK:
				if (isWifi) {
					if (bitmapWifi3 == null) {
						bitmapWifi3 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.device_icon_network_wifi3);
					}
					if (bitmapWifi3 != null && !bitmapWifi3.isRecycled()) {
						iconNetWorkSpeedHorizontal.setImageBitmap(bitmapWifi3);
					}
				} else {
					if (bitmapFlow3 == null) {
						bitmapFlow3 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.device_icon_network_flow3);
					}
					if (bitmapFlow3 != null && !bitmapFlow3.isRecycled()) {
						iconNetWorkSpeedHorizontal.setImageBitmap(bitmapFlow3);
					}
				}
				// getResources() needs the fragment to be attached, so the text colours and line
				// background change only while it is added.
				if (isAdded()) {
					tvNetWorkSpeedHorizontal.setTextColor(getResources().getColor(R.color.device_delay_color));
					tvLine.setTextColor(getResources().getColor(R.color.device_delay_color));
					tvLine.setBackground(getResources().getDrawable(R.drawable.device_bg_pad_line_f98a8c));
				}
				break;
			case SMOOTH:
				if (isWifi) {
					if (bitmapWifi1 == null) {
						bitmapWifi1 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.device_icon_network_wifi1);
					}
					if (bitmapWifi1 != null && !bitmapWifi1.isRecycled()) {
						iconNetWorkSpeedHorizontal.setImageBitmap(bitmapWifi1);
					}
				} else {
					if (bitmapFlow1 == null) {
						bitmapFlow1 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.device_icon_network_flow1);

					}
					if (bitmapFlow1 != null && !bitmapFlow1.isRecycled()) {
						iconNetWorkSpeedHorizontal.setImageBitmap(bitmapFlow1);
					}
				}
				if (isAdded()) {
					tvNetWorkSpeedHorizontal.setTextColor(getResources().getColor(R.color.basic_delay_color_l));
					tvLine.setTextColor(getResources().getColor(R.color.basic_delay_color_l));
					tvLine.setBackground(getResources().getDrawable(R.drawable.device_bg_fillet_pad_line_04d1b5));
				}
				break;
			case SLOW:
				if (isWifi) {
					if (bitmapWifi2 == null) {
						bitmapWifi2 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.device_icon_network_wifi2);
					}
					if (bitmapWifi2 != null && !bitmapWifi2.isRecycled()) {
						iconNetWorkSpeedHorizontal.setImageBitmap(bitmapWifi2);
					}
				} else {
					if (bitmapFlow2 == null) {
						bitmapFlow2 = BitmapFactory.decodeResource(mContext.getResources(),R.drawable.device_icon_network_flow2);
					}
					if (bitmapFlow2 != null && !bitmapFlow2.isRecycled()) {
						iconNetWorkSpeedHorizontal.setImageBitmap(bitmapFlow2);
					}
				}
				if (isAdded()) {
					tvNetWorkSpeedHorizontal.setTextColor(getResources().getColor(R.color.basic_delay_color_m));
					tvLine.setTextColor(getResources().getColor(R.color.basic_delay_color_m));
					tvLine.setBackground(getResources().getDrawable(R.drawable.device_bg_fillet_pad_line_f5a623));
				}
				break;
		}

	}

	@Override
	public void onVideoQualitySelected(int checkedButton) {
	}

	/**
	 * Rotates the outer container to the screen's angle; setContentRotation rotates only the
	 * inflated content inside flContent.
	 */
	public void setRotation(int rotation) {
		// Skips the update unless LifeCycleChecker reports the host activity as alive.
		if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
			return;
		}
		rlDialogContainer.setRotation(rotation);
	}
}
