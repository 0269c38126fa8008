/*
 * Full-screen "more" menu for professional mode that enables or greys out its function rows and
 * forwards taps to a FuncDialogOnClickListener. The caller builds the arguments with
 * getArgumentsBundle and sets the listener. When inflateView runs, initData copies the Bundle into
 * fields and calls initDialog. initDialog decides each row's state from mountState, padGrant,
 * shareScreenOff, isShareScreen and rootStatus. onViewClicked ignores rapid repeat taps and taps
 * made while no listener is set. mContext is captured in onAttach and is used by initBefore,
 * inflateView and setShareScreen, so those calls depend on the fragment being attached first.
 */
package com.baidu.bcpoem.core.device.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.play.funcdialogs.FuncDialogOnClickListener;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.BaseDialog;

/**
 * @Description 专业模式的更多
 */
public class ProfessionalMoreDialog extends BaseDialog {
    private FuncDialogOnClickListener funcDialogOnClickListener;
    /**
     * 0 means sharing is off; setShareScreen treats any other value as on.
     */
    private int isShareScreen;

    private String mPlayMode;
    private Context mContext;
    /**
     * Boxed so a missing value can be told apart. Only the value 2 leaves rows enabled in
     * initDialog.
     */
    private Integer mountState;
    private String padGrant;
    private boolean pauseShare;
    private String padCode;
    /**
     * Defaults to true; initData reads it from "shareScreenOff" in the Bundle. While true, the
     * screen-share row and divider are hidden.
     */
    private boolean shareScreenOff = true;
    /**
     * 2 hides the second menu line, 0 shows the root-off icon, and any other value shows the
     * root-on icon.
     */
    private int rootStatus;

    @BindView(R.id.ll_watch_switch)
    public LinearLayout llWatchSwitch;
    @BindView(R.id.tv_watch_switch)
    public TextView tvWatchSwitch;
    @BindView(R.id.iv_watch_switch)
    public ImageView ivWatchSwitch;
    @BindView(R.id.ll_clipboard)
    public LinearLayout llClipboard;
    @BindView(R.id.tv_clipboard)
    public TextView tvClipboard;
    @BindView(R.id.iv_clipboard)
    public ImageView ivClipboard;
    @BindView(R.id.ll_reboot)
    public LinearLayout llReboot;
    @BindView(R.id.tv_reboot)
    public TextView tvReboot;
    @BindView(R.id.iv_reboot)
    public ImageView ivReboot;
    @BindView(R.id.ll_upload)
    public LinearLayout llUpload;
    @BindView(R.id.tv_upload)
    public TextView tvUpload;
    @BindView(R.id.iv_upload)
    public ImageView ivUpload;
    @BindView(R.id.divide_line)
    public View divideLine;
    @BindView(R.id.ll_screen_share)
    public LinearLayout llScreenShare;
    @BindView(R.id.tv_screen_share)
    public TextView tvScreenShare;
    @BindView(R.id.iv_screen_share)
    public ImageView ivScreenShare;
    @BindView(R.id.second_line_LL)
    public LinearLayout llSecondLine;
    @BindView(R.id.second_menu_ll)
    public LinearLayout llSecondMenu;
    @BindView(R.id.ll_recovery_input_mode)
    public LinearLayout llRecoverInputMode;
    @BindView(R.id.tv_recovery_input_mode)
    public TextView tvRecoverInputMode;
    @BindView(R.id.iv_recovery_input_mode)
    public ImageView ivRecoverInputMode;
    @BindView(R.id.ll_shake)
    public LinearLayout llShake;
    @BindView(R.id.tv_shake)
    public TextView tvShake;
    @BindView(R.id.iv_shake)
    public ImageView ivShake;

    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R.id.tv_root)
    public TextView tvRoot;
    @BindView(R.id.iv_root)
    public ImageView ivRoot;

    /**
     * If there are no arguments, the method returns before initDialog, so every row keeps the
     * state set in the layout XML.
     */
    private void initData() {
        Bundle mBundle = getArguments();
        if (mBundle == null) return;
        mPlayMode = mBundle.getString("playMode");
        padGrant = mBundle.getString("padGrant");
        // getInt returns 0 when the key is missing, so mountState is never null after this line,
        // and a missing key disables every row.
        mountState = mBundle.getInt("mountState");
        isShareScreen = mBundle.getInt("isShareScreen");
        pauseShare = mBundle.getBoolean("pauseShare");
        padCode = mBundle.getString("padCode");
        rootStatus = mBundle.getInt("rootStatus");
        shareScreenOff = mBundle.getBoolean("shareScreenOff", true);
        initDialog();
    }

    @Override
    public void initBefore() {
        // Relies on onAttach having set mContext; if initBefore runs before attachment, this line
        // throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.device_dialog_bg)));
        }
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setEnableFor* methods dereference the bound views directly, so the views must
        // already be bound when initData runs.
        if (mContext == null) return;
        initData();
    }

    /**
     * @return 返回传递参数bundle
     */
    public Bundle getArgumentsBundle(String playMode, String padGrant, Integer mountState,
                                     int isShareScreen, boolean pauseShare,
                                     String padCode, boolean shareScreenOff, int rootStatus) {
        Rlog.d("enterDialog", "getArgumentsBundle");
        Bundle mBundle = new Bundle();
        mBundle.putString("playMode", playMode);
        mBundle.putString("padGrant", padGrant);
        // A null mountState is stored as 2, so the dialog opens in the fully enabled path. For
        // example, passing null leads initDialog to the padGrant branch.
        mBundle.putInt("mountState", mountState == null ? 2 : mountState);
        mBundle.putInt("isShareScreen", isShareScreen);
        mBundle.putBoolean("pauseShare", pauseShare);
        mBundle.putString("padCode", padCode);
        mBundle.putBoolean("shareScreenOff", shareScreenOff);
        mBundle.putInt("rootStatus", rootStatus);
        return mBundle;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.device_layout_professional_more;
    }

    @Override
    public void initOrRestoreState(Bundle savedInstanceState) {
    }

    @Override
    public void setWindow() {
        // The window fills the screen in both directions, unlike a wrap-content dialog.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @OnClick({R.id.ll_watch_switch, R.id.ll_clipboard, R.id.ll_reboot, R.id.ll_upload,
            R.id.ll_screen_share,R.id.ll_root})
    public void onViewClicked(View view) {
        // The debounce check runs first, so a fast second tap is dropped even when a listener is
        // set.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        if (funcDialogOnClickListener == null) {
            return;
        }
        // The watch-switch row maps to clickScreenShare, while the screen-share row maps to
        // doScreenShare.
        switch (view.getId()) {
            case R.id.professional_more_bg_view:
                //空白部分点击关闭dialog
                this.dismiss();
                break;
            case R.id.ll_watch_switch:
                funcDialogOnClickListener.clickScreenShare();
                break;
            case R.id.ll_clipboard:
                funcDialogOnClickListener.showClipboard();
                break;
            case R.id.ll_reboot:
                funcDialogOnClickListener.reBoot();
                break;
            case R.id.ll_upload:
                funcDialogOnClickListener.toUpload();
                break;
            case R.id.ll_screen_share:
                funcDialogOnClickListener.doScreenShare();
                break;
            case R.id.ll_root:
                funcDialogOnClickListener.root();
                break;
        }

    }

    public void setFuncDialogOnClickListener(FuncDialogOnClickListener funcDialogOnClickListener) {
        this.funcDialogOnClickListener = funcDialogOnClickListener;
    }

    private void initDialog() {
        // Any mounted state other than 2 (for example 1 or 0) greys out all seven rows and skips
        // the padGrant logic. setEnableForScreenShare may also hide the share section when
        // shareScreenOff is true.
        if (mountState!=null&&mountState.intValue() != 2) {
            setEnableForScreenShare(false);
            setEnableForClipboard(false);
            setEnableForUpload(false);
            setEnableForReboot(false);
            setEnableForShake(false);
            setEnableForRecoveryInputMode(false);
            setEnableForRoot(false);
            return;
        }
        //默认enable的
        setShareScreen();
        setEnableForClipboard(true);
        setEnableForShake(false);
        setEnableForRecoveryInputMode(false);
        // When padGrant is "2", setEnableForScreenShare(false) runs after setShareScreen and
        // overrides its icon with the gray one, while the watch-switch visibility set there stays
        // as it was. Upload and root are disabled, but reboot stays enabled.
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

    /**
     * 设置剪切版的enable状态
     *
     * @param enableValue 是否开启
     */
    private void setEnableForClipboard(boolean enableValue) {
        if (enableValue) {
            llClipboard.setEnabled(true);
            ivClipboard.setImageResource(R.drawable.device_clipboard_icon);
            tvClipboard.setTextColor(getResources().getColor(R.color.device_menu_default_txt));
        } else {
            llClipboard.setEnabled(false);
            ivClipboard.setImageResource(R.drawable.device_clipboard_icon_gray);
            tvClipboard.setTextColor(getResources().getColor(R.color.basic_color_67686e));
        }
    }

    private void setEnableForReboot(boolean enableValue) {
        if (enableValue) {
            llReboot.setEnabled(true);
            ivReboot.setImageResource(R.drawable.device_reboot_icon);
            tvReboot.setTextColor(getResources().getColor(R.color.device_menu_default_txt));
        } else {
            llReboot.setEnabled(false);
            ivReboot.setImageResource(R.drawable.device_reboot_icon_gray);
            tvReboot.setTextColor(getResources().getColor(R.color.basic_color_67686e));
        }
    }

    private void setEnableForRecoveryInputMode(boolean enableValue) {
        if (enableValue) {
            llRecoverInputMode.setEnabled(true);
            ivRecoverInputMode.setImageResource(R.drawable.device_recovery_input_mode);
            tvRecoverInputMode.setTextColor(getResources().getColor(R.color.device_menu_default_txt));
        } else {
            llRecoverInputMode.setEnabled(false);
            ivRecoverInputMode.setImageResource(R.drawable.device_recovery_input_mode_gray);
            tvRecoverInputMode.setTextColor(getResources().getColor(R.color.basic_color_67686e));
        }
    }

    private void setEnableForRoot(boolean enableValue) {
        // Row visibility depends only on rootStatus, so this line takes effect in both the enabled
        // and disabled calls.
        llSecondLine.setVisibility(rootStatus == 2 ? View.GONE : View.VISIBLE);

        if (enableValue) {
            llRoot.setEnabled(true);
            // With rootStatus 0 the row shows the off icon with white text; with 1 it shows the on
            // icon with the highlight colour.
            ivRoot.setImageResource(rootStatus == 0 ? R.drawable.device_icon_root_off : R.drawable.device_icon_root_on);
            tvRoot.setTextColor(getResources().getColor(rootStatus == 0 ? R.color.base_white : R.color.base_text_common_obvious_color));
        } else {
            llRoot.setEnabled(false);
            ivRoot.setImageResource(R.drawable.device_icon_pad_root_gray);
            tvRoot.setTextColor(getResources().getColor(R.color.basic_color_83848f));
        }
    }

    private void setEnableForScreenShare(boolean enableValue) {
        // This visibility rule is the same as the one in setShareScreen, so both paths hide the
        // divider and menu together when sharing is switched off.
        if (shareScreenOff) {
            //屏幕共享关闭
            divideLine.setVisibility(View.GONE);
            llSecondMenu.setVisibility(View.GONE);
            return;
        }
        divideLine.setVisibility(View.VISIBLE);
        llSecondMenu.setVisibility(View.VISIBLE);
        if (enableValue) {
            llScreenShare.setEnabled(true);
            ivScreenShare.setImageResource(R.drawable.device_screen_share_off_icon);
            tvScreenShare.setTextColor(getResources().getColor(R.color.device_menu_default_txt));
        } else {
            llScreenShare.setEnabled(false);
            ivScreenShare.setImageResource(R.drawable.device_screen_share_gray);
            tvScreenShare.setTextColor(getResources().getColor(R.color.basic_color_67686e));
        }
    }

    private void setEnableForShake(boolean enableValue) {

        if (enableValue) {
            llShake.setEnabled(true);
            ivShake.setImageResource(R.drawable.device_shake);
            tvShake.setTextColor(getResources().getColor(R.color.device_menu_default_txt));
        } else {
            llShake.setEnabled(false);
            ivShake.setImageResource(R.drawable.device_shake_gray);
            tvShake.setTextColor(getResources().getColor(R.color.basic_color_67686e));
        }
    }

    private void setEnableForUpload(boolean enableValue) {
        if (enableValue) {
            llUpload.setEnabled(true);
            ivUpload.setImageResource(R.drawable.device_upload_icon);
            tvUpload.setTextColor(getResources().getColor(R.color.device_menu_default_txt));
        } else {
            llUpload.setEnabled(false);
            ivUpload.setImageResource(R.drawable.device_upload_icon_gray);
            tvUpload.setTextColor(getResources().getColor(R.color.basic_color_67686e));
        }
    }

    public void setShareScreen() {
        // Bails out if any of the seven views it touches is null, which lets this public method be
        // called before binding without crashing.
        if (llSecondMenu == null) {
            return;
        }
        if (llWatchSwitch == null) {
            return;
        }
        if (divideLine == null) {
            return;
        }
        if (ivScreenShare == null) {
            return;
        }
        if (tvScreenShare == null) {
            return;
        }
        if (tvWatchSwitch == null) {
            return;
        }

        if (ivWatchSwitch == null) {
            return;
        }
        if (shareScreenOff) {
            //屏幕共享关闭
            divideLine.setVisibility(View.GONE);
            llSecondMenu.setVisibility(View.GONE);
            return;
        }
        divideLine.setVisibility(View.VISIBLE);
        llSecondMenu.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the watch-switch row's space in the layout while
        // sharing is off.
        if (isShareScreen == 0) {
            //关闭
            llWatchSwitch.setVisibility(View.INVISIBLE);
            ivScreenShare.setImageResource(R.drawable.device_screen_share_off_icon);
            tvScreenShare.setTextColor(mContext.getResources().getColor(R.color.device_menu_default_txt));
        } else {
            llWatchSwitch.setVisibility(View.VISIBLE);
            ivScreenShare.setImageResource(R.drawable.device_screen_share_on_icon);
            tvScreenShare.setTextColor(mContext.getResources().getColor(R.color.base_text_common_obvious_color));

            // The per-pad stored flag, read with key "PAUSE_SHARE" plus padCode and defaulting to
            // false, replaces the value passed in the Bundle. When it is false the label reads
            // "显示画面"; when it is true the label reads "屏蔽画面" and the close icon is shown.
            pauseShare = (boolean) CCSPUtil.get(mContext, "PAUSE_SHARE" + padCode, false);
            if (!pauseShare) {
                tvWatchSwitch.setText("显示画面");
                ivWatchSwitch.setImageResource(R.drawable.device_watch_open);
            } else {
                tvWatchSwitch.setText("屏蔽画面");
                ivWatchSwitch.setImageResource(R.drawable.device_watch_close);
            }
        }
    }
}
