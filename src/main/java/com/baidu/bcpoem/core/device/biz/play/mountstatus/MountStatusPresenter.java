/*
 * Tracks whether the cloud phone has finished mounting and switches the host fragment between a
 * loading animation and the play view. checkMountStatus reads mountState from the fragment's data
 * holder. A non-null value other than 2 starts LoadingPollTimer, which updates the countdown text
 * every second and asks the model for the mount status every third tick. The model's replies come
 * back through the getPadMountStatus* callbacks. Status 2 marks the mount done, cancels the timer
 * and shows the play view. Status -10, a polling error or the timer running out cancels the wait,
 * shows a toast and finishes the fragment; onDestroy cancels any running timer.
 */
package com.baidu.bcpoem.core.device.biz.play.mountstatus;

import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.baidu.bcpoem.base.uibase.mvp.biz.BaseFragBizPresenter;
import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.R;
import com.baidu.bcpoem.core.device.view.impl.SwPlayFragment;
import com.baidu.bcpoem.libcommon.sys.SystemPrintUtil;
import com.baidu.bcpoem.libcommon.uiutil.LifeCycleChecker;
import com.baidu.bcpoem.libcommon.uiutil.widget.ToastHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;

/**
 * 挂载状态管理
 */
public class MountStatusPresenter extends BaseFragBizPresenter<SwPlayFragment, MountStatusModel> {

    /**
     * Created by startMountTimer and cancelled on success, on failure and in onDestroy; it stays
     * null until a mount wait starts.
     */
    private LoadingPollTimer loadingPollTimer;//加载倒计时

    /**
     * 设置返回键是否可用
     *
     * @param canUsed true-可用
     */
    private void setBackButtonEnabled(boolean canUsed) {
        if (canUsed) {
            mHostFragment.mProfessionalBack.setEnabled(true);
            mHostFragment.ivProfessionalBack.setImageResource(R.drawable.device_back_icon);
        } else {
            mHostFragment.mProfessionalBack.setEnabled(true);
            mHostFragment.ivProfessionalBack.setImageResource(R.drawable.device_back_icon_gray);
        }
    }

    /**
     * 设置主页键是否可用
     *
     * @param canUsed true-可用
     */
    private void setHomeButtonEnabled(boolean canUsed) {
        if (canUsed) {
            mHostFragment.mProfessionalHome.setEnabled(true);
            mHostFragment.ivProfessionalHome.setImageResource(R.drawable.device_home_icon);
        } else {
            mHostFragment.mProfessionalHome.setEnabled(false);
            mHostFragment.ivProfessionalHome.setImageResource(R.drawable.device_home_icon_gray);
        }
    }

    /**
     * 设置近期任务键是否可用
     *
     * @param canUsed true-可用
     */
    private void setRecentTaskButtonEnabled(boolean canUsed) {
        if (canUsed) {
            mHostFragment.mLayoutRecentTask.setEnabled(true);
            mHostFragment.ivProfessionalChange.setImageResource(R.drawable.device_menu_icon);
        } else {
            mHostFragment.mLayoutRecentTask.setEnabled(false);
            mHostFragment.ivProfessionalChange.setImageResource(R.drawable.device_menu_icon_gray);
        }
    }

    /**
     * 设置音量键是否可用
     *
     * @param canUsed true-可用
     */
    private void setVolumeButtonEnabled(boolean canUsed) {
        if (canUsed) {
            mHostFragment.mIvAddVoice.setEnabled(true);
            mHostFragment.ivAddVoice.setImageResource(R.drawable.device_icon_voice_add_normal);
            mHostFragment.mIvDelVoive.setEnabled(true);
            mHostFragment.ivDelVoice.setImageResource(R.drawable.device_icon_voice_del_normal);
        } else {
            mHostFragment.mIvAddVoice.setEnabled(false);
            mHostFragment.ivAddVoice.setImageResource(R.drawable.device_icon_voice_add_gray);
            mHostFragment.mIvDelVoive.setEnabled(false);
            mHostFragment.ivDelVoice.setImageResource(R.drawable.device_icon_voice_del_gray);
        }
    }

    /**
     * 展示挂载成功界面
     */
    private void showMountSuccessView() {
        mHostFragment.flMountLoading.setVisibility(View.GONE);
        mHostFragment.displayLayout.setVisibility(View.VISIBLE);
        mHostFragment.mMaskPlay.setVisibility(View.GONE);
    }

    /**
     * 展示挂载中界面
     */
    private void showMountingView() {
        mHostFragment.displayLayout.setVisibility(View.GONE);
        mHostFragment.mMaskPlay.setVisibility(View.GONE);
        mHostFragment.flMountLoading.setVisibility(View.VISIBLE);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setUri(Uri.parse("res://" + mContext.getPackageName() + "/" + R.drawable.device_pad_mount_loading)).build();
        mHostFragment.sdvLoadGifView.setController(controller);
    }

    @Override
    public MountStatusModel getBizModel() {
        // Each call builds a new model instance.
        return new MountStatusModel();
    }

    public void getCardBeanSuccess(PadBean padBean) {
        mHostFragment.getCardBeanSuccess(padBean);
    }

    /**
     * 云手机正在挂载：启动倒计时并展示挂载中界面
     * 云手机挂载成功：展示挂载成功界面
     */
    public boolean checkMountStatus() {
        // A null state counts as mounted here and in isMountScccess. Example: state 1 starts the
        // timer, shows the loading view and returns false; null or 2 shows the play view and
        // returns true.
        Integer mountState = mHostFragment.dataHolder().mountState;
        if (mountState != null && mountState != 2) {//2：挂载成功
            startMountTimer();//启动计时器
            showMountingView();//展示云手机正在挂载界面
            return false;
        }
        showMountSuccessView();//直接展示云手机挂载成功界面
        return true;
    }

    /**
     * 挂载状态轮询异常，执行下面回调
     *
     * @param errcode 异常错误码
     */
    public void getPadMountStatusErrorCode(String errcode) {
        // Errors that arrive after the fragment is gone are dropped, because padMountFail shows a
        // toast in the fragment's direction and finishes it.
        if (!LifeCycleChecker.isFragmentSurvival(mHostFragment)) {
            return;
        }
        // Passing false picks the toast text that asks the user to reconnect.
        padMountFail(false, errcode);
    }

    /**
     * 挂载状态轮询登录状态登录下线，执行下面回调
     *
     * @param msg 下线提示文案
     */
    public void getPadMountStatusLoginOut(String msg) {
        if (mHostFragment.getActivity() == null || mContext == null) {
            return;
        }
        ToastHelper.show(msg);
    }

    /**
     * 挂载状态轮询请求成功
     * @param result 云手机状态相关信息
     */
    public void getPadMountStatusSuccess(JSONObject result) {
        // Polling replies can arrive late, so no view work is done for an activity that is
        // finishing or already destroyed.
        if (mHostFragment.getActivity() == null || mHostFragment.getActivity().isFinishing())
            return;
        if (mHostFragment.getActivity().isDestroyed())
            return;
        // The expected shape is {"resultInfo":{"mountStatus":n}}. If any level is missing, the
        // method returns quietly and the timer keeps polling.
        if (result == null || !result.containsKey("resultInfo"))
            return;
        JSONObject resultInfo = result.getJSONObject("resultInfo");//返回信息
        if (resultInfo == null || !resultInfo.containsKey("mountStatus")) {
            return;
        }
        try {
            Integer padStatus = resultInfo.getInteger("mountStatus");
            if (padStatus == null) {
                return;
            }
            // Only -10 and 2 are acted on. Any other value, such as 1, leaves the timer running,
            // so the next poll happens three ticks later.
            switch (padStatus) {
                case -10:
                    // The fixed code 2106005 is shown with the toast text that has no reconnect
                    // request.
                    padMountFail(true, "2106005");
                    break;
                case 2:
                    onMountSuccess();
                    break;
            }
        } catch (Exception e) {
            // A parsing failure is only printed; the mount state and timer are left untouched.
            SystemPrintUtil.out(e.getMessage());
        }
    }

    /**
     * 根据云手机挂载状态设置按钮是否可用
     * @param canUsed true-按键可点击
     */
    public void initViewByMountStatus(boolean canUsed) {
        setRecentTaskButtonEnabled(canUsed);//近期任务按钮
        setHomeButtonEnabled(canUsed);//主页按钮
        setBackButtonEnabled(canUsed);//返回按钮
        setVolumeButtonEnabled(canUsed);//音量按钮
    }

    /**
     * 云手机挂载状态
     * @return true-云手机挂载成功
     */
    public boolean isMountScccess() {
        // Goes through the fragment's getMountState instead of the data holder, with the same
        // null-or-2 rule as checkMountStatus.
        Integer mountState = mHostFragment.getMountState();
        //null或2视为挂载成功
        return mountState == null || mountState == 2;
    }

    /**
     * 请求云手机更新信息
     */
    public void getPadUpdateInfoRequest(PadBean padBean) {
        mModel.getPadUpdateInfo(padBean);
    }

    /**
     * 云手机挂载失败
     *
     * @param errType true-不同弹窗展示形式
     * @param errCode 错误码
     */
    private void padMountFail(boolean errType, String errCode) {
        // Cancelling first keeps later ticks from polling and stops onFinish from showing a second
        // timeout toast after the fragment is finished.
        if (loadingPollTimer != null) {
            loadingPollTimer.cancel();
        }
        if (errType)
            ToastHelper.show("连接云手机失败，错误码:" + errCode, mHostFragment.getDirection());
        else
            ToastHelper.show("连接云手机失败，请重连。错误码:" + errCode, mHostFragment.getDirection());
        mHostFragment.finish();//退出连接界面
    }

    public Integer getMountState() {
        return mHostFragment.dataHolder().mountState;
    }

    /**
     * 云手机挂载成功
     */
    private void onMountSuccess() {
        // The guard makes success run at most once per wait. After the state becomes 2, repeated
        // success replies do nothing, and a null state never triggers handleMountSuccess.
        Integer mountState = mHostFragment.dataHolder().mountState;
        if (mountState != null && mountState != 2) {
            mHostFragment.dataHolder().mountState = 2;//挂载状态变更为成功
            if (loadingPollTimer != null) {
                loadingPollTimer.cancel();
            }
            showMountSuccessView();//切换到挂载成功界面
            // Runs after the view switch, so the fragment's success handling starts with the play
            // view already visible.
            mHostFragment.handleMountSuccess();
        }
    }

    /**
     * 启动挂载计时器
     */
    private void startMountTimer() {
        // loadingTime is in milliseconds. Example: 30000 first shows the connecting text plus
        // "30s", and the timer then runs 30 seconds with one tick per second.
        long loadingTime = mHostFragment.dataHolder().loadingTime;
        String s = mContext.getResources().getString(R.string.device_connecting_cloud_pad);
        mHostFragment.tvLoadingTime.setText(s + "\n" + (int) loadingTime / 1000 + "s");
        loadingPollTimer = new LoadingPollTimer(loadingTime, 1000);
        loadingPollTimer.start();
    }

    @Override
    public void onDestroy() {
        if (loadingPollTimer != null) {
            loadingPollTimer.cancel();
            loadingPollTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 挂载状态监听
     */
    public class LoadingPollTimer extends CountDownTimer {
        /**
         * Starts at 0, so polls go out on ticks 0, 3, 6 and so on: once right away, then about
         * every three seconds.
         */
        private int tickCount = 0;//计时器回调次数

        public LoadingPollTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Ticks after the host is gone do nothing, which stops both the text update and the
            // poll.
            if (!isHostSurvival())
                return;
            if (mHostFragment.tvLoadingTime != null) {
                String s = mContext.getResources().getString(R.string.device_connecting_cloud_pad);
                // Example: 27400 ms left shows "27s"; the value is truncated, not rounded.
                String showloadingTime = s + "\n" + (int) millisUntilFinished / 1000 + "s";
                mHostFragment.tvLoadingTime.setText(showloadingTime);
            }
            // 每3次回调轮询一次挂载状态
            if (tickCount % 3 == 0) {
                mModel.getPadMountStatus(mHostFragment.dataHolder().userPadId);
            }
            tickCount++;
        }

        @Override
        public void onFinish() {
            // Reaching here means neither success nor failure cancelled the timer in time. The
            // wait ends with the fixed code 2106004.
            if (!isHostSurvival() || mHostFragment.getActivity().isDestroyed())
                return;
            ToastHelper.show("连接云手机失败，请重连。错误码:2106004", mHostFragment.getDirection());
            mHostFragment.finish();
        }
    }
}
