/*
 * Runs the chain of checks between tapping a cloud phone in the pad list and opening the play
 * screen. prepareEnterControl checks CPU support, network and the list index, then asks the host
 * fragment to refresh that pad. onUpdatePadInfoResult receives the refreshed data and rejects the
 * pad on recovery, enable, maintenance, fault, deep-restart, update or native-library state. A
 * passing result goes from a pool thread to the handler, so checkEnterPadState runs on the
 * handler's thread. An optional confirm dialog and an optional no-WiFi dialog then lead to
 * realJump2Play, and isPreparingEnterDevice marks the flow as running until most exit paths clear
 * it.
 */
package com.baidu.bcpoem.core.device.biz.padlist.clickentercontrol;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizModel;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.base.utils.FileLogger;
import com.baidu.bcpoem.basic.AppBuildConfig;
import com.baidu.bcpoem.basic.CpuUtil;
import com.baidu.bcpoem.basic.PhoneMessageUtil;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.basic.data.sp.CCSPUtil;
import com.baidu.bcpoem.basic.global.GlobalDataHolder;
import com.baidu.bcpoem.basic.helper.SettingUtil;
import com.baidu.bcpoem.basic.helper.statistics.StatisticsHelper;
import com.baidu.bcpoem.core.BcpOemSdk;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.activity.PlayActivity;
import com.baidu.bcpoem.core.device.dialog.EnterDialog;
import com.baidu.bcpoem.core.device.dialog.EnterPadDialog;
import com.baidu.bcpoem.core.device.global.DeviceGlobalDataHolder;
import com.baidu.bcpoem.core.device.view.impl.PadListFragment;
import com.baidu.bcpoem.libcommon.RFThreadPool;
import com.baidu.bcpoem.libcommon.commonutil.AbstractNetworkHelper;
import com.baidu.bcpoem.libcommon.commonutil.ClickUtil;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;

import java.util.List;

public class ClickEnterControlPresenter extends BaseFragBizPresenter<PadListFragment, BaseFragBizModel>
        implements BaseOuterHandler.IMsgCallback {

    private static final String TAG = "ClickEnterControlPresenter";

    /**
     * Message code for a passed check: arg1 carries the result from onUpdatePadInfoResult and arg2
     * carries the list position.
     */
    private static final int ON_ENTER_CONTROL_CHECK_SUCCESS = 17;

    /**
     * Set to null in onDestroy, so every later use checks for null before sending or posting.
     */
    private BaseOuterHandler<ClickEnterControlPresenter> mHandler = new BaseOuterHandler<>(this);

    /**
     * Set true when an entry attempt starts and set false when it is rejected, paused on a dialog,
     * cancelled or launched.
     */
    private boolean isPreparingEnterDevice = false;

    /**
     * 记录上次点击时间
     */
    private long lastClickTime = 0;

    /**
     * Whether enter control is enabled
     */
    private boolean isControlEnabled = false;

    @Override
    public void onCreateView(LayoutInflater inflater, View v, Bundle savedInstanceState) {
        super.onCreateView(inflater, v, savedInstanceState);
        // Resets the flag whenever the view is created again, so an attempt left unfinished by an
        // earlier view is no longer marked as running.
        isPreparingEnterDevice = false;
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops queued messages once the host fragment is gone, so no dialog is shown on a dead
        // fragment.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        switch (msg.what) {
            case ON_ENTER_CONTROL_CHECK_SUCCESS:
                checkEnterPadState(msg.arg1, msg.arg2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Removes pending messages and the delayed no-WiFi retry, so none of them run after
            // destroy.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Set whether enter control is enabled.
     *
     * @param enabled true if enter control is enabled
     */
    public void setControlEnabled(boolean enabled) {
        this.isControlEnabled = enabled;
        Rlog.d(TAG, "setControlEnabled: " + enabled + ", hashCode=" + hashCode());
    }

    // ====================================== Click handling ======================================

    public void onEnterControlClick(final int position) {
        prepareEnterControl(position);
    }

    /**
     * 申请进入云手机
     */
    private void prepareEnterControl(final int index) {
        isPreparingEnterDevice = true;
        // Turns off auto play, because this entry was started by a tap.
        GlobalDataHolder.instance().setAutoPlay(false);
        if (!checkEnterControl(index)) {
            isPreparingEnterDevice = false;
            return;
        }
        if (mHostFragment != null) {
            // Passes true to ask for a refresh; the checks continue in onUpdatePadInfoResult with
            // the refreshed list.
            mHostFragment.processPadUpdateInfo(index, mHostFragment.getPadData().get(index), true);
        }
    }

    private boolean checkEnterControl(int position) {
        // The CPU and network checks fail only while the fragment is added, so a detached fragment
        // skips both and goes straight to the index check.
        if (!CpuUtil.isCPUSupportPlay() && mHostFragment.isAdded()) {
            ToastHelper.show(mHostFragment.getResources()
                    .getString(R.string.device_cpu_model_prompt));
            return false;
        }
        if (!AbstractNetworkHelper.isConnected(mHostFragment.getActivity()) && mHostFragment.isAdded()) {
            ToastHelper.show(mHostFragment.getResources().getString(R.string.device_no_available_network));
            return false;
        }
        List<PadBean> padData = mHostFragment.getPadData();
        // Rejects a null list, a null entry or an index past the end; for example, position 3
        // fails on a list of size 3.
        return padData != null && padData.size() > position && padData.get(position) != null;
    }

    public void onUpdatePadInfoResult(long result, int position, boolean isNeedUpdate) {
        // A negative result means the pad refresh failed, so the attempt ends without a toast.
        if (result < 0) {
            isPreparingEnterDevice = false;
            return;
        }
        List<PadBean> padData = mHostFragment.getPadData();
        if (padData == null || padData.size() <= position || !mHostFragment.isAdded()) {
            isPreparingEnterDevice = false;
            return;
        }

        // Checks run in a fixed order: recovery status "0", enable status not "1", maintenance 1,
        // pad status not 1, then deep restart 1; only the deep-restart case skips padRefresh.
        if ("0".equals(padData.get(position).getRecoveryStatus())) {
            ToastHelper.show("云手机授权关系终止");
            mHostFragment.padRefresh();
            isPreparingEnterDevice = false;
            return;
        }

        if (!TextUtils.equals(padData.get(position).getEnableStatus(), "1")) {
            ToastHelper.show(mContext.getResources().getString(R.string.device_forbidden_prompt));
            isPreparingEnterDevice = false;
            mHostFragment.padRefresh();
            return;
        }

        if (padData.get(position).getMaintStatus() == 1) {
            ToastHelper.show("云手机维护中");
            mHostFragment.padRefresh();
            isPreparingEnterDevice = false;
            return;
        }

        if (padData.get(position).getPadStatus() != 1) {
            ToastHelper.show("云手机故障");
            mHostFragment.padRefresh();
            isPreparingEnterDevice = false;
            return;
        }

        if (padData.get(position).getDepthRestartStatus() == 1) {
            ToastHelper.show("深度重启中，请稍后片刻");
            isPreparingEnterDevice = false;
            return;
        }

        if (isNeedUpdate) {
            isPreparingEnterDevice = false;
            // An update need is passed to the fragment together with the result, and this attempt
            // ends here.
            mHostFragment.needUpdateApp(padData.get(position).getInstanceCode(), position, result);
            return;
        }

        // If the native libraries are not loaded yet, this starts preloading them and asks the
        // user to retry, so this tap does not go on.
        if (!AppBuildConfig.soLoaded) {
            isPreparingEnterDevice = false;
            ToastHelper.show("正在加载so库，请稍后重试");
            BcpOemSdk.getInstance();
            BcpOemSdk.preLoadSDK();
            return;
        }

        // The long result is narrowed to int and used as publicIp; a value above Integer.MAX_VALUE
        // wraps, for example 3000000000 becomes -1294967296.
        onEnterControlCheckSuccess((int) result, position);
    }

    public void onEnterControlCheckSuccess(final int publicIp, final int padPosition) {
        // The pool thread only posts the message, so the dialogs and the launch run on the
        // handler's thread.
        RFThreadPool.runInPool(new Runnable() {
            @Override
            public void run() {
                sendCheckSuccessMessage(publicIp, padPosition);
            }
        });

    }

    private void sendCheckSuccessMessage(int publicIp, int padPosition) {
        // mHandler is null after onDestroy, so a late result shows an error toast instead of
        // posting.
        if (mHandler == null) {
            ToastHelper.show("启动云手机异常");
            return;
        }
        Message message = mHandler.obtainMessage();
        message.what = ON_ENTER_CONTROL_CHECK_SUCCESS;
        message.arg1 = publicIp;
        message.arg2 = padPosition;
        mHandler.sendMessage(message);
    }

    /**
     * 进入前确认弹窗，已设置不再提示时直接检查网络
     */
    private void checkEnterPadState(long publicIp, int position) {
        // The "dialogplay" preference defaults to false, which shows the confirm dialog; true
        // skips it and goes straight to the network check.
        Boolean didntPlayAgain = (Boolean) CCSPUtil.get(mContext, "dialogplay", false);
        if (!didntPlayAgain) {
            if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
                return;
            }
            EnterPadDialog enterPadDialog = new EnterPadDialog();
            enterPadDialog.setConfirmEnterListener(() -> onEnterPawConfirmed(publicIp, position));
            // The flag is cleared while the confirm dialog waits; confirming resumes the flow
            // through onEnterPawConfirmed.
            isPreparingEnterDevice = false;
            String name = "";
            List<PadBean> padData = mHostFragment.getPadData();
            if (padData != null && padData.get(position) != null) {
                name = padData.get(position).getPadName();
            }
            enterPadDialog.setArguments(enterPadDialog.getArgumentBundle(name));
            enterPadDialog.show(mHostFragment.getActivity().getSupportFragmentManager());
        } else {
            checkPhoneWifiState(publicIp, position);
        }
    }

    private void onEnterPawConfirmed(long publicIp, int position) {
        ClickUtil.isFastDoubleClick();
        checkPhoneWifiState(publicIp, position);
    }

    private void checkPhoneWifiState(long publicIp, int position) {
        // On WiFi the attempt launches at once with no data-usage prompt.
        if (AbstractNetworkHelper.isWifi(mContext)) {
            realJump2Play(publicIp, position);
            return;
        }
        checkIfNeedShowNoWifiDialog(publicIp, position);
    }

    private void checkIfNeedShowNoWifiDialog(long publicIp, int position) {
        Rlog.d("enterDialog", "手机流量");
        // A non-zero no-WiFi tip index launches after a data-usage toast; only index 0 shows the
        // no-WiFi dialog.
        if (SettingUtil.getNoWifiTipIndex() != 0) {
            ToastHelper.show("正在使用流量控制，请注意流量消耗哦");
            realJump2Play(publicIp, position);
            return;
        }
        onNeedShowNoWifiDialog(publicIp, position);
    }

    private void onNeedShowNoWifiDialog(long publicIp, int position) {
        final EnterDialog enterDialog = new EnterDialog();
        enterDialog.setCancelable(false);
        enterDialog.setOkClickeListener(() -> onNoWifiContinue(publicIp, position));
        // Cancelling the no-WiFi dialog ends the attempt by clearing the flag.
        enterDialog.setonCancelClickedListener(z -> onNoWifiDismissed(z));

        if (enterDialog.isAdded()) {
            isPreparingEnterDevice = false;
            return;
        }

        // The static shown flag is shared by all EnterDialog instances. If one is already showing,
        // the open is retried once after 80 ms, and onNoWifiDialogReady opens it without checking
        // the flag again.
        if (EnterDialog.issDialogisShow()) {
            if (mHandler == null) {
                isPreparingEnterDevice = false;
                return;
            }

            // 已有弹窗显示时稍后再试
            mHandler.postDelayed(() -> onNoWifiDialogReady(enterDialog), 80);
        } else {
            openNoWifiDialog(enterDialog);
        }

    }

    private void openNoWifiDialog(EnterDialog enterDialog) {
        mHostFragment.openDialog(mHostFragment, enterDialog,
                enterDialog.getArgumentsBundle("正在使用非WIFI网络",
                        "远程控制云手机，采用视频的方式，将消耗您的手机流量，是否继续？",
                        "继续控制", "NO_WIFI"));
        // Marks a no-WiFi dialog as open, so other attempts take the delayed path.
        EnterDialog.setsDialogisShow(true);
    }

    private void onNoWifiDismissed(boolean z) {
        ClickUtil.isFastDoubleClick();
        isPreparingEnterDevice = false;
    }

    private void onNoWifiDialogReady(EnterDialog enterDialog) {
        // Guards against the fragment being destroyed during the 80 ms delay.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            isPreparingEnterDevice = false;
            return;
        }

        openNoWifiDialog(enterDialog);
    }

    private void onNoWifiContinue(long publicIp, int position) {
        ClickUtil.isFastDoubleClick();
        ToastHelper.show("正在使用流量控制，请注意流量消耗哦");
        realJump2Play(publicIp, position);
    }

    /**
     * 跳转
     */
    private void realJump2Play(long publicIp, int position) {
        // The size is checked before get(position), so a shorter list reaches the else branch.
        List<PadBean> padData = mHostFragment.getPadData();
        PadBean padBean = padData.size() > position ? padData.get(position) : null;
        if (padData.size() > 0 && padBean != null) {
            // Reports a play event with playType "1" for this instance before launching.
            postPlayNum(padBean.getInstanceCode(), "1");
            String instanceCode = padBean.getInstanceCode();
            // Stores a per-instance marker keyed by "DIDNTPLAYED" plus the instance code.
            CCSPUtil.put(mContext, "DIDNTPLAYED" + instanceCode, "0");

            // The group id key is prefixed with the user id; for example, user 42 reads
            // "42_key_select_dev_group_id", and the default is 0.
            long userId = (long) CCSPUtil.get(mContext, "userId", 0L);
            int groupId = (int) CCSPUtil.get(mContext, userId + "_key_select_dev_group_id", 0);
            padBean.setGroupId(groupId);
            // The publicIp from the check result, the group lists and the control code list are
            // passed to the play screen.
            mHostFragment.launchActivity(PlayActivity.getStartIntent(mContext, padBean,
                    0, DeviceGlobalDataHolder.instance().getGroupBeanList(), mHostFragment.getGroupBean(), publicIp,
                    DeviceGlobalDataHolder.instance().getControlCodeList(), false));
            FileLogger.log2File("TO PLAY: LAUNCH PLAY ACTIVITY");
        } else {
            FileLogger.log2File("TO PLAY: error to onEnterControlClick padDate null");
        }
        // Cleared on both branches, so a failed or a successful launch both end the attempt.
        isPreparingEnterDevice = false;
    }

    private void postPlayNum(String padCode, String play) {
        // Sends the screen metrics, SIM operator, pad code and play type to statistics under the
        // "padPlay" event.
        String metrics = PhoneMessageUtil.getMetrics(mHostFragment.getActivity());
        String simOperatorInfo = PhoneMessageUtil.getPhoneSimOperator(mContext);

        JSONObject para = new JSONObject();
        para.put("metrics", metrics);
        para.put("simOperatorInfo", simOperatorInfo);
        para.put("padCode", padCode);
        para.put("playType", play);
        StatisticsHelper.statisticsStatInfo("padPlay", para);
    }
}
