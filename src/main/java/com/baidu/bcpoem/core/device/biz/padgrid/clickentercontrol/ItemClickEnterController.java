/*
 * Drives entry into a pad's remote control after a tap on a grid item. onPadClick debounces and
 * filters taps, prepareEnterControl checks CPU and network and asks the item to refresh the pad,
 * and onUpdatePadInfoResult vets the refreshed state. A check-success then goes through a
 * thread-pool task and mHandler to checkEnterPadState, which leads through an optional confirm
 * dialog, a Wi-Fi check and an optional mobile-data dialog to realJump2Play.
 * isPreparingEnterDevice is the in-progress flag shared by these steps, and most exit paths clear
 * it so the next tap is accepted. padBean holds the pad being entered and is checked with
 * isThisItem before each dialog or jump.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.clickentercontrol;

import android.os.Message;
import android.text.TextUtils;

import com.baidu.bcpoem.base.uibase.dialog.BasicDialog;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.CpuUtil;
import com.baidu.bcpoem.basic.SingletonHolder;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.helper.SettingUtil;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.biz.padgrid.ItemPadController;
import com.baidu.bcpoem.core.device.biz.padgrid.PadItemView;
import com.baidu.bcpoem.core.device.dialog.EnterDialog;
import com.baidu.bcpoem.core.device.dialog.EnterPadDialog;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.Calendar;

/**
 * 点击进入逻辑控制
 */
public class ItemClickEnterController extends ItemPadController implements BaseOuterHandler.IMsgCallback {

    private static final String TAG = "ClickEnterControlPresenter";

    private PadBean padBean;
    /**
     * Set by prepareEnterControl and cleared when an attempt ends or stops; while true, onPadClick
     * ignores taps.
     */
    private boolean isPreparingEnterDevice = false;
    private BaseOuterHandler<ItemClickEnterController> mHandler = new BaseOuterHandler<>(this);
    /**
     * Message.what that handleMessage uses to resume the flow on the handler after
     * onEnterControlCheckSuccess.
     */
    private static final int ON_ENTER_CONTROL_CHECK_SUCCESS = 17;
    private long lastClickTime = 0L;
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts false, so every tap is ignored until setControlEnabled(true) is called.
     */
    private boolean isControlEnabled = false;

    public ItemClickEnterController(PadItemView padItemView) {
        super(padItemView);
    }

    /**
     * 未关闭进入提示且需要弹窗时先显示进入弹窗，否则直接检查网络状态
     */
    private void checkEnterPadState(long checkCode, boolean needDialog) {
        if (!padItemView.isSurvival()) {
            isPreparingEnterDevice = false;
            return;
        }

        // Stops if isThisItem rejects padBean, which can happen when the pad changes while the
        // check is under way.
        if (!isThisItem(padBean)) {
            isPreparingEnterDevice = false;
            return;
        }

        Boolean isShowDialog = (Boolean) CCSPUtil.get(SingletonHolder.application, "dialogplay", false);
        // The stored "dialogplay" preference or a false needDialog skips the confirm dialog and
        // goes straight to the network check.
        if (isShowDialog || !needDialog) {
            checkPhoneWifiState(checkCode);

        } else {
            if (!padItemView.isSurvival()) {
                return;
            }
            EnterPadDialog enterPadDialog = new EnterPadDialog();
            enterPadDialog.setConfirmEnterListener(
                    () -> {
                        ClickUtil.isFastDoubleClick();
                        checkPhoneWifiState(checkCode);
                    });
            // Cleared before showing the dialog, so a new tap is accepted while it is open;
            // confirming later continues with the same checkCode.
            isPreparingEnterDevice = false;
            padItemView.showDialog(enterPadDialog, enterPadDialog.getArgumentBundle(padBean.getPadName()), "enterPad");
        }
    }

    /**
     * 判断手机是否是wifi下
     */
    private void checkPhoneWifiState(final long checkCode) {
        if (AbstractNetworkHelper.isWifi(SingletonHolder.application)) {
            realJump2Play(checkCode);
        } else {
            checkIfNeedShowNoWifiDialog(checkCode);
        }

    }

    /**
     * 检查是否要显示非Wifi提示弹窗
     */
    private void checkIfNeedShowNoWifiDialog(long checkCode) {
        Rlog.d("enterDialog", "\u624b\u673a\u6d41\u91cf");
        // A nonzero no-Wi-Fi tip setting skips the dialog: it only shows a toast and enters at
        // once; zero shows the dialog.
        if (SettingUtil.getNoWifiTipIndex() != 0) {
            ToastHelper.show("正在使用流量控制，请注意流量消耗哦");
            realJump2Play(checkCode);
            return;
        }
        onNeedShowNoWifiDialog(checkCode);
    }

    /**
     * 处理回收弹窗确定
     */
    private void handleRecoveryDialogOk(final PadBean padBean, final BasicDialog mEnterRecoverButtomDialog) {
        // Grant status "2" only shows a toast and closes the dialog; any other status opens the
        // purchase flow for this pad.
        boolean isUse = "2".equals(padBean.getPadGrantStatus());
        if (isUse) {
            ToastHelper.show("被授权云手机不能充值");
            mEnterRecoverButtomDialog.dismiss();
        } else {
            padItemView.jump2Purchase(padBean, false, true, "HomeDevClickTimeLessThanBuyVip");
        }
    }

    /**
     * 处理回收状态
     */
    private void handleRecoveryStatus(final PadBean padBean) {
        BasicDialog dialog = new BasicDialog();
        dialog.setOkClickListener(() -> handleRecoveryDialogOk(padBean, dialog));
        padItemView.showDialog(dialog, dialog.getArgumentsBundle(11, SingletonHolder.application.getResources().getString(R.string.device_equipment_due), null, null, null, "确定", "取消"), "");


    }

    /**
     * 处理无wifi取消逻辑
     */
    private void handleNoWifiCancel(boolean isNeedCheckCodeByte) {
        // Clears the flag so a new tap can start after the user declines mobile data.
        ClickUtil.isFastDoubleClick();
        isPreparingEnterDevice = false;
    }

    /**
     * 界面仍存活时打开无wifi弹窗
     */
    private void showNoWifiDialogIfAlive(EnterDialog noWifiDialog) {
        // Rechecked because the item may be gone by the time the delayed retry runs.
        if (!padItemView.isSurvival()) {
            isPreparingEnterDevice = false;
            return;
        }
        openNoWifiDialog(noWifiDialog);
    }

    /**
     * 点击列项的 跳转娱乐空间逻辑
     *
     * @param appPadUser 点击的某个pad
     */
    private void onEnterControlClick(PadBean appPadUser, int position, boolean needCheckPadByteBody) {
        padBean = appPadUser;
        prepareEnterControl(appPadUser, needCheckPadByteBody);
    }

    @Override
    public void handleMessage(Message msg) {
        // Guards against a message that arrives after the item view is gone.
        if (null == padItemView) {
            return;
        }
        int what = msg.what;
        switch (what) {
            case ON_ENTER_CONTROL_CHECK_SUCCESS:
                // arg1 carries the check code and obj carries the flag passed to
                // onEnterControlCheckSuccess, which arrives here as needDialog.
                checkEnterPadState(msg.arg1, (Boolean) msg.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler!=null){
            // A null token removes every pending message and posted runnable, including the
            // delayed no-Wi-Fi retry. Setting the field to null makes later check-successes show
            // an error toast and stop.
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
        }
    }

    /**
     * 显示弹出框逻辑
     */
    private void onNeedShowNoWifiDialog(final long checkCode) {
        EnterDialog noWifiDialog = new EnterDialog();
        noWifiDialog.setCancelable(false);
        noWifiDialog.setOkClickeListener(
                () -> {
                    ClickUtil.isFastDoubleClick();
                    ToastHelper.show("正在使用流量控制，请注意流量消耗哦");
                    realJump2Play(checkCode);
                });

        noWifiDialog.setonCancelClickedListener(isNeedCheckCodeByte -> handleNoWifiCancel(isNeedCheckCodeByte));
        if (noWifiDialog.isAdded()) {
            isPreparingEnterDevice = false;
        } else {
            // EnterDialog keeps a static shown-flag across items; if it is set, opening is retried
            // 80 ms later, and the retry opens the dialog directly once the item is still alive.
            if (!EnterDialog.issDialogisShow()) {
                openNoWifiDialog(noWifiDialog);
            } else {
                // After onDestroy no retry can be posted, so the attempt is abandoned.
                if (mHandler == null) {
                    isPreparingEnterDevice = false;
                    return;
                }
                // 已有弹窗显示时稍后再尝试打开
                Runnable mRunnable = () -> showNoWifiDialogIfAlive(noWifiDialog);
                mHandler.postDelayed(mRunnable, 80L);
            }
        }
    }

    /**
     * 打开无wifi弹窗
     */
    private void openNoWifiDialog(EnterDialog noWifiDialog) {
        if (!padItemView.isSurvival()) {
            return;
        }
        if (!isThisItem(padBean)) {
            return;
        }
        padItemView.showDialog(noWifiDialog, noWifiDialog.getArgumentsBundle("正在使用非WIFI网络", "远程控制云手机，采用视频的方式，将消耗您的手机流量，是否继续？", "继续控制", "NO_WIFI"), "");
        // Sets the shared flag so that other items defer their own no-Wi-Fi dialogs.
        EnterDialog.setsDialogisShow(true);
    }

    public void onPadClick(final PadBean appPadUser, int position, boolean isNeedCheckCodeByte, boolean needCheckPadByteBody) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        long delaytime = currentTime - lastClickTime;
        // Taps within 1000 ms of the last accepted one are dropped without updating lastClickTime:
        // after a tap at 5000 ms, a tap at 5800 (delay 800) is ignored and one at 6001 (delay
        // 1001) is accepted.
        if (delaytime <= MIN_CLICK_DELAY_TIME) {
            return;
        }
        lastClickTime = currentTime;
        // Pads with status 0 are ignored, yet the timestamp above is already updated.
        if (appPadUser.getPadStatus() == 0) {
            return;
        }
        // The 300 ms double-click filter applies only when isNeedCheckCodeByte is true; because ||
        // short-circuits, it is not consulted while an attempt is in progress.
        if (isPreparingEnterDevice || (ClickUtil.isFastDoubleClick(300) && isNeedCheckCodeByte) || !isControlEnabled) {
            Rlog.d(TAG, "onActionClick, isPreparingEnterDevice=" + isPreparingEnterDevice
                    + ", isControlEnabled=" + isControlEnabled);
            return;
        }
        Rlog.d("click_pad", "onPadClick_" + appPadUser.getInstanceCode());
        onEnterControlClick(appPadUser, position, needCheckPadByteBody);
    }

    /**
     * pad信息更新结果，检查各状态后决定是否进入控制
     */
    public void onUpdatePadInfoResult(long code, boolean needCheckPadByteBody, final boolean isNeedCheckCodeByte) {
        if (!padItemView.isSurvival()) {
            isPreparingEnterDevice = false;
            return;
        }
        if (!isThisItem(padBean)) {
            isPreparingEnterDevice = false;
            return;
        }
        // A negative code from the refresh stops the attempt.
        if (code < 0) {
            isPreparingEnterDevice = false;
            return;
        }
        PadBean appPadUser = padItemView.getItemPad();
        // 是否是开启状态
        if (!TextUtils.equals(appPadUser.getEnableStatus(), "1")) {
            isPreparingEnterDevice = false;
            return;
        }
        String recoveryStatus = appPadUser.getRecoveryStatus();
        // Recovery status "0" shows the due-date dialog instead of entering.
        if ("0".equals(recoveryStatus)) {
            handleRecoveryStatus(appPadUser);
            isPreparingEnterDevice = false;
        } else if (appPadUser.getMaintStatus() == 1) { // 是否是维护状态
            ToastHelper.show(SingletonHolder.application.getResources().getString(R.string.device_equipment_maintenance));
            isPreparingEnterDevice = false;
        } else {
            if (appPadUser.getPadStatus() != 1) {
                isPreparingEnterDevice = false;
                return;
            }
            if (1 == appPadUser.getDepthRestartStatus()) {
                isPreparingEnterDevice = false;
                return;
            }
            // When the pad body must be checked, control passes to needUpdateApp and this attempt
            // ends here.
            if (needCheckPadByteBody) {
                isPreparingEnterDevice = false;
                padItemView.needUpdateApp(appPadUser.getInstanceCode(), code, isNeedCheckCodeByte);
                return;
            } else {
                //check so
                if (!AppBuildConfig.soLoaded) {
                    isPreparingEnterDevice = false;
                    ToastHelper.show("正在加载so库，请稍后重试");
                    BcpOemSdk.getInstance().preLoadSDK();
                    return;
                }
                // The code is narrowed to int so that it fits in Message.arg1; isNeedCheckCodeByte
                // becomes the needDialog flag of checkEnterPadState.
                onEnterControlCheckSuccess((int) code, isNeedCheckCodeByte);
            }
        }
    }

    /**
     * 真正跳转程序
     */
    private void realJump2Play(long checkCode) {
        if (!padItemView.isSurvival()) {
            isPreparingEnterDevice = false;
            return;
        }
        if (!isThisItem(padBean)) {
            isPreparingEnterDevice = false;
            return;
        }
        // padBean is passed instead of the refreshed item pad, so setPadBean or onPadClick must
        // have set it first.
        padItemView.realJump2Play(padBean, checkCode);
        isPreparingEnterDevice = false;
    }

    /**
     * 设置进入按钮enable状态
     */
    public void setControlEnabled(boolean isControlEnabled) {
        this.isControlEnabled = isControlEnabled;
        Rlog.d(TAG, "setControlEnabled: " + isControlEnabled + ", hashCode=" + hashCode());
    }

    /**
     * 准备开始进入设备
     */
    private void prepareEnterControl(final PadBean appPadUser, boolean needCheckPadByteBody) {
        isPreparingEnterDevice = true;
        // Auto-play is cleared before the checks, so even a rejected tap turns it off.
        GlobalDataHolder.instance().setAutoPlay(false);
        if (appPadUser == null || !checkEnterControl()) {
            isPreparingEnterDevice = false;
            return;
        }
        Rlog.d("click_pad", "prepareEnterControl_" + appPadUser.getInstanceCode());
        if (padItemView != null)
            padItemView.processPadUpdateInfo(appPadUser, true, needCheckPadByteBody);
    }

    /**
     * 检测是否可以enter control
     */
    private boolean checkEnterControl() {
        // Fails on an unsupported CPU, then on no network, each with its own toast; the CPU check
        // runs first.
        if (!CpuUtil.isCPUSupportPlay()) {//cpu有阀值的
            ToastHelper.show(SingletonHolder.application.getResources().getString(R.string.device_cpu_model_prompt));
            return false;
        }
        if (!AbstractNetworkHelper.isConnected(SingletonHolder.application)) {
            ToastHelper.show(SingletonHolder.application.getResources().getString(R.string.device_no_available_network));
            return false;
        }
        return true;
    }

    /**
     * 检查完成，拉起进入控制逻辑
     */
    public void onEnterControlCheckSuccess(final int code, final boolean isFromDialog) {
        // The message is built on a pool thread, and the rest of the flow runs in handleMessage on
        // mHandler. A null mHandler means onDestroy has run.
        RFThreadPool.runInPool(() -> {
            if (null == mHandler) {
                try {
                    // Any exception from showing the toast on the pool thread is caught and
                    // printed instead of propagating.
                    ToastHelper.show("启动云手机异常");
                } catch (Exception e) {
                    SystemPrintUtil.out(e.getMessage());
                }
                return;
            }
            Message mesessage = mHandler.obtainMessage();
            mesessage.what = ON_ENTER_CONTROL_CHECK_SUCCESS;
            mesessage.arg1 = code;
            mesessage.obj = isFromDialog;
            mHandler.sendMessage(mesessage);
        });
    }

    public void setPadBean(PadBean padBean) {

        // Sets the pad that isThisItem and realJump2Play check, without starting an attempt.
        this.padBean = padBean;
    }

    // Entry point for the merged listener class.
    public static void onEnterCancelClicked(ItemClickEnterController controller, boolean isNeedCheckCodeByte) {
        controller.handleNoWifiCancel(isNeedCheckCodeByte);
    }
}
