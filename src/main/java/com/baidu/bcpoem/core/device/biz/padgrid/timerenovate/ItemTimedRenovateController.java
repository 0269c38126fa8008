/*
 * Schedules a one-shot delayed refresh for a pad item whose pad has maintenance flag 1 or pad
 * status 0. checkTimedAbnormalRenovate stores the pad and arms a CountDownTimer. When the timer
 * finishes, it posts requestUpdatePadInfo to the handler, which asks the item view to fetch that
 * pad by user pad id. The timer does not repeat: it is armed again only when
 * checkTimedAbnormalRenovate runs again, for example from onResume. onPause and onDestroy cancel
 * it. The delay is a static field, so every instance shares it.
 */
package com.baidu.bcpoem.core.device.biz.padgrid.timerenovate;

import android.os.CountDownTimer;
import android.os.Message;

import com.baidu.bcpoem.basic.bean.PadBean;
import com.baidu.bcpoem.core.device.biz.padgrid.ItemPadController;
import com.baidu.bcpoem.core.device.biz.padgrid.PadItemView;
import com.baidu.bcpoem.libcommon.commonutil.Rlog;
import com.baidu.bcpoem.libcommon.uiutil.handler.BaseOuterHandler;

public class ItemTimedRenovateController extends ItemPadController
                                         implements BaseOuterHandler.IMsgCallback {
    private static final String TAG             = "TimedRenovate";
    /**
     * 10 * 60 * 1000 = 600000 ms, the value resetRenovateInterval restores.
     */
    private static final long   RENOVATE_PAD_TIME      = 10 * 60 * 1000;
    /**
     * Static and mutable, so an interval set through one controller applies to timers that any
     * instance starts later. Until then it holds the 3-second value.
     */
    private static long         sRenovatePadTime;
    private static final long   ONE_RENOVATE_PAD_TIME = 3 * 1000;// 异常设备自动请求刷新时间间隔设定为3秒钟,且第一次的延时也是这个

    static {
        sRenovatePadTime = ONE_RENOVATE_PAD_TIME;
    }

    private CountDownTimer countDownTimer;
    private static final int PAD_RENOVATE_CODE = 19;

    private PadBean padBean;

    /**
     * onDestroy sets this to null, which is why the timer callbacks test it before posting.
     */
    private BaseOuterHandler<ItemTimedRenovateController> mHandler = new BaseOuterHandler<>(this);

    public ItemTimedRenovateController(PadItemView padItemView) {
        super(padItemView);
    }

    @Override
    public void handleMessage(Message msg) {
    }

    /**
     * These guards are checked again when the timer fires because the pad or the view may have
     * changed during the wait. Only pads with union type 1 are fetched.
     */
    private void requestUpdatePadInfo() {
        if (padItemView == null || !padItemView.isSurvival()) {
            return;
        }
        if (!isThisItem(padBean)) {
            return;
        }
        if (padBean == null || padBean.getUnionType() != 1) {
            return;
        }
        if (padBean.getMaintStatus() == 1 || padBean.getPadStatus() == 0) {
            Rlog.d(TAG, "请求刷新本台异常设备"+ padBean.getUserPadId());
            padItemView.getPadInfoByUserPadId(padBean.getUserPadId());
        }
    }

    // 开始计时
    private void startTimer() {
        Rlog.d(TAG, "开始计时" + "  time = " + sRenovatePadTime);
        // Counts down the full shared interval with one-second ticks that are only logged. The
        // work happens in onFinish.
        countDownTimer = new CountDownTimer(sRenovatePadTime, 1000) {
            @Override
            public void onTick(long l) {
                Rlog.d(TAG, "正在计时" + "  time = " + l);
            }

            @Override
            public void onFinish() {
                if (mHandler == null) {
                    return;
                }
                mHandler.post(() -> {
                    // If the view died or paused while the timer ran, the timer is cancelled and
                    // no request is made.
                    if (padItemView == null || !padItemView.isSurvival()
                            || !padItemView.isItemResume()) {
                        stopTimer();
                        return;
                    }
                    if (mHandler == null) {
                        return;
                    }
                    requestUpdatePadInfo();
                });
            }
        }.start();
    }

    /**
     * The pad is stored before any guard, so onResume can re-check the same pad later. stopTimer
     * runs first, so this controller never has more than one live timer. A pad that is not in the
     * abnormal state leaves no timer running.
     */
    public void checkTimedAbnormalRenovate(PadBean padBean) {
        this.padBean = padBean;
        stopTimer();
        if (padItemView == null || !padItemView.isSurvival()) {
            return;
        }
        if (!padItemView.isItemResume()) {
            return;
        }
        if (padBean == null) {
            return;
        }
        if (padBean.getMaintStatus() == 1 || padBean.getPadStatus() == 0) {
            Rlog.d(TAG, "checkTimedAbnormalRenovate");
            startTimer();
        }
    }

    @Override
    public void onDestroy() {
        stopTimer();
        if (mHandler != null) {
            // Drops any posted refresh that has not run yet. Nulling the handler then stops
            // onFinish from posting new ones.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * The argument is in seconds. For example, 5 becomes 5000 ms, while 0 restores the 600000 ms
     * default.
     */
    public void setRenovatePadInterval(long time){
        if(time != 0){
            sRenovatePadTime = time * 1000; // 接口返回单位为秒
        }else {
            resetRenovateInterval();
        }
    }

    public void resetRenovateInterval(){
        sRenovatePadTime = RENOVATE_PAD_TIME;
    }

    // 取消计时
    public void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            Rlog.d(TAG, "取消计时");
        }
    }

    @Override
    public void onPause() {
        stopTimer();
    }

    @Override
    public void onResume() {
        checkTimedAbnormalRenovate(padBean);
    }
}
