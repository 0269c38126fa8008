/*
 * Shows a full-screen, transparent "more" menu for the floating button in a horizontal layout.
 * getArgumentsBundle packs the device state into arguments. After attach, inflateView has initData
 * copy that state into fields, and initDialog then enables, greys or hides each item. The menu
 * container grows out of the floating button's position and shrinks back into it before it
 * dismisses. Item taps and the final dismiss go to the FuncDialogOnClickListener, which must be
 * set before the dialog shows, because both animations read the button position from it.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogOnClickListener;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

/**
 * Each item has a container, an icon and a label. Containers are toggled with setEnabled and
 * repainted with a normal or grey icon and a white or grey text colour.
 */
public class FloatMenuMoreHorizontalDialog extends BaseDialog {

    @BindView(R.id.ll_dialog_container_horizontal)
    public View llDialogContainer;
    @BindView(R.id.divide_line)
    public View divideLine;
    @BindView(R.id.tv_screen_share_horizontal)
    public TextView tvScreenShareHorizontal;
    @BindView(R.id.tv_watch_switch_horizontal)
    public TextView tvWatchSwitchHorizontal;
    @BindView(R.id.ll_screen_share_horizontal)
    public LinearLayout llScreenShareHorizontal;
    @BindView(R.id.ll_clipboard_horizontal)
    public View llClipboardHorizontal;
    @BindView(R.id.ll_reboot_horizontal)
    public View llRebootHorizontal;
    @BindView(R.id.ll_upload_horizontal)
    public View llUploadHorizontal;
    @BindView(R.id.tv_clipboard_horizontal)
    public TextView tvClipboardHorizontal;
    @BindView(R.id.tv_reboot_horizontal)
    public TextView tvRebootHorizontal;
    @BindView(R.id.tv_upload_horizontal)
    public TextView tvUploadHorizontal;
    @BindView(R.id.iv_screen_share_horizontal)
    public ImageView ivScreenShareHorizontal;
    @BindView(R.id.iv_watch_switch_horizontal)
    public ImageView ivWatchSwitchHorizontal;
    @BindView(R.id.iv_clipboard_horizontal)
    public ImageView ivClipboardHorizontal;
    @BindView(R.id.iv_upload_horizontal)
    public ImageView ivUploadHorizontal;
    @BindView(R.id.iv_reboot_horizontal)
    public ImageView ivRebootHorizontal;
    @BindView(R.id.ll_second_menu_horizontal)
    public LinearLayout llSecondMenu;
    @BindView(R.id.ll_watch_switch_horizontal)
    public LinearLayout llWatchSwitchHorizontal;
    @BindView(R.id.ll_recover_input_mode_horizontal)
    public LinearLayout llRecoverInputModeHorizontal;
    @BindView(R.id.iv_recover_input_mode_horizontal)
    public ImageView ivRecoverInputModeHorizontal;
    @BindView(R.id.tv_recover_input_mode_horizontal)
    public TextView tvRecoverInputModeHorizontal;
    @BindView(R.id.ll_shake_horizontal)
    public LinearLayout llShakeHorizontal;
    @BindView(R.id.iv_shake_horizontal)
    public ImageView ivShakeHorizontal;
    @BindView(R.id.tv_shake_horizontal)
    public TextView tvShakeHorizontal;
    @BindView(R.id.ll_root_horizontal)
    public LinearLayout llRootHorizontal;

    @BindView(R.id.iv_root_horizontal)
    public ImageView ivRootHorizontal;

    @BindView(R.id.tv_root_horizontal)
    public TextView tvRootHorizontal;

    @BindView(R.id.ll_second_line_horizontal)
    public LinearLayout llSecondLine;

    /**
     * Supplies the floating button position for both animations and receives every action.
     * showAnimator and hiddenAnimator call it without a null check. onViewClicked ignores taps
     * while it is null.
     */
    private FuncDialogOnClickListener funcDialogOnClickListener;
    private String mPlayMode;
    private String padGrant;
    /**
     * initDialog treats any value other than 2 as not mounted and greys out every item.
     */
    private Integer mountState;
    /**
     * Zero means screen sharing is off, which hides the watch switch in setShareScreen. Any other
     * value shows the switch.
     */
    private int isShareScreen;
    /**
     * The bundle value is replaced by the stored preference whenever setShareScreen renders the
     * sharing-on state.
     */
    private boolean pauseShare;//是否暂停共屏，true为暂停，false为开启
    /**
     * Defaults to true, so the sharing menu stays hidden when the argument is absent.
     */
    private boolean shareScreenOff = true;//是否关闭共屏功能入口
    private String padCode;
    /**
     * A value of 2 hides the second item line. A value of 0 shows the root-off icon, and any other
     * value shows the root-on icon.
     */
    private int rootStatus;

    /**
     * Set in onAttach. inflateView does nothing while it is still null.
     */
    private Context mContext;

    /**
     * Without arguments it returns before initDialog, so every item keeps its look from the
     * layout. Otherwise it copies each key into a field and then calls initDialog, because the
     * enable rules read those fields.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mPlayMode = bundle.getString("playMode");
        padGrant = bundle.getString("padGrant");
        // Bundle.getInt returns 0 for a missing key, and initDialog treats 0 as not mounted.
        mountState = bundle.getInt("mountState");
        isShareScreen = bundle.getInt("isShareScreen");
        pauseShare = bundle.getBoolean("pauseShare");
        shareScreenOff = bundle.getBoolean("shareScreenOff", true);
        padCode = bundle.getString("padCode");
        int direction = bundle.getInt("direction");
        // View.setRotation takes degrees, so a direction of 90 turns the whole menu a quarter turn
        // about its centre.
        llDialogContainer.setRotation(direction);
        rootStatus = bundle.getInt("rootStatus");

        initDialog();
    }

    /**
     * 加载按钮状态
     */
    private void initDialog() {
        // For example, mountState 1 disables all seven items. mountState 2 takes the else branch,
        // where padGrant decides the rest.
        if (mountState != null && mountState != 2) {
            setEnableForScreenShare(false);
            setEnableForClipboard(false);
            setEnableForUpload(false);
            setEnableForReboot(false);
            setEnableForShake(false);
            setEnableForRecoveryInputMode(false);
            setEnableForRoot(false);
        } else {
            // Renders the sharing state first. The padGrant "2" branch below can still grey the
            // share item over it.
            setShareScreen();
            setEnableForClipboard(true);
            // Shake and recovery input mode stay disabled in both branches.
            setEnableForShake(false);
            setEnableForRecoveryInputMode(false);
            // Grant "2" leaves clipboard and reboot enabled but greys upload, screen share and
            // root. Any other grant enables upload, reboot and root.
            if (TextUtils.equals(padGrant, "2")) {
                setEnableForUpload(false);
                setEnableForReboot(true);
                setEnableForScreenShare(false);
                setEnableForRoot(false);
            } else {
                setEnableForUpload(true);
                setEnableForReboot(true);
                setEnableForRoot(true);
            }
        }
    }

    /**
     * Outside taps and normal cancel are turned off, so the back key only works through this
     * listener. A back press starts the shrink animation, which dismisses at its end. The down
     * event is consumed, and any other key or action returns false.
     */
    private void setBackListener() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                hiddenAnimator();
                return true;
            }
            return false;
        });
    }

    private void setEnableForClipboard(boolean boo) {
        if (boo) {
            llClipboardHorizontal.setEnabled(true);
            ivClipboardHorizontal.setImageResource(R.drawable.device_clipboard_icon);
            tvClipboardHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llClipboardHorizontal.setEnabled(false);
            ivClipboardHorizontal.setImageResource(R.drawable.device_clipboard_icon_gray);
            tvClipboardHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForReboot(boolean boo) {
        if (boo) {
            llRebootHorizontal.setEnabled(true);
            ivRebootHorizontal.setImageResource(R.drawable.device_reboot_icon);
            tvRebootHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llRebootHorizontal.setEnabled(false);
            ivRebootHorizontal.setImageResource(R.drawable.device_reboot_icon_gray);
            tvRebootHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForRecoveryInputMode(boolean boo) {
        if (boo) {
            llRecoverInputModeHorizontal.setEnabled(true);
            ivRecoverInputModeHorizontal.setImageResource(R.drawable.device_recovery_input_mode);
            tvRecoverInputModeHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llRecoverInputModeHorizontal.setEnabled(false);
            ivRecoverInputModeHorizontal.setImageResource(R.drawable.device_recovery_input_mode_gray);
            tvRecoverInputModeHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * The second line's visibility depends only on rootStatus, so it is set even when the item is
     * disabled. When enabled, rootStatus 0 gives the off icon with white text. Other values give
     * the on icon with the highlight text colour.
     */
    private void setEnableForRoot(boolean enable){
        llSecondLine.setVisibility(rootStatus == 2 ? View.GONE : View.VISIBLE);
        if (enable) {
            llRootHorizontal.setEnabled(true);
            ivRootHorizontal.setImageResource(rootStatus == 0 ? R.drawable.device_icon_root_off : R.drawable.device_icon_root_on);
            tvRootHorizontal.setTextColor(getResources().getColor(rootStatus == 0 ? R.color.base_white : R.color.base_text_common_obvious_color));
        } else {
            llRootHorizontal.setEnabled(false);
            ivRootHorizontal.setImageResource(R.drawable.device_icon_pad_root_gray);
            tvRootHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * When the sharing entry is off, the whole sharing menu is hidden and the flag is ignored.
     */
    private void setEnableForScreenShare(boolean boo) {
        if(shareScreenOff) {
            llSecondMenu.setVisibility(View.GONE);
        } else {
            llSecondMenu.setVisibility(View.VISIBLE);
            if (boo) {
                llScreenShareHorizontal.setEnabled(true);
                ivScreenShareHorizontal.setImageResource(R.drawable.device_screen_share_off_icon);
                tvScreenShareHorizontal.setTextColor(getResources().getColor(R.color.base_white));
            } else {
                llScreenShareHorizontal.setEnabled(false);
                ivScreenShareHorizontal.setImageResource(R.drawable.device_screen_share_gray);
                tvScreenShareHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
            }
        }
    }

    private void setEnableForShake(boolean boo) {
        if (boo) {
            llShakeHorizontal.setEnabled(true);
            ivShakeHorizontal.setImageResource(R.drawable.device_shake);
            tvShakeHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llShakeHorizontal.setEnabled(false);
            ivShakeHorizontal.setImageResource(R.drawable.device_shake_gray);
            tvShakeHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForUpload(boolean boo) {
        if (boo) {
            llUploadHorizontal.setEnabled(true);
            ivUploadHorizontal.setImageResource(R.drawable.device_upload_icon);
            tvUploadHorizontal.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llUploadHorizontal.setEnabled(false);
            ivUploadHorizontal.setImageResource(R.drawable.device_upload_icon_gray);
            tvUploadHorizontal.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * The window fills the screen and the container is assumed centred, so subtracting half the
     * screen size gives the container's offset from the floating button. For example, a screen
     * 1080 wide with the button at x=100 gives startX = 100 - 540 = -440. The container slides
     * from there to 0 while scaling from 0 to 1 over 300 ms. Nothing animates if the activity is
     * gone.
     */
    private void showAnimator() {
        if (mActivity != null && LifeCycleChecker.isActivitySurvival(mActivity)) {
            //起始坐标
            float[] floatViewPosition = funcDialogOnClickListener.getFloatViewPosition();
            float startX = floatViewPosition[0] - UIUtils.getScreenWidth(mActivity) / 2f;
            float startY = floatViewPosition[1] - UIUtils.getScreenHeight(mActivity) / 2f;
            ObjectAnimator translationY = ObjectAnimator.ofFloat(llDialogContainer, "TranslationY", startY, 0.0f);
            ObjectAnimator translationX = ObjectAnimator.ofFloat(llDialogContainer, "TranslationX", startX, 0.0f);
            ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(llDialogContainer, "scaleY", 0.0f, 1f);
            ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(llDialogContainer, "scaleX", 0.0f, 1f);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(translationX, translationY, animatorY1, animatorX1);
            set.setDuration(300);
            set.start();
        }
    }

    /**
     * The caller sets the result as this dialog's arguments before showing it, and the keys match
     * the ones initData reads. The rotation is passed as direction and the sharing visibility as
     * shareScreenOff.
     */
    public Bundle getArgumentsBundle(String padType, String playMode, String padGrant, Integer mountState, int isShareScreen, boolean pauseShare, String padCode, int direction, boolean shareScreenOff, int rootStatus) {
        Rlog.d("enterDialog", "getArgumentsBundle");
        Bundle bundle = new Bundle();
        bundle.putString("padType", padType);
        bundle.putString("playMode", playMode);
        bundle.putString("padGrant", padGrant);
        // A null mount state is stored as 2, so the menu opens in the mounted, enabled state.
        bundle.putInt("mountState", mountState == null ? 2 : mountState);
        bundle.putInt("isShareScreen", isShareScreen);
        bundle.putBoolean("pauseShare", pauseShare);
        bundle.putString("padCode", padCode);
        bundle.putInt("direction", direction);
        bundle.putBoolean("shareScreenOff",shareScreenOff);
        bundle.putInt("rootStatus", rootStatus);
        return bundle;
    }

    /**
     * Reverses showAnimator. Each single-value ofFloat animates from the view's current
     * translation and scale to the button offset and zero scale, over the same 300 ms. dismiss
     * runs only in onAnimationEnd, so the menu visibly collapses into the button before the dialog
     * closes and onDismiss notifies the listener.
     */
    public void hiddenAnimator() {
        //结束坐标
        float[] floatViewPosition = funcDialogOnClickListener.getFloatViewPosition();
        float endX = floatViewPosition[0] - UIUtils.getScreenWidth(mActivity) / 2f;
        float endY = floatViewPosition[1] - UIUtils.getScreenHeight(mActivity) / 2f;
        ObjectAnimator translationY = ObjectAnimator.ofFloat(llDialogContainer, "TranslationY", endY);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(llDialogContainer, "TranslationX", endX);
        ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(llDialogContainer, "scaleY", 0f);
        ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(llDialogContainer, "scaleX", 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX, translationY, animatorY1, animatorX1);
        set.setDuration(300);
        set.addListener(new Animator.AnimatorListener() {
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
        set.start();
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mContext == null) {
            return;
        }
        initData();
        showAnimator();
    }


    @Override
    public void initBefore() {
        // No title bar, and a transparent window background, so only the layout's own background
        // shows behind the menu.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_play_float_menu_more_horizontal;
    }


    /**
     * The context is cast to Activity, so the dialog can only attach to an activity context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    /**
     * Lets the listener react every time the dialog closes, whether by the back key, a background
     * tap or a direct dismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (funcDialogOnClickListener != null) {
            funcDialogOnClickListener.onDismiss();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        setBackListener();
        return inflater;
    }

    /**
     * Sizes the window to the full display. The animators' half-screen offsets depend on this,
     * because they assume the container sits centred in a screen-sized window.
     */
    @Override
    public void setWindow() {
        //设置宽高为屏幕宽高
        DisplayMetrics metrics;
        metrics = new DisplayMetrics();
        if (mActivity != null) {
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(metrics.widthPixels, metrics.heightPixels);
        }
    }

    /**
     * The shake and recovery input mode items are not in this list, so tapping them does nothing
     * here.
     */
    @OnClick({R.id.ll_screen_share_horizontal, R.id.ll_clipboard_horizontal, R.id.ll_reboot_horizontal, R.id.ll_upload_horizontal, R.id.float_menu_more_bg, R.id.ll_watch_switch_horizontal, R.id.ll_root_horizontal})
    public void onViewClicked(final View view) {
        // Rapid repeat taps are dropped so one action is not sent twice.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (funcDialogOnClickListener == null) {
            return;
        }
        int id = view.getId();
        // The watch switch item calls clickScreenShare, while the screen share item further down
        // calls doScreenShare.
        if (id == R.id.ll_watch_switch_horizontal) {
            funcDialogOnClickListener.clickScreenShare();
        } else if (id == R.id.ll_clipboard_horizontal) {
            funcDialogOnClickListener.showClipboard();
        } else if (id == R.id.ll_reboot_horizontal) {
            funcDialogOnClickListener.reBoot();
        } else if (id == R.id.ll_upload_horizontal) {
            funcDialogOnClickListener.toUpload();
        } else if (id == R.id.float_menu_more_bg) {
            // A tap on the background closes the menu with the shrink animation instead of
            // dismissing at once.
            hiddenAnimator();
        } else if (id == R.id.ll_screen_share_horizontal) {
            funcDialogOnClickListener.doScreenShare();
        } else if (id == R.id.ll_root_horizontal) {
            funcDialogOnClickListener.root();
        }
    }

    public void setFuncDialogOnClickListener(FuncDialogOnClickListener funcDialogOnClickListener) {
        this.funcDialogOnClickListener = funcDialogOnClickListener;
    }

    /**
     * Lets the owner re-rotate the open menu, for example when the direction changes. The
     * container must already be bound.
     */
    public void setRotation(int rotation) {
        llDialogContainer.setRotation(rotation);
    }

    /**
     * 设置共屏文本
     */
    public void setShareScreen() {
        // Returns without changes if any of these views is not bound yet.
        if (llSecondMenu == null || llWatchSwitchHorizontal == null || divideLine == null ||
                ivScreenShareHorizontal == null || tvScreenShareHorizontal == null || tvWatchSwitchHorizontal == null || ivWatchSwitchHorizontal == null) {
            return;
        }
        if(shareScreenOff) {
            llSecondMenu.setVisibility(View.GONE);
        } else {
            llSecondMenu.setVisibility(View.VISIBLE);
            // With sharing off, the switch and divider become INVISIBLE rather than GONE, so they
            // keep their space in the row. The share icon shows its off state in white.
            if (isShareScreen == 0) {
                llWatchSwitchHorizontal.setVisibility(View.INVISIBLE);
                divideLine.setVisibility(View.INVISIBLE);
                ivScreenShareHorizontal.setImageResource(R.drawable.device_screen_share_off_icon);
                tvScreenShareHorizontal.setTextColor(mContext.getResources().getColor(R.color.base_white));
            } else {
                llWatchSwitchHorizontal.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.VISIBLE);
                ivScreenShareHorizontal.setImageResource(R.drawable.device_screen_share_on_icon);
                tvScreenShareHorizontal.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));
                //先读 PAUSE_SHARE 再渲染
                pauseShare = (boolean) CCSPUtil.get(mContext, new StringBuilder("PAUSE_SHARE").append(padCode).toString(), false);
                // Not paused gets the open-watch icon and its label. Paused gets the closed-watch
                // icon and the other label.
                if (!pauseShare) {
                    tvWatchSwitchHorizontal.setText("显示画面");
                    ivWatchSwitchHorizontal.setImageResource(R.drawable.device_watch_open);
                } else {
                    tvWatchSwitchHorizontal.setText("屏蔽画面");
                    ivWatchSwitchHorizontal.setImageResource(R.drawable.device_watch_close);
                }
            }
        }
    }
}
