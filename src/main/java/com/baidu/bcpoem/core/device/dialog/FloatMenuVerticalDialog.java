/*
 * Shows a vertical floating menu dialog over the play screen of the pad named in its arguments,
 * and forwards each menu tap to a FuncDialogOnClickListener. The caller builds the arguments with
 * getArgumentsBundle, sets the listener and shows the dialog. On attach the context is kept and
 * the window is made title-less, transparent, not focusable and back-key aware; inflateView then
 * reads the arguments, sets up the items and grows the menu out from the float button's position.
 * The mount state decides whether the quality, task, home and back controls are enabled. While the
 * menu is open, the owner pushes frame rate and latency through setFps and setNetworkSpeed, and
 * tapping the backdrop shrinks the menu back toward the float button and dismisses it.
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
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * 竖屏浮窗菜单
 */
public class FloatMenuVerticalDialog extends BaseDialog implements VideoQualityDialog.VideoQualityListener {
    /**
     * 清晰度
     */
    @BindView(R.id.tv_quality_vertical)
    public TextView tvQualityVertical;
    @BindView(R.id.tv_quality_title_vertical)
    public TextView tvQualityTitleVertical;
    @BindView(R.id.ll_custom_service)
    public View rlCustomServiceItem;
    @BindView(R.id.tv_net_work_speed_vertical)
    public TextView tvNetWorkSpeedVertical;
    @BindView(R.id.tv_net_work_fps_vertical)
    public TextView tvNetWorkFpsVertical;
    @BindView(R.id.icon_net_work_speed_vertical)
    public ImageView iconNetWorkSpeedVertical;
    @BindView(R.id.rl_mode_professional_vertical)
    public View rlControlModeItem;
    @BindView(R.id.rl_exit_vertical)
    public View rlMoreAndExitItem;
    @BindView(R.id.iv_float_menu_task_vertical)
    public ImageView ivFloatMenuTaskVertical;
    @BindView(R.id.layout_menu_vertical)
    public View layoutMenuVertical;
    @BindView(R.id.iv_float_menu_home_vertical)
    public ImageView ivFloatMenuHomeVertical;
    @BindView(R.id.layout_home_vertical)
    public View layoutHomeVertical;
    @BindView(R.id.iv_float_menu_back_vertical)
    public ImageView ivFloatMenuBackVertical;
    @BindView(R.id.layout_back_vertical)
    public View layoutBackVertical;
    @BindView(R.id.tv_float_menu_task_vertical)
    public TextView tvFloatMenuTaskVertical;
    @BindView(R.id.tv_float_menu_home_vertical)
    public TextView tvFloatMenuHomeVertical;
    @BindView(R.id.tv_float_menu_back_vertical)
    public TextView tvFloatMenuBackVertical;
    @BindView(R.id.ll_bottom_func_1)
    public View llBottomFunc1;
    @BindView(R.id.ll_bottom_func_2)
    public View llBottomFunc2;
    @BindView(R.id.v_divider)
    public View vDivider;
    @BindView(R.id.ll_more)
    public View llMore;
    @BindView(R.id.rl_dialog_container)
    public View rlDialogContainer;
    @BindView(R.id.tv_current_pad_name)
    public TextView tvCurrentPadName;
    @BindView(R.id.tv_line)
    public TextView tvLine;
    @BindView(R.id.v_other)
    public View vOther;
    @BindView(R.id.ll_switch_pad)
    public RelativeLayout llSwitchPad;
    private String mPadGrade;
    private String padName;
    private String lineName;
    /**
     * A value of 2, or null, enables the quality, task, home and back controls in initDialog, and
     * any other value greys them out. After initData it holds the result of Bundle.getInt, which
     * is 0 when the key is absent, so a missing key disables those controls.
     */
    private Integer mountState;
    /**
     * Receives every menu action and supplies the float button position for both animations.
     * showAnimator and hiddenAnimator call it without a null check, so it must be set before the
     * dialog is shown or dismissed by animation.
     */
    private FuncDialogOnClickListener funcDialogOnClickListener;
    /**
     * 网速图标
     */
    private Bitmap bitmapWifi1;
    /**
     * setNetworkSpeed decodes these lazily, one per latency bucket for Wi-Fi and one for mobile
     * data. It reuses each one on later calls as long as it has not been recycled.
     */
    private Bitmap bitmapWifi2;
    private Bitmap bitmapWifi3;
    private Bitmap bitmapFlow1;
    private Bitmap bitmapFlow2;
    private Bitmap bitmapFlow3;
    /**
     * Set in onAttach; inflateView does nothing while this is still null.
     */
    private Context mContext;

    /**
     * Reads the bundle built by getArgumentsBundle. With no arguments it returns before
     * initDialog, so the items keep their layout defaults and no pad name or line is shown.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        padName = arguments.getString("padName");
        lineName = arguments.getString("lineName");
        mountState = arguments.getInt("mountState");
        mPadGrade = arguments.getString("padGrade");
        int direction = arguments.getInt("direction");
        // The direction value is applied directly as the container's rotation in degrees;
        // setRotation can change it later.
        rlDialogContainer.setRotation(direction);
        initDialog();
    }

    /**
     * Forces every item visible except the customer-service entry, enables or greys out the
     * controls by mount state, and fills in the quality label, pad name and line name.
     */
    private void initDialog() {
        rlCustomServiceItem.setVisibility(View.GONE);
        rlControlModeItem.setVisibility(View.VISIBLE);
        rlMoreAndExitItem.setVisibility(View.VISIBLE);
        layoutMenuVertical.setVisibility(View.VISIBLE);
        layoutHomeVertical.setVisibility(View.VISIBLE);
        layoutBackVertical.setVisibility(View.VISIBLE);
        llBottomFunc1.setVisibility(View.VISIBLE);
        vDivider.setVisibility(View.VISIBLE);
        llMore.setVisibility(View.VISIBLE);
        vOther.setVisibility(View.VISIBLE);
        llSwitchPad.setVisibility(View.VISIBLE);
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
        // The quality label is only set when the controls are enabled, so a greyed-out quality
        // item keeps its layout text.
        if (mountState == null || mountState == 2) {
            // The saved choice is stored per user under the user id followed by
            // "radioGroupChecked", with a default user id of 0 and a default choice of 2. For
            // example, nothing saved gives 2 and shows "高速", a saved 0 shows "高清", and any value
            // outside 0 to 3 shows "自动".
            int radioGroupChecked = (int) CCSPUtil.get(mContext, CCSPUtil.get(mContext, "userId", 0L) + "radioGroupChecked", 2);
            setQuality(radioGroupChecked == 0 ? "高清" :
                    (radioGroupChecked == 1 ? "普通" :
                            (radioGroupChecked == 2 ? "高速" :
                                    (radioGroupChecked == 3 ? "极速" : "自动"))));
        }

        tvCurrentPadName.setText(padName);
        // Shows only the display name of the line here; setNetworkSpeed later rewrites this text
        // with the latency appended.
        tvLine.setText(PadLineHelper.getInstance().getNameByLineName(lineName));
    }

    /**
     * Makes the dialog non-cancelable and routes the back key to the host activity instead.
     */
    private void setBackListener() {
        // Because the window is not focusable, it does not take input focus from the window behind
        // it.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is acted on, so one press calls onBackPressed once. Returning
                // true consumes both the down and the up event, so the dialog's own cancel
                // handling never sees the back key.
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
     * Enabled uses the theme outline and normal text colors; disabled greys both the value and its
     * title and switches to the grey outline. The task, home and back helpers below follow the
     * same pattern with their icon and label.
     */
    private void setEnableForQuality(boolean enable) {

        if (enable) {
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

    private void setEnableForTask(boolean enable) {
        if (enable) {
            layoutMenuVertical.setEnabled(true);
            ivFloatMenuTaskVertical.setImageResource(R.drawable.device_menu_icon);
            tvFloatMenuTaskVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutMenuVertical.setEnabled(false);
            ivFloatMenuTaskVertical.setImageResource(R.drawable.device_menu_icon_gray);
            tvFloatMenuTaskVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForHome(boolean enable) {
        if (enable) {
            layoutHomeVertical.setEnabled(true);
            ivFloatMenuHomeVertical.setImageResource(R.drawable.device_home_icon);
            tvFloatMenuHomeVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutHomeVertical.setEnabled(false);
            ivFloatMenuHomeVertical.setImageResource(R.drawable.device_home_icon_gray);
            tvFloatMenuHomeVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForBack(boolean enable) {
        if (enable) {
            layoutBackVertical.setEnabled(true);
            ivFloatMenuBackVertical.setImageResource(R.drawable.device_back_icon);
            tvFloatMenuBackVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            layoutBackVertical.setEnabled(false);
            ivFloatMenuBackVertical.setImageResource(R.drawable.device_back_icon_gray);
            tvFloatMenuBackVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * 设置桌面Dialog的弹出的动画
     */
    private void showAnimator() {
        // Starts the container offset from its laid-out position by the float button's distance
        // from the screen center. For example, a button at (100, 300) on a 1080×1920 screen gives
        // a start offset of (-440, -660), and the container slides from there to 0 while scaling
        // from 0 to 1.
        float[] floatViewPosition = funcDialogOnClickListener.getFloatViewPosition();
        float translationX = floatViewPosition[0] - UIUtils.getScreenWidth(mActivity) / 2f;
        float translationY = floatViewPosition[1] - UIUtils.getScreenHeight(mActivity) / 2f;
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationY", translationY, 0);
        ObjectAnimator mAnimator1 = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationX", translationX, 0);
        ObjectAnimator mAnimator2 = ObjectAnimator.ofFloat(rlDialogContainer, "scaleY", 0.0f, 1.0f);
        ObjectAnimator mAnimator3 = ObjectAnimator.ofFloat(rlDialogContainer, "scaleX", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        // All four properties run in parallel over the same 300 ms, so position and size reach
        // their final values together.
        animatorSet.playTogether(mAnimator1, mAnimator, mAnimator2, mAnimator3);
        animatorSet.setDuration(300);
        animatorSet.start();

    }

    /**
     * Builds the arguments that initData reads back, using the same keys.
     */
    public Bundle getArgumentsBundle(String padName, String padGrade, String lineName, Integer mountState,
                                     int isShareScreen, boolean pauseShare, int direction) {
        Rlog.d("enterDialog", "getArgumentsBundle");
        Bundle bundle = new Bundle();
        // A null mount state is stored as 2, which initDialog treats as enabled.
        bundle.putInt("mountState", mountState == null ? 2 : mountState);
        bundle.putString("padName", padName);
        bundle.putInt("isShareScreen", isShareScreen);
        bundle.putBoolean("pauseShare", pauseShare);
        bundle.putInt("direction", direction);
        bundle.putString("padGrade", padGrade);
        bundle.putString("lineName", lineName);
        return bundle;
    }

    /**
     * Mirrors showAnimator: the container moves toward the float button's offset from the screen
     * center while shrinking to scale 0 over 300 ms.
     */
    public void hiddenAnimator() {
        float[] floatViewPosition = funcDialogOnClickListener.getFloatViewPosition();
        float translationX = floatViewPosition[0] - UIUtils.getScreenWidth(mActivity) / 2f;
        float translationY = floatViewPosition[1] - UIUtils.getScreenHeight(mActivity) / 2f;
        // With a single value, each animator starts from the property's current value, so a hide
        // started mid-show continues smoothly from where the menu is.
        ObjectAnimator mAnimator = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationY", translationY);
        ObjectAnimator mAnimator1 = ObjectAnimator.ofFloat(rlDialogContainer, "TranslationX", translationX);
        ObjectAnimator mAnimator2 = ObjectAnimator.ofFloat(rlDialogContainer, "scaleY", 0.0f);
        ObjectAnimator mAnimator3 = ObjectAnimator.ofFloat(rlDialogContainer, "scaleX", 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(mAnimator1, mAnimator, mAnimator2, mAnimator3);
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The dialog closes only when the shrink finishes, which then triggers onDismiss
                // and the listener callback.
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

    @Override
    public int getContentLayoutId() {
        return R.layout.device_play_float_menu_dxva_vertical;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext comes from onAttach, so without an attach the views are not set up and no
        // animation runs.
        if (mContext == null) {
            return;
        }

        // initData must run first, because it sets the rotation and visibility that the grow
        // animation then shows.
        initData();
        showAnimator();
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so only the menu layout is visible over the
            // screen.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here.
        mActivity = (Activity) context;

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal, whether it comes from hiddenAnimator or elsewhere, is reported to the
        // listener when one is set.
        if (funcDialogOnClickListener != null) {
            funcDialogOnClickListener.onDismiss();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Runs after the super call, because setBackListener works on the dialog and window
        // returned by getDialog().
        setBackListener();
        return layoutInflater;
    }

    @OnClick({R.id.ll_custom_service, R.id.ll_exit_vertical,
            R.id.ll_quality_btn_vertical, R.id.tv_mode_professional_vertical,
            R.id.layout_menu_vertical, R.id.layout_home_vertical, R.id.layout_back_vertical,
            R.id.float_menu_dialog_bg, R.id.ll_more, R.id.tv_line, R.id.tv_current_pad_name})
    public void onViewClicked(View view) {
        // Taps that ClickUtil.isFastDoubleClick reports for a 100 ms window are dropped.
        if (ClickUtil.isFastDoubleClick(100)) {
            return;
        }
        // Without a listener every tap is ignored, including the backdrop tap that would otherwise
        // close the menu.
        if (funcDialogOnClickListener == null) {
            return;
        }
        int id = view.getId();
        // Each item maps to one listener call, except the backdrop (float_menu_dialog_bg), which
        // is handled here by running hiddenAnimator.
        if (id == R.id.ll_custom_service) {
            //联系客服
            funcDialogOnClickListener.jumpToCustomService();
        } else if (id == R.id.ll_exit_vertical) {
            //退出
            funcDialogOnClickListener.doExit();
        } else if (id == R.id.ll_quality_btn_vertical) {
            //展示清晰度弹框
            funcDialogOnClickListener.showQuality();
        } else if (id == R.id.tv_mode_professional_vertical) {
            //控制模式改为专业模式
            funcDialogOnClickListener.onChangeToProfessionalMode();
        } else if (id == R.id.layout_menu_vertical) {
            //后台程序页
            funcDialogOnClickListener.doTask();
        } else if (id == R.id.layout_home_vertical) {
            //返回桌面
            funcDialogOnClickListener.doHome();
        } else if (id == R.id.layout_back_vertical) {
            //返回
            funcDialogOnClickListener.doBack();
        } else if (id == R.id.float_menu_dialog_bg) {
            //遮罩层消失
            hiddenAnimator();
        } else if (id == R.id.ll_more) {
            //更多
            funcDialogOnClickListener.doMore();
        } else if (id == R.id.tv_line) {
            //线路
            funcDialogOnClickListener.onClickShowPadLine();
        } else if (id == R.id.tv_current_pad_name) {
            //当前pad名字
            funcDialogOnClickListener.onClickShowSwitchPadList();
        }
    }

    @Override
    public void onVideoQualitySelected(int level) {

    }

    public void setFps(long fps) {
        // The text is updated only when called on the main thread; calls from any other thread are
        // dropped.
        if (Looper.getMainLooper().getThread().getId() == Thread.currentThread().getId()) {
            tvNetWorkFpsVertical.setText("(" + fps + ")");
        }
    }

    /**
     * Updates the latency text, the line label and its colors, and the signal icon from a
     * round-trip time in milliseconds, choosing Wi-Fi or mobile icons by the current network.
     */
    public void setNetworkSpeed(int rttLevel) {
        boolean isWifi = AbstractNetworkHelper.isWifi(mContext);
        // Values of 500 or more are shown as "500ms" both in the speed text and after the line
        // name.
        if (rttLevel >= 500) {
            tvNetWorkSpeedVertical.setText("500ms");
            tvLine.setText(String.format("%s 500ms", PadLineHelper.getInstance().getNameByLineName(lineName)));
        } else {
            tvNetWorkSpeedVertical.setText(rttLevel + "ms");
            tvLine.setText(String.format("%s %sms", PadLineHelper.getInstance().getNameByLineName(lineName), rttLevel));
        }

        // The limits are inclusive: up to 60 is SMOOTH, 61 to 130 is SLOW, and above that is
        // BLOCK. For example, 90 ms on Wi-Fi picks SLOW, the second Wi-Fi icon and the m delay
        // color.
        PlayActivity.Delayed bucket = rttLevel <= 60 ? PlayActivity.Delayed.SMOOTH :
                (rttLevel <= 130 ? PlayActivity.Delayed.SLOW : PlayActivity.Delayed.BLOCK);
        switch (bucket) {
            case SMOOTH:
                if (isWifi) {
                    // Each icon is decoded on first use and cached in its field, and it is shown
                    // only if it is not null and not recycled.
                    if (bitmapWifi1 == null) {
                        bitmapWifi1 = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.device_icon_network_wifi1);
                    }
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
                // Colors and backgrounds come from the fragment's resources, so they are applied
                // only while the fragment is attached; the icon and text above are set regardless.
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

    //设置窗口为屏幕大小
    @Override
    public void setWindow() {
        // Sizes the dialog window to the full display so that the backdrop covers the screen and
        // the center-based animation offsets line up.
        DisplayMetrics dm = new DisplayMetrics();
        // If there is no activity, the metrics stay at their zero defaults and the window is laid
        // out as 0×0.
        if (mActivity != null) {
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels);
        }
    }

    /**
     * Should be called before the dialog is shown, because both animations and every menu tap
     * depend on this listener.
     */
    public void setFuncDialogOnClickListener(FuncDialogOnClickListener funcDialogOnClickListener) {
        this.funcDialogOnClickListener = funcDialogOnClickListener;
    }

    public void setRotation(int rotation) {
        // Needs the views to be bound already; it overrides the rotation set from the direction
        // argument.
        rlDialogContainer.setRotation(rotation);
    }

    /**
     * Writes the label into the quality value field; it is called only from initDialog.
     */
    private void setQuality(String str) {
        tvQualityVertical.setText(str);
    }
}
