/*
 * Shows a landscape, full-screen floating menu for a remote device session and forwards every tap
 * to a FuncDialogOnClickListener. A caller builds arguments with getArgumentsBundle. When the view
 * is inflated, the dialog binds its widgets, reads those arguments back (device name, line name,
 * mount state, rotation), greys out the action rows unless the mount state allows them, then grows
 * the panel out of the floating button's position. While the dialog is open, setNetworkSpeed and
 * setFps update the latency readout. hiddenAnimator shrinks the panel back into the button and
 * dismisses the dialog, which in turn notifies the listener.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The dialog is also the click listener for every row it registers in initView, so all taps arrive
 * in one onClick that dispatches by view id.
 */
public class FloatMenuHorizontalIOSDialog extends BaseDialog implements VideoQualityDialog.VideoQualityListener, View.OnClickListener {
    /**
     * Inflated separately from the dialog's own layout and then placed inside flContent by
     * setContentRotation; every findViewById in initView searches this view.
     */
    private View mContentView;
    /**
     * Must be set before the view is inflated, because showAnimator calls getFloatViewPosition on
     * it without a null check.
     */
    private FuncDialogOnClickListener funcDialogOnClickListener;
    private String padName;
    @BindView (R.id.fl_content)
    public ViewGroup flContent;
    /**
     * Null only until initData runs; after that it holds the stored int. Only the value 2 enables
     * the action rows and the quality label.
     */
    private Integer mountState;
    public View rlDialogContainer;
    public TextView tvFloatMenuTaskHorizontal;
    public TextView tvQualityTitleHorizontal;
    public TextView tvQualityHorizontal;
    public TextView tvFloatMenuHomeHorizontal;
    public TextView tvFloatMenuRebootHorizontal;
    public TextView tvLine;
    public TextView tvNetWorkSpeedHorizontal;
    public View layoutMenuHorizontal;
    public View layoutHomeHorizontal;
    public View layoutRebootHorizontal;
    public VerticalTextView tvCurrentPadName;
    public TextView tvNetWorkFpsHorizontal;
    public ImageView iconNetWorkSpeedHorizontal;
    public ImageView ivFloatMenuTaskHorizontal;
    public ImageView ivFloatMenuHomeHorizontal;
    public ImageView ivFloatMenuRebootHorizontal;
    private Context mContext;
    /**
     * Icons are decoded lazily by setNetworkSpeed, one per latency level and network type, and
     * reused on later updates instead of being decoded again.
     */
    private Bitmap bitmapWifi1;
    private Bitmap bitmapWifi2;
    private Bitmap bitmapWifi3;
    private Bitmap bitmapFlow1;
    private Bitmap bitmapFlow2;
    private Bitmap bitmapFlow3;
    /**
     * Kept so each latency update can prefix the readout with the display name that PadLineHelper
     * resolves from this line name.
     */
    private String mLineName;

    /**
     * Packs the dialog's inputs under string keys; a null mountState is stored as 2. initData
     * reads back only padName, lineName, mountState and direction, so the share-screen values are
     * stored but not used in this class.
     */
    public Bundle getArgumentsBundle(String padName, String lineName, Integer mountState, int isShareScreen, boolean isPauseShare, int direction) {
        Rlog.d("enterDialog", "getArgumentsBundle");
        Bundle args = new Bundle();
        args.putInt("mountState", mountState == null ? 2 : mountState);
        args.putString("padName", padName);
        args.putInt("isShareScreen", isShareScreen);
        args.putBoolean("pauseShare", isPauseShare);
        args.putInt("direction", direction);
        args.putString("lineName", lineName);
        return args;
    }

    /**
     * Runs after initView, because setContentRotation and initDialog write to the views it bound.
     * With no arguments it returns at once: the content view is then never added to flContent and
     * the labels keep their inflated text.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        padName = args.getString("padName");
        mLineName = args.getString("lineName");
        // getInt returns 0 when the key is missing, so a bundle not built by getArgumentsBundle
        // ends up with all actions disabled, not enabled.
        mountState = args.getInt("mountState");
        setContentRotation(args.getInt("direction"));
        initDialog();
    }

    /**
     * Enables the quality, task, home and reboot rows only when mountState is null or 2, and greys
     * all four out otherwise. The quality label is filled in only in the enabled case.
     */
    private void initDialog() {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (mountState != null && mountState != 2) {
            setEnableForQuality(false);
            setEnableForTask(false);
            setEnableForHome(false);
            setEnableForReboot(false);
        } else {
            setEnableForQuality(true);
            setEnableForTask(true);
            setEnableForHome(true);
            setEnableForReboot(true);
        }
        if (mountState == null || mountState == 2) {
            // The saved choice is stored per user: with userId 42 the key is
            // "42radioGroupChecked". A missing value falls back to 2, the third label.
            long userId = (long) CCSPUtil.get(mContext, "userId", (long) 0);
            int checked = (int) CCSPUtil.get(mContext, userId + "radioGroupChecked", 2);
            String text;
            // Stored values 0 to 3 map to fixed labels. Any other value, such as 4 or -1, gets the
            // default label.
            switch (checked) {
                case 0:
                    text = "高清";
                    break;
                case 1:
                    text = "普通";
                    break;
                case 2:
                    text = "高速";
                    break;
                case 3:
                    text = "极速";
                    break;
                default:
                    text = "自动";
                    break;
            }
            setQuality(text);
        }
        tvCurrentPadName.setText(padName);
    }

    /**
     * Binds every widget from mContentView and registers this dialog as the click listener. The
     * background view is looked up in mRootView instead, since it belongs to the dialog's own
     * layout and not to the inflated menu.
     */
    private void initView() {
        rlDialogContainer = mContentView.findViewById(R.id.rl_dialog_container);
        iconNetWorkSpeedHorizontal = mContentView.findViewById(R.id.icon_network_speed_horizontal);
        tvNetWorkSpeedHorizontal = mContentView.findViewById(R.id.tv_network_speed_horizontal);
        tvNetWorkFpsHorizontal = mContentView.findViewById(R.id.tv_network_fps_horizontal);
        tvQualityHorizontal = mContentView.findViewById(R.id.tv_quality_horizontal);
        tvQualityTitleHorizontal = mContentView.findViewById(R.id.tv_quality_title_horizontal);

        layoutMenuHorizontal = mContentView.findViewById(R.id.ll_menu_horizontal);
        ivFloatMenuTaskHorizontal = mContentView.findViewById(R.id.iv_float_menu_task_horizontal);
        tvFloatMenuTaskHorizontal = mContentView.findViewById(R.id.tv_float_menu_task_horizontal);
        layoutHomeHorizontal = mContentView.findViewById(R.id.ll_home_horizontal);

        ivFloatMenuHomeHorizontal = mContentView.findViewById(R.id.iv_float_menu_home_horizontal);
        tvFloatMenuHomeHorizontal = mContentView.findViewById(R.id.tv_float_menu_home_horizontal);
        tvLine = mContentView.findViewById(R.id.tv_line);
        layoutRebootHorizontal = mContentView.findViewById(R.id.ll_reboot_horizontal);
        ivFloatMenuRebootHorizontal = mContentView.findViewById(R.id.iv_float_menu_reboot_horizontal);
        tvFloatMenuRebootHorizontal = mContentView.findViewById(R.id.tv_float_menu_reboot_horizontal);
        tvCurrentPadName = mContentView.findViewById(R.id.tv_current_pad_name);
        mContentView.findViewById(R.id.ll_custom_service).setOnClickListener(this);
        layoutMenuHorizontal.setOnClickListener(this);
        layoutHomeHorizontal.setOnClickListener(this);
        // The container has no branch in onClick, so taps on the panel itself match no action.
        rlDialogContainer.setOnClickListener(this);

        layoutRebootHorizontal.setOnClickListener(this);
        tvLine.setOnClickListener(this);
        mContentView.findViewById(R.id.ll_keyboard_horizontal).setOnClickListener(this);
        mContentView.findViewById(R.id.ll_exit_horizontal).setOnClickListener(this);
        mContentView.findViewById(R.id.ll_quality_btn_horizontal).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_mode_professional_horizontal).setOnClickListener(this);
        mContentView.findViewById(R.id.ll_current_pad_name).setOnClickListener(this);
        mRootView.findViewById(R.id.float_menu_dialog_bg).setOnClickListener(this);
    }

    /**
     * Called from onGetLayoutInflater, where getDialog() already returns the dialog. Touching
     * outside and cancelling are both turned off, so the dialog closes only through hiddenAnimator
     * or an explicit dismiss.
     */
    private void setBackListener() {
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key's down event is handled: it is passed to the host activity's
                // onBackPressed and consumed. Up events and all other keys return false so default
                // handling continues.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                    Rlog.d("dialog", "dialog 也处理了这个事件");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fixes the menu at 394dp wide with wrap-content height, rotates it by the direction from the
     * arguments in degrees, and replaces anything already in flContent with it.
     */
    private void setContentRotation(int direction) {
        int dialogWidth = DpToPxUtil.dip2px(mContext, 394.0F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        mContentView.setLayoutParams(layoutParams);
        mContentView.setRotation(direction);
        flContent.removeAllViews();
        flContent.addView(mContentView);
    }

    /**
     * Each of the four setEnableFor methods swaps the row's icon and text colour between the
     * normal and grey variants. They do nothing once the activity is gone, so calls after teardown
     * are harmless.
     */
    private void setEnableForHome(boolean enabled) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (enabled) {
            layoutHomeHorizontal.setEnabled(true);
            ivFloatMenuHomeHorizontal.setImageResource(R.drawable.device_icon_ios_home);
            tvFloatMenuHomeHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            // A disabled view does not deliver taps to onClick, so the home action is blocked
            // while disabled.
            layoutHomeHorizontal.setEnabled(false);
            ivFloatMenuHomeHorizontal.setImageResource(R.drawable.device_home_icon_gray);
            tvFloatMenuHomeHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * Unlike the other three methods, this one changes the value text and the title colour. The
     * value's background also switches between the themed and grey oval outlines.
     */
    private void setEnableForQuality(boolean enabled) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (enabled) {
            tvQualityHorizontal.setEnabled(true);
            tvQualityTitleHorizontal.setTextColor(getResources().getColor(R.color.device_gray_title));
            tvQualityHorizontal.setTextColor(getResources().getColor(R.color.base_text_common_obvious_color));
            tvQualityHorizontal.setBackgroundResource(R.drawable.device_stroke_oval_theme);
        } else {
            tvQualityHorizontal.setEnabled(false);
            tvQualityTitleHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
            tvQualityHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
            tvQualityHorizontal.setBackgroundResource(R.drawable.device_stroke_oval_gray);
        }
    }

    private void setEnableForReboot(boolean enabled) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (enabled) {
            layoutRebootHorizontal.setEnabled(true);
            ivFloatMenuRebootHorizontal.setImageResource(R.drawable.device_icon_ios_reboot);
            tvFloatMenuRebootHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutRebootHorizontal.setEnabled(false);
            ivFloatMenuRebootHorizontal.setImageResource(R.drawable.device_back_icon_gray);
            tvFloatMenuRebootHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForTask(boolean enabled) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (enabled) {
            layoutMenuHorizontal.setEnabled(true);
            ivFloatMenuTaskHorizontal.setImageResource(R.drawable.device_icon_ios_menu);
            tvFloatMenuTaskHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutMenuHorizontal.setEnabled(false);
            ivFloatMenuTaskHorizontal.setImageResource(R.drawable.device_menu_icon_gray);
            tvFloatMenuTaskHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * Starts the panel at the floating button's position and zero scale, then animates it to its
     * laid-out place at full size over 300 ms. The offset is measured from the screen centre. For
     * example, on a 1080 px wide screen with the button at x = 100, the start translation is 100 -
     * 540 = -440.
     */
    private void showAnimator() {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        float[] xy = funcDialogOnClickListener.getFloatViewPosition();
        float xTranslate = xy[0] - UIUtils.getScreenWidth(mActivity) / 2.0F;
        float yTranslate = xy[1] - UIUtils.getScreenHeight(mActivity) / 2.0F;
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationY", yTranslate, 0f);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationX", xTranslate, 0f);
        ObjectAnimator animatorYs = ObjectAnimator.ofFloat(rlDialogContainer, "scaleY", 0f, 1f);
        ObjectAnimator animatorXs = ObjectAnimator.ofFloat(rlDialogContainer, "scaleX", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorYs, animatorXs);
        animatorSet.setDuration(300);
        animatorSet.start();
    }


    /**
     * Does nothing if onAttach has not stored a context. The order matters: views are bound first,
     * arguments are then applied to them, and only then does the entrance animation run on
     * rlDialogContainer.
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) {
            return;
        }
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.device_layout_float_menu_ios_horizontal, null);
        initView();
        initData();
        showAnimator();
    }

    @Override
    public void initBefore() {
        // A transparent window background leaves only the menu's own layout visible over the
        // session.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void initOrRestoreState(Bundle savedState) {

    }

    /**
     * Stores the context as the activity too; the cast assumes the dialog is always attached to an
     * Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }


    @Override
    public void onVideoQualitySelected(int quality) {

    }

    @Override
    public void onClick(View v) {
        // Repeated taps within ClickUtil's interval are dropped before any dispatch. Without a
        // listener every tap is ignored.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (funcDialogOnClickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_custom_service) {
            funcDialogOnClickListener.jumpToCustomService();
        } else if (id == R.id.ll_keyboard_horizontal) {
            funcDialogOnClickListener.doCallKeyboard();
        } else if (id == R.id.ll_exit_horizontal) {
            funcDialogOnClickListener.doExit();
        } else if (id == R.id.ll_quality_btn_horizontal) {
            funcDialogOnClickListener.showQuality();
        } else if (id == R.id.tv_mode_professional_horizontal) {
            funcDialogOnClickListener.onChangeToProfessionalMode();
        } else if (id == R.id.ll_menu_horizontal) {
            // Tapping the task row calls doHome twice in a row.
            funcDialogOnClickListener.doHome();
            funcDialogOnClickListener.doHome();
        } else if (id == R.id.ll_home_horizontal) {
            funcDialogOnClickListener.doHome();
        } else if (id == R.id.ll_reboot_horizontal) {
            funcDialogOnClickListener.reBoot();
        } else if (id == R.id.float_menu_dialog_bg) {
            // Tapping the background runs the closing animation, which dismisses the dialog when
            // it ends.
            hiddenAnimator();
        } else if (id == R.id.tv_line) {
            //线路显示
            funcDialogOnClickListener.onClickShowPadLine();
        } else if (id == R.id.ll_current_pad_name) {
            //切换设备列表
            funcDialogOnClickListener.onClickShowSwitchPadList();
        }
    }

    /**
     * Fires for every dismissal, including the one at the end of hiddenAnimator, so the listener
     * learns whenever the menu closes.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (funcDialogOnClickListener != null) {
            funcDialogOnClickListener.onDismiss();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The back-key handling is installed here, after the superclass has created the dialog
        // that setBackListener configures.
        LayoutInflater fromInflater = super.onGetLayoutInflater(savedInstanceState);
        setBackListener();
        return fromInflater;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_play_float_menu_ios_horizontal;
    }

    /**
     * Shows the frame count in parentheses, for example 30 becomes "(30)".
     */
    public void setFps(long fps) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        tvNetWorkFpsHorizontal.setText("(" + fps + ")");
    }

    public void setFuncDialogOnClickListener(FuncDialogOnClickListener funcDialogOnClickListener) {
        this.funcDialogOnClickListener = funcDialogOnClickListener;
    }

    public void setNetworkSpeed(int networkSpeed) {

        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        // The wifi check is made on every update, so the icon set follows the current network
        // type.
        boolean isWifi = AbstractNetworkHelper.isWifi(mContext);
        // Values of 500 and above are shown as 500ms, in both the speed label and the line label.
        // For example, 742 is displayed as "500ms".
        if (networkSpeed >= 500) {
            tvNetWorkSpeedHorizontal.setText("500ms");
            tvLine.setText(String.format("%s 500ms", PadLineHelper.getInstance().getNameByLineName(mLineName)));
        } else {
            tvNetWorkSpeedHorizontal.setText(networkSpeed + "ms");
            tvLine.setText(String.format("%s %sms", PadLineHelper.getInstance().getNameByLineName(mLineName), networkSpeed));
        }
        // Sorts latency into three levels: at most 60 is SMOOTH, 61 to 130 is SLOW, and anything
        // above 130 is BLOCK. For example, 75 is SLOW and shows the second wifi or mobile-data
        // icon with the middle colour.
        PlayActivity.Delayed netWorkType = networkSpeed <= 60 ? PlayActivity.Delayed.SMOOTH : networkSpeed <= 130 ? PlayActivity.Delayed.SLOW : PlayActivity.Delayed.BLOCK;
        switch (netWorkType) {
            case SMOOTH:
                if (isWifi) {
                    if (bitmapWifi1 == null) {
                        bitmapWifi1 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_wifi1);
                    }
                    // A bitmap that has been recycled is left out, so the previous icon stays on
                    // screen and nothing throws.
                    if (bitmapWifi1 != null && !bitmapWifi1.isRecycled()) {
                        iconNetWorkSpeedHorizontal.setImageBitmap(bitmapWifi1);
                    }
                } else {
                    if (bitmapFlow1 == null) {
                        bitmapFlow1 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_flow1);
                    }
                    if (bitmapFlow1 != null && !bitmapFlow1.isRecycled()) {
                        iconNetWorkSpeedHorizontal.setImageBitmap(bitmapFlow1);
                    }
                }
                // Fragment.getResources fails when the dialog is not attached, so colours and
                // backgrounds are set only while it is added.
                if (isAdded()) {
                    tvNetWorkSpeedHorizontal.setTextColor(getResources().getColor(R.color.basic_delay_color_l));
                    tvLine.setTextColor(getResources().getColor(R.color.basic_delay_color_l));
                    tvLine.setBackground(getResources().getDrawable(R.drawable.device_bg_fillet_pad_line_04d1b5));
                }
                break;
            case SLOW:
                if (isWifi) {
                    if (bitmapWifi2 == null) {
                        bitmapWifi2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_wifi2);
                    }
                    if (bitmapWifi2 != null && !bitmapWifi2.isRecycled()) {
                        iconNetWorkSpeedHorizontal.setImageBitmap(bitmapWifi2);
                    }
                } else {
                    if (bitmapFlow2 == null) {
                        bitmapFlow2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_flow2);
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
            case BLOCK:
                if (isWifi) {
                    if (bitmapWifi3 == null) {
                        bitmapWifi3 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_wifi3);
                    }
                    if (bitmapWifi3 != null && !bitmapWifi3.isRecycled()) {
                        iconNetWorkSpeedHorizontal.setImageBitmap(bitmapWifi3);
                    }
                } else {
                    if (bitmapFlow3 == null) {
                        bitmapFlow3 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_flow3);
                    }
                    if (bitmapFlow3 != null && !bitmapFlow3.isRecycled()) {
                        iconNetWorkSpeedHorizontal.setImageBitmap(bitmapFlow3);
                    }
                }
                if (isAdded()) {
                    tvNetWorkSpeedHorizontal.setTextColor(getResources().getColor(R.color.device_delay_color));
                    tvLine.setTextColor(getResources().getColor(R.color.device_delay_color));
                    tvLine.setBackground(getResources().getDrawable(R.drawable.device_bg_pad_line_f98a8c));
                }
                break;
        }
    }

    /**
     * Rotates the container inside the menu, on top of the rotation that setContentRotation
     * applied to mContentView during setup.
     */
    public void setRotation(int rotation) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        rlDialogContainer.setRotation(rotation);
    }

    /**
     * Sizes the dialog window to the activity's default display so the background view covers the
     * whole screen. If mActivity is null, the metrics keep their default values.
     */
    @Override
    public void setWindow() {
        DisplayMetrics metrics = new DisplayMetrics();
        if (mActivity != null) {
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
        }
    }

    private void setQuality(String quality) {
        tvQualityHorizontal.setText(quality);
    }

    /**
     * Reverses showAnimator. Each single-value animator runs from the panel's current translation
     * and scale to the button's offset and zero scale, so a close that starts mid-animation
     * continues from wherever the panel is.
     */
    public void hiddenAnimator() {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        float[] xy = funcDialogOnClickListener.getFloatViewPosition();
        float xTranslate = xy[0] - UIUtils.getScreenWidth(mActivity) / 2.0F;
        float yTranslate = xy[1] - UIUtils.getScreenHeight(mActivity) / 2.0F;
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationY", yTranslate);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationX", xTranslate);
        ObjectAnimator animatorYs = ObjectAnimator.ofFloat(rlDialogContainer, "scaleY", 0f);
        ObjectAnimator animatorXs = ObjectAnimator.ofFloat(rlDialogContainer, "scaleX", 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorYs, animatorXs);
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // dismiss runs only once the shrink animation finishes, so the panel visibly
                // collapses into the button before the window disappears.
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start();

    }
}
