/*
 * Shows a full-screen floating menu over the device play screen, with shortcut buttons, a stream
 * quality label, the current pad name, the line name, latency and FPS. The host attaches the
 * dialog, supplies arguments built by getArgumentsBundle and sets a FuncDialogOnClickListener;
 * inflateView then reads those arguments, enables or greys the buttons by mount state, and
 * animates the panel out from the float button's position. Clicks are debounced and handed to the
 * listener, while the host pushes live values through setFps, setNetworkSpeed and setRotation.
 * Tapping the background plays the reverse animation, dismisses the dialog, and the dismissal is
 * reported back through the listener.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.core.device.activity.PlayActivity;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogOnClickListener;
import com.baidu.bcpoem.core.device.helper.PadLineHelper;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

/**
 * The view fields below are filled by ButterKnife from the layout returned by getContentLayoutId.
 * As a VideoQualityListener the dialog ignores the selection, so the quality label changes only
 * when initDialog runs.
 */
public class FloatMenuVerticalIOSDialog extends BaseDialog implements VideoQualityDialog.VideoQualityListener {

    @BindView(R.id.tv_line)
    public TextView tvLine;

    @BindView(R.id.rl_dialog_container)
    public View rlDialogContainer;

    @BindView(R.id.ll_menu_vertical)
    public View layoutMenuVertical;
    @BindView(R.id.ll_home_vertical)
    public View layoutHomeVertical;
    @BindView(R.id.ll_reboot_vertical)
    public View layoutRebootVertical;
    @BindView(R.id.ll_keyboard_vertical)
    public View layoutKeyboardVertical;
    @BindView(R.id.ll_exit_vertical)
    public View layoutExitVertical;

    @BindView(R.id.iv_menu_vertical)
    public ImageView ivFloatMenuTaskVertical;
    @BindView(R.id.iv_home_vertical)
    public ImageView ivFloatMenuHomeVertical;
    @BindView(R.id.iv_reboot_vertical)
    public ImageView ivFloatMenuRebootVertical;
    @BindView(R.id.iv_keyboard_vertical)
    public ImageView ivFloatMenuKeyboardVertical;
    @BindView(R.id.iv_exit_vertical)
    public ImageView ivFloatMenuExitVertical;

    @BindView(R.id.tv_menu_vertical)
    public TextView tvFloatMenuTaskVertical;
    @BindView(R.id.tv_home_vertical)
    public TextView tvFloatMenuHomeVertical;
    @BindView(R.id.tv_reboot_vertical)
    public TextView tvFloatMenuRebootVertical;
    @BindView(R.id.tv_keyboard_vertical)
    public TextView tvFloatMenuKeyboardVertical;
    @BindView(R.id.tv_exit_vertical)
    public TextView tvFloatMenuExitVertical;

    @BindView(R.id.tv_net_work_speed_vertical)
    public TextView tvNetWorkSpeedVertical;
    @BindView(R.id.iv_net_work_speed_vertical)
    public ImageView iconNetWorkSpeedVertical;
    @BindView(R.id.tv_net_work_fps_vertical)
    public TextView tvNetWorkFpsVertical;
    @BindView(R.id.tv_quality_vertical)
    public TextView tvQualityVertical;
    @BindView(R.id.tv_quality_title_vertical)
    public TextView tvQualityTitleVertical;

    @BindView(R.id.tv_current_pad_name)
    public TextView tvCurrentPadName;

    /**
     * Set in onAttach; inflateView does nothing while it is still null.
     */
    private Context mContext;
    private String padName;
    private String lineName;
    private FuncDialogOnClickListener funcDialogOnClickListener;
    /**
     * A value of 2, or null, gives full controls; any other value greys out the quality, task,
     * home and reboot buttons.
     */
    private Integer mountState;
    /**
     * Network icons are decoded lazily, one per latency tier (1 smooth, 2 slow, 3 blocked) for
     * Wi-Fi and for mobile data, then reused on every later latency update instead of being
     * decoded again.
     */
    private Bitmap bitmapWifi1;
    private Bitmap bitmapWifi2;
    private Bitmap bitmapWifi3;
    private Bitmap bitmapFlow1;
    private Bitmap bitmapFlow2;
    private Bitmap bitmapFlow3;

    /**
     * Must be called before the view is inflated: showAnimator and hiddenAnimator use the listener
     * without a null check, and onViewClicked ignores every click while it is null.
     */
    public void setFuncDialogOnClickListener(FuncDialogOnClickListener listener) {
        funcDialogOnClickListener = listener;
    }

    /**
     * Runs on any dismissal, including the one at the end of hiddenAnimator; with no listener it
     * does nothing.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (funcDialogOnClickListener != null) {
            funcDialogOnClickListener.onDismiss();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_play_float_menu_ios_vertical;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If onAttach has not run, neither the labels nor the entry animation are set up.
        if (mContext == null) {
            return;
        }
        // initData must run first so the container already carries its rotation and labels when
        // the grow-in animation starts.
        initData();
        showAnimator();
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so mountState and direction read as 0 when the
     * bundle lacks them, while getArgumentsBundle writes 2 for a null mount state. With no
     * arguments at all, initDialog is skipped and the buttons keep the layout defaults.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        padName = args.getString("padName");
        lineName = args.getString("lineName");
        mountState = args.getInt("mountState");
        int direction = args.getInt("direction");
        // The direction value is applied as degrees of rotation, the same way setRotation does
        // later.
        rlDialogContainer.setRotation(direction);
        initDialog();
    }

    /**
     * 显示动效
     */
    private void showAnimator() {
        if (!LifeCycleChecker.isActivitySurvival(mActivity))
            return;
        // The listener reports the float button's screen coordinates; the offsets are measured
        // from the screen centre. Example: a button at (100, 200) on a 1080 x 1920 screen gives
        // transitionX = 100 - 540 = -440 and transitionY = 200 - 960 = -760.
        float[] position = funcDialogOnClickListener.getFloatViewPosition();
        float x = position[0];
        float y = position[1];
        float transitionX = x - UIUtils.getScreenWidth(mActivity) / 2f;
        float transitionY = y - UIUtils.getScreenHeight(mActivity) / 2f;
        // Translation runs from that offset back to 0 while both scales run from 0 to 1, all
        // together for 300 ms, so the panel appears to grow out of the float button.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationY", transitionY, 0);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationX", transitionX, 0);
        ObjectAnimator objectAnimatorYY = ObjectAnimator.ofFloat(rlDialogContainer, "scaleY", 0, 1);
        ObjectAnimator objectAnimatorXX = ObjectAnimator.ofFloat(rlDialogContainer, "scaleX", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorYY, objectAnimatorXX); //设置动画
        animatorSet.setDuration(300);  //设置动画时间
        animatorSet.start(); //启动
    }

    /**
     * 隐藏动效
     */
    public void hiddenAnimator() {
        // Skipped when the activity is gone, in which case the dialog is not dismissed here.
        if (!LifeCycleChecker.isActivitySurvival(mActivity))
            return;
        float[] position = funcDialogOnClickListener.getFloatViewPosition();
        float x = position[0];
        float y = position[1];
        float transitionX = x - UIUtils.getScreenWidth(mActivity) / 2f;
        float transitionY = y - UIUtils.getScreenHeight(mActivity) / 2f;
        // With a single value each animator starts from the property's current value, so this is
        // the entry animation played back: the panel shrinks into the float button's position.
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationY", transitionY);
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationX", transitionX);
        ObjectAnimator objectAnimatorYY = ObjectAnimator.ofFloat(rlDialogContainer, "scaleY", 0);
        ObjectAnimator objectAnimatorXX = ObjectAnimator.ofFloat(rlDialogContainer, "scaleX", 0);
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorYY, objectAnimatorXX); //设置动画
        animatorSet.setDuration(300);  //设置动画时间
        // 监听
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Dismissing only when the animation ends keeps the window on screen until the
                // panel has fully shrunk; dismissal then reaches onDismiss and the listener.
                FloatMenuVerticalIOSDialog.this.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animatorSet.start(); //启动
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }

    private void initDialog() {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        // Each setter also checks that the activity is still alive, so on a dead activity the
        // buttons keep their layout state.
        if (mountState == null || mountState == 2) {
            setEnableForQuality(true);
            setEnableForTask(true);
            setEnableForHome(true);
            setEnableForReboot(true);
        } else {
            setEnableForQuality(false);
            setEnableForTask(false);
            setEnableForHome(false);
            setEnableForReboot(false);
        }
        if (mountState == null || mountState == 2) {
            // The quality choice is stored per user: the preference key is the userId (default 0)
            // followed by "radioGroupChecked", so user 42 reads "42radioGroupChecked", and with
            // nothing stored key is 2. Keys 0 to 3 pick fixed labels; any other value, such as 4
            // or -1, falls to the last label.
            int key = (int) CCSPUtil.get(mContext, CCSPUtil.get(mContext, "userId", 0L) + "radioGroupChecked", 2);
            String quality;
            if (key == 0) {
                quality = "高清";
            } else if (key == 1) {
                quality = "普通";
            } else if (key == 2) {
                quality = "高速";
            } else if (key == 3) {
                quality = "极速";
            } else {
                quality = "自动";
            }
            setQuality(quality);
        }

        tvCurrentPadName.setText(padName);
        // The line label starts as the line's display name; setNetworkSpeed later rewrites it with
        // the latency appended.
        tvLine.setText(PadLineHelper.getInstance().getNameByLineName(lineName));
    }

    @Override
    public void initBefore() {

        // requestWindowFeature only works before content is added to the dialog; the transparent
        // background leaves only the layout's own drawing visible.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window win = getDialog().getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    /**
     * The selected option is not applied here; the label shown comes only from the stored
     * preference read in initDialog.
     */
    @Override
    public void onVideoQualitySelected(final int qualityOption) {
    }

    /**
     * Enabled shows theme colours and a themed oval outline; disabled switches both the title and
     * the value to one grey colour and a grey outline.
     */
    private void setEnableForQuality(boolean state) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (state) {
            tvQualityVertical.setEnabled(true);
            tvQualityTitleVertical.setTextColor(getResources().getColor(R.color.device_gray_title));
            tvQualityVertical.setTextColor(getResources().getColor(R.color.base_text_common_obvious_color));
            tvQualityVertical.setBackgroundResource(R.drawable.device_stroke_oval_theme);
        } else {
            tvQualityVertical.setEnabled(false);
            tvQualityTitleVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
            tvQualityVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
            tvQualityVertical.setBackgroundResource(R.drawable.device_stroke_oval_gray);
        }
    }

    /**
     * Only the row layout is disabled; its icon and text are swapped to grey versions so the state
     * is visible. The home and reboot setters below follow the same pattern.
     */
    private void setEnableForTask(boolean state) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (state) {
            layoutMenuVertical.setEnabled(true);
            ivFloatMenuTaskVertical.setImageResource(R.drawable.device_icon_ios_menu);
            tvFloatMenuTaskVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutMenuVertical.setEnabled(false);
            ivFloatMenuTaskVertical.setImageResource(R.drawable.device_menu_icon_gray);
            tvFloatMenuTaskVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForHome(boolean state) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (state) {
            layoutHomeVertical.setEnabled(true);
            ivFloatMenuHomeVertical.setImageResource(R.drawable.device_icon_ios_home);
            tvFloatMenuHomeVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutHomeVertical.setEnabled(false);
            ivFloatMenuHomeVertical.setImageResource(R.drawable.device_home_icon_gray);
            tvFloatMenuHomeVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForReboot(boolean state) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        if (state) {
            layoutRebootVertical.setEnabled(true);
            ivFloatMenuRebootVertical.setImageResource(R.drawable.device_icon_ios_reboot);
            tvFloatMenuRebootVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutRebootVertical.setEnabled(false);
            ivFloatMenuRebootVertical.setImageResource(R.drawable.device_back_icon_gray);
            tvFloatMenuRebootVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // DialogFragment creates its Dialog inside super.onGetLayoutInflater, so getDialog() can
        // be used for the listener only after that call.
        setBackListener();
        return inflater;
    }

    private void setBackListener() {
        Dialog dialog = getDialog();
        // A non-focusable window never takes key focus, so key input stays with the window behind
        // the dialog.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back key-down is handed to the activity and consumed by returning true; key-up
                // and every other key return false and fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                    // 表示dialog也处理了这个事件
                    Rlog.d("dialog", "dialog 也处理了这个事件");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setWindow() {
        // Sizes the dialog window to the full display. If mActivity is null the metrics stay 0,
        // and the window is laid out as 0 x 0.
        DisplayMetrics dm = new DisplayMetrics();
        if (mActivity != null) {
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
        }
    }

    @OnClick({R.id.ll_menu_vertical, R.id.ll_keyboard_vertical, R.id.ll_custom_service,
            R.id.ll_exit_vertical, R.id.ll_quality_btn_vertical, R.id.tv_mode_professional_vertical,
            R.id.ll_home_vertical, R.id.ll_reboot_vertical, R.id.float_menu_dialog_bg, R.id.tv_line, R.id.tv_current_pad_name})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped before any routing, so a double tap cannot trigger an
        // action twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (funcDialogOnClickListener == null) {
            return;
        }
        // Each id maps to one listener call; ll_custom_service and tv_mode_professional_vertical
        // have no bound field but are still routed here by id.
        int id = view.getId();
        if (id == R.id.ll_custom_service) {
            funcDialogOnClickListener.jumpToCustomService();
        } else if (id == R.id.ll_keyboard_vertical) {
            funcDialogOnClickListener.doCallKeyboard();
        } else if (id == R.id.ll_exit_vertical) {
            funcDialogOnClickListener.doExit();
        } else if (id == R.id.ll_quality_btn_vertical) {
            funcDialogOnClickListener.showQuality();
        } else if (id == R.id.tv_mode_professional_vertical) {
            funcDialogOnClickListener.onChangeToProfessionalMode();
        } else if (id == R.id.ll_menu_vertical) {
            funcDialogOnClickListener.doHome();
            funcDialogOnClickListener.doHome();
        } else if (id == R.id.ll_home_vertical) {
            funcDialogOnClickListener.doHome();
        } else if (id == R.id.ll_reboot_vertical) {
            funcDialogOnClickListener.reBoot();
        } else if (id == R.id.float_menu_dialog_bg) {
            // A tap on the background closes with the shrink animation rather than dismissing at
            // once.
            hiddenAnimator();
        } else if (id == R.id.tv_line) {
            funcDialogOnClickListener.onClickShowPadLine();
        } else if (id == R.id.tv_current_pad_name) {
            funcDialogOnClickListener.onClickShowSwitchPadList();
        }
    }

    private void setQuality(String quality) {
        tvQualityVertical.setText(quality);
    }

    /**
     * Shows the frame count in parentheses, e.g. 30 becomes "(30)".
     */
    public void setFps(long fps) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        tvNetWorkFpsVertical.setText("(" + fps + ")");
    }

    /**
     * Updates the latency text, the line label, the signal icon and the colours from one latency
     * reading in milliseconds.
     */
    public void setNetworkSpeed(int ms) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        boolean isWifi = AbstractNetworkHelper.isWifi(mContext);
        // Display is capped at 500: a reading of 750 shows "500ms" and the line label becomes the
        // line name followed by " 500ms".
        if (ms >= 500) {
            tvNetWorkSpeedVertical.setText("500ms");
            tvLine.setText(String.format("%s 500ms", PadLineHelper.getInstance().getNameByLineName(lineName)));
        } else {
            tvNetWorkSpeedVertical.setText(ms + "ms");
            tvLine.setText(String.format("%s %sms", PadLineHelper.getInstance().getNameByLineName(lineName), ms));
        }
        PlayActivity.Delayed delayedBy;
        // Tiers: up to 60 ms is smooth, 61 to 130 ms slow, anything higher blocked. Example: 90 ms
        // on Wi-Fi picks SLOW and shows bitmapWifi2; on mobile data it shows bitmapFlow2.
        if (ms <= 60) {
            delayedBy = PlayActivity.Delayed.SMOOTH;
        } else if (ms <= 130) {
            delayedBy = PlayActivity.Delayed.SLOW;
        } else {
            delayedBy = PlayActivity.Delayed.BLOCK;
        }
        switch (delayedBy) {
            case SMOOTH:
                if (isWifi) {
                    if (bitmapWifi1 == null) {
                        bitmapWifi1 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_wifi1);
                    }
                    // A recycled bitmap cannot be drawn, so in that case the icon is left
                    // unchanged rather than set.
                    if (bitmapWifi1 != null && !bitmapWifi1.isRecycled()) {
                        iconNetWorkSpeedVertical.setImageBitmap(bitmapWifi1);
                    }
                } else {
                    if (bitmapFlow1 == null) {
                        bitmapFlow1 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_flow1);
                    }
                    if (bitmapFlow1 != null && !bitmapFlow1.isRecycled()) {
                        iconNetWorkSpeedVertical.setImageBitmap(bitmapFlow1);
                    }
                }
                // getResources needs the fragment attached; when it is not, the icon still updates
                // but the colours keep their previous values.
                if (isAdded()) {
                    tvNetWorkSpeedVertical.setTextColor(getResources().getColor(R.color.basic_delay_color_l));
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
                        iconNetWorkSpeedVertical.setImageBitmap(bitmapWifi2);
                    }
                } else {
                    if (bitmapFlow2 == null) {
                        bitmapFlow2 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_flow2);
                    }
                    if (bitmapFlow2 != null && !bitmapFlow2.isRecycled()) {
                        iconNetWorkSpeedVertical.setImageBitmap(bitmapFlow2);
                    }
                }
                if (isAdded()) {
                    tvNetWorkSpeedVertical.setTextColor(getResources().getColor(R.color.basic_delay_color_m));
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
                        iconNetWorkSpeedVertical.setImageBitmap(bitmapWifi3);
                    }
                } else {
                    if (bitmapFlow3 == null) {
                        bitmapFlow3 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_flow3);
                    }
                    if (bitmapFlow3 != null && !bitmapFlow3.isRecycled()) {
                        iconNetWorkSpeedVertical.setImageBitmap(bitmapFlow3);
                    }
                }
                if (isAdded()) {
                    tvNetWorkSpeedVertical.setTextColor(getResources().getColor(R.color.device_delay_color));
                    tvLine.setTextColor(getResources().getColor(R.color.device_delay_color));
                    tvLine.setBackground(getResources().getDrawable(R.drawable.device_bg_pad_line_f98a8c));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rotation is in degrees and replaces the value set from the "direction" argument.
     */
    public void setRotation(int rotation) {
        if (!LifeCycleChecker.isActivitySurvival(mActivity)) {
            return;
        }
        rlDialogContainer.setRotation(rotation);
    }

    /**
     * The keys written here must match the ones initData reads. A null mount state is stored as 2,
     * the value that gives full controls.
     */
    public Bundle getArgumentsBundle(String padName, String lineName, Integer mountState,
                                     int isShareScreen, boolean pauseShare, int direction) {
        Rlog.d("enterDialog", "getArgumentsBundle");
        Bundle bundle = new Bundle();
        bundle.putInt("mountState", mountState == null ? 2 : mountState);
        bundle.putString("padName", padName);
        bundle.putInt("isShareScreen", isShareScreen);
        bundle.putBoolean("pauseShare", pauseShare);
        bundle.putInt("direction", direction);
        bundle.putString("lineName", lineName);
        return bundle;
    }
}
