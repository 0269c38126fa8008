/*
 * A full-screen, transparent dialog fragment that shows a vertical "more" menu over the floating
 * control. It reads mount state, grant and root status from its arguments and uses them to enable
 * or grey out each menu item. It opens by growing the menu container out of the floating view's
 * position and closes by shrinking it back there before dismissing. Menu taps are forwarded to a
 * FuncDialogOnClickListener, which also supplies the floating view's position for both animations.
 * That listener must be set before the dialog is shown, because showAnimator reads it during
 * inflateView without a null check.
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

import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.base.widget.UIUtils;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogOnClickListener;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;

/**
 * Every menu item has a container, an icon and a label, and the setEnableFor* helpers switch all
 * three together.
 */
public class FloatMenuMoreVerticalDialog extends BaseDialog {
    /**
     * ButterKnife binds these views. llDialogContainer is the single node that is rotated,
     * translated and scaled, so every animation and direction change acts on it.
     */
    @BindView(R.id.ll_dialog_container)
    public View llDialogContainer;
    @BindView(R.id.ll_clipboard_vertical)
    public View llClipboardVertical;
    @BindView(R.id.ll_reboot_vertical)
    public View llRebootVertical;
    @BindView(R.id.ll_upload_vertical)
    public View llUploadVertical;
    @BindView(R.id.iv_clipboard_vertical)
    public ImageView ivClipboardVertical;
    @BindView(R.id.tv_clipboard_vertical)
    public TextView tvClipboardVertical;
    @BindView(R.id.iv_reboot_vertical)
    public ImageView ivRebootVertical;
    @BindView(R.id.tv_reboot_vertical)
    public TextView tvRebootVertical;
    @BindView(R.id.iv_upload_vertical)
    public ImageView ivUploadVertical;
    @BindView(R.id.tv_upload_vertical)
    public TextView tvUploadVertical;
    @BindView(R.id.divide_line)
    public View divideLine;
    @BindView(R.id.ll_watch_switch_vertical)
    public LinearLayout llWatchSwitchVertical;
    @BindView(R.id.iv_watch_switch_vertical)
    public ImageView ivWatchSwitchVertical;
    @BindView(R.id.tv_watch_switch_vertical)
    public TextView tvWatchSwitchVertical;
    @BindView(R.id.ll_shake_vertical)
    public LinearLayout llShakeVertical;
    @BindView(R.id.iv_shake_vertical)
    public ImageView ivShakeVertical;
    @BindView(R.id.tv_shake_vertical)
    public TextView tvShakeVertical;
    @BindView(R.id.ll_recover_input_mode_vertical)
    public LinearLayout llRecoverInputModeVertical;
    @BindView(R.id.iv_recover_input_mode_vertical)
    public ImageView ivRecoverInputModeVertical;
    @BindView(R.id.tv_recover_input_mode_vertical)
    public TextView tvRecoverInputModeVertical;
    @BindView(R.id.ll_screen_share_vertical)
    public LinearLayout llScreenShareVertical;
    @BindView(R.id.ll_root_vertical)
    public LinearLayout llRootVertical;
    @BindView(R.id.iv_screen_share_vertical)
    public ImageView ivScreenShareVertical;
    @BindView(R.id.tv_screen_share_vertical)
    public TextView tvScreenShareVertical;
    @BindView(R.id.iv_root_vertical)
    public ImageView ivRootVertical;
    @BindView(R.id.tv_root_vertical)
    public TextView tvRootVertical;
    /**
     * initDialog hides llSecondLine when rootStatus is 2. llSecondMenu is hidden by
     * setEnableForScreenShare, and also by setShareScreen when all of that method's views are
     * bound.
     */
    @BindView(R.id.ll_second_line)
    public LinearLayout llSecondLine;
    @BindView(R.id.ll_second_menu)
    public LinearLayout llSecondMenu;

    /**
     * onAttach sets this, and inflateView skips all setup while it is still null.
     */
    private Context mContext;
    /**
     * The value 2 is the only one that leaves menu items usable. getArgumentsBundle stores a null
     * mount state as 2.
     */
    private Integer mountState;
    private boolean pauseShare;
    private int isShareScreen;
    /**
     * 0 shows the "root off" icon with white text, 2 hides the second line, and any other value
     * shows the "root on" icon.
     */
    private int rootStatus;
    private final boolean shareScreenOff = true;
    private String mPlayMode;
    /**
     * "2" greys out upload and root but keeps reboot usable.
     */
    private String padGrant;

    /**
     * This listener supplies the floating view position for both animations and receives every
     * menu action and the dismiss notification.
     */
    private FuncDialogOnClickListener funcDialogOnClickListener;
    private String padCode;

    /**
     * Reads back the keys written by getArgumentsBundle. With no arguments it returns before
     * touching any view, so the layout keeps its default states.
     */
    private void initData() {
        Bundle bundle = getArguments();
        if (null == bundle) return;
        mPlayMode = bundle.getString("playMode");
        padGrant = bundle.getString("padGrant");
        mountState = bundle.getInt("mountState");
        isShareScreen = bundle.getInt("isShareScreen");
        pauseShare = bundle.getBoolean("pauseShare");
        padCode = bundle.getString("padCode");
        // The direction is applied directly as degrees of rotation, so 90 turns the menu a quarter
        // turn clockwise.
        int direction = bundle.getInt("direction");
        llDialogContainer.setRotation(direction);
        rootStatus = bundle.getInt("rootStatus");
        // This must run after the fields above are set, because initDialog reads mountState,
        // padGrant and rootStatus.
        initDialog();
    }

    /**
     * Chooses which items are usable. For example, mountState 2 with padGrant "1" enables
     * clipboard, upload, reboot and root, while shake and recover-input stay grey.
     */
    private void initDialog() {
        // Any mount state other than 2 greys out every item.
        if (mountState != null && mountState != 2) {
            // 按钮均置灰
            setEnableForScreenShare(false);
            setEnableForClipboard(false);
            setEnableForUpload(false);
            setEnableForReboot(false);
            setEnableForShake(false);
            setEnableForRecoveryInputMode(false);
            setEnableForRoot(false);
        } else {
            setShareScreen();
            setEnableForClipboard(true);
            // Shake and recover-input are greyed out in every branch of this method.
            setEnableForShake(false);
            setEnableForRecoveryInputMode(false);
            // With grant "2", reboot and clipboard stay usable while upload, screen share and root
            // are disabled.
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
     * Stops outside taps and the back key from closing the dialog directly, so closing always goes
     * through the shrink animation.
     */
    private void setBackListener() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-down half of the press is handled, so one press starts one
                // animation. Returning true consumes it. The key-up returns false, but because the
                // dialog is not cancelable it does not close it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hiddenAnimator();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * Hides the second menu only when all of the listed views are bound, so calling it before
     * binding has no effect.
     */
    public void setShareScreen() {
        if (null != llSecondMenu && llWatchSwitchVertical != null && divideLine != null
                && ivScreenShareVertical != null && tvScreenShareVertical != null
                && tvWatchSwitchVertical != null && ivWatchSwitchVertical != null) {
            llSecondMenu.setVisibility(View.GONE);
        }
    }

    private void setEnableForScreenShare(boolean canUse) {
        llSecondMenu.setVisibility(View.GONE);
    }

    /**
     * On disable, the container is also turned off, so a disabled view does not deliver taps to
     * onViewClicked. The grey icon and text only show that state.
     */
    private void setEnableForClipboard(boolean canUse) {
        if (canUse) {
            llClipboardVertical.setEnabled(true);
            ivClipboardVertical.setImageResource(R.drawable.device_clipboard_icon);
            tvClipboardVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llClipboardVertical.setEnabled(false);
            ivClipboardVertical.setImageResource(R.drawable.device_clipboard_icon_gray);
            tvClipboardVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForReboot(boolean canUse) {
        if (canUse) {
            llRebootVertical.setEnabled(true);
            ivRebootVertical.setImageResource(R.drawable.device_reboot_icon);
            tvRebootVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llRebootVertical.setEnabled(false);
            ivRebootVertical.setImageResource(R.drawable.device_reboot_icon_gray);
            tvRebootVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * Shake and recover-input are not among onViewClicked's ids, so enabling them changes only
     * their look.
     */
    private void setEnableForRecoveryInputMode(boolean canUse) {
        if (canUse) {
            llRecoverInputModeVertical.setEnabled(true);
            ivRecoverInputModeVertical.setImageResource(R.drawable.device_recovery_input_mode);
            tvRecoverInputModeVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llRecoverInputModeVertical.setEnabled(false);
            ivRecoverInputModeVertical.setImageResource(R.drawable.device_recovery_input_mode_gray);
            tvRecoverInputModeVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * The second line's visibility depends only on rootStatus, even when canUse is false. Example:
     * rootStatus 1 with canUse true shows the line and the "root on" icon with the obvious text
     * color.
     */
    private void setEnableForRoot(boolean canUse) {
        llSecondLine.setVisibility(rootStatus == 2 ? View.GONE : View.VISIBLE);
        if (canUse) {
            llRootVertical.setEnabled(true);
            ivRootVertical.setImageResource(
                    rootStatus == 0 ? R.drawable.device_icon_root_off : R.drawable.device_icon_root_on);
            tvRootVertical.setTextColor(getResources()
                    .getColor(rootStatus == 0 ? R.color.base_white : R.color.base_text_common_obvious_color));
        } else {
            llRootVertical.setEnabled(false);
            ivRootVertical.setImageResource(R.drawable.device_icon_pad_root_gray);
            tvRootVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForShake(boolean canUse) {
        if (canUse) {
            llShakeVertical.setEnabled(true);
            ivShakeVertical.setImageResource(R.drawable.device_shake);
            tvShakeVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llShakeVertical.setEnabled(false);
            ivShakeVertical.setImageResource(R.drawable.device_shake_gray);
            tvShakeVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    /**
     * Upload is enabled only when the device is mounted and padGrant is not "2".
     */
    private void setEnableForUpload(boolean canUse) {
        if (canUse) {
            llUploadVertical.setEnabled(true);
            ivUploadVertical.setImageResource(R.drawable.device_upload_icon);
            tvUploadVertical.setTextColor(getResources().getColor(R.color.base_white));
        } else {
            llUploadVertical.setEnabled(false);
            ivUploadVertical.setImageResource(R.drawable.device_upload_icon_gray);
            tvUploadVertical.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }


    /**
     * Packs the values that initData reads back. A caller uses the result as this fragment's
     * arguments.
     */
    public Bundle getArgumentsBundle(String padType, String playMode, String padGrant, Integer mountState,
                                     int isShareScreen, boolean pauseShare, String padCode, int direction,
                                     boolean shareScreenOff, int rootStatus) {
        Rlog.d("enterDialog", "getArgumentsBundle");
        Bundle bundle = new Bundle();
        bundle.putString("padType", padType);
        bundle.putString("playMode", playMode);
        bundle.putString("padGrant", padGrant);
        // A null mount state is stored as 2, so initDialog treats an unknown mount state as
        // mounted.
        bundle.putInt("mountState", mountState == null ? 2 : mountState);
        bundle.putInt("isShareScreen", isShareScreen);
        bundle.putBoolean("pauseShare", pauseShare);
        bundle.putString("padCode", padCode);
        bundle.putInt("direction", direction);
        bundle.putBoolean("shareScreenOff", shareScreenOff);
        bundle.putInt("rootStatus", rootStatus);
        return bundle;
    }


    /**
     * Shrinks the menu into the floating view and then dismisses. The window fills the screen, so
     * subtracting half the screen size turns the float position into an offset from the centre.
     * Example: a 1080x1920 screen with the float at (1000, 300) gives x=460 and y=-660. The
     * container moves there while scaling to 0 over 300 ms.
     */
    public void hiddenAnimator() {
        float[] location = funcDialogOnClickListener.getFloatViewPosition();
        float x = location[0] - UIUtils.getScreenWidth(mActivity) / 2f;
        float y = location[1] - UIUtils.getScreenHeight(mActivity) / 2f;

        // Only end values are given, so the animation starts from wherever the container currently
        // is.
        ObjectAnimator transY = ObjectAnimator.ofFloat(llDialogContainer, "TranslationY", y);
        ObjectAnimator transX = ObjectAnimator.ofFloat(llDialogContainer, "TranslationX", x);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(llDialogContainer, "scaleY", 0F);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(llDialogContainer, "scaleX", 0F);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(transX, transY, anim1, anim2);
        animatorSet.setDuration(300);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Dismissing here triggers onDismiss, which notifies the listener.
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
     * Applies the same degree rotation as the "direction" argument, for orientation changes after
     * the dialog is shown.
     */
    public void setRotation(int i) {
        llDialogContainer.setRotation(i);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_play_float_menu_more_vertical;
    }

    /**
     * Setup runs only once the fragment is attached: initData sets the item states before
     * showAnimator starts the entry animation.
     */
    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == mContext) return;
        initData();
        showAnimator();
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {

    }

    /**
     * Sizes the dialog window to the full display, which matches the screen-centre assumption in
     * both animation offsets.
     */
    @Override
    public void setWindow() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (mActivity != null) {
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (getDialog() == null || getDialog().getWindow() == null) return;
        getDialog().getWindow().setLayout(displayMetrics.widthPixels,
                displayMetrics.heightPixels);
    }

    /**
     * Removes the title and makes the window background transparent, so only the layout's own
     * views are drawn.
     */
    @Override
    public void initBefore() {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The super call creates the dialog, so getDialog() is available here for installing the
     * back-key handling.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        //返回键触发收起动画
        setBackListener();
        return localLayoutInflater;
    }

    /**
     * Casts the context to Activity, so attaching to a context that is not an Activity throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = (Activity) mContext;
    }

    /**
     * Runs on every dismissal, including the one at the end of hiddenAnimator.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (funcDialogOnClickListener != null) {
            funcDialogOnClickListener.onDismiss();
        }
    }

    /**
     * Mirrors hiddenAnimator: it starts at the floating view's offset with scale 0 and animates to
     * the centre at full size over 300 ms. It is skipped when the activity is missing or no longer
     * alive.
     */
    private void showAnimator() {
        if (mActivity == null || !LifeCycleChecker.isActivitySurvival(mActivity))
            return;
        float[] location = funcDialogOnClickListener.getFloatViewPosition();
        float x = location[0] - UIUtils.getScreenWidth(mActivity) / 2f;
        float y = location[1] - UIUtils.getScreenHeight(mActivity) / 2f;

        ObjectAnimator transY = ObjectAnimator.ofFloat(llDialogContainer, "TranslationY", y, 0);
        ObjectAnimator transX = ObjectAnimator.ofFloat(llDialogContainer, "TranslationX", x, 0);
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(llDialogContainer, "scaleY", 0F, 1.0F);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(llDialogContainer, "scaleX", 0F, 1.0F);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(transX, transY, anim1, anim2);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * Fast repeated taps are dropped, and taps are ignored while no listener is set. Tapping the
     * background runs the shrink animation instead of dismissing at once.
     */
    @OnClick({R.id.ll_watch_switch_vertical, R.id.ll_clipboard_vertical, R.id.ll_reboot_vertical,
            R.id.ll_upload_vertical, R.id.float_menu_more_bg, R.id.ll_screen_share_vertical,
            R.id.ll_root_vertical})
    public void onViewClicked(View view) {
        if (ClickUtil.isFastDoubleClick()) return;
        if (funcDialogOnClickListener == null) return;
        int id = view.getId();
        if (id == R.id.ll_watch_switch_vertical) {
            funcDialogOnClickListener.clickScreenShare();
        } else if (id == R.id.ll_clipboard_vertical) {
            funcDialogOnClickListener.showClipboard();
        } else if (id == R.id.ll_reboot_vertical) {
            funcDialogOnClickListener.reBoot();
        } else if (id == R.id.ll_upload_vertical) {
            funcDialogOnClickListener.toUpload();
        } else if (id == R.id.float_menu_more_bg) {
            hiddenAnimator();
        } else if (id == R.id.ll_screen_share_vertical) {
            funcDialogOnClickListener.doScreenShare();
        } else if (id == R.id.ll_root_vertical) {
            funcDialogOnClickListener.root();
        }
    }

    /**
     * Must be called before the dialog is shown, because the entry animation reads the float
     * position from this listener.
     */
    public void setFuncDialogOnClickListener(FuncDialogOnClickListener funcDialogOnClickListener) {
        this.funcDialogOnClickListener = funcDialogOnClickListener;
    }
}
